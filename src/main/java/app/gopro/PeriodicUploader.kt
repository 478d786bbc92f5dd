package app.gopro

import kotlinx.coroutines.delay

/** Envia periodicamente o comando de upload ao cliente BLE. */
internal class PeriodicUploader(private val client: GoProBleClient) {

    /**
     * Envia uma vez imediatamente e repete a cada meio segundo até o cliente
     * estar pronto e não ocupado.
     */
    suspend fun run() {
        while (true) {
            // Sends before checking state, so at least one upload always goes out, even when the
            // client is already ready and not busy.
            upload()
            val state = client.state.value
            if (state.ready && !state.busy) return
            delay(SEND_PERIOD_MS)
        }
    }

    private suspend fun upload() {
        client.send(
            serviceUuid = GattUuids.SERVICE_UUID,
            charUuid = GattUuids.CHARACTERISTIC_UUID,
            payload = GattUuids.encode(GattUuids.UPLOAD_PAYLOAD),
            notifyMs = 3_000L
        )
    }

    private companion object {
        const val SEND_PERIOD_MS = 500L
    }
}
