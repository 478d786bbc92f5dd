package support

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, string concatenation, the Compose Layout node key-hash update and
 * remember-group steps. Hands on to the outline holders under their minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun updateKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun append(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun b(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
    @JvmStatic fun c(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun combineFloat(value: Float, hash: Int, factor: Int): Int = c.b_2.a(value, hash, factor)
    @JvmStatic fun combineHash(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
    @JvmStatic fun concat(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun finishWith(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun hashInt(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
    @JvmStatic fun hashLong(value: Long, hash: Int, factor: Int): Int = c.b_2.d(value, hash, factor)
    @JvmStatic fun m(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
}
