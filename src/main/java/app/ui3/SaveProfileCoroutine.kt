/*
 * Saves the profile by running AtualizarRedes on Dispatchers.IO with the current name, visible,
 * bio and flag values and the controller's sessionRepository. The outcome goes to messageState:
 * "Perfil salvo." on success, or the exception text with a fallback on failure. loadingState is
 * set false in both cases.
 */
package app.ui3

import app.race.block
import androidx.compose.runtime.MutableState
import app.race.AtualizarRedes
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProfileCoroutine(
    val viewModel: AppController,
    val nameState: MutableState<String>,
    val visibleState: MutableState<Boolean>,
    val bioState: MutableState<String>,
    val flagState: MutableState<Boolean>,
    val messageState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    suspend fun save() {
        messageState.value = try {
            // The four states are read while AtualizarRedes is being built, before the switch to
            // IO. Edits made during the save are not included.
            withContext(
                Dispatchers.IO,
                AtualizarRedes(
                    nameState.value,
                    visibleState.value,
                    bioState.value,
                    flagState.value,
                    viewModel.sessionRepository, null,
                ).block<Any?>(),
            )
            "Perfil salvo."
        } catch (e: Exception) {
            e.message ?: "Não consegui salvar."
        }
        loadingState.value = false
    }

    override suspend fun invoke(scope: CoroutineScope) = save()
}
