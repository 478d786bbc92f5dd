package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadVideoFileJob(
    private val context: Context,
    private val uri: Uri,
    private val resultState: MutableState<Pair<String, Color>?>,
    private val loadingState: MutableState<Boolean?>
) {
    suspend operator fun invoke() {
        try {
            val bytes = withContext(Dispatchers.IO) { readFileBytes(context, uri) }
            // A null result is reported as the file being too large. The finally block still
            // clears loading after this return.
            if (bytes == null) {
                resultState.value = Pair("Esse arquivo é grande demais para ser um arquivo de carro.", ChartColors.Error)
                return
            }
            publishFileResult(context, resultState, bytes, false)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            resultState.value = Pair("Não deu para ler o arquivo (" + failure.message + ").", ChartColors.Error)
        } finally {
            loadingState.value = null
        }
    }
}
