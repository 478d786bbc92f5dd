package app.ui3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drags on the chart's overview strip (the whole log, minTime to maxTime, drawn from x = 6 with 6 px
 * on each side), with the handlers: where the drag starts (PlacementClassifier)
 * gives "mover" inside the visible window, which then moves keeping its width, or "novo" outside
 * it, which makes a new window from there to the finger, at least minSpan wide
 * (RangeDragHandler); [gestureState] holds the drag while it lasts.
 */
internal class RangeTapGesture(
    private val maxTime: Double,
    private val minTime: Double,
    private val rangeState: MutableState<Any?>,
    private val gestureState: MutableState<Any?>,
    private val minSpan: Double,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val range = rangeState as D0.b0_2<Any?>
        val drag = gestureState as D0.b0_2<Any?>
        scope.detectDragGestures(
            onDragStart = { offset ->
                PlacementClassifier(maxTime, minTime, app.input.C_2(scope), range, drag).invoke(V0.Offset(offset.packedValue))
            },
            onDragEnd = { drag.value = null },
            onDragCancel = { drag.value = null },
        ) { change, amount ->
            RangeDragHandler(minSpan, drag, minTime, app.input.C_2(scope), maxTime, range)
                .f(f1.r_2(change), V0.Offset(amount.packedValue))
        }
    }
}
