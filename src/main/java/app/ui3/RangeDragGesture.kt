package app.ui3

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.max
import kotlin.math.min

/**
 * Drag on the chart's overview strip (the whole log, minTime to maxTime, drawn from x = 6 with 6 px
 * on each side): the visible window becomes the stretch between where the drag started and where
 * the finger is.
 */
internal class RangeDragGesture(
    private val minTime: Double,
    private val maxTime: Double,
    private val rangeState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        var anchor = minTime
        scope.detectHorizontalDragGestures(
            onDragStart = { offset -> anchor = timeAt(scope, offset.x) },
        ) { change, _ ->
            val time = timeAt(scope, change.position.x)
            // A window needs some width: the drag has to move before it replaces the current one.
            if (time != anchor) {
                rangeState.value = q4.g_2(min(anchor, time), max(anchor, time))
            }
        }
    }

    private fun timeAt(scope: PointerInputScope, x: Float): Double {
        val width = (scope.size.width - 12).coerceAtLeast(1)
        return minTime + ((x - 6f) / width).toDouble().coerceIn(0.0, 1.0) * (maxTime - minTime)
    }
}
