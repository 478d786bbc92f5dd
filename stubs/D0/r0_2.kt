package D0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl as ScopeUpdateScope (minified D0.r0_2),
 * what D0.p_2.u() (endRestartGroup) returns. The app sets the restart lambda into field [d]
 * (updateScope inlined), so the real scope is given a block that calls whatever [d] holds when
 * the runtime recomposes, with the composer as a D0.p_2.
 */
class r0_2(real: ScopeUpdateScope) : ScopeUpdateScope {
    /** The restart lambda: a Function2 of (composer, changed). */
    @JvmField
    var d: Function2<*, *, *>? = null

    init {
        real.updateScope { composer, changed ->
            @Suppress("UNCHECKED_CAST")
            (d as Function2<Any?, Any?, Any?>?)?.invoke(p_2.of(composer), changed)
        }
    }

    /** updateScope(block). */
    fun f(block: Function2<*, *, *>) {
        d = block
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
