package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.Channel
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * "Salvar seleção" of the channel list: sends the selected channels (and which of them are slow)
 * to the board and keeps them in the app, as SaveSelectionJob does, then tells the driver how it
 * went. The selection counts as saved only when the board took it; the saving flag, set by the
 * caller, is cleared either way.
 */
class SaveChannelsCoroutine(
    private val app: AppController,
    private val items: List<Channel>,
    @Suppress("unused") private val dialogs: DialogQueue?,
    private val messages: StatusState,
    private val selectionChanged: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val canSession = app.canSession
        try {
            app.getActiveSource().saveSamples(
                canSession.activeId,
                items.filter { it.selected }.mapTo(ArrayList()) { it.index },
                items.filter { it.selected && it.slow }.mapTo(ArrayList()) { it.index },
            )
            try {
                app.saveR8Channels(items)
            } catch (e: Exception) {
                // The board has the selection; only the copy kept in the app is missing.
            }
            selectionChanged.value = false
            messages.setStatus("Seleção salva.")
        } catch (e: Exception) {
            messages.setStatus("Não consegui salvar a seleção: ${e.message ?: app.getSourceLabel() + " não respondeu."}")
        } finally {
            canSession.reconnect()
            saving.value = false
        }
    }
}
