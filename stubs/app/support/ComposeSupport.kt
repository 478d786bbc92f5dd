package app.support

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for an R8 synthetic outline holder (no library class) under an invented name: string
 * concatenation, TextUnit scaling, the Compose Layout node key-hash update and remember-group
 * steps. Hands on to the outline holders under their minified names (c.b_2).
 */
object ComposeSupport {
    @JvmStatic fun createScopeHolder(scope: CoroutineScope, composer: D0.p_2): D0.x = c.b_2.f(scope, composer)
    @JvmStatic fun applyKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun ensureKeyHash(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun updateCompositeKey(hash: Int, composer: D0.p_2, keyHash: Int, setCompositeKeyHash: l1.h_2) = c.b_2.s(hash, composer, keyHash, setCompositeKeyHash)
    @JvmStatic fun nextGroupValue(key: Int, composer: D0.p_2, isNode: Boolean): Any? = c.b_2.g(key, composer, isNode)
    @JvmStatic fun nextGroupValue(composer: D0.p_2, isNode: Boolean, key: Int, state: State<*>): Any? = c.b_2.h(composer, isNode, key, state)
    @JvmStatic fun appendAll(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun concat(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun concat(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
    @JvmStatic fun concatLabel(builder: StringBuilder, value: Any?, suffix: Any?): String = c.b_2.l(builder, value, suffix)
    @JvmStatic fun countLabel(suffix: Any?, count: Any?): String = c.b_2.j(suffix, count)
    @JvmStatic fun formatMessage(prefix: Any?, value: Any?, suffix: Any?): String = c.b_2.i(prefix, value, suffix)
    @JvmStatic fun scaleTextSize(scale: Float, textUnit: Long, rawType: Long): Long = c.b_2.e(scale, textUnit, rawType)
    @JvmStatic fun scaledTextUnit(scale: Float, textUnit: Long, rawType: Long): Long = c.b_2.e(scale, textUnit, rawType)
}
