package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import graphics.canvas.CanvasBitmap
import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(
    val resultState: MutableState<CanvasBitmap?>,
    val viewModel: AppController,
    val query: String,
    val page: Int,
) : suspend (CoroutineScope) -> Unit {
    // Só busca se ainda não houver resultado; em caso de falha o resultado fica nulo.
    override suspend fun invoke(scope: CoroutineScope) {
        // A later run keeps an existing bitmap; a failed load leaves null, so the next run tries
        // again.
        if (resultState.value != null) return
        resultState.value = runCatching {
            BitmapLoader.load(viewModel.sessionRepository, query, page)
        }.getOrNull()
    }
}
