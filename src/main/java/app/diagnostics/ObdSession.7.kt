package app.diagnostics

import O4.o0_2
import T4.c_2
import app.bluetooth.ConnectionException
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdPidTable
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.session3.AppPreferences
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObdSession(
    private val config: AppPreferences,
    private val actionSource: SessionActionSource,
    private val byteSource: CallbackDispatcher,
    private val alternateStore: SessionActionSource,
    private val options: Sink,
) : EcuSource {

    @Volatile private var connection: ObdAdapter? = null
    @Volatile private var adapter: ObdTransport? = null
    @Volatile private var closed = false

    @Volatile private var readState: ByteTransport? = null
    private var job: o0_2? = null

    private lateinit var dispatcher: c_2
    private val mutex = Mutex()
    private var clockOffset = 0L

    @Volatile private var attempts = 0

    @Volatile private var vin: String? = null

    override fun currentSink(): Sink = options

    private val timeoutMillis = 8000L

    private var ecus: List<Session> = emptyList()
    private val responseCache = ConcurrentHashMap<String, List<Response>>()
    private val failedChannels = HashSet<Long>()
    private val excludedPids = HashSet<Long>()

    private val failedPids = HashSet<Long>()

    suspend fun scanEcus(obd: ObdAdapter) = mutex.withLock {
        setHeader(obd, null)
        val found = LinkedHashMap<Long, Session>()
        val expected = HashSet<Long>()
        var offset = 0
        // Offsets step by 32 from 0 to 224, giving requests 0100 to 01E0.
        while (offset < 8 * 32) {
            val cmdHex = String.format("01%02X", offset)
            val frames = obd.queryFrames(cmdHex, null, 4000L)
            var more = false
            for (frame in frames) {
                // Past the first block, only ECUs that set bit 0 in the previous block are read,
                // so stray frames cannot add an ECU there.
                if (offset > 0 && frame.timestamp !in expected) continue
                val pids = ObdResponseParser.parsePidResponses(frame.data, listOf(offset))
                val data = pids[offset] ?: continue
                if (data.size < 4) continue
                val ecu = found.getOrPut(frame.timestamp) { Session(frame.timestamp) }
                // The four bytes form a big-endian word: 0x80, 0x00, 0x00, 0x01 gives 0x80000001,
                // and its bit 0 asks for the next block.
                val word =
                    ((data[0].toInt() and 0xFF) shl 24) or
                    ((data[1].toInt() and 0xFF) shl 16) or
                    ((data[2].toInt() and 0xFF) shl 8) or
                    (data[3].toInt() and 0xFF)
                ecu.buffer[offset / 32] = word

                // bit 0 set: this ECU also answers for the next block of 32 PIDs
                if ((word and 1) != 0) {
                    expected.add(frame.timestamp)
                    more = true
                } else {
                    expected.remove(frame.timestamp)
                }
            }
            // Scanning ends once no ECU asks for another block.
            if (!more) break

            offset += 32
        }
        if (found.isEmpty()) error("nenhuma ECU respondeu")
        ecus = found.values.sortedWith(SessionOrder())

        for (ecu in ecus) {
            val id = ecu.timestamp
            ecu.open = id !in excludedPids
            ecu.pending = id in failedPids || alternateStore.definitions().findEntry(id) != null
            if (obd.isCanProtocol()) {
                ecu.active = true
                setHeader(obd, ecu)
                val length = if (ecu.open) 1 else null
                // A silent ECU is marked inactive instead of ending the scan.
                ecu.active = try {
                    obd.queryFrames("0100", length).any { it.timestamp == id }
                } catch (ecuSilent: ConnectionException) {
                    addLog("ECU ${formatHex(ecu)}: sem resposta à pergunta direta; só a geral")
                    false
                }
            }
            val supported = ArrayList<Int>()
            for (pid in 1 until 0x100) {
                if (isPidSupported(ecu, pid) && pid in ObdPidTable.pidCategories) {
                    // Multiples of 32 are the block-support PIDs, so they are left out.
                    if (pid % 32 != 0) supported.add(pid)
                }
            }
            // Lists every pair with first below second, in order: [4, 5, 12] gives [4,5], [4,12],
            // [5,12].
            val groups = supported.flatMap { first ->
                supported.filter { it > first }.map { second -> listOf(first, second) }
            }
            // This takes the first ascending pair whose combined response fits in 7 bytes. A pair
            // with unknown length counts as 99 and is never picked, and no fitting pair leaves the
            // list empty, so the pair test is skipped.
            val window = groups.firstOrNull { group ->
                (ObdResponseParser.expectedResponseLength(group) ?: 99) <= 7
            }.orEmpty()
            if (window.size == 2 && id !in failedChannels) {
                setHeader(obd, ecu)
                try {
                    val request = "01" + window.joinToString("") { String.format("%02X", it) }
                    val length = countFrames(ecu, window)
                    val frames = obd.queryFrames(request, length)
                    ecu.closed = frames.any {
                        it.timestamp == id &&
                            ObdResponseParser.parsePidResponses(it.data, window).size == 2
                    }
                } catch (silent: ConnectionException) {
                    // The failure persists across scans, so later scans do not retry this ECU with
                    // two PIDs.
                    failedChannels.add(id)
                    addLog("ECU ${formatHex(ecu)}: sem resposta a dois PIDs juntos; um PID por vez")
                    ecu.closed = false
                }
            }
        }
        refreshSelection()
    }

    override suspend fun resetState(): ByteTransport? {
        startPolling()
        return readState
    }

    override suspend fun pingServer(): List<Any> = emptyList()
}
