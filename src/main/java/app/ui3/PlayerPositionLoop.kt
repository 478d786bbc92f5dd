package app.ui3

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PlayerPositionLoop(
    private val segmentStart: Double, private val segmentScale: Double, private val segmentEnd: Double,
    private val timestampState: MutableState<Double>, private val boundsState: MutableState<q4.g_2<Double, Double>>,
    private val player: ExoPlayer?, private val clock: Playlist,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Without a player the loop never starts.
    val loopRef = player ?: return
    while (true) {
        // Instante na timeline: duração dos itens anteriores + deslocamento + posição no item atual.
        if (loopRef.isPlaying) {
            // For example, with item index 2, durations [30, 40, …] and startOffset 5, the offset
            // is 75. At 2500 ms into the item, time is 77.5 s.
            val offset = (clock.durations as List<Double>).take(loopRef.currentMediaItemIndex).sum() + clock.startOffset
            val time = loopRef.currentPosition / 1000.0 + offset
            timestampState.value = time
            // Janela móvel: se o cursor sai da faixa visível, ela é refeita com o cursor a 10% do início.
            val start = boundsState.value.getFirst()
            val end2 = boundsState.value.getSecond()
            if (time > end2 || time < start) {
                val range = end2 - start
                // The window keeps its width. For example, range 20 at time 77.5 requests a start
                // of 75.5.
                boundsState.value = RunLogChartKt.clampRange(segmentStart, segmentScale, segmentEnd, time - range * 0.1, range) as q4.g_2<Double, Double>
            }
        }
        // The loop ends only when the coroutine is cancelled.
        delay(50L)
    }
}
}
