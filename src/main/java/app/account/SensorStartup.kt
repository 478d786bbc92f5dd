package app.account

/** Executa a rotina de conexão do receptor GPS externo. */
internal class SensorStartup(private val receiver: ExternalGpsReceiver) {

    suspend fun run() {
        // Delegates entirely; anything runConnection throws propagates to the caller.
        receiver.runConnection()
    }
}
