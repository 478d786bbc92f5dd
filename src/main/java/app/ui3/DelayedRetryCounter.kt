/*
 * Suspend function over a coroutine scope that fetches settings for the request's n from the
 * active source, then increments the retry counter.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import app.diagnostics.Capture
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

class DelayedRetryCounter(
    private val service: AppController,
    private val request: Capture,
    private val listener: StatusState,
    private val retryState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped.
     */
    constructor(service: AppController, request: Capture, listener: StatusState, retryState: MutableIntState, completion: kotlin.coroutines.Continuation<*>?) : this(service, request, listener, retryState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            service.activeSource.fetchSettings(request.n)
        } catch (e: Exception) {
            listener.setStatus("A interface R8 não respondeu ao pedido.")
        }
        // This runs on success and failure alike, so the count tracks attempts.
        retryState.intValue++
    }
}
