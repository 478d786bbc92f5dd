/*
 * Runs a suspend action and turns the outcome into UI state: on success its String result becomes
 * the message, on failure the exception message or a fallback does, and doneState is reset to
 * false either way.
 */
package app.ui3

/** Roda a ação e guarda a mensagem de resultado ou a do erro. */
internal class RetryableOperation(
    private val action: suspend () -> Any?,
    private val messageState: androidx.compose.runtime.MutableState<String>,
    private val busyState: androidx.compose.runtime.MutableState<Boolean>,
    private val doneState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            val explicacao = action()
            messageState.value = explicacao as String
            busyState.value = true
        } catch (e: Exception) {
            messageState.value = e.message ?: "Não deu certo."
            busyState.value = false
        }
        doneState.value = false
    }
}
