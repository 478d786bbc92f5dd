/*
 * Downloads a car's session file off the main thread and publishes the bytes as a cloud result. On
 * failure it writes the error text, paired with the error colour, into saved.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.account.AccountEditor
import app.race.CarroNoSite
import app.race.FetchEcuFile
import app.telemetry.AppController

/**
 * Baixa a sessão do carro e entrega o arquivo; em caso de erro mostra a mensagem.
 */
suspend fun downloadTask(
    app: AppController,
    car: CarroNoSite,
    context: Context,
    saved: MutableState<Pair<String, Color>?>,
    loading: MutableState<Any?>,
) {
    try {
        // A result that is not a ByteArray throws here and is shown as a download error.
        val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { FetchEcuFile(app.sessionRepository, car.id, null).invokeSuspend(Unit) as ByteArray }
        AccountEditor.publishFileResult(context, saved, bytes, nuvem = true)
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so it is not reported as a failed download.
        throw e
    } catch (e: Exception) {
        saved.value = "Não deu para baixar: ${e.message}" to PanelError
    } finally {
        // Clears loading on success, failure and cancellation alike.
        loading.value = null
    }
}
