package app.telemetry

import app.diagnostics.ResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by CanSession.reconnect when a reading names another channel set than the one loaded:
 * reads the source's channel list, publishes it, takes its generation as the active set and hands
 * it to streamState (which restores the saved channel selection). Failures are left for the next
 * reconnect; reconnecting is cleared either way.
 */
class CanChannelLoad(
    private val session: CanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val source = session.dispatcher.run() as ResponseHandler
            val list = source.createEntry()
            session.channels.value = list.canais
            session.activeId = list.geracao
            session.streamState?.invoke(list)
        } catch (_: Exception) {
            // Left for the next reconnect.
        } finally {
            session.reconnecting = false
        }
    }
}
