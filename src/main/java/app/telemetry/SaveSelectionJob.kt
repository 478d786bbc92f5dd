package app.telemetry

import app.diagnostics.Channel

class SaveSelectionJob(
    private val model: AppController,
    private val items: List<Channel>
) {
    suspend fun run() {
        val controller = model
        val canSession = controller.canSession
        try {
            controller.getActiveSource().saveSamples(
                canSession.activeId,
                items.filter { c -> c.selected }.map { c -> c.index },
                items.filter { c -> c.selected && c.slow }.map { c -> c.index }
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
