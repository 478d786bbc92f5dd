package q4

/**
 * Stand-in for kotlin.Result, the boxed value class (minified q4.j_2): field P is the held value
 * (a plain value or a failure), static a(value) is exceptionOrNull. kotlin.Result is a final value
 * class, so whoever keeps a result for this code wraps it as `new q4.j_2(value)`.
 */
class j_2(@JvmField val P: Any?) {
    override fun equals(other: Any?): Boolean = other is j_2 && P == other.P
    override fun hashCode(): Int = P?.hashCode() ?: 0
    override fun toString(): String = if (P is i_2) P.toString() else "Success($P)"

    companion object {
        /** Result.exceptionOrNull-impl(value): the failure's exception, or null for a success. */
        @JvmStatic fun a(value: Any?): Throwable? =
            if (value is i_2) value.exception else Result.success(value).exceptionOrNull()
    }
}
