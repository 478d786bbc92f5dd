/*
 * Reads the bytes of a picked file off the main thread and hands them to publishFileResult, or
 * puts a Portuguese error message coloured PanelError into resultState. The job runs as a suspend
 * lambda over a CoroutineScope, and the finally block clears loadingState on every exit, including
 * the early return and cancellation.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.account.AccountEditor.publishFileResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadVideoFileJob(
    private val context: Context,
    private val uri: Uri,
    private val resultState: MutableState<Pair<String, Color>?>,
    private val loadingState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The code treats a null result from readFileBytes as a file that is too large.
            val bytes = withContext(Dispatchers.IO) { readFileBytes(context, uri) }
            if (bytes == null) {
                resultState.value = Pair("Esse arquivo é grande demais para ser um arquivo de carro.", PanelError)
                return
            }
            publishFileResult(context, resultState, bytes, false)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that the coroutine ends as cancelled instead of showing
            // an error message.
            throw cancellation
        } catch (failure: Exception) {
            resultState.value = Pair("Não deu para ler o arquivo (" + failure.message + ").", PanelError)
        } finally {
            loadingState.value = null
        }
    }
}
