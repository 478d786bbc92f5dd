package app.gopro

import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull

/** Espera a resposta da câmera com teto de tempo; devolve null se ela não chegar. */
suspend fun DelayedWriteJob(
    timeoutMillis: Long,
    client: GoProBleClient,
    uuid: UUID,
    commandId: Byte
) = withTimeoutOrNull(timeoutMillis) { GattWriteJob(client, uuid, commandId) }
