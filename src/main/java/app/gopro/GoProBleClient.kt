package app.gopro

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import app.bluetooth.ConnectionException
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * BLE client of one action camera (the GoPro service, GattUuids). Modelled on
 * app.bluetooth.GattClient: BleGattCallback (mode 0) completes the pending result of each GATT
 * operation, and the camera's notifications are put back together per characteristic
 * (PacketReassembler) and handed out on [notifications], keyed by response characteristic and
 * command id. Commands go out in 20-byte packets through ChunkedSendJob.
 */
class GoProBleClient(
    @JvmField val context: Context,
    scope: CoroutineScope,
    @JvmField val address: String,
    name: String,
) {
    /** The scope its jobs run in, as the stand-in the Java callers take (LaunchScope, O4.w_2). */
    @JvmField val scope: T4.c_2 = T4.c_2.of(scope)

    @JvmField @Volatile var gatt: BluetoothGatt? = null
    @JvmField val gattCallback = BleGattCallback(0, this)

    // The waiter of each GATT operation; the callback completes it, a disconnect fails them all.
    @JvmField @Volatile var connectResult: O4.h0_2? = null
    @JvmField @Volatile var servicesResult: O4.h0_2? = null
    @JvmField @Volatile var writeResult: O4.h0_2? = null
    @JvmField @Volatile var descriptorWriteResult: O4.h0_2? = null
    @JvmField @Volatile var readResult: O4.h0_2? = null

    /** Set by the callback when the current gatt drops. */
    @JvmField @Volatile var disconnected = false
    @JvmField @Volatile var connected = false

    /** Bumped for every session start or stop; jobs started for an older value give up. */
    @JvmField @Volatile var watchdogGeneration = 0

    @JvmField val stateCell = MutableStateFlow(
        CameraState(ConnectionState.DESCONECTADA, name, false, false, null, null, null, false, "", false, address)
    )
    @JvmField val state: StateFlow<CameraState> = stateCell
    @JvmField val stateFlow: StateFlow<CameraState> = stateCell

    /**
     * The camera's last status values (status id to value bytes), null until the camera answered
     * a status query on this connection and while it records (status 10): ConnectionWatchdogJob
     * waits for a camera that answers and is not recording before it starts it, ReconnectJob for
     * the recording before it stops it.
     */
    @JvmField val flow = MutableStateFlow<Map<Int, ByteArray>?>(null)

    /** Set when this app started the camera's recording (and so has to stop it). */
    @JvmField @Volatile var powerPending = false

    /** Told when a camera this app set recording answers, with the time (AccountEditor.elapsedSeconds). */
    @JvmField var onPower: (GoProBleClient, Double) -> Unit = { _, _ -> }

    /** Complete messages from the camera: ((response characteristic, command id), message). */
    @JvmField val notifications = MutableSharedFlow<Pair<Pair<UUID, Byte>, ByteArray>>(extraBufferCapacity = 64)

    private val reassemblers = HashMap<UUID, PacketReassembler>()
    // One GATT operation at a time: Android drops a second one started before the first ends.
    private val gattLock = Mutex()
    private var connectJob: Job? = null

    val deviceLabel: String get() = "a câmera " + (stateCell.value.nome ?: address)

    private fun setState(situacao: ConnectionState, erro: String) {
        stateCell.value = CameraState.copy(stateCell.value, situacao, null, false, false, null, null, null, false, erro, false, 0x2fe)
    }

    /** Starts a connection unless one is up or under way; [reason] goes to the state text on failure. */
    fun connect(reason: String) {
        if (connected || connectJob?.isActive == true) return
        connectJob = scope.launch(Dispatchers.IO) {
            setState(ConnectionState.CONECTANDO, "")
            try {
                flow.value = null
                open()
                connected = true
                setState(ConnectionState.CONECTADA, "")
                // The status is read at once and then every 5 s while the link stays up.
                while (connected && !disconnected) {
                    initialize()
                    delay(STATUS_PERIOD_MS)
                }
                if (disconnected) {
                    close()
                    setState(ConnectionState.DESCONECTADA, "")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A refused permission (SecurityException) ends the attempt as a failure too.
                close()
                setState(ConnectionState.DESCONECTADA, "$reason: ${e.message}")
            }
        }
    }

    private suspend fun open() {
        val manager = context.getSystemService(BluetoothManager::class.java)
        val adapter = manager?.adapter ?: throw ConnectionException("o celular não tem Bluetooth")
        if (!adapter.isEnabled) throw ConnectionException("o Bluetooth está desligado")
        val device = adapter.getRemoteDevice(address)
        disconnected = false
        val result = O4.h0_2()
        connectResult = result
        // ConnectGattAction stores the new gatt on this client; connectGatt is called on the main thread.
        withContext(Dispatchers.Main, O4.y_2.block<Any?>(ConnectGattAction(this, device, null) as Function2<*, *, *>))
        if (withTimeoutOrNull(15_000) { result.B() } != true) throw ConnectionException("$deviceLabel não respondeu")
        if (!discoverServices()) throw ConnectionException("$deviceLabel não mostrou os serviços")
        val g = gatt ?: throw ConnectionException("conexão fechada")
        val service = g.getService(GattUuids.goproServiceUuid) ?: throw ConnectionException("$deviceLabel não tem o serviço da GoPro")
        // Each response characteristic gets its notifications turned on, one after the other.
        for (uuid in GattUuids.notifyUuids) {
            val characteristic = service.getCharacteristic(uuid) ?: continue
            g.setCharacteristicNotification(characteristic, true)
            val cccd = characteristic.getDescriptor(GattUuids.cccdUuid) ?: continue
            if (writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != 0) {
                throw ConnectionException("$deviceLabel recusou as notificações")
            }
        }
    }

    suspend fun discoverServices(): Boolean = gattLock.withLock {
        val g = gatt ?: return false
        val result = O4.h0_2()
        servicesResult = result
        if (!g.discoverServices()) return false
        withTimeoutOrNull(10_000) { result.B() } == true
    }

    /** The GATT status of the descriptor write on the current gatt, or -1 when it failed or timed out. */
    suspend fun writeDescriptor(descriptor: BluetoothGattDescriptor, value: ByteArray): Int = gattLock.withLock {
        val g = gatt ?: return -1
        val result = O4.h0_2()
        descriptorWriteResult = result
        val started = if (Build.VERSION.SDK_INT >= 33) {
            g.writeDescriptor(descriptor, value) == 0
        } else {
            descriptor.setValue(value)
            g.writeDescriptor(descriptor)
        }
        if (!started) return -1
        (withTimeoutOrNull(5_000) { result.B() } as Int?) ?: -1
    }

    /** Writes one packet and waits for its confirmation; false when it failed or was not confirmed in 3 s. */
    suspend fun writeChunk(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray): Boolean = gattLock.withLock {
        val result = O4.h0_2()
        writeResult = result
        val type = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        val started = if (Build.VERSION.SDK_INT >= 33) {
            g.writeCharacteristic(characteristic, value, type) == 0
        } else {
            characteristic.writeType = type
            characteristic.setValue(value)
            g.writeCharacteristic(characteristic)
        }
        started && withTimeoutOrNull(3_000) { result.B() } == 0
    }

    /** Reads a characteristic of the camera service; null when it failed. */
    suspend fun readCharacteristic(uuid: UUID): ByteArray? = gattLock.withLock {
        val g = gatt ?: return null
        val characteristic = g.getService(GattUuids.goproServiceUuid)?.getCharacteristic(uuid) ?: return null
        val result = O4.h0_2()
        readResult = result
        if (!g.readCharacteristic(characteristic)) return null
        withTimeoutOrNull(5_000) { result.B() } as ByteArray?
    }

    /**
     * Sends a command on the command characteristic (0072) and waits up to [timeoutMillis] for the
     * camera's answer on 0073 with the same command id; null when not connected or unanswered.
     */
    suspend fun send(command: ByteArray, timeoutMillis: Long = 3_000): ByteArray? {
        val g = gatt ?: return null
        if (!connected) return null
        val characteristic = g.getService(GattUuids.goproServiceUuid)?.getCharacteristic(GattUuids.characteristic0072Uuid) ?: return null
        return ChunkedSendJob(command, this, g, characteristic, timeoutMillis, GattUuids.characteristic0073Uuid, command[0]) as ByteArray?
    }

    /**
     * Reads the status values GattUuids.supportedCodes names (query 0x13 on 0076, answer on 0077:
     * id, result, then id-length-value triples) into [flow] and the state; null when unanswered.
     */
    suspend fun initialize(): Map<Int, ByteArray>? {
        val g = gatt ?: return null
        val characteristic = g.getService(GattUuids.goproServiceUuid)?.getCharacteristic(GattUuids.characteristic0076Uuid) ?: return null
        val command = GattUuids.buildIdCommand(GattUuids.supportedCodes)
        val answer = ChunkedSendJob(command, this, g, characteristic, 3_000, GattUuids.characteristic0077Uuid, command[0]) as ByteArray?
        if (answer == null || answer.size < 2 || answer[1].toInt() != 0) return null
        val values = LinkedHashMap<Int, ByteArray>()
        var i = 2
        while (i + 2 <= answer.size) {
            val id = answer[i].toInt() and 0xff
            val length = answer[i + 1].toInt() and 0xff
            if (i + 2 + length > answer.size) break
            values[id] = answer.copyOfRange(i + 2, i + 2 + length)
            i += 2 + length
        }
        fun number(id: Int): Long? = values[id]?.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) }
        fun flag(id: Int): Boolean = (number(id) ?: 0L) != 0L
        flow.value = values.takeUnless { flag(10) }
        // Status ids: 6 hot, 8 busy, 10 recording, 33 SD card, 35 video time left, 70 battery
        // percentage, 82 ready.
        stateCell.value = CameraState.copy(
            stateCell.value, null, null, flag(10), flag(8), number(70)?.toInt(), number(35), number(33)?.toInt(), flag(6), null, flag(82), 0x103
        )
        return values
    }

    /**
     * Starts ([record] true) or stops the recording (the shutter command, 0x01) and reads the
     * status again; true when the camera accepted the command.
     */
    suspend fun refreshStatus(record: Boolean): Boolean {
        val answer = send(GattUuids.buildPacket(1, byteArrayOf(if (record) 1 else 0)))
        val accepted = answer != null && answer.size >= 2 && answer[1].toInt() == 0
        initialize()
        return accepted
    }

    /** Ends this camera's link: the session ([reason]) no longer needs it. */
    fun markSessionLost(reason: String) {
        disconnect()
    }

    /** Suspends until the camera is connected. */
    suspend fun awaitConnection() {
        stateCell.first { it.isConnected }
    }

    fun close() {
        connected = false
        flow.value = null
        val g = gatt
        gatt = null
        try {
            g?.disconnect()
            g?.close()
        } catch (_: Exception) {
        }
    }

    fun disconnect() {
        connectJob?.cancel()
        close()
        setState(ConnectionState.DESCONECTADA, "")
    }

    companion object {
        const val STATUS_PERIOD_MS = 5_000L

        /** A notification of [uuid]: its packets joined into one message, then handed out by command id. */
        @JvmStatic
        fun handleNotification(client: GoProBleClient, uuid: UUID, packet: ByteArray) {
            val message = synchronized(client.reassemblers) {
                client.reassemblers.getOrPut(uuid) { PacketReassembler() }.feedPacket(packet)
            } ?: return
            if (message.isEmpty()) return
            client.notifications.tryEmit((uuid to message[0]) to message)
        }
    }

    /**
     * The camera's pairing as saved in the settings ("gopros"): address, the camera's own name and
     * the label the user gave it (empty when none). Renaming the camera replaces it.
     */
    @JvmField var pairing: app.session3.PairedGoPro = app.session3.PairedGoPro(address, name, "")

    /**
     * Reads [uuid] of the camera's service [serviceUuid] (its Wi-Fi access point, b5f90001...,
     * for the clip import); null when it is missing, failed or timed out.
     */
    suspend fun readServiceCharacteristic(serviceUuid: UUID, uuid: UUID): ByteArray? = gattLock.withLock {
        val g = gatt ?: return null
        val characteristic = g.getService(serviceUuid)?.getCharacteristic(uuid) ?: return null
        val result = O4.h0_2()
        readResult = result
        if (!g.readCharacteristic(characteristic)) return null
        withTimeoutOrNull(5_000) { result.B() } as ByteArray?
    }
}
