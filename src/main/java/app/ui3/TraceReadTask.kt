/*
 * Reads a track file off the main thread and hands the loaded trace to desenho.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun traceReadTask(
    desenho: ConfirmCallback,
    erro: LapStartStore,
    context: Context,
    uri: Uri,
    app: AppController,
) {
    try {
        // The trace is wrapped with the flag set to true before it is delivered.
        desenho.onResult(LoadedTrace(withContext(Dispatchers.IO) { context.trackFileLoader(uri, app) }, true))
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Rethrown so cancellation does not show a read error.
        throw e
    } catch (e: Exception) {
        // Any other failure goes to erro with its message.
        erro.onError("Não consegui ler o traçado: ${e.message}")
    }
}
