package app.telemetry

import app.diagnostics.ChannelList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by CallbackDispatcher kind 0 when a channel list arrives and a saved R8 selection is
 * pending: sends the saved selection (channel indexes, and those read slowly) to the active
 * source for the list's generation, then reconnects the CAN session so it loads the list as the
 * board now has it. A refused request also ends in the reconnect.
 */
class ChannelSyncCoroutine(
    private val controller: AppController,
    private val list: ChannelList,
    private val ids: ArrayList<Int>,
    private val slowIds: ArrayList<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            controller.getActiveSource().saveSamples(list.geracao, ids, slowIds)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The reconnect below reloads whatever selection the board kept.
        }
        controller.canSession.reconnect()
    }
}
