package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carrega o estado da tela fora da thread principal e publica o resultado.
 */
internal class StateLoader(
    private val app: AppController,
    private val target: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // The file is read on the IO dispatcher; the state is set back in the caller's context.
        val payload = withContext(Dispatchers.IO) { app.fileStore.readText() }
        target.value = payload
    }
}
