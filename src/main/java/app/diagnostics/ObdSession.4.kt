package app.diagnostics

import android.os.SystemClock
import app.bluetooth.ByteChunk
import app.bluetooth.ConnectionException
import app.bluetooth.ObdAdapter
import app.bluetooth.ObdPidTable
import app.bluetooth.ObdResponseParser
import app.bluetooth.ObdTransport
import app.data.DataDefinitions
import app.data.ParameterReading
import app.session3.AppPreferences
import app.telemetry.CallbackDispatcher
import app.telemetry.SessionActionSource
import app.ui3.BoardPingTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

// This file holds part of the ObdSession class: the ECU polling exchange, the
// rebuilding of request groups and the refresh of the PID selection.
// Members used here but declared in other parts of the class:
// fun formatHex(session: Session): String
// fun addEntry(json: JSONObject, list: ArrayList<Binding>, owner: ObdSession, session: Session, pid: Int, name: String, unit: String, decimals: Int, slow: Boolean, key: String, info: PidInfo?, reading: ParameterReading?, displayName: String)
// fun unsupported(): Nothing
// fun isPidSupported(session: Session, pid: Int): Boolean
// fun countFrames(session: Session, pids: List<Int>): Int?
// fun addLog(message: String)
// fun handleResponse(session: Session, pid: Int, data: ByteArray, time: Long)
// suspend fun setHeader(connection: ObdAdapter, session: Session)
class ObdSession(
    val config: AppPreferences,
    val primarySource: SessionActionSource,
    val alternateStore: SessionActionSource,
    val byteSource: CallbackDispatcher,
    val options: Features
) : ResponseHandler {
    var sessionStore: Job? = null
    @Volatile
    var connection: ObdAdapter? = null
    @Volatile
    var adapter: ObdTransport? = null
    @Volatile
    var attempts = 0
    var bytesSent = 0L
    var bytesReceived = 0L
    var emptyCount = 0L
    @Volatile
    var closed = false
    val dispatcher: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    var deadline: Long = 0L
    var ecus: List<Session> = emptyList()
    @Volatile
    var entries: List<Binding> = emptyList()
    @Volatile
    var activeChannels: List<PidGroup> = emptyList()
    @Volatile
    var deferredRequests: List<PidGroup> = emptyList()
    val responseCache = ConcurrentHashMap<Long, Pair<Long, PidProbe>>()
    val failedChannels = HashSet<Long>()
    val excludedPids = HashSet<Long>()
    val failedPids = HashSet<Long>()
    @Volatile
    var ecuLabel: String = ""

    override suspend fun suspendIdle(): Any? {
        return null
    }

    fun describeEcu(): String {
        val selection = (alternateStore.current() as DataDefinitions).selected
        return selection?.let { (it.definition.displayName() + ":") + it.variant } ?: ""
    }

    fun refreshSelection() {
        ecuLabel = describeEcu()
        val lastPoll = runCatching {
            JSONObject(config.prefs.getString("elmSelecao", "{}")!!)
        }
        // A missing or unparsable saved selection becomes an empty object, and the defaults below
        // then apply.
        val saved = lastPoll.getOrDefault(JSONObject())
        val definitions = alternateStore.current() as DataDefinitions
        val list = ArrayList<Binding>()
        for (ecu in ecus) {
            val entry = definitions.findEntry(ecu.timestamp)
            // Multiples of 32 are skipped. In OBD-II mode 01 these PIDs report which other PIDs
            // are supported, not a value.
            for (pid in 1..255) {
                if (pid % 32 != 0 && isPidSupported(ecu, pid)) {
                    if (entry != null) {
                        val definition = entry.first
                        val variant = entry.second
                        val table = definition.checksum
                        val candidates = table?.lookup(pid) ?: emptyList()
                        val readings = ArrayList<ParameterReading>()
                        for (reading in candidates) {
                            // Only readings that list the ECU's current variant are used.
                            if (reading.options.contains(variant.name)) {
                                readings.add(reading)
                            }
                        }
                        for (reading in readings) {
                            val label = reading.key + " (" + variant.name + ")"
                            val unit = reading.unit
                            val decimals = reading.decimals
                            val ecuHex = formatHex(ecu)
                            addEntry(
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
                        // When the ECU definition supplies readings for this PID, they replace the
                        // generic table entries.
                        if (readings.isNotEmpty()) {
                            continue
                        }
                    }
                    var infos = ObdPidTable.pidGroups[pid]
                    if (infos == null) {
                        infos = emptyList()
                    }
                    // At least one entry is always added. A PID missing from the table is shown as
                    // "PID XX" with no unit and is treated as slow.
                    val max = maxOf(1, infos.size)
                    for (index in 0 until max) {
                        val info = infos.getOrNull(index)
                        val name = info?.name ?: String.format("PID %02X", pid)
                        val unit = info?.unit ?: ""
                        val decimals = info?.decimals ?: 0
                        val slow = info?.slow ?: true
                        // The key is ECU hex, PID and sub index, for example sub 0 of PID 0x0C
                        // gives "<ecu hex>:0C:0".
                        val format = String.format(
                            formatHex(ecu) + ":%02X:" + (info?.sub
                                ?: 0), pid
                        )
                        addEntry(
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
        // With nothing saved, two kinds of entries are preselected: the first ECU's default PIDs
        // from the generic table at sub 0, and every definition reading that has a unit.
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
                    val canal = binding.canal.copy(selected = true, hidden = false)
                    list[index] = Binding(canal, binding.session, binding.index, binding.formula, binding.key, binding.decoder)
                }
            }
        }
        entries = list
        // Cached responses belong to the old entry list and are dropped.
        responseCache.clear()
        deadline += 1
        rebuildRequests()
    }

    suspend fun pollEcu(connection: ObdAdapter, request: PidGroup): Boolean {
        // Held for the whole exchange so that setting the header and the query that follows cannot
        // interleave with another poll on the same adapter.
        mutex.lock()
        try {
            val session = request.session
            setHeader(connection, session)
            val pids = request.pids
            val frames = countFrames(session, pids)
            val list: List<ByteChunk> = try {
                val command = "01" + request.pids.joinToString("") { String.format("%02X", it) }
                connection.queryFrames(command, frames)
            } catch (e: ConnectionException) {
                // A failed query still counts as a sent request and as an empty one. Only
                // multi-PID requests are shrunk, because a single PID cannot be split further.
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
                // Frames from other ECUs that answer the same broadcast are ignored.
                if (chunk.timestamp == session.timestamp) {
                    for ((pid, value) in ObdResponseParser.parsePidResponses(chunk.data, request.pids)) {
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
            // A reply that carried some but not all of the requested PIDs turns batching off for
            // this ECU. With closed false, rebuildRequests sends each PID alone.
            if (size > 1 && count in 1 until pids.size) {
                session.closed = false
                singles.add((session.timestamp))
                addLog("ECU " + formatHex(session) + ": a resposta de " + pids.size + " PIDs juntos veio pela metade; passa a perguntar um PID por vez")
                rebuildRequests()
                // This is set only after the new request lists have been published.
                closed = true
            }
            if (pids.size > 1) {
                // Counts consecutive multi-PID polls that returned nothing. Any poll with data
                // resets it to 0, and the third empty poll in a row triggers shrinkRequest.
                val emptyStreak = if (count == 0) session.retries + 1 else 0
                session.retries = emptyStreak
                if (emptyStreak >= 3) {
                    session.retries = 0
                    shrinkRequest(request, "vazio 3 vezes")
                }
            }
            if (frames != null) {
                val empty = list.isEmpty()
                // A first byte of 0x7F marks a negative response from the ECU
                val rejected = if (!empty && list.any { chunk -> chunk.timestamp == session.timestamp && chunk.data.firstOrNull()?.toInt() == 127 }) 1 else 0
                // Misses count only when a frame count was sent, no PID was parsed, the adapter
                // does not report the car as unresponsive, and no negative response came back. A
                // poll with data resets the count.
                val misses = if (count > 0) {
                    0
                } else if (!connection.carUnresponsive && rejected == 0) {
                    session.errors + 1
                } else {
                    session.errors
                }
                session.errors = misses
                // After three misses the ECU is polled one PID at a time, and its address is
                // recorded in excludedPids.
                if (misses >= 3) {
                    session.errors = 0
                    session.closed = false
                    session.open = false
                    singles.add((session.timestamp))
                    val withoutFrameCount = excludedPids
                    val address = session.timestamp
                    withoutFrameCount.add(address)
                    addLog("ECU " + formatHex(session) + ": respostas incompletas com o número de quadros; um PID por vez, sem o número")
                    rebuildRequests()
                    closed = true
                }
            }
            return count > 0
        } finally {
            mutex.unlock()
        }
    }

    fun rebuildRequests() {
        val requests = ArrayList<PidGroup>()
        val deferred = ArrayList<PidGroup>()
        for (ecu in ecus) {
            val entryList = entries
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
            // A PID selected as both fast and slow is polled only as fast.
            val slow = slowPids.distinct().filter { !fast.contains(it) }
            // PIDs are batched only while the ECU's closed flag is set, and only PIDs listed in
            // pidCategories. All other fast PIDs fall through to single requests below.
            val batchable: List<Int> = if (ecu.closed) {
                fast.filter { ObdPidTable.pidCategories.containsKey(it) }
            } else {
                emptyList()
            }
            val batches: List<List<Int>> = if (!ecu.pending) {
                // Without the pending restriction PIDs are cut into runs of 6, so 8 PIDs become
                // groups of 6 and 2.
                batchable.chunked(6)
            } else {
                // Only group PIDs whose combined answer fits in a single frame
                val groups = ArrayList<List<Int>>()
                var current = ArrayList<Int>()
                for (pid in batchable) {
                    val length = ObdResponseParser.expectedResponseLength(current + pid)
                    // The current group is closed before adding a PID that would make it 7 PIDs
                    // long, or whose combined answer length is unknown or over 7. A group always
                    // keeps at least one PID.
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
            val singles = fast.filter { !batchable.contains(it) }
            for (pid in singles) {
                requests.add(PidGroup(ecu, listOf(pid)))
            }
            for (pid in slow) {
                deferred.add(PidGroup(ecu, listOf(pid)))
            }
        }
        // Both lists are replaced whole, so a reader of these volatile fields never sees a
        // half-built list.
        activeChannels = requests
        deferredRequests = deferred
    }

    fun shrinkRequest(request: PidGroup, reason: String) {
        val session = request.session
        val pids = request.pids
        val length = ObdResponseParser.expectedResponseLength(pids)
        val pending = session.pending
        val address = session.timestamp
        // The first failure of a group whose answer needs more than one frame only limits grouping
        // to single-frame answers. Once pending is set, the next failure stops batching entirely.
        if (!pending && (length == null || length > 7)) {
            session.pending = true
            failedPids.add(address)
            addLog("ECU " + formatHex(session) + ": " + pids.size + " PIDs juntos (" + reason + ") — a resposta em vários quadros não chegou; passa a juntar só o que cabe num quadro")
            rebuildRequests()
            closed = true
            return
        }
        session.closed = false
        failedChannels.add(address)
        addLog("ECU " + formatHex(session) + ": " + pids.size + " PIDs juntos (" + reason + "); passa a perguntar um PID por vez")
        rebuildRequests()
        closed = true
    }

    override fun fetchItem(index: Int, task: BoardPingTask): Any? {
        unsupported()
    }
}
