/*
 * Writes the selected channels to the active source, then stores the whole channel list. The CAN
 * session is reconnected after every outcome. If the write fails, the list is not stored. If the
 * store fails, that failure is ignored.
 */
package app.telemetry

import app.diagnostics.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSelectionJob(
    private val model: AppController,
    private val items: List<Channel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = model
        val canSession = controller.canSession
        try {
            // The second list holds only channels that are both selected and slow, so it is always
            // a subset of the first.
            controller.getActiveSource().saveSamples(
                canSession.activeId,
                items.filter { c -> c.selected }.mapTo(ArrayList()) { c -> c.index },
                items.filter { c -> c.selected && c.slow }.mapTo(ArrayList()) { c -> c.index }
            )
        } catch (e: Exception) {
            canSession.reconnect()
            return
        }
        try {
            controller.saveR8Channels(items)
        } catch (e: Exception) {
            // failure to store the channel list is ignored
        }
        canSession.reconnect()
    }
}
