package app.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Taps on the chart's overview strip (the whole log, minTime to maxTime, drawn from x = 6 with 6 px
 * on each side): one tap centres the visible window, keeping its width, on the tapped time (the
 * time is kept in gestureState); two taps bring back the whole log.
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
        scope.detectTapGestures(
            onDoubleTap = { rangeState.value = q4.g_2(minTime, maxTime) },
            onTap = { offset ->
                val width = (scope.size.width - 12).coerceAtLeast(1)
                val time = minTime + ((offset.x - 6f) / width).toDouble().coerceIn(0.0, 1.0) * (maxTime - minTime)
                gestureState.value = time
                val range = rangeState.value as q4.g_2<*, *>
                val span = (range.getSecond() as Double) - (range.getFirst() as Double)
                rangeState.value = RunLogChartKt.clampRange(minSpan, maxTime, minTime, time - span / 2, span)
            },
        )
    }
}
