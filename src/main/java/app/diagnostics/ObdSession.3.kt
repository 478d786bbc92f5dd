package app.diagnostics

import app.bluetooth.DtcDescriptor
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.capture.SessionRepository
import app.io.Sink
import app.session3.AppPreferences
import app.storage.SessionStore
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.Volatile

class ObdSession(
    private val config: AppPreferences,
    private val logger: SessionRepository,
    private val byteSource: CallbackDispatcher,
    private val alternateStore: SessionActionSource,
    private val options: Sink,
    private val dispatcher: CoroutineScope,
    private val mutex: Mutex,
    private val timeoutMillis: Long
) : EcuSource {

    private var failureTimestamp: Long = 0
    private var job: SessionStore? = null
    @Volatile var connection: ObdAdapter? = null
    @Volatile private var adapter: ObdTransport? = null
    @Volatile private var attempts: Int = 0
    private var clockOffset: Long = 0
    @Volatile private var closed: Boolean = false
    private var deadline: Long = 0
    private var ecus: List<Session> = emptyList()
    @Volatile private var entries: Any? = null
    @Volatile private var vin: Any? = null
    private val responseCache = ConcurrentHashMap<Any, Any>()
    private val failedChannels = HashSet<Any>()
    @Volatile private var deferredRequests: String? = null
    @Volatile private var readState = DtcReading()

    override suspend fun clearFaults(code: String) {
        ensureConnected()
        val h = connection ?: return
        readState = readState.copy(tarefa = 3)
        dispatcher.launch(block = ClearFailuresTask(this, h, null))
    }

    suspend fun readFaults(message: String?) {
        val h = connection
        if (h == null) {
            readState = readState.copy(tarefa = 0, mensagem = "O adaptador desconectou.")
            return
        }
        try {
            val mods = ArrayList<ModuleFaults>()
            var vinText = ""
            var calibText = ""
            // The lock is held across every target switch and request, so other callers cannot
            // interleave their own requests.
            mutex.withLock {
                for (ecu in ecus) {
                    selectTarget(h, ecu)
                    val byCode = LinkedHashMap<String, Int>()
                    var ok = false
                    // Each service sets its own bit in a code's flags: 03 sets 1, 07 sets 2 and 0A
                    // sets 4. A code reported by several services collects them all, so 03 and 0A
                    // together give 5.
                    for (svc in listOf("03" to 1, "07" to 2, "0A" to 4)) {
                        val frames = h.requestFrames(svc.first, timeoutMillis = 3000L)
                        for (f in frames) {
                            // Frames whose timestamp differs from this ECU's are skipped, so other
                            // modules' replies are not counted here.
                            if (f.timestamp != ecu.timestamp) continue
                            val dtcs = ObdResponseParser.parseDtcs(f.data, h.isCanProtocol(), svc.first.toInt(16))
                            for (code in dtcs) {
                                val existing = byCode[code] ?: 0
                                byCode[code] = existing or svc.second
                            }
                            // A matching frame counts as a reply even when it holds no codes,
                            // which yields status 1 rather than 2.
                            ok = true
                        }
                    }
                    val faults = byCode.map { e ->
                        val code = e.key
                        val flags = e.value
                        // Bit 1 wins over bit 2, so flags 3 give 'G' and flags 6 give 'P'. Only
                        // flags of exactly 4 give 'M'.
                        val status = when {
                            flags and 1 != 0 -> 'G'
                            flags and 2 != 0 -> 'P'
                            else -> 'M'
                        }
                        Fault(code, status, flags, DtcDescriptor.describeCode(code))
                    }
                    // IDs 0x7E8..0x7EF are shown as 0x7E0..0x7E7
                    var headerId = ecu.timestamp
                    if (headerId in 2024L..2031L) {
                        headerId -= 8
                    }
                    // For example, 2024 (0x7E8) drops to 0x7E0 and formats as "7E0".
                    val txHeader = String.format("%03X", headerId)
                    val name = DtcDescriptor.moduleName(ecu.timestamp)
                    // IDs outside the remapped range also show their raw value in the name.
                    val suffix = if (ecu.timestamp in 2024L..2031L) "" else " (${formatHex(ecu)})"
                    mods.add(ModuleFaults(txHeader, "$name$suffix", supported = true, status = if (ok) 1 else 2, ignora = false, faults = faults))
                }
                // VIN and calibration come from the last ECU only. With no ECUs, the filters drop
                // every frame.
                val last = ecus.lastOrNull()
                selectTarget(h, last)
                val vinFrames = h.requestFrames("0902", timeoutMillis = 3000L)
                val vinLines = vinFrames.filter { l -> last != null && l.timestamp == last.timestamp }.map { it.data }
                vinText = ObdResponseParser.sanitizeText(vinLines)
                val calibFrames = h.requestFrames("0904", timeoutMillis = 3000L)
                val calibLines = calibFrames.filter { l -> last != null && l.timestamp == last.timestamp }.map { it.data }
                calibText = ObdResponseParser.sanitizeText(calibLines)
            }
            failureTimestamp = System.currentTimeMillis() / 1000
            val total = mods.fold(0) { sum2, mm -> sum2 + mm.faults.size }
            readState = DtcReading(
                tarefa = 0,
                porcentagem = 100,
                leituras = readState.leituras + 1,
                mensagem = message ?: "${mods.size} módulo(s) lido(s), $total falha(s) no total",
                vinVeiculo = vinText,
                calibracao = calibText,
                modulos = mods
            )
        } catch (ex: Exception) {
            // On failure, the previous modules and reading count are kept.
            readState = readState.copy(tarefa = 0, mensagem = "A leitura falhou: ${ex.message}")
        }
    }

    override suspend fun applyValues(values: Map<*, *>) {
        unsupported()
    }
}
