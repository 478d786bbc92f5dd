package app.gopro

import kotlinx.coroutines.flow.first

/** Aguarda o primeiro status não nulo da câmera. */
suspend fun ModeQueryJob(client: GoProBleClient) =
    client.flow.first { it != null }
