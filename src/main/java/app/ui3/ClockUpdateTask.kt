package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Updates the clock state with the current time every 30 seconds. */
internal class ClockUpdateTask(
    private val clockState: MutableState<Long>,
) {
    suspend operator fun invoke() {
        // Ends only by cancellation, at delay; the first update waits 30 seconds.
        while (true) {
            delay(30_000)
            clockState.value = System.currentTimeMillis()
        }
    }
}
