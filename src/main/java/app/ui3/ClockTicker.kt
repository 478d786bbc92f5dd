package app.ui3

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Updates the clock with the elapsed realtime once a second. */
class ClockTicker(
    private val clock: MutableState<Long>,
) {
    suspend fun run() {
        while (true) {
            // Waits before the first update, so the initial value holds for one second.
            delay(1000L)
            this@ClockTicker.clock.value = SystemClock.elapsedRealtime()
        }
    }
}
