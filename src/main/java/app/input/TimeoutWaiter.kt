/*
 * Timer launched by withGestureTimeout: after timeoutMillis it fails the session's pending event
 * wait with a pointer timeout exception. Cancelling it before then prevents that failure.
 */
package app.input

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as GestureCancelledException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Após [timeoutMillis], faz falhar a espera por evento pendente da [session]. */
class TimeoutWaiter(val timeoutMillis: Long, val session: InputSession) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis - 1L)
        delay(1L)
        session.modeContinuation?.resumeWith(
            Result.failure(GestureCancelledException(timeoutMillis))
        )
    }
}
