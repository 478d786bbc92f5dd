/*
 * Runs RemoverFoto with the controller's sessionRepository on Dispatchers.IO. On success
 * messageState is left empty. On failure it holds the exception text, or a fixed Portuguese
 * fallback when there is none. loadingState is set false after either outcome.
 */
package app.ui3

import app.race.block
import androidx.compose.runtime.MutableState
import app.race.RemoverFoto
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TakePhotoCoroutine(
    val messageState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val viewModel: AppController,
) : suspend (CoroutineScope) -> Unit {
    suspend fun take() {
        messageState.value = try {
            withContext(Dispatchers.IO, RemoverFoto(viewModel.sessionRepository, null).block<Any?>())
            ""
        } catch (e: Exception) {
            e.message ?: "Não consegui tirar a foto."
        }
        loadingState.value = false
    }

    override suspend fun invoke(scope: CoroutineScope) = take()
}
