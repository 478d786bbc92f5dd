package s

/** Stand-in for the R8 string-concatenation outline class s.s_2 under its half-renamed name; hands on to [s_2]. */
object StringFormat {
    @JvmStatic fun wrap(value: Any?, prefix: Any?, suffix: Any?): String = s_2.c(value, prefix, suffix)
    @JvmStatic fun c(value: Any?, prefix: Any?, suffix: Any?): String = s_2.c(value, prefix, suffix)
    @JvmStatic fun e(a: Any?, b: Any?): String = s_2.e(a, b)
}
