/*
 * Runs a live OBD-II session: runConnectionLoop picks a transport, initializes an ObdAdapter,
 * finds the ECUs with scanEcus, builds channel bindings in refreshSelection and request groups in
 * rebuildRequests, then stays in pollLoop until an exception or cancellation, retrying every 2
 * seconds. pollEcu sends mode 01 requests, decodes the replies through handleResponse into
 * responseCache, and steps an ECU down to simpler request styles when its replies come back
 * partial or empty. The ResponseHandler overrides read that shared state for the app: cached
 * values, the channel list and selection, adapter status, stored faults, drag runs and raw 11-bit
 * CAN requests. Adapter exchanges in pollEcu, the handshake, scanEcus, readFaults and writeBlock
 * run under one Mutex so headers and replies from different coroutines do not interleave.
 * runAdapterTest pauses this loop, runs a scripted command sequence on its own transport, and
 * restarts polling when it finishes.
 */
package app.diagnostics

import android.os.SystemClock
import app.bluetooth.ByteChunk
import app.bluetooth.ConnectionException
import app.bluetooth.DtcDescriptor
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdPidTable
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.bluetooth.PidInfo
import app.capture.SessionRepository
import app.data.DataDefinitions
import app.data.ParameterReading
import app.race.ValueFormatter
import app.racing.DragLaunch
import app.racing.RaceTracker
import java.io.File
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/**
 * Live OBD-II session: brings the adapter up, finds which ECUs respond and reads from them in a
 * loop.
 */
class ObdSession(
    val prefs: AppPreferences,
    val armazem: SessionRepository,
    val actionSource: SessionActionSource,
    val callbacks: CallbackDispatcher,
    val secondarySource: SessionActionSource,
) : ResponseHandler {
    /**
     * elapsedRealtime of the latest decoded reply, written by handleResponse.
     */
    var lastReadAt: Long = 0L

    /**
     * Job launched by startPolling; it is cancelled by disconnect and runAdapterTest, and its
     * isActive check keeps a second job from being started.
     */
    var pollJob: Job? = null

    /** Currently open adapter, if one is connected. */
    @Volatile var adapter: ObdAdapter? = null

    /**
     * Transport opened by the current connection attempt, kept so disconnect and runAdapterTest
     * can close it from outside the polling coroutine.
     */
    @Volatile var transport: ObdTransport? = null

    /** 0 while connecting, 1 while reading. */
    @Volatile var attempts = 0

    /**
     * elapsedRealtime when the adapter was created; logout subtracts it to report uptime in
     * seconds.
     */
    var clockOffset: Long = 0L

    var lastPollAt: Long = 0L

    var lastRateAt: Long = 0L

    /**
     * Wall-clock seconds of the last fault reading that finished, set at the end of readFaults.
     */
    var lastStatusAt: Long = 0L

    /**
     * pollLoop writes the number of answered requests per second here, measured over windows of at
     * least one second; sendCommand and logout report it.
     */
    @Volatile var errorCount = 0

    /**
     * Set by runAdapterTest; while true, startPolling launches nothing, so the test has the
     * adapter to itself.
     */
    @Volatile var paused = false

    /**
     * Raised by pollEcu and shrinkRequest after rebuildRequests, so pollLoop drops the rest of a
     * round built from the old request list; pollLoop lowers it again.
     */
    @Volatile var closing = false

    val readOptions = Features(false, false, false, false)

    /**
     * SupervisorJob keeps a failure in one child (the polling job, a fault reading) from
     * cancelling the others; IO dispatcher because adapter calls block.
     */
    val dispatcher = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Serializes adapter traffic and request rebuilds. Mutex is not reentrant, so code that holds
     * it must not call scanEcus, which takes it itself.
     */
    val mutex = Mutex()

    /** Status text shown to the user. */
    @Volatile var entries = "desligado"

    /**
     * Fixed for the life of this instance and returned in each ReadingSet; the mask makes it
     * non-negative and the or 1 makes it odd, so it is never zero.
     */
    val sessionNonce: Long = (Random.nextInt() and 0x7fffffff).toLong() or 1L

    var sequenceNumber: Long = (Random.nextInt() and 0x3fffffff).toLong()

    /**
     * ECUs found by the last scanEcus, sorted with SessionOrder. Each Session also holds the
     * request-style flags (open, closed, pending, active) and counters that pollEcu and
     * shrinkRequest change.
     */
    var ecus: List<Session> = emptyList()

    /**
     * Request groups sent on every round; rebuildRequests replaces the whole list.
     */
    @Volatile var activeChannels: List<PidGroup> = emptyList()

    /**
     * Single-PID requests for slow channels; pollLoop adds one of them per second, round robin.
     */
    @Volatile var deferredRequests: List<PidGroup> = emptyList()

    /**
     * Every channel of every found ECU, selected or not. Always replaced by a new list rather than
     * changed in place, so readers on other threads see one consistent list.
     */
    @Volatile var pendingChannels: List<Binding> = emptyList()

    /**
     * Keyed by channel index, holding Triple(elapsedRealtime, decoded value or null, raw bytes) of
     * the last reply. Cleared when refreshSelection builds new indexes.
     */
    val responseCache = ConcurrentHashMap<Any, Any>()

    /**
     * Adapter voltage text, read when connecting and again with each handshake.
     */
    var voltage = ""

    /**
     * Last header sent with ATSH. The finally block of runConnectionLoop empties it, so the first
     * setHeader on a new adapter always sends the header.
     */
    var currentHeader = ""

    /**
     * ECU addresses that must be asked one PID per request; scanEcus skips its two-PID probe for
     * them. Kept across reconnects.
     */
    val failedChannels = HashSet<Any>()

    /**
     * ECU addresses whose requests must not carry an expected frame count; scanEcus sets open to
     * false for them.
     */
    val excludedPids = HashSet<Any>()

    /**
     * ECU addresses limited to multi-PID groups whose answer fits in one frame; scanEcus and
     * pollLoop set pending from this set.
     */
    val failedPids = HashSet<Any>()

    /**
     * The 40 newest events, newest first; every access holds synchronized(logLines).
     */
    val logLines = ArrayDeque<String>()

    @Volatile var statusDetail = ""

    /**
     * Drag runs read from the repository file when the session is built; uploadBatch clears them.
     */
    @Volatile var canEntries: List<DragLaunch> = loadRuns(armazem.lock as File)

    /**
     * Version number of canEntries; uploadBatch bumps it, listEntries and deleteEntry report it.
     */
    @Volatile var generation = 1L

    /**
     * Drag-run timer; every access holds synchronized(tracker), because handleResponse feeds it
     * from the polling thread while deleteEntry and uploadBatch run on request threads.
     */
    val tracker = RaceTracker(ItemMapper(this, 0))

    init {
        // Continues numbering after the highest saved run: runs numbered 1, 2 and 5 with
        // eventCount 0 give 5; no saved runs leave eventCount as it was.
        tracker.eventCount = max(tracker.eventCount, canEntries.maxOfOrNull { it.number } ?: 0)
    }

    /**
     * Progress and result of the last fault reading; resetState returns it and readFaults,
     * submitReport and toggleFlag replace it.
     */
    @Volatile var dtcReading = DtcReading(0, 0, 0, "", "", "", emptyList<Any>())

    /**
     * This override and the others that call unsupported throw CodedException with code 501.
     */
    override suspend fun fetchSettings(mode: Int) = unsupported()

    override suspend fun updateEntry() = unsupported()

    override suspend fun fetchHistory(did: Int): String = unsupported()

    override suspend fun fetchFiltered(
        routine: Int,
        onProgress: (Float) -> Unit,
    ): ByteArray = unsupported()

    /**
     * Stops the service and disconnects in one step.
     */
    fun disconnect() {
        // The job is cancelled first so no new connection attempt starts, then the scope, and the
        // transport is closed last.
        pollJob?.cancel()
        dispatcher.cancel()
        transport?.close()
    }

    // Counters for the status card: requests sent, requests answered, requests with no PID in the reply.
    var bytesSent = 0L

    var bytesReceived = 0L

    var emptyCount = 0L

    /** Bumped whenever the channel list is rebuilt; the app sends it back with a new selection. */
    var deadline: Long = 0L

    /**
     * describeEcu's result when the channels were last built; pollLoop rebuilds the channels when
     * describeEcu returns something else.
     */
    @Volatile var ecuLabel: String = ""

    override fun currentSink(): Features = readOptions

    /**
     * A cold flow: each collector runs its own PollingLoop on the collector's coroutine.
     */
    override fun openScheduler(): Flow<Any?> = flow { PollingLoop(this@ObdSession).run(this) }

    fun addLog(s: String) {
        // %tT on the millisecond time gives the time of day as HH:MM:SS, so an event reads like
        // "14:05:09  text".
        val line = "%tT  %s".format(System.currentTimeMillis(), s)
        synchronized(logLines) {
            logLines.addFirst(line)
            // Trims from the old end so at most 40 lines remain.
            while (logLines.size > 40) logLines.removeLast()
        }
    }

    /**
     * The car definitions are whatever secondarySource returns at the moment of the call, so a
     * changed selection is seen on the next call.
     */
    fun definitions(): DataDefinitions = secondarySource.run() as DataDefinitions

    @Synchronized
    fun startPolling() {
        // runAdapterTest sets paused while holding this same monitor, so no launch can slip in
        // between the test's pause and its cancel.
        if (paused) return
        // Only one connection job runs; @Synchronized keeps two callers from both launching.
        if (pollJob?.isActive == true) return
        pollJob = dispatcher.launch { RefreshTask(this@ObdSession)() }
    }

    /** Garante que o polling está rodando e exige uma conexão ativa. */
    fun ensureConnected() {
        // A connection is counted as present as soon as runConnectionLoop creates the adapter,
        // before the ECU scan ends; writeBlock also checks attempts for that reason.
        startPolling()
        if (adapter == null) {
            // Code 0 with the current status text, so the caller sees why there is no connection.
            throw CodedException(entries, 0)
        }
    }

    /** Sends ATSH for [ecu] (the functional address when null), only when the header changes. */
    suspend fun setHeader(obd: ObdAdapter, ecu: Session?) {
        // Headers are only sent on CAN protocols; on others this returns without sending anything.
        if (!obd.isCanProtocol) return
        val header =
            when {
                // With no ECU the request goes to the functional address that every ECU hears.
                ecu == null -> if (obd.isElevenBitCan) "7DF" else "DB33F1"
                // A 29-bit reply 18DAF1xx comes from ECU xx, which takes requests at 18DAxxF1.
                ecu.timestamp > 0x7FFL -> "DA%02XF1".format(ecu.timestamp and 0xFF)
                // An 11-bit ECU answers 8 above its request id: 7E8 takes requests at 7E0.
                else -> "%03X".format(ecu.timestamp - 8)
            }
        // Skipping an unchanged header saves one adapter round trip on every request to the same
        // ECU.
        if (header == currentHeader) return
        obd.sendAndReceive("ATSH$header")
        currentHeader = header
    }

    /** Decodes the bytes of [pid] from [ecu] for every channel bound to them and keeps the values. */
    fun handleResponse(ecu: Session, pid: Int, data: ByteArray, time: Long) {
        lastReadAt = time
        for (binding in pendingChannels) {
            if (binding.session != ecu || binding.index != pid) continue
            val decoder = binding.decoder
            val info = binding.formula
            var value: Double? =
                if (decoder != null) {
                    decoder.decodeValue(data)
                } else if (info != null && data.size >= info.position + info.bytes) {
                    var raw = 0L
                    // shl and or are infix calls that group left to right, so this is (raw shl 8)
                    // or byte: bytes 0x1A 0xF8 give 6904, and a factor of 0.25 with offset 0 then
                    // gives 1726.
                    for (i in info.position until info.position + info.bytes) raw = raw shl 8 or (data[i].toLong() and 0xff)
                    raw * info.factor + info.offset
                } else {
                    null
                }
            // The ECU's speed goes through the calibration factor and feeds the drag-run timer.
            if (value != null && pid == 0x0D && decoder == null) {
                value = callbacks.invoke(value) as Double
                synchronized(tracker) { tracker.update(time, value) }
            }
            // The entry is replaced on every reply, so the cache holds only the newest value per
            // channel.
            responseCache[binding.canal.index] = Triple(time, value, data)
        }
    }

    override suspend fun sendCommand(): ReadingSet {
        // Calling any of these getters is what starts the connection job when it is not already
        // running.
        startPolling()
        val now = SystemClock.elapsedRealtime()
        val values = ArrayList<ChannelValue>()
        // Only selected channels that already have a reply are returned; the age is in
        // milliseconds, since both times come from elapsedRealtime.
        for (binding in pendingChannels) {
            if (!binding.canal.selected) continue
            @Suppress("UNCHECKED_CAST")
            val cached = responseCache[binding.canal.index] as Triple<Long, Double?, ByteArray>? ?: continue
            values.add(ChannelValue(binding.canal.index, cached.second, now - cached.first, cached.third))
        }
        // deadline is returned so the app can send it back with its next selection.
        return ReadingSet(sessionNonce, deadline, attempts, errorCount, false, values)
    }

    override suspend fun createEntry(): ChannelList {
        startPolling()
        // The list version goes out with the channels; saveSamples accepts only that version back.
        return ChannelList(deadline, pendingChannels.map { it.canal })
    }

    @Throws(CodedException::class)
    override suspend fun saveSamples(time: Long, first: ArrayList<Int>, second: ArrayList<Int>) {
        // Holding the mutex keeps pollEcu's own rebuildRequests from running at the same time as
        // this one.
        mutex.withLock {
            // A selection made on an older list is refused, as the board does.
            if (time != deadline) throw CodedException("lista mudou", 409)
            val saved = JSONObject()
            pendingChannels =
                pendingChannels.map { binding ->
                    val canal = Channel.copyWith(binding.canal, binding.canal.index in first, binding.canal.index in second, 0)
                    // Saved as key to [selected, slow]; addChannel reads the same two positions
                    // back when the channels are rebuilt.
                    saved.put(binding.key, org.json.JSONArray().put(canal.selected).put(canal.slow))
                    Binding(canal, binding.session, binding.index, binding.formula, binding.key, binding.decoder)
                }
            // The stored selection is replaced as a whole, so only keys of the current bindings
            // remain.
            prefs.prefs.edit().putString("elmSelecao", saved.toString()).apply()
            // The bump turns down any selection made on the list handed out before, and the
            // rebuild makes the next poll round use the new choice.
            deadline += 1
            rebuildRequests()
        }
    }

    override suspend fun logout(): SystemState {
        startPolling()
        val ella = adapter
        val obd =
            ObdState(
                attempts,
                if (ella != null && ella.isCanProtocol && !ella.isElevenBitCan) 29 else 11,
                ecus.map { formatAddress(it) },
                pendingChannels.size,
                pendingChannels.count { it.canal.selected },
                errorCount,
                bytesSent,
                bytesReceived,
                emptyCount,
                deadline,
            )
        // The diagnostic screen shows each (label, value) pair as a row of the adapter layout.
        val details = listOfNotNull(
            q4.g_2("Adaptador", ella?.deviceName?.ifEmpty { null } ?: "ELM327"),
            q4.g_2("Situação", entries),
            ella?.chipName?.ifEmpty { null }?.let { q4.g_2("Chip", it) },
            ella?.protocolName?.ifEmpty { null }?.let { q4.g_2("Protocolo", it) },
            voltage.ifEmpty { null }?.let { q4.g_2("Tensão", it) },
            synchronized(logLines) { logLines.firstOrNull() }?.let { q4.g_2("Último acontecimento", it) },
        )
        // Example: 125,400 ms since the adapter was created reports 125; no adapter reports 0.
        val uptime = if (ella != null) (SystemClock.elapsedRealtime() - clockOffset) / 1000 else 0L
        return SystemState(ella?.deviceName ?: "ELM327", ella?.chipName ?: "", uptime, entries, 0L, emptyList<Any>(), obd, details)
    }

    override suspend fun resetState(): DtcReading {
        startPolling()
        // Returns the snapshot as it stands; readFaults updates it from another coroutine as the
        // reading goes on.
        return dtcReading
    }

    /**
     * No saved reports exist for this adapter, so the list is always empty.
     */
    override suspend fun pingServer(): List<SavedReport> = emptyList()

    override suspend fun sendHandshake(): LogState = unsupported()

    override suspend fun login(): CaptureList = unsupported()

    override suspend fun fetchStatus(): Int {
        unsupported()
    }

    override suspend fun findByName(name: String, number: Int?): String = unsupported()

    override suspend fun fetchMapped(arrayField: Map<String, String>) {
        unsupported()
    }

    override suspend fun fetchCount(enabled: Boolean) {
        unsupported()
    }

    override suspend fun fetchById(number: Int?) {
        unsupported()
    }

    override suspend fun fetchItem(index: Int) {
        unsupported()
    }

    override suspend fun queryRecords(index: Int, text: String, valueFormatter: ValueFormatter): ByteArray {
        unsupported()
    }

    /**
     * These overrides accept the call and do nothing.
     */
    override suspend fun scaleValue(factor: Double) {
    }

    override suspend fun scheduleTask(time: Long, index: Int) {
    }

    override suspend fun syncPayload() {
    }

    override suspend fun cancelRequest(): Boolean = false

    override suspend fun fetchVersion(): SystemState? = null

    /**
     * generation lets the app tell whether the list changed since its last call.
     */
    override suspend fun listEntries(): PerformanceHistory = PerformanceHistory(generation, canEntries)

    override suspend fun uploadBatch() {
        // The entries are cleared, the empty list is saved and generation is bumped under the
        // tracker lock; listEntries reports generation as the list version.
        synchronized(tracker) {
            canEntries = emptyList()
            // The empty list is written to the file as well, so the cleared runs do not come back
            // the next time the session loads them.
            SessionRepository.writeJsonList(armazem.lock as File, canEntries)
            generation += 1L
        }
    }

    /** Garante o polling e devolve o estado atual do desempenho. */
    override suspend fun deleteEntry(): BoardPerformance {
        startPolling()
        val snapshot = synchronized(tracker) {
            tracker.buildFrame(SystemClock.elapsedRealtime())
        }
        return BoardPerformance(
            snapshot.phase.ordinal,
            snapshot.speed,
            snapshot.frequency,
            snapshot.time,
            snapshot.distance,
            generation,
            snapshot.current,
        )
    }

    /**
     * Runs until cancellation or an exception. A round polls every active group plus at most one
     * deferred group, then updates the rate, checks for silence and, every 10 or 30 seconds, runs
     * a handshake. Exceptions reach runConnectionLoop, which drops the adapter and reconnects.
     */
    suspend fun pollLoop(obd: ObdAdapter) {
        // windowCount and windowStart measure the rate; lastSuccess times the 5-second silence
        // check; the first handshake comes 10 s after the loop starts.
        var windowCount = 0
        var lastSuccess = SystemClock.elapsedRealtime()
        var windowStart = SystemClock.elapsedRealtime()
        val loopStart = SystemClock.elapsedRealtime()
        var deferredCursor = 0
        var nextDeferredAt = 0L
        var nextHandshakeAt = loopStart + 10000
        // Cleared so a flag left from the scan or an earlier loop does not cut the first round
        // short.
        closing = false
        while (coroutineContext.isActive) {
            // Refaz os canais se o carro em uso mudou.
            val currentLabel = describeEcu()
            // The label changes when the selected car definition changes; ecus' pending flags are
            // worked out again for it before the channels are rebuilt, and refreshSelection stores
            // the new label so this runs once per change.
            if (currentLabel != ecuLabel) {
                ecus.forEach {
                    it.pending = failedPids.contains(it.timestamp) ||
                        definitions().findEntry(it.timestamp) != null
                }
                refreshSelection()
                addLog("o arquivo do carro em uso mudou: canais refeitos")
            }

            val cycle = SystemClock.elapsedRealtime()
            val active = activeChannels.toMutableList()
            val deferred = deferredRequests
            // Example with three deferred groups: rounds at 0, 1000 and 2000 ms add groups 0, 1
            // and 2, then group 0 again, so each slow PID is read about every 3 s; the modulo
            // keeps the cursor valid after a rebuild shrinks the list.
            if (deferred.isNotEmpty() && cycle >= nextDeferredAt) {
                active.add(deferred[deferredCursor % deferred.size])
                deferredCursor++
                nextDeferredAt = cycle + 1000
            }
            // With nothing to poll the loop sleeps 100 ms instead of spinning; the silence check
            // below only applies while something is being polled.
            if (active.isEmpty()) {
                delay(100L)
            }
            for (channel in active) {
                // pollEcu returns true only when at least one PID was decoded.
                if (pollEcu(obd, channel)) {
                    lastSuccess = SystemClock.elapsedRealtime()
                    windowCount++
                }
                // Uma interrupção pedida encerra a rodada atual.
                if (closing) {
                    // lastSuccess is reset so the time spent regrouping does not count toward the
                    // 5-second silence limit.
                    closing = false
                    lastSuccess = SystemClock.elapsedRealtime()
                    break
                }
            }

            val now = SystemClock.elapsedRealtime()
            val elapsed = now - windowStart
            if (elapsed >= 1000L) {
                // Example: 23 answered requests in 1,150 ms give 23 * 1000 / 1150 = 20 per second.
                errorCount = (windowCount * 1000 / elapsed).toInt()
                windowStart = now
                windowCount = 0
            }
            // runConnectionLoop catches this, shows the message and reconnects after 2 s.
            if (now - lastSuccess > 5000 && active.isNotEmpty()) {
                throw IllegalStateException("o carro parou de responder")
            }

            if (now >= nextHandshakeAt) {
                // Handshake periódico ("0100"): a cada 10s nos primeiros 2 min, depois a cada 30s.
                nextHandshakeAt = now + if (now - loopStart < 120000L) 10000 else 30000
                // Replies from addresses missing from ecus mean an ECU joined or answered late.
                // scanEcus takes the mutex itself, so it is called only after this block releases
                // it.
                val unknownIds = mutex.withLock {
                    setHeader(obd, null)
                    val heartbeat = obd.requestFrames("0100", timeout = 3000L)
                    heartbeat.map { it.timestamp }.filter { id -> ecus.none { it.timestamp == id } }
                }
                if (unknownIds.isNotEmpty()) {
                    scanEcus(obd)
                }
                // The voltage read takes the mutex on its own so it cannot interleave with a poll
                // request.
                voltage = mutex.withLock { obd.readVoltage() }
            }
        }
    }

    override suspend fun submitReport(reportPayload: String) {
        ensureConnected()
        // Returns quietly if the adapter went away between the check above and here.
        val h = adapter ?: return
        // dtcReading changes before the task is launched, so a resetState call right after already
        // sees the request.
        dtcReading = DtcReading.`copy$default`(dtcReading, 3, 0, 0, "", null, 78)
        // The task runs on the session scope and gets the adapter captured here, not whatever
        // adapter is current later.
        dispatcher.launch { ClearFailuresTask(this@ObdSession, h)() }
    }

    /** Starts reading the stored faults of every ECU found; resetState reports the progress. */
    override suspend fun toggleFlag(enabled: Boolean) {
        ensureConnected()
        // The first field is 2 when enabled and 1 otherwise; the reading itself runs in the
        // background.
        dtcReading = DtcReading.`copy$default`(dtcReading, if (enabled) 2 else 1, 0, 0, "", null, 78)
        dispatcher.launch { ResetTask(this@ObdSession)() }
    }

    /**
     * A non-null message replaces the generated summary in the finished result.
     */
    suspend fun readFaults(message: String?) {
        val h = adapter
        if (h == null) {
            // Without an adapter the reading ends at once with only this message.
            dtcReading = DtcReading.`copy$default`(dtcReading, 0, 0, 0, "O adaptador desconectou.", null, 70)
            return
        }
        try {
            val mods = ArrayList<ModuleFaults>()
            var vinText = ""
            var calibText = ""
            // The whole reading holds the mutex, so polling waits until every ECU and the vehicle
            // data have been read.
            mutex.withLock {
                for (ecu in ecus) {
                    setHeader(h, ecu)
                    val byCode = LinkedHashMap<String, Int>()
                    var ok = false
                    // Services 03, 07 and 0A ask for stored, pending and permanent codes; each
                    // gets its own bit, and a code reported by more than one service collects
                    // them: reported by 03 and 07, it gets 3.
                    for (svc in listOf("03" to 1, "07" to 2, "0A" to 4)) {
                        val frames = h.requestFrames(svc.first, timeout = 3000L)
                        for (f in frames) {
                            // The request goes out with this ECU's header, yet frames from any
                            // other address are skipped.
                            if (f.timestamp != ecu.timestamp) continue
                            val dtcs = ObdResponseParser.parseDtcs(f.data, h.isCanProtocol, svc.first.toInt(16)) as List<String>
                            for (code in dtcs) {
                                val existing = byCode[code] ?: 0
                                byCode[code] = existing or svc.second
                            }
                            // ok becomes true for any frame from this ECU, even one that lists no
                            // codes.
                            ok = true
                        }
                    }
                    val faults = byCode.map { e ->
                        val code = e.key
                        val flags = e.value
                        // The bits are checked in order 1, then 2, so a code reported by several
                        // services takes the status letter of the first bit that is set.
                        val status = when {
                            flags and 1 != 0 -> 'G'
                            flags and 2 != 0 -> 'P'
                            else -> 'M'
                        }
                        Fault(code, status, flags, DtcDescriptor.describeCode(code))
                    }
                    // IDs 0x7E8..0x7EF are shown as 0x7E0..0x7E7
                    var headerId = ecu.timestamp
                    // 2024..2031 is 0x7E8..0x7EF in decimal; example: reply id 0x7E9 is shown as
                    // "7E1".
                    if (headerId in 2024L..2031L) {
                        headerId -= 8
                    }
                    val txHeader = String.format("%03X", headerId)
                    val name = DtcDescriptor.moduleName(ecu.timestamp)
                    // Reply ids outside that range also get their address in hex after the module
                    // name.
                    val suffix = if (ecu.timestamp in 2024L..2031L) "" else " (${formatAddress(ecu)})"
                    mods.add(ModuleFaults(txHeader, "$name$suffix", true, if (ok) 1 else 2, false, faults))
                }
                // VIN (0902) and calibration id (0904) are asked only of the last ECU in the
                // sorted list; with no ECUs the header is the functional one and no frame passes
                // the filter.
                val last = ecus.lastOrNull()
                setHeader(h, last)
                // Each message starts with the service, the PID and its number (49 02 01); the text follows.
                val vinFrames = h.requestFrames("0902", timeout = 3000L)
                val vinLines = vinFrames.filter { l -> last != null && l.timestamp == last.timestamp }.map { it.data.drop(3).toByteArray() }
                vinText = ObdResponseParser.sanitizeText(ArrayList(vinLines))
                val calibFrames = h.requestFrames("0904", timeout = 3000L)
                val calibLines = calibFrames.filter { l -> last != null && l.timestamp == last.timestamp }.map { it.data.drop(3).toByteArray() }
                calibText = ObdResponseParser.sanitizeText(ArrayList(calibLines))
            }
            lastStatusAt = System.currentTimeMillis() / 1000
            // Adds up the faults of every module for the summary line.
            val total = mods.fold(0) { sum2, mm -> sum2 + mm.faults.size }
            dtcReading = DtcReading(
                0,
                100,
                dtcReading.leituras + 1,
                message ?: "${mods.size} módulo(s) lido(s), $total falha(s) no total",
                vinText,
                calibText,
                mods
            )
        } catch (ex: Exception) {
            // Any failure, including one in the middle of an ECU, keeps nothing from this attempt
            // and shows the exception message.
            dtcReading = DtcReading.`copy$default`(dtcReading, 0, 0, 0, "A leitura falhou: ${ex.message}", null, 70)
        }
    }

    fun describeEcu(): String {
        val selection = definitions().selected
        // Empty when no definition is selected; the label changes when either the name or the
        // digest changes.
        return selection?.let { (it.config.displayName() + ":") + it.digest } ?: ""
    }

    fun refreshSelection() {
        ecuLabel = describeEcu()
        // A stored selection that is not valid JSON counts as no selection, and the defaults below
        // are used.
        val lastPoll = runCatching {
            JSONObject(prefs.prefs.getString("elmSelecao", "{}")!!)
        }
        val saved = lastPoll.getOrDefault(JSONObject())
        val definitions = definitions()
        val list = ArrayList<Binding>()
        // The channel order follows ecus, then PID; addChannel uses this order for the channel
        // indexes.
        for (ecu in ecus) {
            val entry = definitions.findEntry(ecu.timestamp)
            for (pid in 1..255) {
                // Every multiple of 32 (0x20, 0x40 and so on) is a PID that only reports which
                // further PIDs are supported, so none of them becomes a channel.
                if (pid % 32 != 0 && isPidSupported(ecu, pid)) {
                    if (entry != null) {
                        val definition = entry.first as app.data.EcuConfig
                        val variant = entry.second as app.data.ChoiceItem
                        // Only readings of this PID whose options list the variant's name are
                        // kept.
                        val candidates = definition.readings.filterIsInstance<PidRule>().filter { it.pidId == pid }.map { it.decoder }
                        val readings = ArrayList<ParameterReading>()
                        for (reading in candidates) {
                            if (reading.options.contains(variant.name)) {
                                readings.add(reading)
                            }
                        }
                        for (reading in readings) {
                            val label = reading.key + " (" + variant.name + ")"
                            val unit = reading.unit
                            val decimals = reading.decimals
                            val ecuHex = formatAddress(ecu)
                            addChannel(
                                saved,
                                list,
                                this,
                                ecu,
                                pid,
                                label,
                                unit,
                                decimals,
                                false,
                                ecuHex + ":" + String.format("%02X", pid) + ":" + reading.name,
                                null,
                                reading,
                                definition.displayName()
                            )
                        }
                        // When the car definition covers this PID, the table's channels for it are
                        // left out.
                        if (readings.isNotEmpty()) {
                            continue
                        }
                    }
                    // A PID with no table entry still gets one generic channel, named like "PID
                    // 1F", with no unit and slow set.
                    var infos = ObdPidTable.pidGroups[pid] as List<PidInfo>?
                    if (infos == null) {
                        infos = emptyList()
                    }
                    val max = maxOf(1, infos.size)
                    for (index in 0 until max) {
                        val info = infos.getOrNull(index)
                        val name = info?.name ?: String.format("PID %02X", pid)
                        val unit = info?.unit ?: ""
                        val decimals = info?.decimals ?: 0
                        val slow = info?.slow ?: true
                        // Key in the form address:PID:sub, for example "7E8:0C:0".
                        val format = String.format(
                            formatAddress(ecu) + ":%02X:" + (info?.sub
                                ?: 0), pid
                        )
                        addChannel(
                            saved,
                            list,
                            this,
                            ecu,
                            pid,
                            name,
                            unit,
                            decimals,
                            slow,
                            format,
                            info,
                            null,
                            ""
                        )
                    }
                }
            }
        }
        // With no saved selection at all, the table's default PIDs on the first ECU (sub 0 only)
        // and every definition reading with a unit start selected.
        if (saved.length() == 0) {
            val first = ecus.firstOrNull()
            for (index in list.indices) {
                val binding = list[index]
                val formula = binding.formula
                val isDefault = binding.session == first && binding.decoder == null && (formula?.sub
                    ?: 0) == 0 && ObdPidTable.defaultPids.contains(binding.index)
                val decoder = binding.decoder
                val hasUnit = decoder != null && decoder.unit.isNotEmpty()
                if (isDefault || hasUnit) {
                    val canal = Channel.copyWith(binding.canal, true, false, 256)
                    list[index] = Binding(canal, binding.session, binding.index, binding.formula, binding.key, binding.decoder)
                }
            }
        }
        // The cache is cleared because its indexes belong to the old list; deadline rises so
        // selections made on that list are refused.
        pendingChannels = list
        responseCache.clear()
        deadline += 1
        rebuildRequests()
    }

    /**
     * Holds the mutex for the whole exchange and returns true when at least one PID of the group
     * was decoded.
     */
    suspend fun pollEcu(connection: ObdAdapter, request: PidGroup): Boolean {
        mutex.lock()
        try {
            val session = request.session
            setHeader(connection, session)
            val pids = request.pids
            // Expected frame count for the request, or null to send it without one (see
            // frameCount).
            val frames = frameCount(session, pids as List<Int>)
            val list: List<ByteChunk> = try {
                val command = "01" + request.pids.joinToString("") { String.format("%02X", it) }
                connection.requestFrames(command, frames)
            } catch (e: ConnectionException) {
                // A ConnectionException counts as a sent request with no answer; a multi-PID group
                // is also made smaller.
                bytesSent++
                emptyCount++
                if (request.pids.size > 1) {
                    shrinkRequest(request, "sem resposta")
                }
                return false
            }
            bytesSent++
            val elapsedRealtime = SystemClock.elapsedRealtime()
            var count = 0
            for (chunk in list) {
                // Frames from other addresses are skipped, since an answer counts only if it comes
                // from the ECU the header was set for.
                if (chunk.timestamp == session.timestamp) {
                    for ((pid, value) in ObdResponseParser.parsePidResponses(chunk.data, request.pids) as Map<Int, ByteArray>) {
                        handleResponse(session, pid, value, elapsedRealtime)
                        count++
                    }
                }
            }
            if (count == 0) {
                emptyCount++
            } else {
                bytesReceived++
            }
            val size = request.pids.size
            val singles = failedChannels
            // Example: a group of 0C, 0D and 11 with only two decoded values makes this ECU ask
            // one PID per request from now on, through failedChannels.
            if (size > 1 && count in 1 until pids.size) {
                session.closed = false
                singles.add((session.timestamp))
                addLog("ECU " + formatAddress(session) + ": a resposta de " + pids.size + " PIDs juntos veio pela metade; passa a perguntar um PID por vez")
                rebuildRequests()
                closing = true
            }
            if (pids.size > 1) {
                // retries counts consecutive multi-PID requests with nothing decoded; any decoded
                // reply resets it, and the third empty reply in a row makes the group smaller.
                val emptyStreak = if (count == 0) session.retries + 1 else 0
                session.retries = emptyStreak
                if (emptyStreak >= 3) {
                    session.retries = 0
                    shrinkRequest(request, "vazio 3 vezes")
                }
            }
            // This check only runs when a frame count was sent with the request.
            if (frames != null) {
                val empty = list.isEmpty()
                // A first byte of 0x7F marks a negative response from the ECU
                val rejected = if (!empty && list.any { chunk -> chunk.timestamp == session.timestamp && chunk.data.firstOrNull()?.toInt() == 127 }) 1 else 0
                // Nothing decoded adds a miss only when the adapter did not report the car as
                // unresponsive and the ECU did not send a negative reply; both of those leave the
                // count as it is.
                val misses = if (count > 0) {
                    0
                } else if (!connection.carUnresponsive && rejected == 0) {
                    session.errors + 1
                } else {
                    session.errors
                }
                session.errors = misses
                // After three misses the ECU drops the frame count (open false makes frameCount
                // return null) and multi-PID requests, and both choices are kept in the sets for
                // later scans.
                if (misses >= 3) {
                    session.errors = 0
                    session.closed = false
                    session.open = false
                    singles.add((session.timestamp))
                    val withoutFrameCount = excludedPids
                    val address = session.timestamp
                    withoutFrameCount.add(address)
                    addLog("ECU " + formatAddress(session) + ": respostas incompletas com o número de quadros; um PID por vez, sem o número")
                    rebuildRequests()
                    closing = true
                }
            }
            return count > 0
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Per ECU, selected fast PIDs go to requests sent every round and slow-only PIDs go to
     * deferred single requests; a PID selected both ways is read only as fast.
     */
    fun rebuildRequests() {
        val requests = ArrayList<PidGroup>()
        val deferred = ArrayList<PidGroup>()
        for (ecu in ecus) {
            val entryList = pendingChannels
            val selected = entryList.filter { it.session == ecu && it.canal.selected }
            val fastBindings = selected.filter { !it.canal.slow }
            val fastPids = ArrayList<Int>(fastBindings.size)
            for (binding in fastBindings) {
                fastPids.add(binding.index)
            }
            val fast = fastPids.distinct()
            val slowBindings = selected.filter { it.canal.slow }
            val slowPids = ArrayList<Int>(slowBindings.size)
            for (binding in slowBindings) {
                slowPids.add(binding.index)
            }
            val slow = slowPids.distinct().filter { !fast.contains(it) }
            // Grouping needs the ECU to have passed the two-PID probe (closed) and the PID to have
            // a known length in pidCategories.
            val batchable: List<Int> = if (ecu.closed) {
                fast.filter { ObdPidTable.pidCategories.containsKey(it) }
            } else {
                emptyList()
            }
            val batches: List<List<Int>> = if (!ecu.pending) {
                // Without the single-frame limit, groups are cut every 6 PIDs, the most one mode
                // 01 request may carry.
                batchable.chunked(6)
            } else {
                // Only group PIDs whose combined answer fits in a single frame
                val groups = ArrayList<List<Int>>()
                var current = ArrayList<Int>()
                for (pid in batchable) {
                    // Example: if adding a PID would raise the expected answer length above 7, the
                    // current group is closed and the new PID starts the next one; a first PID is
                    // always taken, whatever its length.
                    val length = ObdResponseParser.expectedResponseLength(current + pid) as Int?
                    if (current.isNotEmpty() && (current.size >= 6 || length == null || length > 7)) {
                        groups.add(current)
                        current = ArrayList()
                    }
                    current.add(pid)
                }
                if (current.isNotEmpty()) {
                    groups.add(current)
                }
                groups
            }
            for (group in batches) {
                requests.add(PidGroup(ecu, group))
            }
            // Fast PIDs that cannot be grouped are sent one per request.
            val singles = fast.filter { !batchable.contains(it) }
            for (pid in singles) {
                requests.add(PidGroup(ecu, listOf(pid)))
            }
            for (pid in slow) {
                deferred.add(PidGroup(ecu, listOf(pid)))
            }
        }
        // Both lists are assigned only at the end, so pollLoop sees either the old pair or the new
        // pair, never a half-built list.
        activeChannels = requests
        deferredRequests = deferred
    }

    /**
     * Steps down in two stages: the first time, if the ECU is not yet limited to single-frame
     * groups and this group's answer needs more (or its length is unknown), it is limited to
     * those; otherwise it goes to one PID per request. Both stages are stored in sets that later
     * scans read.
     */
    fun shrinkRequest(request: PidGroup, reason: String) {
        val session = request.session
        val pids = request.pids
        val length = ObdResponseParser.expectedResponseLength(pids) as Int?
        val pending = session.pending
        val address = session.timestamp
        if (!pending && (length == null || length > 7)) {
            session.pending = true
            failedPids.add(address)
            addLog("ECU " + formatAddress(session) + ": " + pids.size + " PIDs juntos (" + reason + ") — a resposta em vários quadros não chegou; passa a juntar só o que cabe num quadro")
            rebuildRequests()
            closing = true
            return
        }
        session.closed = false
        failedChannels.add(address)
        addLog("ECU " + formatAddress(session) + ": " + pids.size + " PIDs juntos (" + reason + "); passa a perguntar um PID por vez")
        rebuildRequests()
        closing = true
    }

    /**
     * Stops the normal connection, runs a step-by-step test of the ELM327 adapter and
     * returns the report text; the normal connection is restarted afterwards.
     */
    suspend fun runAdapterTest(status: (String) -> Any?): String {
        val out = StringBuilder()
        val anteriorVin = entries
        // paused is set and the job read under the same monitor as startPolling, so no new job
        // starts between here and the cancel.
        val job = synchronized(this@ObdSession) {
            paused = true; pollJob
        }
        job?.cancel()
        transport?.close()
        // join waits until the loop's finally has run, so its cleanup cannot undo the state set
        // below.
        job?.join()
        adapter = null
        attempts = 0
        entries = "teste do adaptador"

        // The test opens its own transport from actionSource rather than using the session's.
        val meio: ObdTransport? = actionSource.run() as ObdTransport?
        try {
            out.appendLine("BTT Suite 0.46 — teste do adaptador ELM327")
            out.appendLine(
                "Data: " +
                    java.text.SimpleDateFormat(
                        "dd/MM/yyyy HH:mm:ss",
                        java.util.Locale.US,
                    )
                        .format(java.util.Date()),
            )
            out.appendLine(
                "Celular: ${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}, " +
                    "Android ${android.os.Build.VERSION.RELEASE}",
            )
            out.appendLine("Situação antes do teste: $anteriorVin")
            val recentes = synchronized(logLines) { logLines.toList() }
            if (recentes.isNotEmpty()) {
                out.appendLine("Últimos acontecimentos da conexão (do mais novo):")
                recentes.forEach { linha -> out.append("  ").append(linha).append('\n') }
            }

            // With no adapter chosen the report ends here; the finally below still restarts
            // polling.
            if (meio == null) {
                out.appendLine("Nenhum adaptador escolhido (⋮ › Configurações).")
                return out.toString()
            }
            out.appendLine("Meio: ${meio.deviceName}")
            out.appendLine()
            status("conectando ao adaptador")
            val inicio = android.os.SystemClock.elapsedRealtime()
            try {
                meio.read()
            } catch (e: Exception) {
                // A CancellationException is rethrown only when this coroutine itself was
                // cancelled; any other failure goes into the report.
                if (e is java.util.concurrent.CancellationException &&
                    !currentCoroutineContext().isActive
                ) throw e
                out.appendLine("Não conectou ao adaptador: ${e.message ?: e.javaClass.simpleName}")
                return out.toString()
            }
            out.appendLine(
                "Conectou em ${android.os.SystemClock.elapsedRealtime() - inicio} ms",
            )
            out.appendLine()

            val obd = ObdAdapter(meio)
            val prompts = try {
                // Collects whatever the adapter sent before the first command; a failure here
                // leaves it empty.
                obd.drainResponse()
            } catch (e: Exception) {
                if (e is java.util.concurrent.CancellationException &&
                    !currentCoroutineContext().isActive
                ) throw e
                ""
            }
            // Prompt characters become line breaks so each piece of text becomes its own line.
            val atiPrompts = ObdResponseParser.filterLines(prompts.replace('>', '\r'), "ATI", false) as List<String>
            if (atiPrompts.isNotEmpty()) {
                out.appendLine("Antes do primeiro comando (com um ATI para sincronizar):")
                atiPrompts.forEach { linha -> out.append("  ").append(linha).append('\n') }
            }

            status("identificando o adaptador")
            // query only throws on cancellation, so every step is logged even when earlier ones
            // failed; ATZ gets 5 s.
            query(obd, out, "ATZ", 5000)
            query(obd, out, "ATI")
            query(obd, out, "AT@1")
            query(obd, out, "STI")
            query(obd, out, "STDI")
            query(obd, out, "ATE0")
            query(obd, out, "ATL0")
            query(obd, out, "ATS0")
            query(obd, out, "ATH1")
            query(obd, out, "ATRV")

            status("procurando o protocolo do carro")
            query(obd, out, "ATSP0")
            // Automatic search may try several protocols before answering, so 0100 gets 15 s here.
            val primeira = query(obd, out, "0100", 15000)
            query(obd, out, "ATDP")
            query(obd, out, "ATDPN")

            // Each protocol gets 6 s; the loop stops at the first that answers, and automatic
            // search is set again afterwards.
            if (!hasSupportedPids(primeira)) {
                // Automatic search got no answer: try protocols 1 to 9 one by one
                var achado = 0
                for (numero in 1..9) {
                    status("tentando o protocolo $numero de 9")
                    query(obd, out, "ATSP$numero")
                    if (hasSupportedPids(query(obd, out, "0100", 6000))) {
                        achado = numero
                        break
                    }
                }
                if (achado > 0) {
                    out.appendLine("  → o carro respondeu no protocolo $achado")
                    query(obd, out, "ATDP")
                }
                query(obd, out, "ATSP0")
            } else {
                status("lendo o que o carro informa")
                // 0120 and 0140 report the next two blocks of supported PIDs.
                for (suporte in listOf("0120", "0140")) query(obd, out, suporte)
                query(obd, out, "0101")
                query(obd, out, "010C")
                query(obd, out, "010D")
                query(obd, out, "0105")
                query(obd, out, "ATH1")
                // These two requests test several PIDs in one request, the same form pollEcu
                // sends.
                query(obd, out, "010C0D")
                query(obd, out, "01040C0D11")
                query(obd, out, "0902", 5000)
                query(obd, out, "ATRV")
            }

            out.appendLine()
            out.appendLine(
                "Fim do teste (" +
                    "${(android.os.SystemClock.elapsedRealtime() - inicio) / 1000} s" +
                    ").",
            )
            return out.toString()
        } finally {
            // Runs on every exit, including the early returns: the test transport is closed, the
            // pause is lifted and polling starts again.
            try {
                meio?.close()
            } catch (ignored: Exception) {}
            entries = "reconectando"
            paused = false
            startPolling()
        }
    }

    override suspend fun writeBlock(
        canId: Int,
        request: ByteArray,
        responderIds: ArrayList<Int>,
        timeoutMs: Int,
        expectMulti: Boolean,
    ): Map<Int, ByteArray> {
        ensureConnected()
        // Only accepted in the reading state (attempts 1), after the ECU scan has finished.
        val adapter = this.adapter?.takeIf { attempts == 1 }
            ?: throw CodedException(entries, 0)
        // Refuses non-CAN protocols, 29-bit CAN and ids above 0x7FF with code 501.
        if (!adapter.isCanProtocol || !adapter.isElevenBitCan || canId > 0x7FF) {
            val protocol = adapter.protocolName
            throw CodedException(
                "o carro n\u00e3o respondeu numa rede CAN de 11 bits (" +
                    protocol.ifEmpty { "protocolo ?" } + ")",
                501,
            )
        }
        return mutex.withLock {
            // O cabeçalho só é reenviado quando o CAN id muda.
            val header = String.format("%03X", canId)
            if (header != currentHeader) {
                // currentHeader is updated here too, so setHeader stays in step with what the
                // adapter has.
                adapter.sendAndReceive("ATSH$header")
                currentHeader = header
            }
            val responses = LinkedHashMap<Int, ByteArray>()
            // The service byte is the first request byte; an empty request gives null, and then no
            // frame counts as a response to it.
            val serviceId = request.firstOrNull()?.let { it.toInt() and 0xff }
            // The adapter wait is 2 s longer than the caller's timeout.
            val frames = adapter.requestFrames(request.joinToString("") { "%02X".format(it) }, timeout = timeoutMs + 2000L)
            for (frame in frames) {
                val id = frame.timestamp.toInt()
                if (responderIds.contains(id)) {
                    val previous = responses[id]
                    // The first frame from a responder is kept unless it is not a response to the
                    // service and the new one is: a first frame starting 01 is replaced by one
                    // starting 62 when the service is 22.
                    if (previous != null) {
                        // Mantém a resposta já aceita; só troca uma que não era resposta ao serviço.
                        if (isResponseTo(serviceId, previous)) continue
                        if (!isResponseTo(serviceId, frame.data)) continue
                    }
                    responses[id] = frame.data
                }
            }
            responses
        }
    }

    /**
     * Holds the mutex for the whole scan, then rebuilds the channels for the new list of ECUs.
     */
    suspend fun scanEcus(obd: ObdAdapter): Unit = mutex.withLock {
        setHeader(obd, null)
        val found = LinkedHashMap<Long, Session>()
        val expected = HashSet<Long>()
        var offset = 0
        // Asks 0100, 0120 and so on up to 01E0, as long as some ECU keeps announcing another
        // block.
        while (offset < 8 * 32) {
            val cmdHex = String.format("01%02X", offset)
            val frames = obd.requestFrames(cmdHex, null, 4000L)
            var more = false
            for (frame in frames) {
                // After the first block, only ECUs that announced the next one are read.
                if (offset > 0 && frame.timestamp !in expected) continue
                val pids = ObdResponseParser.parsePidResponses(frame.data, listOf(offset)) as Map<Int, ByteArray>
                val data = pids[offset] ?: continue
                if (data.size < 4) continue
                val ecu = found.getOrPut(frame.timestamp) { Session(frame.timestamp) }
                // Example: an answer of BE 3F A8 13 to 0100 gives the word 0xBE3FA813; its lowest
                // bit is set, so this ECU is also asked 0120.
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
            // The scan stops at the first block where no ECU announces another one.
            if (!more) break

            offset += 32
        }
        // error throws an IllegalStateException, which ends this connection attempt.
        if (found.isEmpty()) error("nenhuma ECU respondeu")
        ecus = found.values.sortedWith(SessionOrder())

        for (ecu in ecus) {
            val id = ecu.timestamp
            // open and pending come from the sets, so choices made on an earlier connection still
            // apply.
            ecu.open = id !in excludedPids
            ecu.pending = id in failedPids || definitions().findEntry(id) != null
            if (obd.isCanProtocol) {
                ecu.active = true
                setHeader(obd, ecu)
                // A frame count of 1 is sent only when the ECU takes frame counts; a
                // ConnectionException marks the ECU as silent to direct requests.
                val length = if (ecu.open) 1 else null
                ecu.active = try {
                    obd.requestFrames("0100", length).any { it.timestamp == id }
                } catch (ecuSilent: ConnectionException) {
                    addLog("ECU ${formatAddress(ecu)}: sem resposta à pergunta direta; só a geral")
                    false
                }
            }
            // Candidates are supported PIDs with a known length, leaving out the bitmap PIDs.
            val supported = ArrayList<Int>()
            for (pid in 1 until 0x100) {
                if (isPidSupported(ecu, pid) && pid in ObdPidTable.pidCategories) {
                    if (pid % 32 != 0) supported.add(pid)
                }
            }
            val groups = supported.flatMap { first ->
                supported.filter { it > first }.map { second -> listOf(first, second) }
            }
            // Pairs are tried in ascending order, and the first whose answer fits in 7 bytes is
            // probed.
            val window = groups.firstOrNull { group ->
                (ObdResponseParser.expectedResponseLength(group) as Int? ?: 99) <= 7
            }.orEmpty()
            // The probe is skipped for ECUs already known to need one PID per request; closed
            // becomes true only when one reply carries both PIDs.
            if (window.size == 2 && id !in failedChannels) {
                setHeader(obd, ecu)
                try {
                    val request = "01" + window.joinToString("") { String.format("%02X", it) }
                    val length = frameCount(ecu, window)
                    val frames = obd.requestFrames(request, length)
                    ecu.closed = frames.any {
                        it.timestamp == id &&
                            ObdResponseParser.parsePidResponses(it.data, window).size == 2
                    }
                } catch (silent: ConnectionException) {
                    failedChannels.add(id)
                    addLog("ECU ${formatAddress(ecu)}: sem resposta a dois PIDs juntos; um PID por vez")
                    ecu.closed = false
                }
            }
        }
        refreshSelection()
    }

    companion object {
        /** Reads the saved drag runs (as ItemMapper writes them); a missing or broken file gives none. */
        @JvmStatic
        fun loadRuns(file: File): List<DragLaunch> = SessionRepository.readJsonList(file) as List<DragLaunch>

        /** Hex form of the ECU address, padded to two or three digits. */
        @JvmStatic
        fun formatAddress(ecu: Session): String {
            // Example: 0x10 gives "10", 0x7E8 gives "7E8", 0x18DAF110 gives "18DAF110".
            val address = ecu.timestamp
            if (address > 4095L) return "%X".format(address)
            if (address > 255L) return "%03X".format(address)
            return "%02X".format(address)
        }

        @JvmStatic
        fun addChannel(
            config: JSONObject,
            channels: ArrayList<Binding>,
            session: ObdSession,
            ecu: Session,
            pid: Int,
            name: String,
            unit: String,
            decimals: Int,
            defaultCharted: Boolean,
            key: String,
            info: PidInfo?,
            custom: ParameterReading?,
            group: String,
        ) {
            // The saved flags are looked up by key, so a choice survives rebuilds as long as the
            // key stays the same.
            val flags = config.optJSONArray(key)
            // The index is the binding's position in the list; responseCache and saveSamples
            // identify the channel by it.
            val index = channels.size
            val address = formatAddress(ecu)
            val ecuName = DtcDescriptor.moduleName(ecu.timestamp)
            val pidHex = "%02X".format(pid)
            var selected = false
            // A saved flag wins; without one, only a definition reading with a unit starts
            // selected.
            if (flags != null) {
                selected = flags.optBoolean(0)
            } else if (custom != null && custom.unit.isNotEmpty()) {
                selected = true
            }
            // The second saved flag, which saveSamples writes from canal.slow, replaces
            // defaultCharted when present.
            val charted = if (flags != null) flags.optBoolean(1) else defaultCharted
            val labels = if (custom != null) custom.labels else emptyMap<Any, Any>()
            val channelInfo = Channel(index, address, ecuName, pidHex, name, unit, decimals, selected, charted, labels, group)
            channels.add(Binding(channelInfo, ecu, pid, info, key, custom))
        }

        @JvmStatic
        fun unsupported(): Nothing = throw CodedException("o adaptador gen\u00e9rico n\u00e3o tem esse recurso", 501)

        /** True for a positive reply to [service] (service + 0x40) or a negative reply (0x7F) naming it. */
        @JvmStatic
        fun isResponseTo(
            service: Int?,
            bytes: ByteArray,
        ): Boolean {
            // Example for service 0x22: a reply starting 62, or starting 7F 22, counts; an empty
            // reply or a null service never does.
            val first = bytes.firstOrNull() ?: return false
            val code = first.toInt() and 0xff
            return service != null &&
                (code == service + 64 || code == 127 && bytes.size > 1 && (bytes[1].toInt() and 0xff) == service)
        }

        /** Looks the PID up in the ECU's supported-PID bitmap, most significant bit first. */
        @JvmStatic
        fun isPidSupported(
            ecu: Session,
            pid: Int,
        ): Boolean {
            // Example: PID 0x0C is index 11, word 0, bit 20; PID 0x21 is index 32, word 1, bit 31.
            val index = pid - 1
            val word = index / 32
            if (word >= 0) {
                val supported = ecu.buffer
                if (word < supported.size) {
                    val bit = 31 - index % 32
                    if ((supported[word] shr bit and 1) != 0) return true
                }
            }
            return false
        }

        @JvmStatic
        suspend fun runConnectionLoop(session: ObdSession) {
            while (coroutineContext.isActive) {
                // The transport is asked for again on each attempt, so a changed choice applies on
                // the next reconnect; with none chosen, the loop shows a hint and checks again
                // every 2 s.
                val channelConfig = session.actionSource.run() as ObdTransport?
                if (channelConfig == null) {
                    session.entries = "escolha o adaptador em \u22ee \u203a Configura\u00e7\u00f5es"
                    delay(2_000)
                    continue
                }
                session.transport = channelConfig
                try {
                    session.entries = "conectando: ${channelConfig.deviceName}"
                    // The connection is opened here, before any adapter command; a failure ends
                    // this attempt.
                    channelConfig.read()
                    val ella = ObdAdapter(channelConfig)
                    // The adapter is published before initialization, while attempts stays 0 until
                    // the ECU scan succeeds.
                    session.adapter = ella
                    session.clockOffset = SystemClock.elapsedRealtime()
                    ella.initialize { session.addLog(it) }
                    session.voltage = ella.readVoltage()
                    session.entries = "procurando as ECUs"
                    session.scanEcus(ella)
                    session.attempts = 1
                    session.entries = "lendo"

                    val adapterId = ella.deviceName.ifEmpty { "adaptador" }
                    val adapterProtocol = ella.protocolName.ifEmpty { "protocolo ?" }
                    val activeEcuHeaders = session.ecus.joinToString(" ") { formatAddress(it) }

                    session.addLog("lendo: $adapterId, $adapterProtocol, ECUs $activeEcuHeaders")

                    // pollLoop only leaves by exception or cancellation.
                    session.pollLoop(ella)
                } catch (e: Exception) {
                    // A CancellationException is rethrown only when this loop was cancelled;
                    // anything else is shown and logged, and the loop tries again.
                    if (e is CancellationException && !coroutineContext.isActive) throw e
                    val operation = if (session.attempts == 1) "lendo" else "conectando"
                    session.entries = "sem resposta: ${e.message ?: e.javaClass.simpleName}"
                    session.addLog("caiu ($operation): ${e.message ?: e.javaClass.simpleName}")
                } finally {
                    // Per-connection state is cleared on every exit; emptying currentHeader makes
                    // the next adapter get its header sent again.
                    session.attempts = 0
                    session.adapter = null
                    session.currentHeader = ""
                    channelConfig.close()
                }

                // Two seconds pass before the next attempt.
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
            // The log line gives the round-trip time in milliseconds, or says no answer came
            // within the timeout.
            val start = SystemClock.elapsedRealtime()
            return try {
                val lines = ella.sendAndReceive(cmd, timeoutMs, false)
                log.append(">$cmd  (${SystemClock.elapsedRealtime() - start} ms)\n")
                for (line in lines) log.append("  $line\n")
                lines
            } catch (e: Exception) {
                // A CancellationException is rethrown only for a cancelled coroutine; any other
                // failure returns null.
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
                // 4100 may follow a header of 0, 5, 6 or 10 hex characters and needs 4 data bytes
                // after it: "7E8 06 41 00 BE 3F A8 13" gives "7E806" then "4100BE3FA813", which
                // passes.
                val found =
                    listOf(0, 5, 6, 10).any { offset ->
                        val end = offset + 12
                        compact.length >= end &&
                            compact.startsWith("4100", offset) &&
                            ObdResponseParser.hexToBytes(compact.substring(offset, end)) != null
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
            ecu: Session,
            pids: List<Int>,
        ): Int? {
            // null means the request goes out without a count: the ECU is not active or not open,
            // or some PID has no known length.
            if (!(ecu.active && ecu.open)) return null
            // Starts at 1 for the service byte and adds each PID's id byte and data length: 0C (2
            // bytes) and 0D (1 byte) give 1 + 3 + 2 = 6, so 1 frame; three 2-byte PIDs give 10, so
            // 10 / 7 + 1 = 2 frames.
            var length = 1
            for (pid in pids) {
                val size = ObdPidTable.pidCategories[pid] ?: return null
                length += size + 1
            }
            if (length <= 7) return 1
            return length / 7 + 1
        }
    }
}
