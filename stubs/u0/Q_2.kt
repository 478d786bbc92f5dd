package u0

/**
 * Stand-in for the R8 synthetic outline class u0.Q_2 (no library class): the data-class hash step
 * for a String field and a StringBuilder tail.
 */
object Q_2 {
    /** `(hash + value.hashCode()) * factor`; a null value counts 0. */
    @JvmStatic fun a(hash: Int, factor: Int, value: String?): Int = (hash + java.util.Objects.hashCode(value)) * factor

    @JvmStatic fun c(builder: StringBuilder, value: Any?, suffix: Any?): String = builder.append(value).append(suffix).toString()
}
