/*
 * Keeps a reading stream from the device open and feeds each ReadingSet into the session; when the
 * stream ends or fails, it waits 1 s and opens it again until the scope is cancelled.
 */
package app.telemetry

import app.diagnostics.ReadingSet
import app.diagnostics.ResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class RetryLoop(private val session: CanSession) : suspend (CoroutineScope) -> Unit {
    constructor(session: CanSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(session)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            attempt()
            delay(1000)
        }
    }

    private suspend fun attempt() {
        try {
            val api = session.dispatcher.run() as ResponseHandler
            // collect suspends while the scheduler flow emits, so a new attempt starts only after
            // this stream ends or throws.
            api.openScheduler().collect { event -> CanSession.applyReading(session, event as ReadingSet, true) }
        } catch (_: Exception) {
            // A proxima volta do laco tenta de novo.
        }
    }
}
