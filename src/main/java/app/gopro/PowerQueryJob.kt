package app.gopro

import kotlinx.coroutines.flow.first

/** Aguarda o status da câmera voltar a nulo. */
suspend fun PowerQueryJob(client: GoProBleClient) =
    client.flow.first { it == null }
