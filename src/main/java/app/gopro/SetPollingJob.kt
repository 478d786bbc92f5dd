package app.gopro

/** Atualiza o status da câmera. */
suspend fun SetPollingJob(
    client: GoProBleClient,
    initial: Boolean,
) {
    // Unlike ConnectionWatchdogJob, this discards the refreshStatus result.
    client.refreshStatus(initial)
}
