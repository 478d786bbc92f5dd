package app.gopro

/** Inicializa o cliente BLE. */
suspend fun InitJob(client: GoProBleClient) {
    // Runs initialize as a suspend job.
    client.initialize()
}
