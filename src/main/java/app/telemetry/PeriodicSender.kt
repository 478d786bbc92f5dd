package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicSender(private val viewModel: LiveSessionViewModel, private val payload: String) {

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        // Sends once right away, then every 3 s until the state is closed; nothing is sent unless
        // silenced.
        if (viewModel.silenced) {
            viewModel.fetchTelemetryStatus(payload)
        }
        while (!viewModel.telemetryState.value.isClosed) {
            delay(3000)
            if (!scope.isActive) return
            if (viewModel.silenced) {
                viewModel.fetchTelemetryStatus(payload)
            }
        }
    }
}
