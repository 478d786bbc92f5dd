package c

/** Stand-in for the R8 outline holder c.b_2 under its half-renamed name; hands on to [b_2]. */
object ComposeSupport {
    @JvmStatic fun c(hash: Int, factor: Int, value: Boolean): Int = b_2.c(hash, factor, value)
    @JvmStatic fun d(value: Long, hash: Int, factor: Int): Int = b_2.d(value, hash, factor)
    @JvmStatic fun combineInt(value: Int, hash: Int, factor: Int): Int = b_2.b(value, hash, factor)
    @JvmStatic fun hashFloat(value: Float, hash: Int, factor: Int): Int = b_2.a(value, hash, factor)
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, suffix: Any?): String = b_2.l(builder, value, suffix)
    @JvmStatic fun j(suffix: Any?, count: Any?): String = b_2.j(suffix, count)
}
