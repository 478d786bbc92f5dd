package F4

/** Stand-in for kotlin.jvm.internal.Ref.IntRef (minified F4.t_2): a captured Int `var`, in field P. */
class t_2 : java.io.Serializable {
    @JvmField var P: Int = 0

    override fun toString(): String = P.toString()
}
