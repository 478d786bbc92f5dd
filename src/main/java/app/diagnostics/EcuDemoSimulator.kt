/*
 * Simulates a diagnostic adapter so the app can run with no vehicle connected, keeping every
 * answer in in-memory state that lasts as long as the object. Fault reading is a small state
 * machine: toggleFlag or submitReport set a task and a deadline, and later resetState calls report
 * progress, then publish or clear the simulated fault list once the deadline passes. Live readings
 * come from the shared Simulation, which sendCommand advances once per selected channel, while the
 * drag cycle in deleteEntry depends only on the time since construction. Captures, saved reports
 * and logging sessions are lists that the other methods add to or remove from by number.
 */
package app.diagnostics

import app.race.ValueFormatter

import app.racing.DragLaunch
import app.math.DoubleHashKt.lerp as linear
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Random
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin

// Fonte de demonstração: responde com dados simulados, sem veículo conectado.
class EcuDemoSimulator(
    private val mundo: Simulation,
) : ResponseHandler {
    override fun currentSink() = Features(true, true, true, true)

    // Colunas: PID, nome, unidade, casas decimais, leitura lenta (1) ou rápida (0).
    private val sensors: ArrayList<Channel> = listOf(
        listOf("0C", "Rotação", "rpm", 0, 0),
        listOf("0D", "Velocidade", "km/h", 0, 0),
        listOf("11", "Borboleta", "%", 1, 0),
        listOf("0B", "Pressão do coletor", "kPa", 0, 0),
        listOf("04", "Carga calculada", "%", 1, 0),
        listOf("05", "Temp. da água", "°C", 0, 1),
        listOf("0F", "Temp. do ar", "°C", 0, 1),
        listOf("0E", "Avanço", "°", 1, 0),
        listOf("23", "Pressão da linha", "bar", 1, 0),
        listOf("34", "Lambda B1S1", "", 3, 0),
        listOf("44", "Lambda alvo", "", 3, 0),
        listOf("42", "Tensão da ECU", "V", 2, 1),
        listOf("2F", "Nível de combustível", "%", 1, 1),
    ).mapIndexedTo(ArrayList()) { index, row ->
        Channel(
            index, "7E8", "Motor", row[0] as String, row[1] as String, row[2] as String,
            row[3] as Int, index < 7, row[4] == 1, emptyMap<Any, Any>(), "",
        )
    }.apply {
        // Appends one more rpm channel on 7E9, unselected and fast; its index is the list size
        // before the add, so with the thirteen rows above it gets 13 and every index still equals
        // its list position.
        add(Channel(size, "7E9", "Câmbio", "0C", "Rotação", "rpm", 0, false, false, emptyMap<Any, Any>(), ""))
    }

    /**
     * Time reference for uptime, the lambda wobble in sendCommand and the 40-second drag cycle.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Drag results, newest first; snapshotSerial goes up whenever this list changes, and
     * snapshotTaken limits it to one entry per cycle.
     */
    private val snapshots = arrayListOf<DragLaunch>()
    private var snapshotSerial = 1L
    private var snapshotTaken = false

    /**
     * Fault-reading state returned by resetState; its task value is what toggleFlag and
     * submitReport change.
     */
    private var state = DtcReading(0, 0, 0, "", "", "", emptyList<Any>())
    /**
     * Wall-clock time in ms at which the pending task finishes.
     */
    private var stateDeadline = 0L
    private var faultCommunicationFailure = false
    private val frames = arrayListOf<SavedReport>()

    private var logging = false
    private val logs = mutableListOf(
        Capture(1, 2890, "12/10/2026 18:20", "nenhum quadro recebido"),
    )
    private var lastLogRequestMs = 0L
    private var completedLogCount = 0

    private var tripStart = 0L
    private val sessions = mutableListOf(
        SessionLog(2, 98_212, System.currentTimeMillis() / 1000 - 90_000, -180, 187_000, 2718, 8, false),
        SessionLog(1, 30_100, 0, 0, 58_000, 826, 8, false),
    )

    private var tripMode = 0
    private var startTrigger = LogCondition(2, true, 0, 80.0)
    private var endTrigger = LogCondition(1, true, 2, 0.0)
    private var startMode = 2
    private var endMode = 3

    /**
     * All three arrays are indexed by the position of the identifier in writeBlock's list (0 for
     * 2024, 1 for 2026) and are only touched while holding the lock on checkStates.
     */
    private val checkStates = intArrayOf(0, 0)
    private val securityLevels = intArrayOf(3, 3)
    private val levelExpiry = longArrayOf(0, 0)

    override suspend fun logout(): SystemState {
        // Seconds since construction.
        val uptime = (System.currentTimeMillis() - startTime) / 1000
        return SystemState(
            "V3",
            "demo",
            uptime,
            "energia ligada",
            250_000,
            listOf(CanState(true, 0, 500, 6, 0, 0, false, 1234, 1230, 0)),
            ObdState(1, 11, listOf("7E8", "7E9"), sensors.size, sensors.count { it.selected }, 100, 1234, 1230, 4, 1),
            emptyList<Any>(),
        )
    }

    override suspend fun fetchStatus(): Int {
        // The new report number is one above the largest existing count, or 1 when there are none;
        // counts 3 and 5 give 6.
        val code = frames.maxOfOrNull { it.count }?.plus(1) ?: 1
        val now = System.currentTimeMillis() / 1000
        val faultCount = state.modulos.sumOf { (it as ModuleFaults).faults.size }
        frames.add(0, SavedReport(code, now, "WAUZZZ42X8N000123", state.modulos.size, faultCount, false))
        return code
    }

    override suspend fun resetState(): DtcReading {
        // A pending task only completes once its deadline has passed; before that, only task 2
        // updates its progress.
        if (state.tarefa != 0 && System.currentTimeMillis() >= stateDeadline) {
            if (state.tarefa == 3) {
                // Task 3 keeps every module but empties its fault list, and the read counter goes
                // up by one.
                val clearedModules = state.modulos.mapTo(ArrayList()) { (it as ModuleFaults).let { m -> ModuleFaults(m.id, m.name, m.obd, m.state, m.cut, emptyList<Fault>()) } }
                state = DtcReading.`copy$default`(state, 0, 0, state.leituras + 1, "Falhas apagadas", clearedModules, 2)
            } else {
                val modules = arrayListOf(
                    ModuleFaults("7E0", "Motor", true, 1, false, listOf(
                        Fault("P0171", 'G', 0x00, "Mistura pobre (banco 1)"),
                        Fault("P0300", 'G', 0x00, "Falhas de combustão em vários cilindros ou aleatórias"),
                        Fault("P0302", 'P', 0x00, "Falha de combustão no cilindro 2"),
                    )),
                    ModuleFaults("7E1", "Câmbio", true, 1, false, emptyList<Any>()),
                )
                // With the flag on, two more modules are added, so the summary reads 4 modules and
                // 4 faults instead of 2 and 3.
                if (faultCommunicationFailure) {
                    modules += ModuleFaults(
                        "713", "Freios", false, 1, false,
                        listOf(Fault("U0155-00", 'F', 0x08, "Sem comunicação com o painel de instrumentos")),
                    )
                    modules += ModuleFaults("714", "Painel de instrumentos", false, 1, false, emptyList<Any>())
                }
                state = DtcReading(
                    0,
                    100,
                    state.leituras + 1,
                    "${modules.size} módulo(s) lido(s), ${modules.sumOf { it.faults.size }} falha(s) no total",
                    "WAUZZZ42X8N000123",
                    "420910560L 0030",
                    modules,
                )
            }
        } else if (state.tarefa == 2) {
            // Progress counts 30 ms of remaining time per point: 3000 ms left gives 0 and 1500 ms
            // gives 50, and the cap of 99 leaves 100 for the finished result.
            val progress = (100 - (stateDeadline - System.currentTimeMillis()) / 30).toInt()
                .coerceIn(0, 99)
            state = DtcReading.`copy$default`(state, 0, progress, 0, "", null, 77)
        }
        return state
    }

    override suspend fun toggleFlag(flag: Boolean) {
        faultCommunicationFailure = flag
        // Starts a read with task 2 and a 3000 ms deadline when the flag is set, or task 1 and
        // 1200 ms otherwise; a later resetState call produces the result.
        state = DtcReading.`copy$default`(state, if (flag) 2 else 1, 0, 0, "", null, 76)
        stateDeadline = System.currentTimeMillis() + if (flag) 3_000 else 1_200
    }

    override suspend fun submitReport(address: String) {
        // Arms the clear task, which resetState completes one second later; the address is not
        // used.
        state = DtcReading.`copy$default`(state, 3, 0, 0, "", null, 78)
        stateDeadline = System.currentTimeMillis() + 1_000
    }

    /**
     * The version 1 returned here is the count that saveSamples requires.
     */
    override suspend fun createEntry(): ChannelList = ChannelList(1, sensors.toList())

    override suspend fun login(): CaptureList {
        val now = System.currentTimeMillis()
        val requestedAt = lastLogRequestMs
        // A capture requested through updateEntry counts as active for 6000 ms.
        val active = requestedAt != 0L && now < requestedAt + 6_000
        // The first poll after expiry finishes the capture exactly once: it clears the request,
        // counts it and puts a capture numbered one above the highest at the front.
        if (requestedAt != 0L && !active) {
            lastLogRequestMs = 0L
            completedLogCount += 1
            logs.add(0, Capture(logs.maxOfOrNull { it.n }?.plus(1) ?: 1, 3270, "15/10/2026 10:45", "OBD de 11 bits respondeu"))
        }
        // Progress is elapsed ms divided by 60, so 3000 ms into a capture reports 50; with no
        // active capture it reports 100.
        return CaptureList(
            active,
            if (active) ((now - lastLogRequestMs) / 60).toInt() else 100,
            completedLogCount,
            0,
            logs.toList(),
        )
    }

    override suspend fun updateEntry() {
        // Starts or restarts the 6-second capture that login reports on.
        lastLogRequestMs = System.currentTimeMillis()
    }

    override suspend fun scaleValue(record: Double) {}

    override suspend fun sendCommand(): ReadingSet {
        val isLogging = logging
        // Each selected channel advances the simulation once, so the more channels are selected,
        // the further the simulated vehicle moves per call.
        val selected = sensors.filter { it.selected }
        val data = selected.map { sensor ->
            val current: Double
            val trend: Int
            // The lock covers the advance and both reads, so current and previous come from the
            // same step.
            synchronized(mundo) {
                mundo.advance()
                current = mundo.current
                val delta = current - mundo.previous
                // The 0.0001 dead band keeps tiny changes at trend 0.
                trend = when {
                    delta > 0.0001 -> 1
                    delta < -0.0001 -> -1
                    else -> 0
                }
            }
            // Multiplying by 3.6 converts m/s to km/h.
            val kmh = current * 3.6
            // Picks the first ratio that keeps rpm = km/h ÷ ratio × 1000 at or below 7800 when not
            // slowing, or 5200 when slowing; rising at 100 km/h, 9 gives 11111 and 14 gives 7142,
            // so 14 is used; 38 is the fallback.
            val speedLimit = listOf(9.0, 14.0, 20.0, 26.0, 32.0, 38.0)
                .firstOrNull { kmh / it * 1000 <= (if (trend >= 0) 7800 else 5200) }
                ?: 38.0
            // Throttle follows the trend, and manifold pressure, load and line pressure are
            // derived from it.
            val throttle = when (trend) { -1 -> 0.0; 1 -> 100.0; else -> 35.0 }
            val uptime = (System.currentTimeMillis() - startTime) / 1000.0

            // Values are chosen by channel name, so both rpm channels share one formula, and an
            // unlisted name such as the fuel level reads 63.
            val value = when (sensor.name) {
                "Borboleta" -> throttle
                "Temp. da água" -> 92.0
                "Pressão do coletor" -> throttle * 0.7 + 30
                "Temp. do ar" -> 38.0
                "Pressão da linha" -> 100 + throttle
                "Rotação" -> kmh / speedLimit * 1000
                "Tensão da ECU" -> 14.02
                "Lambda B1S1" -> sin(uptime * 7) * 0.01 + (if (trend > 0) 0.86 else 1.0)
                "Lambda alvo" -> if (trend > 0) .86 else 1.0
                "Velocidade" -> floor(kmh)
                "Carga calculada" -> throttle * 0.7 + 20
                "Avanço" -> if (trend > 0) 22.0 else 35.0
                else -> 63.0
            }
            // Slow channels get 400 and fast ones 30.
            ChannelValue(sensor.index, value, if (sensor.slow) 400L else 30L, null)
        }
        return ReadingSet(12345L, 1L, 1, 100, isLogging, data)
    }

    /**
     * The ticker runs inside the collector's coroutine each time the flow is collected.
     */
    override fun openScheduler(): Flow<Any?> = flow { TickerLoop(this@EcuDemoSimulator).run(this) }

    override suspend fun fetchSettings(id: Int) {
        // Deletes a capture by its number; an unknown number changes nothing.
        logs.removeAll { it.n == id }
    }

    override suspend fun fetchItem(id: Int) {
        frames.removeAll { it.count == id }
    }

    // Responde aos pedidos 08 C0 / 08 C1 enviados no endereço funcional 0x7DF.
    override suspend fun writeBlock(service: Int, req: ByteArray, dids: ArrayList<Int>, msg: Int, emu: Boolean): Map<Int, ByteArray> {
        // Waits 60 ms before answering, including for requests it then ignores.
        delay(60)
        // Only requests on 0x7DF are answered; any other address gets an empty map.
        if (service != 0x07DF) return emptyMap()
        // Masking to 0–255 lets signed bytes compare equal to values such as 0xC0.
        val request = req.map { it.toInt() and 0xFF }
        val result = LinkedHashMap<Int, ByteArray>()
        synchronized(checkStates) {
            val now = System.currentTimeMillis()
            // The same request is applied to both identifiers in turn, so an accepted write
            // changes both even when dids lists one; dids only filters which replies are returned.
            listOf(2024, 2026).forEachIndexed { index, did ->
                if (securityLevels[index] == 1 && now >= levelExpiry[index]) {
                    securityLevels[index] = 0
                }
                // The status reply reports 1 only while both check states are 1.
                val allChecksOk = checkStates.all { it == 1 }

                val response = when {
                    request == listOf(0x08, 0xC0) ->
                        listOf(0x48, 0xC0, 0x80, 0x00, 0x00, 0x00)

                    request == listOf(0x08, 0xC1) ->
                        listOf(0x48, 0xC1, checkStates[index], securityLevels[index], if (allChecksOk) 1 else 0)

                    request.size == 4 && request[0] == 0x08 && request[1] == 0xC1 -> {
                        val value = request[2]
                        // A write is accepted only for value 0 or 1 followed by its bitwise
                        // complement: 08 C1 01 FE sets 1, and 08 C1 01 00 is rejected.
                        val accepted = value <= 0x01 && request[3] == (value xor 0xFF)
                        if (accepted) {
                            checkStates[index] = value
                            securityLevels[index] = 1
                            // Level 1 lasts 600 ms for the first identifier and 900 ms for the
                            // second.
                            levelExpiry[index] = 600 + now + index * 300
                            listOf(0x48, 0xC1, value, 0x01)
                        } else {
                            listOf(0x7F, 0x08, 0x22)
                        }
                    }

                    else -> null
                }
                // Every reply value is at most 0xFF, so toByte keeps the same bits.
                if (response != null && did in dids) result[did] = response.map(Int::toByte).toByteArray()
            }
        }
        return result
    }

    override suspend fun syncPayload() {}

    override suspend fun sendHandshake(): LogState {
        // Each trigger reports whether the channel at its index is selected, and an index outside
        // the list gives false.
        val start = LogCondition.copy(startTrigger, 0, sensors.getOrNull(startTrigger.channel)?.selected ?: false, 0, 0.0, 13)
        val end = LogCondition.copy(endTrigger, 0, sensors.getOrNull(endTrigger.channel)?.selected ?: false, 0, 0.0, 13)
        // The session number is one above the stored count, and while logging, the live session
        // from buildSession comes before the stored ones.
        return LogState(true, logging, true, sessions.size + 1, 0, 12_451_840, 1280 * 1024, if (logging) 514 else 0, 0, 40, 1, tripMode, if (logging) 1 else 0, true, startMode, endMode, start, end, ArrayList((if (logging) listOf(buildSession()) else emptyList()) + sessions))
    }

    override suspend fun fetchHistory(id: Int): String =
        "15/10/2026 10:45  OBD de 11 bits respondeu\r\nR8 Logger - captura de diagnóstico de conexão (demonstração)\r\n\r\n" +
            (0 until 40).joinToString("\r\n") { it.toString() } +
            "\r\n\r\n== Resumo ==\r\n- Captura $id de demonstração.\r\n"

    override suspend fun fetchFiltered(id: Int, progress: (Float) -> Unit): ByteArray {
        // Reports completion up front because the whole file is built in memory at once.
        progress(1f)
        return buildLogFile()
    }

    override suspend fun findByName(name: String, msg: Int?): String =
        if (name == "csv") "Módulo;Endereço;Leitura;Código;Estado;Descrição;Data;Chassi\r\nMotor;7E0;OBD;P0171;gravada;Mistura pobre (banco 1);;WAUZZZ42X8N000123\r\n"
        else "R8 Logger - relatório de falhas (demonstração)\r\nChassi (VIN): WAUZZZ42X8N000123\r\n\r\nMotor (7E0), leitura OBD: 1 falha(s)\r\n  P0171     gravada                     Mistura pobre (banco 1)\r\n"

    override suspend fun fetchMapped(params: Map<String, String>) {
        params["modo"]?.toInt()?.let { tripMode = it }
        params["canal"]?.toInt()?.let { startTrigger = LogCondition.copy(startTrigger, it, false, 0, 0.0, 14) }
        params["cmp"]?.toInt()?.let { startTrigger = LogCondition.copy(startTrigger, 0, false, it, 0.0, 11) }
        params["limite"]?.toDouble()?.let { startTrigger = LogCondition.copy(startTrigger, 0, false, 0, it, 7) }
        params["canalfim"]?.toInt()?.let { endTrigger = LogCondition.copy(endTrigger, it, false, 0, 0.0, 14) }
        params["cmpfim"]?.toInt()?.let { endTrigger = LogCondition.copy(endTrigger, 0, false, it, 0.0, 11) }
        params["limitefim"]?.toDouble()?.let { endTrigger = LogCondition.copy(endTrigger, 0, false, 0, it, 7) }
        params["antes"]?.toInt()?.let { startMode = it }
        params["depois"]?.toInt()?.let { endMode = it }
    }

    override suspend fun scheduleTask(mode: Long, holdMs: Int) {}

    override suspend fun queryRecords(service: Int, suffix: String, sink: ValueFormatter): ByteArray {
        sink(1f)
        // A suffix of excel selects the other toCsv variant; the same generated file is rebuilt
        // and parsed on every call.
        return LogParser.parseLog(buildLogFile()).toCsv(suffix == "excel").toByteArray(Charsets.UTF_8)
    }

    override suspend fun listEntries(): PerformanceHistory = PerformanceHistory(snapshotSerial, snapshots.toList())

    override suspend fun uploadBatch() {
        // Clearing also bumps the serial, so readers of listEntries see the change.
        snapshots.clear()
        snapshotSerial += 1
    }

    // Ciclo de arrancada de 40 s: parado, aceleração até 220 km/h, desaceleração.
    override suspend fun deleteEntry(): BoardPerformance {
        // Position in the 40-second cycle; elapsed counts from the launch at 3 s and is negative
        // before it.
        val phase = (System.currentTimeMillis() - startTime) / 1000.0 % 40
        val elapsed = phase - 3
        val dragActive = phase >= 3.0 && phase < 26.0
        val speed = when {
            phase < 3.0 -> 0.0
            // 25 km/h per second takes the car from 0 to 100 km/h in 4 s; phase 5 gives 50.
            phase < 7.0 -> 25 * elapsed
            phase < 19.0 -> linear(elapsed, 4.0, 10.0, 100.0)
            phase < 26.0 -> 220.0
            // Falls linearly from 220 km/h at 26 s to 0 at 32 s, with 110 at 29 s.
            phase < 32.0 -> (32 - phase) * 220 / 6
            else -> 0.0
        }
        val distance = when {
            // At elapsed 4 this gives 55.55 m with slope 2 × 3.472 × 4 = 27.78, matching the
            // offset and rate of the next branch, so distance stays continuous.
            elapsed < 4.0 -> 3.472 * elapsed * elapsed
            elapsed < 16.0 -> {
                val cruise = elapsed - 4
                1.389 * cruise * cruise + (27.78 * cruise + 55.56)
            }
            else -> linear(elapsed, 16.0, 61.11, 588.9)
        }
        // Each marker stays null until elapsed reaches its threshold and then holds its fixed
        // value.
        val snapshotPoint = DragLaunch(
            0, 0L, true,
            maybeThreshold(elapsed, 4.0, 4.0),
            maybeThreshold(elapsed, 14.0, 10.0),
            maybeThreshold(elapsed, 8.31, 8.31),
            maybeThreshold(elapsed, 8.31, 143.0),
            maybeThreshold(elapsed, 12.7, 12.7),
            maybeThreshold(elapsed, 12.7, 187.0),
            maybeThreshold(elapsed, 19.53, 19.53),
            maybeThreshold(elapsed, 19.53, 220.0),
            floor(speed),
            "CAN", null, 0.0, false, null, null, null, null, null, null, 4186112,
        )
        // The first poll at or after 26 s stores one snapshot and bumps the serial; the flag is
        // only rearmed by a poll in the first 3 s of a cycle, so if no poll lands there, the next
        // cycle stores nothing.
        if (phase >= 26.0 && !snapshotTaken) {
            snapshotTaken = true
            snapshotSerial += 1
            snapshots.add(
                0,
                DragLaunch.copy(snapshotPoint, snapshots.size + 1, System.currentTimeMillis() / 1000, null, null, null, null, null, null, null, null, 220.0, null, 0.0, null, null, null, null, null, 0x3FF7FC),
            )
        }
        if (phase < 3.0) {
            snapshotTaken = false
        }
        // Status is 3 during the run, 2 below 0.5 km/h, and 1 while still rolling outside the run.
        val status = when {
            dragActive -> 3
            speed < 0.5 -> 2
            else -> 1
        }
        return BoardPerformance(
            status,
            floor(speed),
            17.1,
            if (dragActive) elapsed else 0.0,
            if (dragActive) distance else 0.0,
            snapshotSerial,
            if (dragActive) snapshotPoint else DragLaunch(0, 0L, false, null, null, null, null, null, null, null, null, 0.0, "CAN", null, 0.0, false, null, null, null, null, null, null, 4186112),
        )
    }

    @Throws(CodedException::class)
    override suspend fun saveSamples(count: Long, selectedIds: ArrayList<Int>, slowIds: ArrayList<Int>) {
        // Answers 409 unless the caller sends the version 1 given out by createEntry.
        if (count != 1L) throw CodedException("lista mudou", 409)
        // Channels whose index is in neither list become unselected and fast.
        sensors.replaceAll { Channel.copyWith(it, it.index in selectedIds, it.index in slowIds, 0) }
    }

    override suspend fun pingServer(): List<SavedReport> = frames.toList()

    override suspend fun fetchCount(enabled: Boolean) {
        // Any call made while logging first archives the current session, so true followed by true
        // closes one session and starts another.
        if (logging) {
            val last = buildSession()
            sessions.add(0, SessionLog(last.count, last.bytes, last.startTime, -180, last.durationMs, last.lines, 8, false))
        }
        logging = enabled
        // The trip clock restarts on every call, including when logging is turned off.
        tripStart = System.currentTimeMillis()
    }

    override suspend fun fetchById(record: Int?) {
        // Null deletes every session, and a number deletes only the matching one.
        if (record == null) {
            sessions.clear()
        } else {
            sessions.removeAll { it.count == record }
        }
    }

    override suspend fun fetchVersion(): SystemState? = null

    override suspend fun cancelRequest(): Boolean = true

    private fun buildSession(): SessionLog {
        val uptime = System.currentTimeMillis() - tripStart
        // The session number is one above the highest stored one, or 1 when none are stored.
        val index = (sessions.maxOfOrNull { it.count } ?: 0) + 1
        // One frame every 70 ms, at 36 bytes per frame plus 364; 7000 ms gives 100 frames and 3964
        // bytes.
        val frameCount = uptime / 70
        return SessionLog(index, 36 * frameCount + 364, tripStart / 1000, -180, uptime, frameCount, 8, true)
    }

    companion object {
        private fun maybeThreshold(value: Double, min: Double, out: Double): Double? =
            if (value >= min) out else null

        fun buildLogFile(): ByteArray {
            val pids = listOf(
                Triple("Rotação", "rpm", 0x0C),
                Triple("Velocidade", "km/h", 0x0D),
                Triple("Borboleta", "%", 0x11),
                Triple("Pressão do coletor", "kPa", 0x0B),
                Triple("Carga calculada", "%", 0x04),
                Triple("Temp. da água", "°C", 0x05),
                Triple("Temp. do ar", "°C", 0x0F),
                Triple("Lambda B1S1", "", 0x34),
            )
            val samples = 6000
            // A 12-byte header, 44 bytes per channel, and per sample a 4-byte time plus one 4-byte
            // float per channel: 12 + 8 × 44 + 6000 × 36 = 216364 bytes.
            val buffer = ByteBuffer.allocate(12 + pids.size * 44 + samples * (4 + pids.size * 4))
                .order(ByteOrder.LITTLE_ENDIAN)
            buffer.put("R8LG".toByteArray())
            buffer.put(2)
            buffer.put(pids.size.toByte())
            // After the magic come version 2 and the channel count, then -180 and a start time in
            // Unix seconds one hour before now.
            buffer.putShort(-180)
            buffer.putInt((System.currentTimeMillis() / 1000 - 3600).toInt())
            pids.forEach { (name, unit, pid) ->
                val start = buffer.position()
                buffer.put(0)
                buffer.put(pid.toByte())
                buffer.put(0)
                // Decimal places are 3 for lambda, 1 for load and throttle, and 0 for the rest.
                buffer.put(
                    when (pid) {
                        0x34 -> 3
                        0x04, 0x11 -> 1
                        else -> 0
                    }.toByte(),
                )
                // Name and unit are UTF-8, zero-padded or cut to 32 and 8 bytes, and each accented
                // letter takes two bytes.
                buffer.put(name.toByteArray().copyOf(32))
                buffer.put(unit.toByteArray().copyOf(8))
                // Setting the position fixes each descriptor at exactly 44 bytes.
                buffer.position(start + 44)
            }
            // The fixed seed gives the same noise on every call, so only the header time differs
            // between files.
            val random = Random(3)
            var millis = 0.0
            repeat(samples) { row ->
                val burst = if (row % 9 == 0) 22 else 0
                val dt = 62 + burst + random.nextDouble() * 6.0
                millis += dt
                // The 40-second cycle runs on file time: a 25 s pull from 40 to 220 km/h, a 7 s
                // coast back to 40, then a hold.
                val phase = (millis / 1000).mod(40.0)
                val throttle = random.nextDouble() - 0.5
                val pull = phase < 25
                val coast = phase >= 25.0 && phase < 32.0
                val speed = when {
                    pull -> 40 + 180 * (phase / 25).pow(.8)
                    coast -> 220 - (phase - 25) * 180 / 7
                    else -> 40.0
                }
                // Same ratio rule as sendCommand, with an 8000 rpm limit during the pull.
                val gear = listOf(9.0, 14.0, 20.0, 26.0, 32.0, 38.0)
                    .firstOrNull { speed / it * 1000 <= if (pull) 8000 else 5200 }
                    ?: 38.0
                val load = if (pull) 100.0 else if (coast) 0.0 else 18.0
                // The order of values must match the pids list, since each row holds only floats
                // with no channel tags.
                val values = doubleArrayOf(
                    speed / gear * 1000 + throttle * 40,
                    speed,
                    load,
                    if (pull) 98 + throttle else 32 + load * .6 + throttle,
                    if (pull) 88 + throttle * 6 else 22 + throttle,
                    88 + sin(millis / 60_000) * 4,
                    if (row < 40) Double.NaN else 36 + sin(millis / 90_000 * 2 * PI) * 3,
                    if (pull) .86 + throttle * .02 else 1 + throttle * .04,
                )
                // Milliseconds are truncated to whole numbers.
                buffer.putInt(millis.toInt())
                values.forEach { buffer.putFloat(it.toFloat()) }
            }
            return buffer.array()
        }
    }
}
