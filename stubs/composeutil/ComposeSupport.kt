package composeutil

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, the Compose Layout node key-hash update and remember-group steps. Hands on to the
 * outline holders under their minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun rememberScopeHolder(scope: CoroutineScope, composer: D0.p_2): D0.x = c.b_2.f(scope, composer)
    @JvmStatic fun nextRemembered(key: Int, composer: D0.p_2, isNode: Boolean): Any? = c.b_2.g(key, composer, isNode)
    @JvmStatic fun updateCompositeHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun formatFloatMessage(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
}
