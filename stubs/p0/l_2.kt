@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package p0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridSlotCache
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the measure policy of the app's inlined LazyGrid (minified p0.l_2; the library's is
 * made by LazyGridKt's private rememberLazyGridMeasurePolicy). Every measure hands on to the
 * library's own policy class (LazyGridKt$rememberLazyGridMeasurePolicy$1$1, made by reflection:
 * it has no accessible constructor) for a vertical, non-reversed grid, whose column slots are
 * computed as LazyVerticalGrid computes them: the columns' cell sizes in the width the content
 * padding leaves, placed by the horizontal arrangement.
 */
class l_2(
    state: w_2,
    contentPadding: PaddingValues,
    itemProvider: Function0<*>,
    columns: GridCells,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    scope: CoroutineScope,
    graphicsContext: GraphicsContext,
) : LazyLayoutMeasurePolicy, E4.e_2<Any?, Any?, Any?> {
    private val slots = GridSlotCache { constraints: Constraints ->
        val density: Density = this
        with(density) {
            val width = constraints.maxWidth - contentPadding.calculateStartPadding(LayoutDirection.Ltr).roundToPx() -
                contentPadding.calculateEndPadding(LayoutDirection.Ltr).roundToPx()
            val sizes = with(columns) { calculateCrossAxisCellSizes(width, horizontalArrangement.spacing.roundToPx()) }.toIntArray()
            val positions = IntArray(sizes.size)
            with(horizontalArrangement) { arrange(width, sizes, LayoutDirection.Ltr, positions) }
            LazyGridSlots(sizes, positions)
        }
    }

    private val real: LazyLayoutMeasurePolicy =
        Class.forName("androidx.compose.foundation.lazy.grid.LazyGridKt\$rememberLazyGridMeasurePolicy\$1\$1")
            .declaredConstructors.single().let {
                it.isAccessible = true
                it.newInstance(
                    state.real, true, contentPadding, false, itemProvider, slots, verticalArrangement, horizontalArrangement,
                    scope, graphicsContext, StickyItemsPlacement.StickToTopPlacement,
                )
            } as LazyLayoutMeasurePolicy

    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult = with(real) { measure(constraints) }

    override fun f(p1: Any?, p2: Any?): Any? = with(real) { (p1 as LazyLayoutMeasureScope).measure(p2 as Constraints) }
}
