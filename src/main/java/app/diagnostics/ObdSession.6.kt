package app.diagnostics

import app.bluetooth.ObdAdapter
import app.bluetooth.ObdTransport
import app.store.SessionStore
import app.telemetry.CallbackDispatcher
import app.telemetry.ClockSync
import app.util.toHex
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObdSession(
    val callbackDispatcher: CallbackDispatcher,
    val clockSync: ClockSync,
    val pidReader: PidPollingReader,
    val scope: T4.c_2,
) : EcuSource {

    var sessionStore: SessionStore? = null

    @Volatile
    var adapter: ObdAdapter? = null

    @Volatile
    var transport: ObdTransport? = null

    // 1 = conectado
    @Volatile
    var connectionState = 0

    var lastActivityMs = 0L

    @Volatile
    var stopping = false

    val mutex = Mutex()

    @Volatile
    var lastError: String = ""

    val cache = ConcurrentHashMap<Any, Any>()

    // Último cabeçalho ATSH enviado ao adaptador.
    var currentHeader: String? = null

    override suspend fun requestCan(
        canId: Int,
        request: ByteArray,
        responderIds: ArrayList<Int>,
        timeoutMs: Int,
        expectMulti: Boolean,
    ): Map<Int, ByteArray> {
        ensureConnected()
        // Throws with code 0 unless the adapter exists and the state is 1.
        val adapter = this.adapter?.takeIf { connectionState == 1 }
            ?: throw ObdException(lastError, 0)
        if (!adapter.isCan() || adapter.isExtendedId() || canId > 0x7FF) {
            val protocol = adapter.protocolName
            throw ObdException(
                "o carro n\u00e3o respondeu numa rede CAN de 11 bits (" +
                    protocol.ifEmpty { "protocolo ?" } + ")",
                501,
            )
        }
        // The lock covers both the header switch and the query, so a concurrent request cannot
        // change ATSH between them.
        return mutex.withLock {
            // O cabeçalho só é reenviado quando o CAN id muda.
            val header = String.format("%03X", canId)
            if (header != currentHeader) {
                adapter.sendCommand("ATSH$header")
                currentHeader = header
            }
            val responses = LinkedHashMap<Int, ByteArray>()
            // Null when the request is empty.
            val serviceId = request.firstOrNull()?.let { it.toInt() and 0xff }
            // Adds 2000 ms to the caller's timeout, so 500 becomes 2500 ms.
            val frames = adapter.queryFrames(toHex(request), timeoutMs = timeoutMs + 2000L)
            for (frame in frames) {
                val id = frame.id.toInt()
                if (responderIds.contains(id)) {
                    val previous = responses[id]
                    if (previous != null) {
                        // Mantém a resposta já aceita; só troca uma que não era resposta ao serviço.
                        if (isResponseFrom(serviceId, previous)) continue
                        // Multiple frames from one responder keep a single payload: a later frame
                        // replaces the stored one only if the stored one is not a service response
                        // and the new one is.
                        if (!isResponseFrom(serviceId, frame.data)) continue
                    }
                    responses[id] = frame.data
                }
            }
            responses
        }
    }

    override suspend fun setMonitoring(enabled: Boolean) {
        unsupported()
    }

    override suspend fun setScale(value: Double) {
    }

    override suspend fun selectChannel(channel: Int?) {
        unsupported()
    }

    override suspend fun isWriteSupported(): Boolean = false

    override suspend fun setPollInterval(intervalMs: Long, index: Int) {
    }
}
