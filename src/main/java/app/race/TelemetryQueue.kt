/*
 * Keeps a per-session upload queue for recorded sessions, persists it as JSON in the app's files
 * directory, and publishes it through a StateFlow. Callers add or requeue sessions, which
 * schedules a unique WorkManager job that needs a connection. That job calls send, and clip
 * uploads run through withSendLock. Both take the shared sendLock, so the two passes never
 * overlap. Every change to the queue goes through the synchronized updateEntry, which replaces the
 * map and then rewrites the file. buildPayload packs a session's JSON header, selected traces and
 * gzipped log into one byte array.
 */
package app.race

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prilelor.r8logger.App
import com.prilelor.r8logger.nuvem.TrabalhoTelemetria
import app.capture.SessionRepository
import app.session3.AppPreferences
import app.diagnostics.LogParser
import app.session3.CarData
import app.io.AppUtilKt.hasUnsentItems
import video.cutClip
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads and rewrites one map of Submission entries keyed by session id; deviceInfo supplies the
 * login and device id, sessionStore supplies session files and summaries, and network is used for
 * requests and the token check.
 */
class TelemetryQueue(
    private val app: Application,
    @JvmField val deviceInfo: AppPreferences,
    @JvmField val sessionStore: SessionRepository,
    @JvmField val network: SessionRepository,
) {
    @Volatile
    @JvmField var lastSaveTime: Long = 0L

    private val queueFile = File(app.filesDir, "telemetria.json")
    @JvmField val queue = MutableStateFlow<Map<String, Submission>>(
        if (!queueFile.exists()) emptyMap() else runCatching {
            parseTelemetryQueue(queueFile.readText()).mapValues { (_, cache) ->
                when {
                    // Entries left in FALTA_CARRO are put back to FILA on load so they get another
                    // pass.
                    cache.estado == StatusEnvio.FALTA_CARRO -> Submission.`copyNow$default`(cache, StatusEnvio.FILA, null, null, 6)
                    // Sent entries with no site id whose login is the example login get the login
                    // with a trailing colon, the form isExample and enqueue look for.
                    cache.estado == StatusEnvio.ENVIADA && cache.idSite == null &&
                        cache.login == EXEMPLO_LOGIN -> Submission.`copy$default`(cache, null, null, null, 0, "$EXEMPLO_LOGIN:", null, 0, 0x6F)
                    else -> cache
                }
            }
        }.getOrElse {
            Log.w(TAG, "a fila (telemetria.json) não abriu", it)
            emptyMap()
        },
    )

    /**
     * Read-only view of the same flow, so outside code cannot assign the map.
     */
    @JvmField val queueView: StateFlow<Map<String, Submission>> = queue

    /**
     * Null after a good save; after a failed save it holds a message for the user.
     */
    private val saveState = MutableStateFlow<String?>(null)
    val saveStatus: StateFlow<String?> = saveState

    // Returns false when the upload must stop for every session (authorization refused).
    suspend fun uploadClips(sessaoId: String, job: suspend () -> Unit): Boolean {
        // No entry or no site id means there is nothing to attach clips to, so true lets the other
        // sessions continue.
        val entry = queue.value[sessaoId] ?: return true
        val idSite = entry.idSite ?: return true
        val summary = sessionStore.listSessions().firstOrNull { it.sessionId == sessaoId }
        val offset = summary?.videoStart
        // When the session has gone, has no video start, or hasUnsentItems reports nothing left,
        // the entry is rewritten while still ENVIADA and counted as done.
        if (summary == null || offset == null || !hasUnsentItems(summary, entry.clipes)) {
            updateIfStatus(sessaoId, StatusEnvio.ENVIADA) { Submission.`copy$default`(it, null, null, null, 0, null, null, 0, 0x3F) }
            return true
        }
        // A session without a video uses up a clip retry instead of uploading.
        val uri = summary.video?.let { Uri.parse(it) } ?: return spendClipRetry(sessaoId)
        // Runs only once, and only when at least one clip may be sent.
        job()
        var falhou = false
        for (volta in D.g_2.v0(summary)) {
            // Re-read on every pass because each successful upload adds a number to the stored
            // clip set.
            val clipes = queue.value[sessaoId]?.clipes ?: entry.clipes
            if (volta.number in clipes) continue
            // Cancellation is checked between clips, never in the middle of one.
            coroutineContext.ensureActive()
            // Temporary clip in the cache directory, deleted in finally whether or not the upload
            // worked.
            val file = File(app.cacheDir, "clipe-$sessaoId-${volta.number}.mp4")
            try {
                // The cut starts at the first cut's t minus the video start; with t 125.0 and
                // videoStart 20.0 it starts 105.0 into the video.
                cutClip(app, uri, file, ((volta.cuts as List<*>).first() as app.session3.SavedCut).t - offset)
                SessionRepository.request(
                    network, "POST",
                    "telemetria/$idSite/clipe/${volta.number}",
                    null, file.readBytes(),
                    180_000, null, 80,
                )
                // The lap number is added to a new copy of the clip set, so the upload is not
                // repeated later.
                updateIfStatus(sessaoId, StatusEnvio.ENVIADA) { Submission.`copy$default`(it, null, null, null, 0, null, LinkedHashSet(it.clipes + volta.number), 0, 0x5F) }
            } catch (erro: ApiException) {
                // A non-retryable error or a 401 stops every session at once; finally still
                // deletes the file.
                if (!erro.isRetryable() || erro.status == 401) return false
                falhou = true
            } catch (erro: Exception) {
                // Other failures skip this lap but let the remaining laps try.
                falhou = true
            } finally {
                file.delete()
            }
        }
        // With no failure every clip is sent, and the entry is closed out.
        if (!falhou) {
            updateIfStatus(sessaoId, StatusEnvio.ENVIADA) { Submission.`copy$default`(it, null, null, null, 0, null, null, 0, 0x3F) }
            return true
        }
        return spendClipRetry(sessaoId)
    }

    // Uses up one clip retry; true when none is left.
    private fun spendClipRetry(sessaoId: String): Boolean {
        // Stays 0 when the entry is missing or no longer ENVIADA, so the method then returns true.
        var restantes = 0
        updateIfStatus(sessaoId, StatusEnvio.ENVIADA) {
            // With tentaClipes 3 the result is 2 and the method returns false; with 1 or 0 it is 0
            // and it returns true.
            restantes = (it.tentaClipes - 1).coerceAtLeast(0)
            Submission.`copy$default`(it, null, null, null, 0, null, null, restantes, 0x3F)
        }
        return restantes == 0
    }

    fun currentSessionId(): String? {
        // Any failure to reach the recording state, such as a failed cast, counts as not
        // recording.
        val gravando = runCatching {
            ((app.applicationContext as App).central.sessionManager.uiStateCopy.value as app.telemetry.RaceState).inSession
        }.getOrDefault(false)
        // While recording, the first session listSessions returns is treated as the one in
        // progress.
        return if (gravando) sessionStore.listSessions().firstOrNull()?.sessionId else null
    }

    fun isExample(sessaoId: String) = queue.value[sessaoId]?.login == "$EXEMPLO_LOGIN:"

    fun enqueue(sessaoId: String) {
        // The session being recorded, and example entries, are never queued.
        if (sessaoId == currentSessionId()) return
        if (queue.value[sessaoId]?.login == "$EXEMPLO_LOGIN:") return
        // Empty when no token is held, so the entry has a blank login.
        val conta = currentUserId().orEmpty()
        // The site id and sent clips carry over only when the old entry matches the current
        // account; otherwise the session starts fresh.
        val atual = queue.value[sessaoId]?.takeIf { it.matchesLogin(conta) }
        updateEntry(
            sessaoId,
            Submission(
                StatusEnvio.FILA,
                atual?.idSite,
                conta,
                atual?.clipes ?: emptySet<Any>(),
                0),
        )
        scheduleUpload()
    }

    /**
     * Writes on the caller's thread inside updateEntry's lock; on failure the in-memory queue
     * stays valid and only saveStatus reports the problem.
     */
    fun saveQueue(map: LinkedHashMap<String, Submission>) {
        try {
            queueFile.writeText(serializeStates(map))
            saveState.value = null
        } catch (erro: Exception) {
            Log.w(TAG, "não consegui gravar a fila", erro)
            saveState.value = "Não consegui gravar a fila de envio no celular " +
                "(${erro.message ?: erro.javaClass.simpleName}): ela vale enquanto o app estiver " +
                "aberto. A memória do celular está cheia?"
        }
    }

    /**
     * A login is reported only while the network layer holds a token.
     */
    fun currentUserId(): String? =
        if (network.hasToken()) deviceInfo.siteLogin else null

    @Synchronized
    fun updateEntry(sessaoId: String, entry: Submission?) {
        // Builds a new map instead of changing the current one, so collectors never see a map they
        // already hold change under them.
        val novo = LinkedHashMap(queue.value)
        if (entry == null) {
            novo.remove(sessaoId)
        } else {
            novo[sessaoId] = entry
        }
        queue.value = novo
        saveQueue(novo)
    }

    @Synchronized
    fun updateIfStatus(
        sessaoId: String,
        deEstado: StatusEnvio,
        change: (Submission) -> Submission?,
    ): Boolean {
        // Returns false and changes nothing when the entry is missing or in another state; a null
        // from change removes the entry.
        val entry = queue.value[sessaoId] ?: return false
        if (entry.estado != deEstado) return false
        updateEntry(sessaoId, change(entry))
        return true
    }

    companion object {
        private const val TAG = "Telemetria"

        /** uploadClips in the static form its resumption frame (SyncSessionsContinuation) calls it. */
        @JvmStatic
        fun uploadClips(queue: TelemetryQueue, sessaoId: String?, job: (suspend () -> Unit)?, continuation: kotlin.coroutines.Continuation<*>): Any? =
            O4.y_2.call(continuation) { queue.uploadClips(sessaoId!!, job!!) }

        private const val EXEMPLO_LOGIN = "exemplo"

        /**
         * Lives in the companion, so every TelemetryQueue instance shares the same send lock.
         */
        @JvmField val sendLock = W4.d_2()
        @JvmField val lock = sendLock
    }

    fun scheduleUpload() {
        val userId = currentUserId() ?: return
        // Nothing is scheduled unless an entry for this account is queued, sending, or sent with
        // clip retries left.
        if (queue.value.values.none {
                it.matchesLogin(userId) &&
                    (it.estado == StatusEnvio.FILA || it.estado == StatusEnvio.ENVIANDO ||
                        (it.estado == StatusEnvio.ENVIADA && it.tentaClipes > 0))
            }) return
        val scheduler = WorkManager.getInstance(app)
        val request = OneTimeWorkRequest.Builder(TrabalhoTelemetria::class.java)
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        // The decision waits for the current work list; the listener runs directly on the thread
        // that completes the future.
        val existentes = scheduler.getWorkInfosForUniqueWork("telemetria")
        existentes.addListener(
            {
                // If the work list cannot be read, nothing is treated as running.
                val rodando = runCatching { existentes.get() }.getOrNull().orEmpty()
                    .any { it.state == WorkInfo.State.RUNNING }
                // While a run is active, APPEND_OR_REPLACE chains a new run after it so sessions
                // queued mid-run get a pass; otherwise KEEP leaves a pending run alone.
                scheduler.enqueueUniqueWork(
                    "telemetria",
                    if (rodando) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
                    request,
                )
            },
            Executor { it.run() },
        )
    }

    // Layout: little-endian length of the JSON header, the header, the gzipped traces, the gzipped log.
    fun buildPayload(sessaoId: String): ByteArray {
        // Throws when the session summary is gone, and throws IllegalStateException when the log
        // file is missing.
        val summary = sessionStore.listSessions().firstOrNull { it.sessionId == sessaoId }
            ?: throw FileNotFoundException("a sessão não está mais no celular")
        val r8lFile = sessionStore.fileFor(sessaoId)
        if (!r8lFile.exists()) error("a sessão não tem log gravado")
        val r8lBytes = r8lFile.readBytes()
        val log = LogParser.parseLog(r8lBytes)
        val gz = r8lBytes.gzipCompress()
        val pistaId = summary.trackId.takeIf { it.isNotEmpty() }
        val pistaBruta = pistaId?.let { id -> sessionStore.listTracks().filterIsInstance<app.lap.Track2>().firstOrNull { it.id == id } }
        val passou = r8lBytes.size
        val dispositivo = deviceInfo.deviceId
        // No track id gives null; an id whose track is not found gives just the name; a found
        // track adds its shape.
        val pista: Any = when {
            summary.trackId.isEmpty() -> JSONObject.NULL
            pistaBruta == null -> JSONObject().put("nome", summary.trackName)
            else -> {
                // Thins the points to about 2000: 12000 points give a step of 6, while 3000 points
                // give 2, raised to the minimum of 5, so 600 points are kept.
                val borda = maxOf(5, (pistaBruta.points.size + 1999) / 2000)
                JSONObject()
                    .put("nome", summary.trackName)
                    .put("banco", pistaBruta.bank ?: JSONObject.NULL)
                    .put("fechada", pistaBruta.closed)
                    .put("largura", pistaBruta.width)
                    .put("larguraPista", pistaBruta.trackWidth ?: JSONObject.NULL)
                    .put("comprimento", Math.round(pistaBruta.path.length * 10) / 10.0)
                    .put("parciais", JSONArray(pistaBruta.splits.map { Math.round(it * 10) / 10.0 }))
                    .put(
                        "pontos",
                        JSONArray(pistaBruta.points.filterIndexed { indice, _ -> indice % borda == 0 }.map {
                            JSONArray()
                                .put(Math.round(it.latitude * 1000000) / 1000000.0)
                                .put(Math.round(it.longitude * 1000000) / 1000000.0)
                        }),
                    )
            }
        }
        // A log start time of zero or less falls back to the summary's start time.
        val inicio = if (log.startTime <= 0L) summary.startTime else log.startTime
        val json = JSONObject()
            .put("v", 2)
            .put("aparelho", dispositivo)
            .put("sessao", summary.sessionId)
            .put("app", "0.46")
            .put("inicio", 1000 * inicio)
            .put("fuso", log.sampleCount)
            .put("perfil", summary.car)
            .put("fonte", summary.source)
        if (summary.gpsSimulated) json.put("gpsSimulado", true)
        summary.gps?.let { json.put("gps", it.toJson()) }
        if (summary.event.isNotEmpty()) json.put("evento", summary.event)
        val noComputador = summary.cameras.map { sessao ->
            JSONObject().put("inicio", Math.round(1000 * sessao.startTime) / 1000.0)
                .put("nome", sessao.label)
        }
        if (noComputador.isNotEmpty()) {
            // The first camera also goes under its own key next to the full list.
            json.put("gopro", noComputador.first()).put("gopros", JSONArray(noComputador))
        }
        json
            .put("carro", summary.carConfig?.toJson() ?: CarData().toJson())
            .put("publica", summary.isPublic && !summary.isDemo)
            .put("telemetriaPublica", summary.telemetryPublic)
            .put("tipo", summary.type)
            .put("pista", pista)
        // Rough location only when the track does not already carry its points.
        if (!(pista is JSONObject && pista.has("pontos"))) {
            val latitudes = log.columns.firstOrNull { it.nome == "Latitude" }
            val longitudes = log.columns.firstOrNull { it.nome == "Longitude" }
            if (latitudes != null && longitudes != null) {
                // The shortest of the three lengths is used so no index runs past any column.
                val amostras = minOf(log.times.size, latitudes.valores.size, longitudes.valores.size)
                // Takes the first sample that is not NaN, not 0,0 and within range, rounded to two
                // decimals, so -23.5612 becomes -23.56.
                val local = (0 until amostras).firstNotNullOfOrNull { amostra ->
                    val lat = latitudes.valores[amostra].toDouble()
                    val lon = longitudes.valores[amostra].toDouble()
                    if (lat.isNaN() || lon.isNaN() || (lat == 0.0 && lon == 0.0) ||
                        abs(lat) > 90.0 || abs(lon) > 180.0
                    ) null else {
                        JSONArray()
                            .put(Math.round(lat * 100) / 100.0)
                            .put(Math.round(lon * 100) / 100.0)
                    }
                }
                if (local != null) json.put("local", local)
            }
        }
        val voltas = summary.laps.map { volta ->
            JSONObject()
                .put("n", volta.number)
                .put("tempo", volta.time)
                .put("valida", volta.valid)
                .put("parciais", JSONArray(volta.partials.map { parcial -> parcial ?: JSONObject.NULL }))
                .put("inicio", volta.startTime ?: JSONObject.NULL)
                .apply {
                    if (volta.cuts.isNotEmpty()) {
                        put(
                            "cortes",
                            JSONArray(
                                (volta.cuts as List<*>).filterIsInstance<app.session3.SavedCut>().map { corte ->
                                    JSONObject().put("d", corte.distancia)
                                        .put("ganho", corte.ganho)
                                        .put("t", corte.t)
                                },
                            ),
                        )
                    }
                }
        }
        json
            .put("voltas", JSONArray(voltas))
            .put("arrancadas", JSONArray(summary.launches.filterIsInstance<app.session3.SavedLaunch>().map { arrancada ->
                arrancada.estado.toJson()
                    .put("inicio", arrancada.inicio ?: JSONObject.NULL)
            }))
            .put("canais", JSONArray(log.columns.map { JSONObject().put("nome", it.nome).put("unidade", it.unidade) }))
            .put("dur", log.span())
            .put("linhas", log.times.size)
            .put("hz", if (log.span() > 0.0) (log.times.size - 1) / log.span() else 0.0)
            .put("original", passou)
            .put("gz", true)
        val salvos = sessionStore.loadTracoData(sessaoId)
        // Only valid laps are kept, keyed by the lap number as a string to match the trace keys.
        val tempos = summary.laps.filter { it.valid }.associate { it.number.toString() to it.time }
        // Lap traces come fastest first (lap 5 at 60.4 before lap 3 at 62.1), then launches by
        // key, so the byte budget goes to the best laps first.
        val curvas =
            (salvos["volta"] ?: emptyMap()).filterKeys { it in tempos }
                .entries.sortedBy { tempos[it.key] }
                .map { Triple("volta", it.key, it.value) } +
                (salvos["arrancada"] ?: emptyMap()).entries
                    .sortedBy { it.key }
                    .map { Triple("arrancada", it.key, it.value) }
        val tracosData = ByteArrayOutputStream()
        val curvasIndex = JSONArray()
        curvas.forEach { (grupo, id, v) ->
            val comprimido = v.toString().toByteArray().gzipCompress()
            // A trace that would push the block past 1,000,000 bytes is skipped, but a smaller one
            // later in the list may still fit.
            if (tracosData.size() + comprimido.size <= 1_000_000) {
                curvasIndex.put(JSONObject().put("n", id).put("tipo", grupo)
                    .put("ini", tracosData.size()).put("len", comprimido.size))
                tracosData.write(comprimido)
            }
        }
        // When no trace fits, the header gets no tracos key and the block is empty.
        val tracos = if (curvasIndex.length() == 0) null else Pair(tracosData.toByteArray(), curvasIndex)
        tracos?.let { (data, index) ->
            json.put("tracos", JSONObject().put("bytes", data.size).put("indice", index))
        }
        val versao = json.toString().toByteArray()
        // With a 500-byte header, 2000 bytes of traces and a 10000-byte log, the buffer is 4 + 500
        // + 2000 + 10000 = 12504 bytes.
        return ByteBuffer.allocate(versao.size + 4 + (tracos?.first?.size ?: 0) + gz.size)
            .order(ByteOrder.LITTLE_ENDIAN).putInt(versao.size)
            .put(versao).put(tracos?.first ?: ByteArray(0)).put(gz).array()
    }

    fun markQueued(sessaoId: String) {
        // Creates an entry when none exists, fills in an empty login from the current user, and
        // sets the state back to FILA.
        val atual = queue.value[sessaoId] ?: Submission(StatusEnvio.FILA, null, "", emptySet<Any>(), 0x32)
        updateEntry(sessaoId, Submission.`copyNow$default`(Submission.`copy$default`(atual, null, null, null, 0, atual.login.ifEmpty { currentUserId().orEmpty() }, null, 0, 0x6F), StatusEnvio.FILA, null, null, 6))
    }

    fun getRetryableSessions() = run {
        val atualmente = currentSessionId()
        val conta = currentUserId()
        val fila = queue.value
        // Offers sessions that have a log and are not being recorded, and that have either no
        // queue entry or an ERRO entry for this account.
        sessionStore.listSessions().filter { summary ->
            summary.hasLog && summary.sessionId != atualmente &&
                (fila[summary.sessionId]?.let {
                    it.estado == StatusEnvio.ERRO && it.matchesLogin(conta)
                } ?: true)
        }
    }

    fun getFinishedSessions() = run {
        val fila = queue.value
        // Queued, non-demo sessions whose car configuration is missing or incomplete.
        sessionStore.listSessions().filter { s ->
            fila[s.sessionId] != null && !s.isDemo &&
                s.carConfig?.isComplete != true
        }
    }

    fun sessionsForProfile(perfilId: String, nome: String?) = ArrayList(getSessionsForProfile(perfilId, nome))

    fun getSessionsForProfile(perfilId: String, assinaturaLegada: String?) =
        getFinishedSessions().filter {
            // Matches on the profile id, or for sessions with no profile on the legacy signature
            // or an empty car.
            it.profile == perfilId ||
                (it.profile.isEmpty() && (it.car == assinaturaLegada || it.car.isEmpty()))
        }

    suspend fun withSendLock(job: suspend () -> Unit): Boolean =
        sendLock.withLock {
            withContext(Dispatchers.IO) {
                // The keys are taken once; all stops at the first session whose uploadClips
                // returns false.
                queue.value.filterValues { it.estado == StatusEnvio.ENVIADA }.keys.all { uploadClips(it, job) }
            }
        }

    /**
     * What TrabalhoTelemetria runs: under the send lock, SessionUploadJob posts the queued sessions
     * one at a time and then their lap clips; false asks WorkManager to retry.
     */
    suspend fun send(sender: suspend () -> Unit): Boolean =
        sendLock.withLock {
            // Uses the same lock as withSendLock, so session posts and clip uploads never run at
            // once.
            withContext(Dispatchers.IO) { SessionUploadJob(this@TelemetryQueue, sender).invoke(this) }
        }
}
