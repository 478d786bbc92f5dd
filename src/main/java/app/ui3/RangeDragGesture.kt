package app.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Taps on the chart's overview strip (the whole log, minTime to maxTime, drawn from x = 6 with 6 px
 * on each side): one tap centres the visible window, keeping its width, on the tapped time; two
 * taps bring back the whole log. Drags are RangeTapGesture's.
 */
internal class RangeDragGesture(
    private val minTime: Double,
    private val maxTime: Double,
    private val rangeState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onDoubleTap = { rangeState.value = q4.g_2(minTime, maxTime) },
            onTap = { offset ->
                val time = ProgressLerpTask.interpolate(minTime, app.input.C_2(scope), maxTime, offset.x)
                val range = rangeState.value as q4.g_2<*, *>
                val span = (range.getSecond() as Double) - (range.getFirst() as Double)
                rangeState.value = RunLogChartKt.clampRange(span, maxTime, minTime, time - span / 2, span)
            },
        )
    }
}
