package F4

/**
 * Stand-in for a kotlin.jvm.internal.Ref (Long/ObjectRef, minified F4.u_2) that continuations keep
 * in a field without reading it; like Ref.ObjectRef, its value is in field P.
 */
class u_2 : java.io.Serializable {
    @JvmField var P: Any? = null

    override fun toString(): String = P.toString()
}
