package app.ui3

/** Faz o pedido à placa e avisa pelo [onError] quando ela não responde. */
internal class DeviceRequestAction(
    private val appContext: app.telemetry.AppController,
    private val onError: StatusState,
) : Function2<Any?, Any?, Any?> {
    /** As CanSyncTask builds it, to launch through O4.y_2.u (the continuation is not kept). */
    constructor(appContext: app.telemetry.AppController, onError: StatusState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(appContext, onError)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as kotlin.coroutines.Continuation<*>) { invoke() }

    suspend operator fun invoke() {
        // Any exception becomes one fixed message, and its own detail is not shown.
        try {
            appContext.activeSource.uploadBatch()
        } catch (e: Exception) {
            onError.setStatus("A placa não respondeu ao pedido.")
        }
    }
}
