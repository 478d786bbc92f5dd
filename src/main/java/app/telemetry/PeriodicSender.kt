/*
 * Reloads the preview with the same payload every 3 s while the view model is stopped, until the
 * preview reports closed or the scope is cancelled.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PeriodicSender(private val viewModel: LiveSessionViewModel, private val payload: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return
        if (viewModel.stopped) {
            viewModel.loadPreview(payload)
        }
        // An already closed preview still gets the first load, because closed is checked only
        // after it.
        while (!viewModel.sessionPreview.value.closed) {
            delay(3000)
            if (!scope.isActive) return
            if (viewModel.stopped) {
                viewModel.loadPreview(payload)
            }
        }
    }
}
