@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D0

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

/**
 * Stand-in for the derivedStateOf block of rememberLazyGridItemProviderLambda that makes the item
 * provider (minified D0.u0_2, kind 15): the real LazyGridItemProviderImpl over the current
 * intervals ([intervals], a state of LazyGridIntervalContent), keyed by the state's nearest range.
 */
class u0_2(private val intervals: State<*>, private val kind: Int, private val state: p0.w_2) : E4.a_2<Any?> {
    override fun a(): Any? {
        val content = intervals.value as LazyGridIntervalContent
        return LazyGridItemProviderImpl(state.real, content, NearestRangeKeyIndexMap(state.real.nearestRange, content))
    }
}
