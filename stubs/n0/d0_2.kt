@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import P0.p_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.layout.RowScope (minified n0.d0_2): the receiver the
 * app's row content casts to. A scope the library makes is handed over as an [e0_2] ([of]).
 */
interface d0_2 : RowScope {
    /** weight(modifier, weight, fill). */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): p_2 = p_2.of(modifier.weight(weight, fill))

    companion object {
        /** weight$default(scope, modifier, weight): fill = true. */
        @JvmStatic
        fun b(scope: d0_2, modifier: Modifier, weight: Float): p_2 = scope.a(modifier, weight, true)

        /** The library's scope as a d0_2 (RowScopeInstance is [e0_2.a]). */
        @JvmStatic
        fun of(scope: RowScope): d0_2 = when {
            scope is d0_2 -> scope
            scope === RowScopeInstance -> e0_2.a
            else -> e0_2(scope)
        }
    }
}
