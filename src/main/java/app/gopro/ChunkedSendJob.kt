package app.gopro

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Envia um comando BLE em pacotes de 20 bytes e devolve a resposta da câmera,
 * ou null se uma escrita falhar.
 */
suspend fun ChunkedSendJob(
    command: ByteArray,
    client: GoProBleClient,
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
    timeoutMillis: Long,
    uuid: UUID,
    commandId: Byte
): Any? = coroutineScope {
    // UNDISPATCHED subscribes to the replies before the first write, so a reply that arrives
    // during the writes is not missed.
    val defer = async(start = CoroutineStart.UNDISPATCHED) { DelayedWriteJob(timeoutMillis, client, uuid, commandId) }
    if (command.size >= 8192) throw IllegalArgumentException("mensagem grande demais")

    val packets = ArrayList<ByteArray>()
    // O primeiro pacote leva o tamanho total; os seguintes, um contador de continuação.
    var header = byteArrayOf((command.size shr 8 or 0x20).toByte(), (command.size and 0xff).toByte())
    var cursor = 0
    var counter = 0
    while (true) {
        // The first packet holds 18 payload bytes and later ones 19. So 300 bytes gives 18 +
        // 15×19, which is 16 packets. An empty command sends only the header.
        val end = minOf(20 - header.size, command.size - cursor) + cursor
        packets += header + command.copyOfRange(cursor, end)
        // Bit 0x80 marks a continuation; the counter uses 4 bits and wraps after 15.
        header = byteArrayOf((counter and 0xf or 0x80).toByte())
        counter++
        if (end >= command.size) break
        cursor = end
    }

    for (value in packets) {
        if (!client.writeChunk(gatt, characteristic, value)) {
            defer.cancel()
            return@coroutineScope null
        }
    }

    defer.await()
}
