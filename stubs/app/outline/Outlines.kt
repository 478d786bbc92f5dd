package app.outline

import androidx.compose.runtime.State

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, the Compose Layout node key-hash update and remember-group steps. Hands on to the
 * outline holders under their minified names (c.b_2).
 */
object Outlines {
    @JvmStatic fun applyKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun endAndRead(composer: D0.p_2, isNode: Boolean, key: Int, state: State<*>): Any? = c.b_2.h(composer, isNode, key, state)
    @JvmStatic fun appendAll(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun buildMessage(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
}
