/*
 * Saves a map of parameters through the controller's active source, adding the controller's active
 * session id under "geracao", and turns a failure into a status message instead of throwing. The
 * generation counter is bumped afterwards either way.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the parameters tagged with the current generation, then bumps the counter
 * whether or not the save succeeded.
 */
internal class GenerationSaver(
    private val prefs: AppController,
    private val params: Map<String, String>,
    private val messenger: StatusState,
    private val generationState: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val controller = prefs
        try {
            val d = controller.getActiveSource()
            // The map plus returns a new map in which "geracao" replaces any value that params
            // already held under that key.
            d.fetchMapped(
                params + ("geracao" to controller.canSession.activeId.toString()),
            )
        } catch (e: Exception) {
            messenger.setStatus(
                "Não consegui salvar. Se a lista de canais mudou, ela será recarregada.",
            )
        }
        // This sits after the catch, so a failed save still moves the counter from, say, 3 to 4.
        generationState.intValue = generationState.intValue + 1
    }
}
