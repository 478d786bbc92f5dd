@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import P0.p_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.layout.ColumnScope / ColumnScopeInstance (minified
 * n0.v_2): the receiver the app's column content casts to ([a] is the instance; a scope the
 * library makes is handed over wrapped by [of]). The static a() is ColumnScopeInstance.weight
 * folded by R8 to Modifier.weight(1f, fill = true).
 */
abstract class v_2 : ColumnScope, layout.ColumnScope {
    /** A library ColumnScope seen as a v_2. */
    private class Wrapped(val real: ColumnScope) : v_2(), ColumnScope by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && real == other.real
        override fun hashCode(): Int = real.hashCode()
    }

    private class Instance : v_2(), ColumnScope by ColumnScopeInstance

    companion object {
        /** ColumnScopeInstance. */
        @JvmField
        val a: v_2 = Instance()

        /** Modifier.weight(1f, true). */
        @JvmStatic
        fun a(): p_2 = p_2.of(with(ColumnScopeInstance) { Modifier.weight(1f, true) })

        /** The library's scope as a v_2. */
        @JvmStatic
        fun of(scope: ColumnScope): v_2 = when {
            scope is v_2 -> scope
            scope === ColumnScopeInstance -> a
            else -> Wrapped(scope)
        }
    }
}
