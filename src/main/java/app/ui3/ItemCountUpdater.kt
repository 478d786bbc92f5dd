/*
 * Keeps a counter in step with the lap list and shows the newest lap whenever the list has grown
 * since the previous call.
 */
package app.ui3

import app.lap.Lap
import app.telemetry.RaceState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows a newly added lap for ten seconds.
suspend fun ItemCountUpdater(
    state: RaceState,
    counter: MutableIntState,
    currentItemOutput: MutableState<Lap?>
) {
    if (state.laps.size > counter.intValue) {
        counter.intValue = state.laps.size
        currentItemOutput.value = state.laps.last() as Lap?
        delay(10_000)
        currentItemOutput.value = null
    } else {
        // When the list stayed the same or shrank, the counter simply follows it. For example,
        // counter 5 and 3 laps gives 3.
        counter.intValue = state.laps.size
    }
}
