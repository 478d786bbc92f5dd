package helpers

import androidx.compose.runtime.State

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, the Compose Layout node key-hash update and remember-group steps. Hands on to the
 * outline holders under their minified names (c.b_2).
 */
object ComposeHelpers {
    @JvmStatic fun keyboardOptions(keyboardType: Int, mask: Int, composer: D0.p_2, key: Int): u0.Z_2 = c.b_2.q(keyboardType, mask, composer, key)
    @JvmStatic fun applyKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun closeAndRead(composer: D0.p_2, isNode: Boolean, key: Int, state: State<*>): Any? = c.b_2.h(composer, isNode, key, state)
    @JvmStatic fun buildString(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun formatFloat(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
}
