package app.gopro

import app.account.AccountEditor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Repete a consulta a cada 2 s até a câmera responder; depois de 40 s avisa no estado
 * e segue tentando enquanto a geração da sessão não mudar.
 */
suspend fun ConnectionWatchdogJob(generation: Int, client: GoProBleClient) {
    val start = System.currentTimeMillis()
    var showedTimeout = false
    if (generation != client.watchdogGeneration) return
    var mode = withTimeoutOrNull(2_000) { ModeQueryJob(client) }
    while (mode == null) {
        // The error is set only once, and polling goes on afterwards.
        if (!showedTimeout && System.currentTimeMillis() - start > 40_000) {
            client.stateCell.update {
                CameraState.copy(it, null, null, false, false, null, null, null, false,
                    "não conectou: a sessão segue sem ela, e ela grava se conectar", false, 0x2ff
                )
            }
            showedTimeout = true
        }
        // A changed generation means another session took over, so this one stops without
        // refreshing status.
        if (generation != client.watchdogGeneration) break
        mode = withTimeoutOrNull(2_000) { ModeQueryJob(client) }
    }
    if (generation != client.watchdogGeneration) return

    // ReconnectJob reads this flag and clears it.
    client.powerPending = client.refreshStatus(true)
    if (client.powerPending) {
        client.onPower(client, AccountEditor.elapsedSeconds())
    }
}
