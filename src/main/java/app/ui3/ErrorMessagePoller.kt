package app.ui3

/** Consulta a placa a cada segundo e mostra a mensagem recebida (ou a do erro). */
internal class ErrorMessagePoller(
    private val appContext: app.telemetry.AppController,
    private val outputState: androidx.compose.runtime.MutableState<String>,
) {
    /**
     * Loops until cancelled. A failure does not stop the loop: its message, or "" when it has
     * none, takes the place of the reason.
     */
    suspend operator fun invoke() {
        while (true) {
            val frase =
                try {
                    appContext.activeSource.logout().restartReason
                } catch (e: Exception) {
                    e.message ?: ""
                }
            outputState.value = frase
            kotlinx.coroutines.delay(1_000)
        }
    }
}
