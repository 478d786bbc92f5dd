package app.gopro

import java.util.UUID
import kotlinx.coroutines.flow.first

/** Suspende até chegar a resposta da câmera para o UUID e o id de comando dados. */
suspend fun GattWriteJob(
    client: GoProBleClient,
    uuid: UUID,
    commandId: Byte
) = client.notifications.first { (key, _) -> key == uuid to commandId }.second
