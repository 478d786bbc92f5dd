/*
 * Connects to a Bluetooth LE device by address and carries ObdTransport traffic over one GATT
 * characteristic. read() opens the link on the main thread and waits on connectResult. write()
 * then needs gatt and characteristic to be set; this class only reads them, so they must be filled
 * in from outside, such as by gattCallback, which is built over this client. Incoming data is
 * taken from receiveChannel by readWithTimeout. close() tears down gatt and marks the client
 * cancelled.
 */
package app.bluetooth

import app.gopro.BleGattCallback

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

class GattClient(
    @JvmField val application: Application,
    private val deviceAddress: String,
    name: String,
    @JvmField val deviceLabel: String = "o adaptador",
    @JvmField val serviceUuid: UUID? = null,
    @JvmField val characteristicUuid: UUID? = null
) : ObdTransport {

    private val displayName = "Bluetooth LE ${name.takeIf(String::isNotEmpty) ?: deviceAddress}"

    @JvmField @Volatile var gatt: BluetoothGatt? = null
    @JvmField var characteristic: BluetoothGattCharacteristic? = null
    // Confirmação do write em andamento; cada pedaço espera a sua antes do próximo.
    @JvmField var writeAck: O4.h0_2? = null

    @JvmField @Volatile var connected = false
    // Marcada por close(); connect() desiste se ela já estiver marcada.
    @Volatile private var cancelled = false
    @JvmField val receiveChannel = Q4.e_2(Channel.UNLIMITED, BufferOverflow.SUSPEND)
    @JvmField @Volatile var connectResult = O4.h0_2()
    // 23: o MTU mínimo do protocolo.
    @JvmField var mtu = 23
    @JvmField val gattCallback = BleGattCallback(1, this)

    /**
     * Opens the connection rather than reading: it checks the adapter, runs GattConnectAction on
     * Dispatchers.Main, then waits up to 15 000 ms on connectResult. Any failure, the timeout
     * included, runs close() before the error is rethrown.
     */
    override suspend fun read() {
        val bm = application.getSystemService(BluetoothManager::class.java)
        val adapter = bm?.adapter ?: throw ConnectionException("o celular não tem Bluetooth")
        if (!adapter.isEnabled) throw ConnectionException("o Bluetooth está desligado")
        connectResult = O4.h0_2()
        val device = adapter.getRemoteDevice(deviceAddress)
        try {
            withContext(Dispatchers.Main, O4.y_2.block<Any?>(GattConnectAction(this, device, null) as Function2<*, *, *>))
            // Catches a close() that ran while the main-thread step was in progress.
            if (cancelled) throw ConnectionException("conexão cancelada")
            val ok = withTimeoutOrNull(15_000) { connectResult.B() }
            if (ok == null) throw ConnectionException("$deviceLabel não respondeu em 15 s")
        } catch (e: Throwable) {
            close()
            throw e
        }
    }

    override suspend fun write(data: ByteArray) {
        val g = gatt ?: throw ConnectionException("não conectado")
        val c = characteristic ?: throw ConnectionException("não conectado")
        val type = if (c.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0) {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        // Chunk size is the MTU minus the 3-byte ATT header, never below 20. For example, 50 bytes
        // at mtu 23 go out as 20, 20 and 10, and at mtu 185 one chunk holds up to 182.
        for (chunk in data.toList().chunked(maxOf(20, mtu - 3))) {
            val bytes = chunk.toByteArray()
            val ack = O4.h0_2()
            writeAck = ack
            // From API 33 the value goes in the call itself; before that it is set on the
            // characteristic object.
            if (Build.VERSION.SDK_INT >= 33) {
                g.writeCharacteristic(c, bytes, type)
            } else {
                c.writeType = type
                c.setValue(bytes)
                g.writeCharacteristic(c)
            }
            // sem confirmação em 1 s, segue para o próximo pedaço
            withTimeoutOrNull(1_000) { ack.B() }
        }
    }

    override suspend fun readWithTimeout(timeoutMs: Long): ByteArray? {
        // Buffered data is returned even after the link has dropped. Only an empty channel leads
        // to the connected check, and then to null on timeout or on a closed channel.
        receiveChannel.tryReceive().getOrNull()?.let { return it as ByteArray }
        if (!connected) throw ConnectionException("a conexão com $deviceLabel caiu")
        return withTimeoutOrNull(timeoutMs) { receiveChannel.receiveCatching().getOrNull() as ByteArray? }
    }

    override fun close() {
        cancelled = true
        connected = false
        // gatt is cleared before disconnecting so other callers see null at once; errors from
        // disconnect or close are ignored.
        val g = gatt
        gatt = null
        try {
            g?.disconnect()
            g?.close()
        } catch (_: Exception) {
        }
        if (!connectResult.isCompleted) connectResult.W(O4.p_2(ConnectionException("conexão fechada"), false))
    }

    override val deviceName: String get() = displayName

    companion object {
        @JvmField val clientConfigUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
