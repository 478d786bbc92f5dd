@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o0

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.State

/**
 * Stand-in for the derivedStateOf block of rememberLazyGridItemProviderLambda (minified o0.k_2,
 * kind 1): the grid's intervals (the real LazyGridIntervalContent) from the latest app content
 * ([content], a state holding the app's LazyGridScope lambda, which takes its scope as a p0.h_2).
 */
class k_2(private val content: State<*>, private val kind: Int) : E4.a_2<Any?> {
    override fun a(): Any? = LazyGridIntervalContent {
        (content.value as Function1<Any?, Any?>).invoke(p0.h_2.of(this))
    }
}
