package app.ui3

/** Faz o pedido à placa e avisa pelo [onError] quando ela não responde. */
internal class DeviceRequestAction(
    private val appContext: app.telemetry.AppController,
    private val onError: ErrorReporter,
) {
    suspend operator fun invoke() {
        // Any exception becomes one fixed message, and its own detail is not shown.
        try {
            appContext.activeSource.uploadBatch()
        } catch (e: Exception) {
            onError.showError("A placa não respondeu ao pedido.")
        }
    }
}
