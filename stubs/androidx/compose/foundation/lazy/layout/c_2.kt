@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (minified c_2 in the
 * same package): a = Modifier.lazyLayoutSemantics(itemProvider, state, orientation,
 * userScrollEnabled), not reversed; the library's semantics element.
 */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, itemProvider: Function0<*>, state: Any, orientation: k0.W_2, userScrollEnabled: Boolean): P0.p_2 =
        P0.p_2.of(
            modifier.then(
                LazyLayoutSemanticsModifier(itemProvider as () -> LazyLayoutItemProvider, state as LazyLayoutSemanticState, orientation.real, userScrollEnabled, false),
            ),
        )
}
