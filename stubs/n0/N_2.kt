@file:OptIn(ExperimentalLayoutApi::class)

package n0

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

/** Stand-in for androidx.compose.foundation.layout.FlowRowScope (minified n0.N_2); the library's scope is handed over wrapped ([of]). */
class N_2 private constructor(@JvmField val real: FlowRowScope) : layout.FlowRowScope, FlowRowScope by real {
    override fun equals(other: Any?): Boolean = other is N_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as an N_2. */
        @JvmStatic
        fun of(scope: FlowRowScope): N_2 = scope as? N_2 ?: N_2(scope)
    }
}
