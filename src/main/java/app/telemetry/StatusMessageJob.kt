/*
 * Fetches a status message for an account and writes it into the session preview, turning failures
 * into user-facing text: status 423 gets a fixed message, and other errors show their own message.
 */
package app.telemetry

import app.race.ApiException
import kotlin.coroutines.cancellation.CancellationException

class StatusMessageJob(
    private val delegate: suspend (String) -> String?,
    private val account: String,
    private val fallbackMessage: String,
    private val viewModel: LiveSessionViewModel,
) {
    suspend fun run() {
        val next = try {
            delegate(account) ?: fallbackMessage
        } catch (exception: CancellationException) {
            // Rethrown so the coroutine still cancels; the general Exception branch below would
            // otherwise catch it.
            throw exception
        } catch (exception: ApiException) {
            if (exception.status == 423) {
                "Você está cronometrando nesta sessão: o painel volta quando você parar."
            } else {
                "Não deu: ${exception.message}"
            }
        } catch (exception: Exception) {
            "Não deu: ${exception.message}"
        }
        // Drops the result if the preview has moved to another account in the meantime.
        if (viewModel.sessionPreview.value.event != account) return
        viewModel.sessionPreview.value = viewModel.sessionPreview.value.copy(message = next)
        viewModel.loadPreview(account)
        // Sessions reload only when the message equals the fallback, as when the delegate returns
        // null.
        if (next != fallbackMessage) return
        viewModel.loadSessions()
    }
}
