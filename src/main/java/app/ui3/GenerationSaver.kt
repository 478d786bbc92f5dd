package app.ui3

import androidx.compose.runtime.MutableIntState
import app.telemetry.AppController

/**
 * Saves the parameters tagged with the current generation, then bumps the counter
 * whether or not the save succeeded.
 */
internal class GenerationSaver(
    private val prefs: AppController,
    private val params: Map<String, Any?>,
    private val messenger: Messenger,
    private val generationState: MutableIntState,
) {
    suspend operator fun invoke() {
        val controller = prefs
        try {
            val d = controller.diagnosticsService()
            // The current generation goes under "geracao", replacing any such key already in
            // params.
            d.queryMapped(
                params + ("geracao" to controller.sessionManager.generation.toString()),
            )
        } catch (e: Exception) {
            messenger.notify(
                "Não consegui salvar. Se a lista de canais mudou, ela será recarregada.",
            )
        }
        // Runs after success or a caught Exception; an Error still propagates and skips the
        // increment.
        generationState.intValue = generationState.intValue + 1
    }
}
