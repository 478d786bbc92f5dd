package F4

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef (minified F4.q_2): a captured Boolean `var`, in field P. */
class q_2 : java.io.Serializable {
    @JvmField var P: Boolean = false

    override fun toString(): String = P.toString()
}
