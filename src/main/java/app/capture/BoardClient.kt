package app.capture

import app.diagnostics.BoardPerformance
import app.diagnostics.CanState
import app.diagnostics.Capture
import app.diagnostics.CaptureList
import app.diagnostics.Channel
import app.diagnostics.ChannelList
import app.diagnostics.CodedException
import app.diagnostics.DtcReading
import app.diagnostics.Cache
import app.diagnostics.EcuNoAdapterSource
import app.diagnostics.EventStreamReader
import app.diagnostics.HttpPostTask
import app.diagnostics.Fault
import app.diagnostics.LogState
import app.diagnostics.ModuleFaults
import app.diagnostics.ObdState
import app.diagnostics.PerformanceHistory
import app.diagnostics.ReadingSet
import app.diagnostics.SavedReport
import app.diagnostics.SessionLog
import app.diagnostics.SystemState
import app.race.ValueFormatter
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Wi-Fi logger board's HTTP API, as [DeviceBridge] (built with three arguments) serves it to
 * the app as a ResponseHandler. Requests go to port 80 of the stored address; readings also come
 * as a server-sent event stream on port 81. Answers are JSON; changes are form POSTs, and any
 * status but 200 fails with a CodedException carrying the board's text and the status.
 *
 * GET  /sistema              board, CAN and OBD state
 * GET  /leitura              the current readings (the same object the stream sends)
 * GET  /canais               channel list with its generation; POST /canais saves the selection
 * GET  /falhas               fault reading state; POST /falhas/ler, /falhas/apagar
 * GET  /relatorios           saved fault reports; POST /relatorios/guardar, /relatorios/apagar;
 *                            GET /relatorios/exportar
 * GET  /capturas             connection captures; POST /capturas/iniciar, /capturas/apagar;
 *                            GET /capturas/texto
 * GET  /logs                 log state and sessions; POST /logs/gravar, /logs/apagar, /logs/config;
 *                            GET /logs/baixar, /logs/csv
 * GET  /desempenho           drag-run timer; GET /arrancadas, POST /arrancadas/apagar
 * POST /can                  raw CAN request and the answers of the listed responders
 * POST /escala, /intervalo, /relogio, /cancelar, /modo
 */
class BoardClient(
    private val bridge: DeviceBridge,
) {
    /** Sends one request; a null [form] makes a GET. [progress] hears the share of the body read. */
    suspend fun request(
        path: String,
        form: Map<String, String>? = null,
        timeoutMs: Int = 8000,
        progress: ((Float) -> Unit)? = null,
    ): ByteArray {
        val body = form?.entries?.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        return requestWithRetry(path, timeoutMs, body, progress?.let { f -> E4.c_2<Any?, Any?> { p -> f(p as Float) } })
    }

    /** The request task: [HttpPostTask] on the IO dispatcher, as DeviceBridge.requestWithRetry runs it. */
    suspend fun requestWithRetry(
        path: String,
        timeoutMs: Int,
        body: String?,
        listener: E4.c_2<Any?, Any?>?,
    ): ByteArray = withContext(Dispatchers.IO, O4.y_2.block<ByteArray>(HttpPostTask(bridge, path, timeoutMs, body, listener, null) as Function2<*, *, *>))

    suspend fun json(
        path: String,
        form: Map<String, String>? = null,
    ): JSONObject = JSONObject(request(path, form).toString(Charsets.UTF_8))

    suspend fun post(
        path: String,
        form: Map<String, String> = emptyMap(),
    ) {
        request(path, form)
    }

    /** Readings pushed by the board on port 81, read by [EventStreamReader]. */
    fun readings(): Flow<Any?> = flow<Any?> { EventStreamReader(bridge)(this) }.flowOn(Dispatchers.IO)

    suspend fun readingSet(): ReadingSet = EcuNoAdapterSource.parseCaptures(json("/leitura"))

    suspend fun systemState(): SystemState {
        val j = json("/sistema")
        val can = j.optJSONArray("can") ?: JSONArray()
        val buses =
            (0 until can.length()).map {
                val c = can.getJSONObject(it)
                CanState(
                    c.optInt("ok") != 0, c.optLong("erros"), c.optLong("taxa"), c.optInt("modo"), c.optInt("tx"),
                    c.optInt("rx"), c.optInt("busoff") != 0, c.optLong("enviados"), c.optLong("recebidos"), c.optLong("reinicios"),
                )
            }
        val o = j.optJSONObject("obd")
        val obd =
            o?.let {
                ObdState(
                    it.optInt("fase"), it.optInt("bits", 11), strings(it.optJSONArray("ecus")), it.optInt("canais"),
                    it.optInt("selecionados"), it.optInt("taxa"), it.optLong("pedidos"), it.optLong("respostas"),
                    it.optLong("semResposta"), it.optLong("geracao"),
                )
            }
        return SystemState(
            j.optString("placa"), j.optString("versao"), j.optLong("ligada"), j.optString("reinicio"), j.optLong("memoria"),
            buses, obd, strings(j.optJSONArray("detalhes")),
        )
    }

    suspend fun channels(): ChannelList {
        val j = json("/canais")
        val list = j.optJSONArray("canais") ?: JSONArray()
        val channels =
            (0 until list.length()).map {
                val c = list.getJSONObject(it)
                val labels = LinkedHashMap<String, String>()
                c.optJSONObject("rotulos")?.let { r -> r.keys().forEach { k -> labels[k] = r.optString(k) } }
                Channel(
                    c.optInt("i"), c.optString("ecu"), c.optString("dono"), c.optString("pid"), c.optString("nome"),
                    c.optString("unidade"), c.optInt("casas"), c.optInt("sel") != 0, c.optInt("lento") != 0, labels, c.optString("patch"),
                )
            }
        return ChannelList(boardGeneration(j.optLong("geracao")), channels)
    }

    /**
     * The generation as the app holds it (the readings' generation mixed with the car file in use,
     * Cache.applyRules) and as the board holds it: one XOR turns either into the other.
     */
    private fun boardGeneration(generation: Long) = generation xor (bridge.primary as Cache).keyHash()

    /** The board refuses (409) a selection made on another generation of the list. */
    suspend fun saveChannels(
        generation: Long,
        selected: List<Int>,
        slow: List<Int>,
    ) = post("/canais", mapOf("geracao" to boardGeneration(generation).toString(), "sel" to selected.joinToString(","), "lentos" to slow.joinToString(",")))

    suspend fun faults(): DtcReading {
        val j = json("/falhas")
        val list = j.optJSONArray("modulos") ?: JSONArray()
        val modules =
            (0 until list.length()).map {
                val m = list.getJSONObject(it)
                val codes = m.optJSONArray("falhas") ?: JSONArray()
                val faults =
                    (0 until codes.length()).map { k ->
                        val f = codes.getJSONObject(k)
                        Fault(f.optString("codigo"), f.optString("tipo", " ").firstOrNull() ?: ' ', f.optInt("estado"), f.optString("descricao"))
                    }
                ModuleFaults(m.optString("id"), m.optString("nome"), m.optInt("obd") != 0, m.optInt("estado"), m.optInt("corte") != 0, faults)
            }
        return DtcReading(
            j.optInt("tarefa"), j.optInt("progresso"), j.optInt("leituras"), j.optString("mensagem"), j.optString("vin"),
            j.optString("calibracao"), modules,
        )
    }

    suspend fun reports(): List<SavedReport> {
        val list = json("/relatorios").optJSONArray("lista") ?: JSONArray()
        return (0 until list.length()).map {
            val r = list.getJSONObject(it)
            SavedReport(r.optInt("n"), r.optLong("epoch"), r.optString("vin"), r.optInt("modulos"), r.optInt("falhas"), r.optInt("apagou") != 0)
        }
    }

    suspend fun captures(): CaptureList {
        val j = json("/capturas")
        val list = j.optJSONArray("lista") ?: JSONArray()
        val captures =
            (0 until list.length()).map {
                val c = list.getJSONObject(it)
                Capture(c.optInt("n"), c.optLong("bytes"), c.optString("data"), c.optString("resumo"))
            }
        return CaptureList(j.optInt("ativa") != 0, j.optInt("progresso"), j.optInt("feitas"), j.optInt("falhas"), captures)
    }

    suspend fun logState(): LogState {
        val j = json("/logs")
        val list = j.optJSONArray("sessoes") ?: JSONArray()
        val sessions = ArrayList<SessionLog>()
        for (i in 0 until list.length()) {
            val s = list.getJSONObject(i)
            sessions.add(
                SessionLog(
                    s.optInt("n"), s.optLong("bytes"), s.optLong("inicio"), s.optInt("fuso"), s.optLong("duracao"),
                    s.optLong("linhas"), s.optInt("colunas"), s.optInt("ativa") != 0,
                ),
            )
        }
        return LogState(
            j.optInt("cartao") != 0, j.optInt("gravando") != 0, j.optInt("relogio") != 0, j.optInt("atual"), j.optLong("perdidas"),
            j.optLong("total"), j.optLong("usado"), j.optLong("taxa"), j.optInt("apagadas"), j.optInt("colunas"),
            j.optLong("geracao"), j.optInt("modo"), j.optInt("motivo"), j.optInt("armado") != 0, j.optInt("antes"),
            j.optInt("depois"), EcuNoAdapterSource.parseChannel(j.optJSONObject("inicio") ?: JSONObject()),
            EcuNoAdapterSource.parseChannel(j.optJSONObject("fim") ?: JSONObject()), sessions,
        )
    }

    suspend fun performance(): BoardPerformance {
        val j = json("/desempenho")
        return BoardPerformance(
            j.optInt("fase"), j.optDouble("velocidade", 0.0), j.optDouble("taxa", 0.0), j.optDouble("tempo", 0.0),
            j.optDouble("distancia", 0.0), j.optLong("geracao"), EcuNoAdapterSource.parseSession(j.optJSONObject("atual") ?: JSONObject()),
        )
    }

    suspend fun runs(): PerformanceHistory {
        val j = json("/arrancadas")
        val list = j.optJSONArray("lista") ?: JSONArray()
        return PerformanceHistory(j.optLong("geracao"), (0 until list.length()).map { EcuNoAdapterSource.parseSession(list.getJSONObject(it)) })
    }

    /** Sends [data] to CAN id [canId] and gives each listed responder's answer, as hex in the reply. */
    suspend fun canRequest(
        canId: Int,
        data: ByteArray,
        responders: List<Int>,
        timeoutMs: Int,
        multi: Boolean,
    ): Map<Int, ByteArray> {
        val j =
            JSONObject(
                request(
                    "/can",
                    mapOf(
                        "id" to canId.toString(),
                        "dados" to data.joinToString("") { "%02X".format(it) },
                        "respostas" to responders.joinToString(","),
                        "ms" to timeoutMs.toString(),
                        "multi" to if (multi) "1" else "0",
                    ),
                    timeoutMs + 5000,
                ).toString(Charsets.UTF_8),
            )
        val result = LinkedHashMap<Int, ByteArray>()
        for (key in j.keys()) {
            val bytes = app.bluetooth.ObdResponseParser.hexToBytes(j.optString(key)) ?: continue
            result[key.toInt()] = bytes
        }
        return result
    }

    suspend fun text(
        path: String,
        progress: ValueFormatter? = null,
    ): String = request(path, null, 30000, progress?.let { f -> { p: Float -> f.c(p); Unit } }).toString(Charsets.UTF_8)

    // ---- the ResponseHandler calls, as DeviceBridge hands them on

    suspend fun pingServer(): List<SavedReport> = reports()

    suspend fun resetState(): DtcReading = faults()

    suspend fun sendHandshake(): LogState = logState()

    suspend fun login(): CaptureList = captures()

    suspend fun logout(): SystemState = systemState()

    suspend fun createEntry(): ChannelList = channels()

    suspend fun listEntries(): PerformanceHistory = runs()

    suspend fun updateEntry() = post("/capturas/iniciar")

    suspend fun deleteEntry(): BoardPerformance = performance()

    suspend fun queryRecords(
        index: Int,
        text: String,
        valueFormatter: ValueFormatter,
    ): ByteArray = request("/logs/csv?n=$index&formato=" + URLEncoder.encode(text, "UTF-8"), null, 60000) { valueFormatter.c(it) }

    suspend fun saveSamples(
        time: Long,
        first: ArrayList<Int>,
        second: ArrayList<Int>,
    ) = saveChannels(time, first, second)

    suspend fun sendCommand(): ReadingSet = (bridge.primary as Cache).applyRules(readingSet())

    suspend fun findByName(
        name: String,
        number: Int?,
    ): String = text("/relatorios/exportar?formato=" + URLEncoder.encode(name, "UTF-8") + (if (number != null) "&n=$number" else ""))

    /** Saves the current fault reading on the board and gives the new report's number. */
    suspend fun fetchStatus(): Int = json("/relatorios/guardar", emptyMap()).getInt("n")

    suspend fun scaleValue(factor: Double) = post("/escala", mapOf("fator" to factor.toString()))

    suspend fun fetchHistory(moduleId: Int): String = text("/capturas/texto?n=$moduleId")

    /** Asks the board back into Logger mode (ModeSwitcher, after a reading poll refused with 409); it restarts in it. */
    suspend fun syncPayload() = post("/modo", mapOf("modo" to "logger"))

    suspend fun cancelRequest(): Boolean = json("/cancelar", emptyMap()).optInt("ok", 1) != 0

    suspend fun fetchMapped(arrayField: Map<String, String>) =
        post("/logs/config", arrayField + arrayField["geracao"]?.let { mapOf("geracao" to boardGeneration(it.toLong()).toString()) }.orEmpty())

    suspend fun toggleFlag(enabled: Boolean) = post("/falhas/ler", mapOf("todos" to if (enabled) "1" else "0"))

    suspend fun fetchCount(enabled: Boolean) = post("/logs/gravar", mapOf("ligar" to if (enabled) "1" else "0"))

    suspend fun fetchSettings(index: Int) = post("/capturas/apagar", mapOf("n" to index.toString()))

    suspend fun writeBlock(
        index: Int,
        data: ByteArray,
        requests: ArrayList<Int>,
        size: Int,
        enabled: Boolean,
    ): Map<Int, ByteArray> = canRequest(index, data, requests, size, enabled)

    /** Deletes one log session, or all of them when [number] is null. */
    suspend fun fetchById(number: Int?) = post("/logs/apagar", if (number == null) mapOf("tudo" to "1") else mapOf("n" to number.toString()))

    /** Sets the board's clock (ClockSync): [time] in epoch seconds, [index] the local offset in minutes. */
    suspend fun scheduleTask(
        time: Long,
        index: Int,
    ) = post("/relogio", mapOf("epoch" to time.toString(), "fuso" to index.toString()))

    /** The board's state, or null when it does not answer. */
    suspend fun fetchVersion(): SystemState? = runCatching { systemState() }.getOrNull()

    suspend fun submitReport(reportPayload: String) = post("/falhas/apagar", mapOf("endereco" to reportPayload))

    suspend fun fetchFiltered(
        index: Int,
        valueCallback: (Float) -> Unit,
    ): ByteArray = request("/logs/baixar?n=$index", null, 60000, valueCallback)

    suspend fun uploadBatch() = post("/arrancadas/apagar")

    suspend fun fetchItem(index: Int) = post("/relatorios/apagar", mapOf("n" to index.toString()))

    private fun strings(array: JSONArray?): List<String> = if (array == null) emptyList() else (0 until array.length()).map { array.optString(it) }
}
