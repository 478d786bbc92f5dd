package app.diagnostics

import android.os.SystemClock
import app.bluetooth.EcuNames
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdPidTable
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.bluetooth.PidInfo
import app.can.CanEntry
import app.can.CanRecorder
import app.capture.SessionRepository
import app.custom.CustomPid
import app.session3.AppPreferences
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/**
 * Live OBD-II session: brings the adapter up, finds which ECUs respond and reads from them in a
 * loop.
 */
class ObdSession(
    val prefs: AppPreferences,
    val armazem: SessionRepository,
    val actionSource: SessionActionSource<ObdTransport?>,
    val callbacks: CallbackDispatcher,
    val secondarySource: SessionActionSource<*>,
) : DiagnosticsSource {
    var lastReadAt: Long = 0L

    var pollJob: Job? = null

    /** Currently open adapter, if one is connected. */
    @Volatile var adapter: ObdAdapter? = null

    @Volatile var transport: ObdTransport? = null

    /** 0 while connecting, 1 while reading. */
    @Volatile var attempts = 0

    var clockOffset: Long = 0L

    var lastPollAt: Long = 0L

    var lastRateAt: Long = 0L

    var lastStatusAt: Long = 0L

    @Volatile var errorCount = 0

    @Volatile var paused = false

    @Volatile var closing = false

    val readOptions = DtcReadOptions(false, false, false, false)

    val dispatcher = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val mutex = Mutex()

    /** Status text shown to the user. */
    @Volatile var entries = "desligado"

    /**
     * Range is 1 to 0x7FFFFFFF. The low bit is forced on, so the nonce is odd and never zero.
     */
    val sessionNonce: Long = (Random.nextInt() and 0x7fffffff).toLong() or 1L

    /**
     * Starts somewhere from 0 to 0x3FFFFFFF.
     */
    var sequenceNumber: Long = (Random.nextInt() and 0x3fffffff).toLong()

    var ecus: List<ObdEcu> = emptyList()

    @Volatile var activeChannels: Any = emptyList<Any>()

    @Volatile var deferredRequests: Any = emptyList<Any>()

    @Volatile var pendingChannels: Any = emptyList<Any>()

    val responseCache = ConcurrentHashMap<Any, Any>()

    var voltage = ""

    var currentHeader = ""

    val failedChannels = HashSet<Any>()

    val excludedPids = HashSet<Any>()

    val failedPids = HashSet<Any>()

    val logLines = ArrayDeque<String>()

    @Volatile var statusDetail = ""

    @Volatile var canEntries: List<CanEntry> = SessionRepository.loadCanEntries(armazem.directory, "CAN")

    @Volatile var generation = 1L

    val tracker = CanRecorder { addLog(it) }

    init {
        // The counter never starts below the highest stored entry number. With no stored entries
        // it keeps its own value.
        tracker.eventCount = max(tracker.eventCount, canEntries.maxOfOrNull { it.number } ?: 0)
    }

    @Volatile var dtcReading = DtcReading(0, 0, 0, "", "", "", emptyList())

    override suspend fun requestMode(mode: Int): Any? = unsupported()

    override suspend fun resetEcu(): Any? = unsupported()

    override suspend fun readDid(did: Int): Any? = unsupported()

    override suspend fun runRoutine(
        routine: Int,
        onProgress: (Int) -> Unit,
    ): Any? = unsupported()

    /**
     * Stops the service and disconnects in one step.
     */
    fun disconnect() {
        // Stops the poll job, then every coroutine in the scope, and only then closes the
        // transport.
        pollJob?.cancel()
        dispatcher.cancel()
        transport?.close()
    }

    companion object {
        /** Hex form of the ECU address, padded to two or three digits. */
        @JvmStatic
        fun formatAddress(ecu: ObdEcu): String {
            val address = ecu.address
            // Example: 0x10 gives "10", 0x7E8 gives "7E8", and 0x18DAF110 gives "18DAF110" with no
            // padding.
            if (address > 4095L) return "%X".format(address)
            if (address > 255L) return "%03X".format(address)
            return "%02X".format(address)
        }

        @JvmStatic
        fun addChannel(
            config: JSONObject,
            channels: ArrayList<Channel>,
            session: ObdSession,
            ecu: ObdEcu,
            pid: Int,
            name: String,
            unit: String,
            decimals: Int,
            defaultCharted: Boolean,
            key: String,
            info: PidInfo,
            custom: CustomPid?,
            group: String,
        ) {
            val flags = config.optJSONArray(key)
            // The index is the channel's position in the list before it is added.
            val index = channels.size
            val address = formatAddress(ecu)
            val ecuName = EcuNames.nameOf(ecu.address)
            val pidHex = "%02X".format(pid)
            var selected = false
            // Saved flags [selected, charted] take precedence. Without them, only a custom PID
            // with an expression starts selected.
            if (flags != null) {
                selected = flags.optBoolean(0)
            } else if (custom != null && custom.expression.isNotEmpty()) {
                selected = true
            }
            val charted = if (flags != null) flags.optBoolean(1) else defaultCharted
            val labels = if (custom != null) custom.labels else emptyMap()
            val channelInfo = ChannelInfo(index, address, ecuName, pidHex, name, unit, decimals, selected, charted, labels, group)
            channels.add(Channel(channelInfo, ecu, pid, info, key, custom))
        }

        @JvmStatic
        fun unsupported(): Nothing = throw AdapterException("o adaptador gen\u00e9rico n\u00e3o tem esse recurso", 501)

        /** True for a positive reply to [service] (service + 0x40) or a negative reply (0x7F) naming it. */
        @JvmStatic
        fun isResponseTo(
            service: Int?,
            bytes: ByteArray,
        ): Boolean {
            // An empty reply matches nothing.
            val first = bytes.firstOrNull() ?: return false
            val code = first.toInt() and 0xff
            // Example: service 0x01 matches a reply starting 0x41, or 0x7F 0x01. A null service
            // never matches.
            return service != null &&
                (code == service + 64 || code == 127 && bytes.size > 1 && (bytes[1].toInt() and 0xff) == service)
        }

        /** Looks the PID up in the ECU's supported-PID bitmap, most significant bit first. */
        @JvmStatic
        fun isPidSupported(
            ecu: ObdEcu,
            pid: Int,
        ): Boolean {
            val index = pid - 1
            val word = index / 32
            if (word >= 0) {
                val supported = ecu.supportedPids
                // A PID past the end of the bitmap counts as unsupported.
                if (word < supported.size) {
                    // Example: PID 0x21 (33) gives index 32, word 1 and bit 31, the top bit of the
                    // second word.
                    val bit = 31 - index % 32
                    if ((supported[word] shr bit and 1) != 0) return true
                }
            }
            return false
        }

        @JvmStatic
        suspend fun runConnectionLoop(session: ObdSession) {
            while (coroutineContext.isActive) {
                val channelConfig = session.actionSource.current()
                if (channelConfig == null) {
                    session.entries = "escolha o adaptador em \u22ee \u203a Configura\u00e7\u00f5es"
                    // No adapter chosen: checks again every 2 s without touching a transport.
                    delay(2_000)
                    continue
                }
                session.transport = channelConfig
                try {
                    session.entries = "conectando: ${channelConfig.deviceName}"
                    channelConfig.read()
                    val ella = ObdAdapter(channelConfig)
                    session.adapter = ella
                    session.clockOffset = SystemClock.elapsedRealtime()
                    ella.initialize { session.addLog(it) }
                    session.voltage = ella.readVoltage()
                    session.entries = "procurando as ECUs"
                    session.scanEcus(ella)
                    // Set only after the ECU scan, so failures before this point are reported as
                    // "conectando".
                    session.attempts = 1
                    session.entries = "lendo"

                    val adapterId = ella.deviceName.ifEmpty { "adaptador" }
                    val adapterProtocol = ella.protocolName.ifEmpty { "protocolo ?" }
                    val activeEcuHeaders = session.ecus.joinToString(" ") { formatAddress(it) }

                    session.addLog("lendo: $adapterId, $adapterProtocol, ECUs $activeEcuHeaders")

                    session.pollLoop(ella)
                } catch (e: Exception) {
                    // Rethrows only when this coroutine is itself cancelled. A cancellation raised
                    // elsewhere while still active counts as a failed attempt, and the loop
                    // retries.
                    if (e is CancellationException && !coroutineContext.isActive) throw e
                    val operation = if (session.attempts == 1) "lendo" else "conectando"
                    session.entries = "sem resposta: ${e.message ?: e.javaClass.simpleName}"
                    session.addLog("caiu ($operation): ${e.message ?: e.javaClass.simpleName}")
                } finally {
                    session.attempts = 0
                    session.adapter = null
                    session.currentHeader = ""
                    channelConfig.close()
                }

                // Also waits here after pollLoop returns normally, so reconnects are at least 2 s
                // apart.
                delay(2_000)
            }
        }

        /** Sends [cmd] and writes the exchange to [log]; null when the adapter did not answer. */
        @JvmStatic
        suspend fun query(
            ella: ObdAdapter,
            log: StringBuilder,
            cmd: String,
            timeoutMs: Long = 3_000L,
        ): List<String>? {
            val start = SystemClock.elapsedRealtime()
            return try {
                val lines = ella.sendAndReceive(cmd, timeoutMs, false)
                log.append(">$cmd  (${SystemClock.elapsedRealtime() - start} ms)\n")
                for (line in lines) log.append("  $line\n")
                lines
            } catch (e: Exception) {
                // As in the connection loop, a cancellation while the coroutine is still active is
                // logged as no answer, and null is returned.
                if (e is CancellationException && !coroutineContext.isActive) throw e
                log.append(">$cmd  sem resposta em $timeoutMs ms\n")
                null
            }
        }

        /** True when some line holds a valid "4100" supported-PID answer, with or without a header in front. */
        @JvmStatic
        fun hasSupportedPids(lines: List<String>?): Boolean {
            if (lines == null || lines.isEmpty()) return false
            for (line in lines) {
                val compact = line.replace(" ", "").uppercase()
                // Offsets allow for a header before "4100". "7E8 06 41 00 BE 3E A8 13" compacts
                // with "4100" at offset 5. The 12 characters are "4100" plus four bitmap bytes.
                val found =
                    listOf(0, 5, 6, 10).any { offset ->
                        val end = offset + 12
                        compact.length >= end &&
                            compact.startsWith("4100", offset) &&
                            ObdResponseParser.parseSupportedPids(compact.substring(offset, end)) != null
                    }
                if (found) return true
            }
            return false
        }

        /**
         * Number of CAN frames the answer to a multi-PID request needs (7 data bytes per frame),
         * or null when the ECU does not take such requests or a PID has no known length.
         */
        @JvmStatic
        fun frameCount(
            ecu: ObdEcu,
            pids: List<Int>,
        ): Int? {
            if (!(ecu.isCan && ecu.multiPidRequests)) return null
            var length = 1
            for (pid in pids) {
                // A PID missing from the length table makes the whole request unsized, so null is
                // returned.
                val size = ObdPidTable.dataLengths[pid] ?: return null
                // Each PID adds its data length plus one more byte, on top of the single byte
                // counted at the start.
                length += size + 1
            }
            if (length <= 7) return 1
            // Example: PIDs with 2 and 4 data bytes give length 1 + 3 + 5 = 9, so 9 / 7 + 1 = 2
            // frames.
            return length / 7 + 1
        }
    }
}
