package app.telemetry

import app.account.GpsTracker
import kotlinx.coroutines.CoroutineScope

class StartSession(private val appState: GpsTracker,
                   private val state: Enrollment) {

    suspend fun run(scope: CoroutineScope) {
        // Suspends for as long as fixFlow keeps emitting; each fix reaches onFix in arrival order.
        appState.fixFlow.collect { fix ->
            state.onFix(fix)
        }
    }
}
