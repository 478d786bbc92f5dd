package F4

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef (minified F4.v_2): a captured `var`, its value in
 * field P. Ref.ObjectRef is final, so this is a class of its own.
 */
class v_2 : java.io.Serializable {
    @JvmField var P: Any? = null

    override fun toString(): String = P.toString()
}
