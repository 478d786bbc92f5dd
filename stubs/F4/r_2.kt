package F4

/** Stand-in for kotlin.jvm.internal.Ref.DoubleRef (minified F4.r_2): a captured Double `var`, in field P. */
class r_2 : java.io.Serializable {
    @JvmField var P: Double = 0.0

    override fun toString(): String = P.toString()
}
