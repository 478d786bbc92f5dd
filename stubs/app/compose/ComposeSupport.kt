package app.compose

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name:
 * data-class hash steps, string concatenation, the Compose Layout node key-hash update and
 * remember-group steps. Hands on to the outline holders under their minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun updateNodeInt(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun finishString(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun combineBoolean(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun combineHash(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = c.b_2.c(hash, factor, value)
    @JvmStatic fun combineInt(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
    @JvmStatic fun hashInt(value: Int, hash: Int, factor: Int): Int = c.b_2.b(value, hash, factor)
    @JvmStatic fun combineLong(value: Long, hash: Int, factor: Int): Int = c.b_2.d(value, hash, factor)
    @JvmStatic fun hashLong(value: Long, hash: Int, factor: Int): Int = c.b_2.d(value, hash, factor)
    @JvmStatic fun startBuilder(value: Any?, prefix: Any?, suffix: Any?): StringBuilder = c.b_2.o(prefix, value, suffix)
}
