package app.telemetry

import kotlinx.coroutines.CoroutineScope

class ModeRecoveryTask(private val modeSwitcher: ModeSwitcher) {

    suspend fun run(scope: CoroutineScope) {
        // Passing false leaves lastRequestTime unchanged, so this call is not recorded as a user
        // request.
        modeSwitcher.checkMonitorMode(false)
    }
}
