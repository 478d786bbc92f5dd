package app.gopro

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Espera a câmera e, após uma pausa, encerra a sessão se a geração não mudou. */
suspend fun ReconnectJob(generation: Int, client: GoProBleClient) {
    if (client.powerPending) {
        client.powerPending = false
        withTimeoutOrNull(20_000) { PowerQueryJob(client) }
        client.refreshStatus(false)
    }
    delay(1_500)
    // Only a session whose generation is unchanged after the pause is marked lost.
    if (generation == client.watchdogGeneration) {
        client.markSessionLost("sessao")
    }
}
