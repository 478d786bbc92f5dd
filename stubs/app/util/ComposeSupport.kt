package app.util

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, the Compose Layout node key-hash update and remember-group steps. Hands on to the
 * outline holders under their minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun updateNode(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun concat(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
}
