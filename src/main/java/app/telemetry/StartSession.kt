package app.telemetry

import app.account.GpsTracker
import kotlinx.coroutines.CoroutineScope

class StartSession(private val appState: GpsTracker,
                   private val state: GoProImport) {

    suspend fun run(scope: CoroutineScope) {
        // Suspends for as long as fixEventsFlow keeps emitting; each fix reaches onFix in arrival order.
        appState.fixEventsFlow.collect { fix ->
            state.onFix(fix)
        }
    }
}
