/*
 * Loads the track list into result, or puts the error text into erro.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.telemetry.AppController

/** Pede a lista de pistas. */
private suspend fun listLoadTask(
    app: AppController,
    result: MutableState<List<*>?>,
    erro: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        result.value = app.sessionRepository.listTracks()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // Uses the exception's class name when the exception has no message.
        erro.value = e.message ?: e.javaClass.simpleName
    } finally {
        // Runs on every outcome, so loading never stays true.
        loading.value = false
    }
}
