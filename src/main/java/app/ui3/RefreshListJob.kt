package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController

/**
 * Reloads the list from the active source into [targetFlow]:
 *
 * Does nothing while [store] holds no entries; failures leave the current list as it is.
 */
suspend fun RefreshListJob(session: AppController, store: D0.f0_2, targetFlow: MutableState<List<*>>) {
    // A count of zero or less skips the call to the source entirely.
    if (store.k() <= 0) return
    // Any exception keeps the list that targetFlow already holds.
    try {
        val source = session.getActiveSource()
        val recs   = source.pingServer()

        targetFlow.value = recs
    } catch (e: Exception) {}
}
