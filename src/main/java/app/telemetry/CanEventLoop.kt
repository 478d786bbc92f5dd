package app.telemetry

import app.diagnostics.ReadingSet
import app.diagnostics.ResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * First of the three loops CanSession.start launches: follows the active source's event stream
 * and applies every reading it sends (as streamed). When the stream ends or fails it waits 1 s
 * and opens it again, until the session stops.
 */
class CanEventLoop(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                val source = session.dispatcher.run() as ResponseHandler
                source.openScheduler().collect { reading -> CanSession.applyReading(session, reading as ReadingSet, true) }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // The next turn of the loop opens the stream again.
            }
            delay(1000)
        }
    }
}
