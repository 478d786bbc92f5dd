package app.diagnostics

import app.bluetooth.ConnectionException

import android.os.SystemClock
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdTransport
import app.capture.SessionRepository
import app.race.ValueFormatter
import app.racing.RaceTracker
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import app.ui3.DeviceRequestAction
import app.ui3.DownloadSessionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.coroutineContext

// This file shows part of the class ObdSession. This part covers the session's
// queries, uploads, status and polling loop, and the ECU scanning it relies on.
// Members used here, declared in other parts:
// fun unsupported(): Nothing
// fun describeEcu(): String
// fun refreshSelection()
// fun addLog(s: String)
// suspend fun pollEcu(obd: ObdAdapter, c: Notice): Boolean
// suspend fun probeEcu(obd: ObdAdapter, ecu: LapCursor?)
// suspend fun scanEcus(obd: ObdAdapter)
class ObdSession(
    val logger: SessionRepository,
    val byteSource: CallbackDispatcher,
    val alternateStore: SessionActionSource,
    val options: Features,
    val dispatcher: CoroutineScope,
    val mutex: Mutex,
    val timeoutMillis: Long,
    val carStateTracker: RaceTracker,
) : EcuSource {

    @Volatile var vin: String? = null
    @Volatile var ecuLabel: String? = null
    @Volatile var canEntries: List<Any?> = emptyList()
    @Volatile var snapshotTime: Long = 0L
    var job: Job? = null
    @Volatile var connection: ObdAdapter? = null
    @Volatile var transport: ObdTransport? = null
    @Volatile var errorCount = 0
    @Volatile var ecusFound = 0
    @Volatile var closed = false
    @Volatile var paused = false
    var lastTimestamp: Long = 0L
    var adapterStatus: String? = null

    lateinit var ecus: List<LapCursor>
    @Volatile lateinit var activeChannels: List<Notice>
    @Volatile lateinit var deferredRequests: List<Notice>
    val knownPids = HashSet<Long>()
    val failedPids = HashSet<Long>()

    override suspend fun fetchStatus(): Any? {
        unsupported()
    }

    override fun uploadBatch(t: DeviceRequestAction): Any? {
        // The entries are cleared, the empty list is saved and snapshotTime is bumped under the
        // tracker lock; createEntry reports snapshotTime as lastUpdate.
        synchronized(carStateTracker) {
            canEntries = emptyList()
            SessionRepository.saveList(logger.file as File, canEntries)
            snapshotTime += 1L
        }
        return Unit
    }

    override fun queryRecords(index: Int, name: String, formatter: ValueFormatter, download: DownloadSessionJob): Any? {
        unsupported()
    }

    @Synchronized
    fun startPolling() {
        if (paused) return
        // Only one polling job runs; @Synchronized keeps two callers from both launching.
        if (job?.isActive == true) return
        job = dispatcher.launch {
            // Without a connection the job ends at once.
            val obd = connection ?: return@launch
            try {
                pollLoop(obd)
            } catch (e: Exception) {
                if (!closed) {
                    addLog("erro: ${e.message}")
                }
            }
        }
    }

    /** Garante que o polling está rodando e exige uma conexão ativa. */
    fun ensureConnected() {
        startPolling()
        if (connection == null) {
            throw ConnectionException(vin, 0)
        }
    }

    /** Garante o polling e devolve o estado atual do desempenho. */
    override suspend fun createEntry(): Any? {
        startPolling()
        val snapshot = synchronized(carStateTracker) {
            carStateTracker.buildFrame(SystemClock.elapsedRealtime())
        }
        return BoardPerformance(
            phase = snapshot.phase.ordinal,
            speed = snapshot.speed,
            frequency = snapshot.frequency,
            duration = snapshot.time,
            distance = snapshot.distance,
            lastUpdate = snapshotTime,
            current = snapshot.current,
        )
    }

    override suspend fun listEntries(): Any? {
        unsupported()
    }

    suspend fun pollLoop(obd: ObdAdapter) {
        var windowCount = 0
        var lastSuccess = SystemClock.elapsedRealtime()
        var windowStart = SystemClock.elapsedRealtime()
        val loopStart = SystemClock.elapsedRealtime()
        var deferredCursor = 0
        var nextDeferredAt = 0L
        var nextHandshakeAt = loopStart + 10000
        // Clears any close left from an earlier run so the first round is not cut short.
        closed = false
        while (coroutineContext.isActive) {
            // Refaz os canais se o carro em uso mudou.
            val currentLabel = describeEcu()
            if (currentLabel != ecuLabel) {
                // An ECU stays enabled if its id failed before or the current definitions know it.
                ecus.forEach {
                    it.enabled = failedPids.contains(it.id) ||
                        alternateStore.definitionsProvider.findEntry(it.id) != null
                }
                refreshSelection()
                addLog("o arquivo do carro em uso mudou: canais refeitos")
            }

            val cycle = SystemClock.elapsedRealtime()
            val active = activeChannels.toMutableList()
            val deferred = deferredRequests
            if (deferred.isNotEmpty() && cycle >= nextDeferredAt) {
                // One deferred request joins the round at most once per second, taken in rotation:
                // with 3 deferred, the cursor values 0, 1, 2, 3 pick indexes 0, 1, 2, 0.
                active.add(deferred[deferredCursor % deferred.size])
                deferredCursor++
                nextDeferredAt = cycle + 1000
            }
            // With nothing to poll, this pause keeps the loop from spinning.
            if (active.isEmpty()) {
                delay(100L)
            }
            for (channel in active) {
                if (pollEcu(obd, channel)) {
                    lastSuccess = SystemClock.elapsedRealtime()
                    windowCount++
                }
                // Uma interrupção pedida encerra a rodada atual.
                if (closed) {
                    closed = false
                    lastSuccess = SystemClock.elapsedRealtime()
                    break
                }
            }

            val now = SystemClock.elapsedRealtime()
            val elapsed = now - windowStart
            if (elapsed >= 1000L) {
                // Successful polls per second over the last window, e.g. 45 successes in 1500 ms
                // gives 45 * 1000 / 1500 = 30.
                errorCount = (windowCount * 1000 / elapsed).toInt()
                windowStart = now
                windowCount = 0
            }
            // Five seconds without any successful poll ends the loop; startPolling's catch logs it
            // unless the session was closed. Rounds with no channels are exempt.
            if (now - lastSuccess > 5000 && active.isNotEmpty()) {
                throw IllegalStateException("o carro parou de responder")
            }

            if (now >= nextHandshakeAt) {
                // Handshake periódico ("0100"): a cada 10s nos primeiros 2 min, depois a cada 30s.
                nextHandshakeAt = now + if (now - loopStart < 120000L) 10000 else 30000
                // The probe and the "0100" query run together under the shared mutex.
                val unknownIds = mutex.withLock {
                    probeEcu(obd, null)
                    val heartbeat = obd.queryFrames("0100", timeoutMs = 3000L)
                    // Frames whose timestamp matches no known ECU id trigger a full scan below,
                    // run outside the lock.
                    heartbeat.map { it.timestamp }.filter { id -> ecus.none { it.id == id } }
                }
                if (unknownIds.isNotEmpty()) {
                    scanEcus(obd)
                }
                adapterStatus = mutex.withLock { obd.readStatus() }
            }
        }
    }

}
