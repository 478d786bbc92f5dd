package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RetryLoop(private val session: CanSession) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // attempt returns when the event stream ends or fails. Either way the loop waits 1 s
            // and reconnects.
            attempt()
            delay(1000)
        }
    }

    private suspend fun attempt() {
        try {
            val api = session.api.client.handler()
            api.events().collect { event -> session.onEvent(event) }
        } catch (_: Exception) {
            // A proxima volta do laco tenta de novo.
        }
    }
}
