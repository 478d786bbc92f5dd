/*
 * Keeps a queue of session videos, keyed per session, lap and source, saved to videos.json and
 * published as a StateFlow, and moves each entry through its states. An entry starts in FILA with
 * no file; prepareQueue (run by the "videos-preparo" work through prepare) hands it to
 * startVideoTask, and prepareVideo converts it into the cache in PREPARANDO before returning it to
 * FILA with a file. scheduleUploads then starts the "videos" work, whose pass runs upload,
 * uploadQueue, uploadVideo and sendVideo, moving the entry through ENVIANDO to NO_SITE, CONFIRMAR
 * or ERRO. Every state change goes through update and save, which share one lock and rewrite the
 * file, while progress lives only in memory. Videos are sent only after the session itself has a
 * site id from the telemetry queue, and Wi-Fi-only entries wait while the network is metered.
 */
package app.race

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.capture.SessionRepository
import app.session3.AppPreferences
import app.session3.SessionSummary
import app.session.findVideo
import app.session.labelFor
import app.session.mainVideoSource
import app.session.videoName
import app.session.videoSources
import app.session.videoSourcesForLap
import app.race.ui.cameraQuery
import app.race.ui.parseSessions
import app.race.ui.resolveCameraId
import app.race.ui.resolveSourceLabel
import app.race.ui.sessionsToJson
import app.session3.VideoCamera
import app.camera.VideoUtilsKt
import app.ui3.UiComponents
import app.video.convertVideo
import com.prilelor.r8logger.nuvem.TrabalhoPreparo
import com.prilelor.r8logger.nuvem.TrabalhoVideos
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Queues session videos, prepares them on the phone and sends them to the site in parts. */
class VideoUploader(
    @JvmField val app: Application,
    private val settings: AppPreferences,
    @JvmField val sessionStore: SessionRepository,
    @JvmField val api: SessionRepository,
    private val sentSessions: TelemetryQueue
) {
    /**
     * The queue is kept in app storage so it survives restarts; save rewrites the whole file on
     * every change.
     */
    private val videosFile = File(app.filesDir, "videos.json")

    // A video that was being prepared when the app stopped goes back to the queue.
    @JvmField val videos = MutableStateFlow<Map<String, VideoSubmission>>(
        if (!videosFile.exists()) {
            emptyMap()
        } else {
            // An unreadable or malformed file gives an empty queue instead of failing
            // construction.
            runCatching {
                parseSessions(videosFile.readText()).mapValues { (_, value) ->
                    if (value.estado == UploadState.PREPARANDO) {
                        // Sets the entry back to FILA with progress 0, so prepareQueue, which only
                        // takes FILA or PREPARANDO entries without a file, picks it up again.
                        VideoSubmission.`copy$default`(value, UploadState.FILA, 0f, null, null, "", 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBD98)
                    } else {
                        value
                    }
                }
            }.getOrDefault(emptyMap())
        }
    )
    /**
     * Read-only view of the queue for observers; all writes go through save.
     */
    val videosView: StateFlow<Map<String, VideoSubmission>> get() = videos
    /**
     * Progress per entry key, from 0 to 1; it is not persisted and save drops the key once the
     * entry leaves PREPARANDO and ENVIANDO.
     */
    private val progress = MutableStateFlow<Map<String, Float>>(emptyMap())
    val progressView: StateFlow<Map<String, Float>> get() = progress
    /**
     * Videos of the current user that the site reports as published; refreshOnAir replaces the
     * list and sendVideo patches it locally after each upload.
     */
    @JvmField val onAir = MutableStateFlow<List<EnviadoResumo>>(emptyList())
    val onAirView: StateFlow<List<EnviadoResumo>> get() = onAir
    /**
     * Cached value that lets onNetworkChanged detect the change from metered to unmetered.
     */
    private val meteredNetwork = MutableStateFlow(isMetered())
    val meteredNetworkView: StateFlow<Boolean> get() = meteredNetwork
    /**
     * Running job per entry key, so enqueue can cancel a video that is being re-queued.
     */
    @JvmField internal val activeJobs = ConcurrentHashMap<String, Job>()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        try {
            // Any capability change of the default network calls onNetworkChanged(false), which
            // reschedules work only when a metered network became unmetered.
            app.getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                        onNetworkChanged(false)
                    }
                }
            )
        } catch (e: Exception) {
            // Without the callback, waiting Wi-Fi-only videos are not resumed when the network
            // changes.
            Log.w("VideosSite", "sem o aviso de mudan\u00e7a de rede", e)
        }
        // First fetch of the published videos; failures are ignored and leave the list empty.
        scope.launch { runCatching { refreshOnAir() } }
    }

    /**
     * Works out the source and site camera number of an entry, stores both, then opens the
     * prepared file and passes it to sendVideo, which does the transfer.
     */
    suspend fun uploadVideo(
        session: SessionSummary,
        siteId: String,
        upload: VideoSubmission,
        onProgress: suspend (VideoSubmission, String, Float) -> Unit
    ) {
        val lap = upload.volta
        val key = upload.buildFilePath()
        val path = upload.arquivo
        // content: and file: paths are not checked here because File cannot test them; opening
        // them in VideoSource reports their absence.
        if (!path.startsWith("content:") && !path.startsWith("file:") && !File(path).exists()) {
            // The prepared file is gone: prepare it again.
            update(key) { VideoSubmission.`copy$default`(it, UploadState.FILA, 0f, null, null, "", 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBD98) }
            schedulePreparation()
            return
        }
        var source = upload.fonte
        // An empty source belongs to entries made before the source was stored; the lap's default
        // source is used instead.
        if (source.length == 0) {
            source = videoSourceForLap(session, lap)
                ?: throw IllegalStateException("a sess\u00e3o n\u00e3o tem mais v\u00eddeo")
        }
        var camera = upload.camera
        // A negative camera means none was chosen yet; enqueue creates entries with -1.
        if (camera < 0) {
            val cameraKey = resolveSourceLabel(session, source)
            // Saved camera numbers are strings; a value that is not a number becomes null and
            // counts as unassigned.
            val cameras = session.siteCameras.mapValues { it.value.toIntOrNull() }
            val saved = cameras[cameraKey]
            if (saved != null) {
                camera = saved
            } else {
                // Lists the user's videos on the site so the camera numbers already used by this
                // site session are known.
                val array = api.sendRequest("GET", "videos?minhas=1", null).body as? JSONArray
                    ?: throw ApiException(502, "Resposta inesperada do servidor.", null)
                val onSite = (0 until array.length()).map { array.getJSONObject(it) }
                    .filter { it.optString("sessao") == siteId }
                    .map { Pair(it.optInt("camera"), it.optString("rotulo")) }
                // No saved camera is passed because the lookup above found none; the main source
                // counts as main unless its key is "voltas".
                camera = resolveCameraId(
                    null,
                    session.labelFor(source),
                    source == session.mainVideoSource() && cameraKey != "voltas",
                    ArrayList(onSite)
                ) ?: run {
                    // First camera number not used on the site nor by another source of this session.
                    val taken = onSite.map { it.first } + cameras.filterKeys { it != cameraKey }.values
                    (0 until 6).firstOrNull { it !in taken }
                        ?: throw IllegalStateException("a sess\u00e3o j\u00e1 tem 6 c\u00e2meras no site: tire do ar os v\u00eddeos de uma delas")
                }
            }
            // Saving the number lets later uploads of the same source reuse it without asking the
            // site.
            sessionStore.setCameraSite(session.sessionId, resolveSourceLabel(session, source), camera)
        }
        // Copies every field and replaces only the source, camera and label just resolved.
        update(key) { VideoSubmission(it.sessao, it.volta, it.estado, it.progresso, it.erro, it.motor, it.som, it.confirmado, it.substitui, it.arquivo, it.inicio, it.duracao, it.largura, it.altura, it.login, it.quando, source, camera, session.labelFor(source), it.wifi) }
        // update does nothing for a removed entry, so a missing entry here means the user took it
        // out of the queue.
        val current = videos.value[key] ?: throw UploadCancelledException()
        val currentPath = current.arquivo
        // Example: lap 3 of a session with two sources gives "da volta 3 (label)"; lap 0 gives "da
        // sessão".
        val what = (if (lap == 0) "da sess\u00e3o" else "da volta " + lap) +
            (if (session.videoSources().size > 1) " (" + current.rotulo + ")" else "")
        // Any failure to open the file becomes a message that says whether it was a gallery video
        // or a file on the phone.
        val reader = try {
            VideoSource(app, currentPath)
        } catch (e: Exception) {
            throw IllegalStateException(
                if (currentPath.startsWith("content:")) "o v\u00eddeo n\u00e3o est\u00e1 mais na galeria"
                else "o v\u00eddeo n\u00e3o est\u00e1 mais no celular"
            )
        }
        // use closes the reader even when sendVideo throws.
        reader.use {
            sendVideo(session, siteId, current, lap, what, it, onProgress)
        }
    }

    /**
     * Marks the entry as ERRO with the message and reports the stored entry; if the entry was
     * removed, nothing is reported.
     */
    internal fun failUpload(key: String, message: String, onError: (VideoSubmission) -> Unit) {
        update(key) { VideoSubmission.`copy$default`(it, UploadState.ERRO, 0f, message, null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBF88) }
        val upload = videos.value[key]
        if (upload != null) {
            onError(upload)
        }
    }

    /**
     * Turns an exception into a message for the user.
     */
    internal fun errorMessage(e: Exception): String {
        // FileNotFoundException is an IOException, so it has to be tested before the general
        // IOException case.
        if (e is FileNotFoundException) {
            return "um arquivo da sess\u00e3o n\u00e3o est\u00e1 mais no celular"
        }
        if (e is SecurityException) {
            return "o app perdeu o acesso ao v\u00eddeo (ponha o v\u00eddeo na sess\u00e3o de novo)"
        }
        if (e is IOException) {
            return "n\u00e3o consegui ler o v\u00eddeo no celular"
        }
        // A blank message falls back to the exception class name.
        val message = e.message?.takeUnless { it.isBlank() }
        if (message != null) {
            return message
        }
        return "n\u00e3o deu (" + e.javaClass.simpleName + ")"
    }

    /**
     * Checks the lap and its start time, finds a readable file for the source, converts it into
     * the cache, and stores the result in the entry as FILA with its path, start, duration and
     * size.
     */
    suspend fun prepareVideo(
        session: SessionSummary,
        upload: VideoSubmission,
        onProgress: suspend (VideoSubmission, String, Float) -> Unit
    ) {
        val key = upload.buildFilePath()
        val lap = upload.volta
        // Lap 0 means the whole session, which has no lap record and starts at 0.
        val lapRecord = if (lap != 0) {
            session.laps.firstOrNull { it.number == lap }
                ?: throw IllegalStateException("a volta " + lap + " n\u00e3o est\u00e1 mais na sess\u00e3o")
        } else {
            null
        }
        val lapStart = if (lapRecord == null) {
            0.0
        } else {
            lapRecord.startTime
                ?: throw IllegalStateException("a sess\u00e3o n\u00e3o guardou o come\u00e7o da volta (app anterior \u00e0 0.5)")
        }
        var source = upload.fonte
        if (source.length == 0) {
            source = videoSourceForLap(session, lap)
                ?: throw IllegalStateException("a sess\u00e3o n\u00e3o tem mais v\u00eddeo")
        }
        // findVideo gets a test that opens the uri for reading; any exception counts as
        // unreadable.
        val video = session.findVideo(source) { uri ->
            runCatching {
                app.contentResolver.openFileDescriptor(Uri.parse(uri), "r")?.use { true } ?: false
            }.getOrDefault(false)
        } ?: throw IllegalStateException(
            ("o v\u00eddeo " + session.videoName(source) + " n\u00e3o est\u00e1 mais no celular").replace("  ", " ")
        )
        val title = if (lap == 0) "Convertendo o v\u00eddeo da sess\u00e3o inteira"
        else "Preparando o v\u00eddeo da volta " + lap
        val suffix = if (session.videoSources().size > 1) " (" + video.label + ")" else ""
        val text = title + suffix
        // The entry shows PREPARANDO and zero progress before the conversion starts.
        update(key) { VideoSubmission.`copy$default`(it, UploadState.PREPARANDO, 0f, "", null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBF88) }
        setProgress(key, 0f)
        onProgress(upload, text, 0f)
        // Example: session abc, lap 2, source 1 gives videos/abc-2-1.mp4; lap 0 uses "sessao".
        val file = File(
            app.cacheDir,
            "videos/" + session.sessionId + "-" + (if (lap == 0) "sessao" else lap) + "-" + source + ".mp4"
        )
        val job = coroutineContext[Job]
        // The conversion checks this to stop when the coroutine is cancelled or the entry is
        // removed.
        val stillWanted = { job?.isActive == true && videos.value[key] != null }
        val result = try {
            coroutineScope {
                convertVideo(app, video, file, lapRecord, lapStart, upload, stillWanted) { value ->
                    setProgress(key, value)
                    onProgress(upload, text, value)
                }
            }
        } catch (e: Throwable) {
            // The partial output is deleted and the exception, cancellation included, goes up to
            // prepareQueue.
            file.delete()
            throw e
        }
        // The video may have been moved in the session while it was being converted.
        val fresh = sessionStore.readSummary(session.sessionId)
        val freshVideo = fresh?.findVideo(source, null)
        // Example: the video started at 10.0 at conversion time and now starts at 12.5, so 2.5 is
        // added to the converted start.
        val offset = if (freshVideo != null) freshVideo.startTime - video.startTime else 0.0
        var applied = false
        if (stillWanted()) {
            // The result is stored only while the entry is still PREPARANDO; an entry that was
            // re-queued or failed meanwhile is left as it is.
            update(key) { current ->
                if (current.estado != UploadState.PREPARANDO) {
                    current
                } else {
                    applied = true
                    VideoSubmission.`copy$default`(
                        current, UploadState.FILA, 0f, null, null,
                        result.path,
                        result.start + offset,
                        result.duration,
                        result.width,
                        result.height, 0L, 0, null, 0xe8198
                    )
                }
            }
        }
        // A result that was not stored is deleted so the cache keeps no unused copy.
        if (!applied) {
            deleteLocalFile(result.path)
        }
    }

    /**
     * Uses the latest published list, so the answer can change after refreshOnAir.
     */
    fun currentCamera(session: SessionSummary, source: String): Int? {
        return cameraFor(session, source, onAir.value)
    }

    /**
     * Prepares every queued entry that has no file yet and returns true when at least one
     * preparation finished without an exception.
     */
    suspend fun prepareQueue(
        onProgress: suspend (VideoSubmission, String, Float) -> Unit,
        onError: (VideoSubmission) -> Unit
    ): Boolean {
        // prepareLock is in the companion, so passes of every instance run one at a time.
        return prepareLock.withLock {
            withContext(Dispatchers.IO) {
                var prepared = false
                // Iterates a snapshot, because save replaces the map during the loop.
                for (upload in videos.value.values.toList()) {
                    if (upload.estado != UploadState.FILA && upload.estado != UploadState.PREPARANDO ||
                        upload.arquivo.length != 0
                    ) {
                        continue
                    }
                    // An entry whose session can no longer be read is skipped and stays queued.
                    val session = sessionStore.readSummary(upload.sessao) ?: continue
                    val key = upload.buildFilePath()
                    try {
                        // coroutineScope waits for any children started by startVideoTask before
                        // moving on.
                        coroutineScope {
                            startVideoTask(this@VideoUploader, session, upload, onProgress)
                        }
                        prepared = true
                    } catch (e: UploadCancelledException) {
                        // The video was taken out of the queue meanwhile.
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the worker stops; it has to come before the
                        // Exception case, which would otherwise catch it.
                        throw e
                    } catch (e: Exception) {
                        failUpload(key, errorMessage(e), onError)
                    } finally {
                        // The key is removed on every outcome, so enqueue never cancels a finished
                        // job.
                        activeJobs.remove(key)
                    }
                }
                prepared
            }
        }
    }

    /**
     * When the state cannot be read, the network counts as metered, so Wi-Fi-only videos keep
     * waiting.
     */
    fun isMetered(): Boolean {
        return try {
            app.getSystemService(ConnectivityManager::class.java)!!.isActiveNetworkMetered
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Schedules the upload work when the logged-in user has entries ready to send.
     */
    fun scheduleUploads() {
        val user = currentUser() ?: return
        val ready = videos.value.values.filter { it.login == user && isReadyToSend(it) }
        if (ready.isEmpty()) {
            return
        }
        // Any video allowed on mobile data lets the work run on any network.
        val networkType = if (ready.any { !it.wifi }) NetworkType.CONNECTED else NetworkType.UNMETERED
        // A retried pass waits with exponential backoff starting at 30 seconds.
        val request = OneTimeWorkRequest.Builder(TrabalhoVideos::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        val workManager = WorkManager.getInstance(app)
        val infos = workManager.getWorkInfosForUniqueWork("videos")
        // A running pass is kept; otherwise the request is replaced so the new network constraint
        // applies. The listener runs on the thread that completes the query.
        infos.addListener({
            val running = runCatching { infos.get() }.getOrDefault(emptyList())
                .any { it.state == WorkInfo.State.RUNNING }
            workManager.enqueueUniqueWork(
                "videos",
                if (running) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE,
                request
            )
        }, Executor { it.run() })
    }

    fun setProgress(key: String, value: Float) {
        // Adds or overwrites the value for one key in a new map, so collectors see the change.
        progress.update { it + (key to value) }
    }

    /**
     * Gives the site camera a source has or would get, or null while the session has no site id.
     */
    fun cameraFor(session: SessionSummary, fonte: String, noAr: List<EnviadoResumo>): Int? {
        val siteId = siteSessionId(session.sessionId) ?: return null
        val cameraKey = resolveSourceLabel(session, fonte)
        val saved = session.siteCameras[cameraKey]?.toIntOrNull()
        val label = session.labelFor(fonte)
        val isMain = fonte == session.mainVideoSource()
        val main = isMain && cameraKey != "voltas"
        // Only published videos of this site session are compared, as camera and label pairs.
        val onSite = noAr.filter { it.sessao == siteId }.map { Pair(it.camera, it.rotulo) }
        return resolveCameraId(saved, label, main, ArrayList(onSite))
    }

    suspend fun refreshOnAir() {
        withContext(Dispatchers.IO) {
            // A reply that is not an array leaves the list as it was.
            val array = api.sendRequest("GET", "videos?minhas=1", null).body as? JSONArray ?: return@withContext
            onAir.value = (0 until array.length()).map { array.getJSONObject(it) }.map {
                EnviadoResumo(
                    it.optString("sessao"),
                    it.optInt("volta"),
                    it.optInt("camera"),
                    it.optString("rotulo"),
                    it.optDouble("ajuste", 0.0)
                )
            }
        }
    }

    /**
     * Sends a prepared file: a POST with the metadata returns the part size, the number of parts
     * and the parts already received; each missing part goes in a PUT, then a POST to /fim carries
     * the telemetry slice, and a PATCH sends any start adjustment.
     */
    suspend fun sendVideo(
        session: SessionSummary,
        siteId: String,
        upload: VideoSubmission,
        lap: Int,
        what: String,
        reader: VideoSource,
        onProgress: suspend (VideoSubmission, String, Float) -> Unit
    ) {
        val key = upload.buildFilePath()
        val size = reader.size
        // Only Wi-Fi-only entries pause, and only while the network is metered.
        val paused = {
            val current = videos.value[key]
            current != null && current.wifi && meteredNetwork.value
        }
        // The upload stops if the entry was removed or the session summary can no longer be read.
        val cancelled = { videos.value[key] == null || sessionStore.readSummary(session.sessionId) == null }
        if (cancelled()) {
            throw UploadCancelledException()
        }
        if (paused()) {
            throw UploadPausedException()
        }
        update(key) { VideoSubmission.`copy$default`(it, UploadState.ENVIANDO, 0f, "", null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBF88) }
        val query = cameraQuery(upload.camera)
        val path = "telemetria/" + siteId + "/video/" + lap + query
        val info = JSONObject().put("bytes", size).put("inicio", upload.inicio)
            .put("duracao", upload.duracao).put("largura", upload.largura).put("altura", upload.altura)
            .put("motor", upload.motor).put("rotulo", upload.rotulo)
        val reply = api.sendRequest("POST", path, info).json()
            ?: throw ApiException(502, "Resposta inesperada do servidor.", null)
        val replaces = reply.optJSONObject("substitui")
        // Returning without an exception leaves the entry in CONFIRMAR, which isReadyToSend
        // excludes, so it is not sent again until confirmed.
        if (replaces != null && !upload.confirmado) {
            // The site already has a video there: the user has to confirm the replacement.
            val otherLap = replaces.optInt("volta")
            val time = replaces.optDouble("tempo")
            // Gives the other lap and its time with two decimals, and notes when the video belongs
            // to another site session.
            val text = "volta " + otherLap + " (" + UiComponents.formatDecimal(time, 2) + ")" +
                (if (replaces.optString("sessao") != siteId) " de outra sess\u00e3o do mesmo dia" else "")
            update(key) { VideoSubmission.`copy$default`(it, UploadState.CONFIRMAR, 0f, null, text, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBE98) }
            return
        }
        // A reply without these fields throws, and uploadQueue turns that into an error.
        val partSize = reply.getLong("parte")
        val parts = reply.getInt("partes")
        val receivedArray = reply.optJSONArray("recebidas")
        val received: Set<Int> = if (receivedArray != null) {
            (0 until receivedArray.length()).map { receivedArray.getInt(it) }.toSet()
        } else {
            emptySet()
        }
        // Only part numbers from 1 to parts count. Example: 10 parts with {1, 2, 3} received start
        // at 0.3; for fewer than 1 part the division uses 1 and the loop does not run.
        val done = received.count { it in 1..parts }
        val startProgress = done.toFloat() / (if (parts < 1) 1 else parts)
        setProgress(key, startProgress)
        onProgress(upload, "Mandando o v\u00eddeo " + what, startProgress)
        for (part in 1..parts) {
            if (part in received) {
                continue
            }
            if (cancelled()) {
                throw UploadCancelledException()
            }
            if (paused()) {
                throw UploadPausedException()
            }
            // Example: with 5 MB parts, part 3 starts at 10 MB; min shortens the last part to what
            // is left of the file.
            var offset = (part - 1) * partSize
            val bytes = ByteArray(min(partSize, size - offset).toInt())
            val file = reader.file
            // With a file, readFully fills the buffer; the channel can return fewer bytes, so it
            // reads in a loop, moving the offset, until the part is full.
            if (file != null) {
                file.seek(offset)
                file.readFully(bytes)
            } else {
                val buffer = ByteBuffer.wrap(bytes)
                while (buffer.hasRemaining()) {
                    val read = reader.channel!!.read(buffer, offset)
                    if (read < 0) {
                        throw IOException("o v\u00eddeo acabou antes do esperado")
                    }
                    offset += read.toLong()
                }
            }
            SessionRepository.request(
                api, "PUT",
                "telemetria/" + siteId + "/video/" + lap + "/parte/" + part + query,
                null, bytes,
                180000, null, 80
            )
            // Example: 10 parts with {1, 2} received, part 5 just sent: 2 before plus 3 sent now
            // (3, 4, 5) gives 0.5.
            val sentBefore = received.count { it in 1..parts }
            val sentNow = (1..part).count { it !in received }
            val value = (sentBefore + sentNow).toFloat() / parts
            setProgress(key, value)
            onProgress(upload, "Mandando o v\u00eddeo " + what, value)
        }
        if (cancelled()) {
            throw UploadCancelledException()
        }
        val telemetryFile = sessionStore.fileFor(session.sessionId)
        // A session whose telemetry file is gone is treated as cancelled.
        if (!telemetryFile.exists()) {
            throw UploadCancelledException()
        }
        val telemetry = telemetryFile.readBytes()
        val engine: Boolean
        val from: Double
        val to: Double
        // Lap 0 sends the whole log; a lap sends its span with one second on each side, so start
        // 100 and duration 60 give 99 to 161.
        if (lap == 0) {
            engine = upload.motor
            from = -1E09
            to = 1E09
        } else {
            val start = upload.inicio
            val margin = 1.0
            to = start + upload.duracao + margin
            engine = upload.motor
            from = start - margin
        }
        val slice = VideoUtilsKt.filterSessionLog(telemetry, from, to, engine)
        SessionRepository.request(
            api, "POST",
            "telemetria/" + siteId + "/video/" + lap + "/fim" + query,
            null, slice,
            120000, null, 80
        )
        // The video start may have been adjusted in the app while it was being sent.
        val latestStart = videos.value[key]?.inicio ?: upload.inicio
        // A difference under half a millisecond counts as no change and sends no PATCH.
        val adjustment = if (abs(latestStart - upload.inicio) < 0.0005) {
            0.0
        } else {
            // The change is clamped to ±600 for the session and ±10 for a lap, so 15 on a lap
            // sends 10; any failure gives an adjustment of 0.
            val limit = if (lap == 0) 600.0 else 10.0
            runCatching {
                val answer = api.sendRequest(
                    "PATCH",
                    "telemetria/" + siteId + "/video/" + lap + query,
                    JSONObject().put("ajuste", (latestStart - upload.inicio).coerceIn(-limit, limit))
                ).json()
                if (answer != null) answer.optDouble("ajuste", 0.0) else 0.0
            }.getOrDefault(0.0)
        }
        // The prepared copy is deleted only after the site received everything.
        deleteLocalFile(upload.arquivo)
        update(key) { VideoSubmission.`copy$default`(it, UploadState.NO_SITE, 1f, null, null, "", 0.0, 0.0, 0, 0, 0L, 0, null, 0xEBD90) }
        val camera = upload.camera
        val label = upload.rotulo
        // Drops the old video of the same lap and camera, gives the new label to other laps on
        // that camera, and adds this upload before reloading the list from the site.
        val others = onAir.value
            .filterNot { it.sessao == siteId && it.volta == lap && it.camera == camera }
            .map { if (it.sessao == siteId && it.camera == camera) it.copy(rotulo = label) else it }
        onAir.value = others + EnviadoResumo(siteId, lap, upload.camera, label, adjustment)
        runCatching { refreshOnAir() }
    }

    /**
     * True when the site lists a video for this lap on the camera the source resolves to.
     */
    fun isOnAir(session: SessionSummary, lap: Int, fonte: String, noAr: List<EnviadoResumo>): Boolean {
        val siteId = siteSessionId(session.sessionId)
        if (siteId != null) {
            val camera = cameraFor(session, fonte, noAr)
            if (camera != null) {
                val cameraNumber: Int = camera
                if (noAr.any { it.sessao == siteId && it.volta == lap && it.camera == cameraNumber }) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only a session that was fully sent under the current login has a site id.
     */
    fun siteSessionId(sessao: String): String? {
        val upload = sentSessions.queueView.value[sessao] ?: return null
        if (upload.estado != StatusEnvio.ENVIADA || !upload.matchesLogin(currentUser())) {
            return null
        }
        return upload.idSite
    }

    /**
     * The saved login counts only while the API holds a token.
     */
    fun currentUser(): String? {
        if (api.hasToken()) {
            return settings.siteLogin
        }
        return null
    }

    /**
     * Adds or replaces the entry for one lap and source; returns false with no user or when the
     * session was sent under another login.
     */
    fun enqueue(
        session: SessionSummary,
        lap: Int,
        fonte: String,
        engine: Boolean,
        withAudio: Boolean,
        wifiOnly: Boolean
    ): Boolean {
        val user = currentUser() ?: return false
        val sessionCache = sentSessions
        val sessionUpload = sessionCache.queueView.value[session.sessionId]
        if (sessionUpload != null && !sessionUpload.matchesLogin(user)) {
            return false
        }
        val existing = uploadFor(session, lap, fonte)
        if (existing != null) {
            // A previous entry for the same video is stopped and its prepared copy deleted.
            activeJobs[existing.buildFilePath()]?.cancel()
            deleteLocalFile(existing.arquivo)
            // An entry without a source has a different key from the new one, so it is removed
            // here; an entry with a source is overwritten by the save below.
            if (existing.fonte.length == 0) {
                save(existing.buildFilePath(), null)
            }
        }
        val status = UploadState.FILA
        val label = session.labelFor(fonte)
        val createdAt = System.currentTimeMillis()
        // The new entry has camera -1 and no file, is not confirmed, and keeps the Wi-Fi-only
        // choice.
        val upload = VideoSubmission(
            session.sessionId, lap, status, 0f, "", engine, withAudio, false, "", "", 0.0, 0.0, 0, 0,
            user, createdAt, fonte, -1, label, wifiOnly
        )
        save(upload.buildFilePath(), upload)
        // The session itself is queued for sending unless it already has a site id or is being
        // sent.
        if (siteSessionId(session.sessionId) == null && sessionUpload?.estado != StatusEnvio.ENVIANDO) {
            sessionCache.enqueue(session.sessionId)
        }
        schedulePreparation()
        return true
    }

    /**
     * Replaces or removes one entry and rewrites the file. Synchronized, so concurrent saves
     * cannot lose each other's changes. A new map is built so the flow emits.
     */
    @Synchronized
    fun save(key: String, upload: VideoSubmission?) {
        val map = videos.value.toMutableMap()
        if (upload == null) {
            map.remove(key)
        } else {
            map[key] = upload
        }
        videos.value = map
        if (upload == null ||
            (upload.estado != UploadState.PREPARANDO && upload.estado != UploadState.ENVIANDO)
        ) {
            progress.update { it - key }
        }
        // A failed write is logged only; the in-memory queue keeps the change.
        try {
            videosFile.writeText(sessionsToJson(LinkedHashMap(map)))
        } catch (e: Exception) {
            Log.w("VideosSite", "n\u00e3o consegui gravar a fila de v\u00eddeos", e)
        }
    }

    /**
     * Does nothing for a missing key. It holds the same lock as save, so reading, transforming and
     * saving happen as one step against other calls on this instance.
     */
    @Synchronized
    fun update(key: String, transform: (VideoSubmission) -> VideoSubmission) {
        val upload = videos.value[key] ?: return
        save(key, transform(upload))
    }

    fun onNetworkChanged(force: Boolean) {
        val wasMetered = meteredNetwork.value
        val nowMetered = isMetered()
        meteredNetwork.value = nowMetered
        // Example: metered before and unmetered now goes on; any other change returns unless
        // forced.
        if (!force && (!wasMetered || nowMetered)) {
            return
        }
        scheduleUploads()
        sentSessions.scheduleUpload()
    }

    /**
     * True when this lap can be offered for sending: the session is not the telemetry queue's
     * current one, has a track, is not being sent and has a source; a lap also needs a log, a
     * track name and a start time.
     */
    fun canSend(s: SessionSummary, lap: Int): Boolean {
        if (s.sessionId != sentSessions.currentSessionId() && !s.trackId.isNullOrEmpty() &&
            sentSessions.queueView.value[s.sessionId]?.estado != StatusEnvio.ENVIANDO && sourcesToSend(s, lap).isNotEmpty()
        ) {
            if (lap != 0) {
                if (s.hasLog && !s.trackName.isNullOrEmpty()) {
                    return s.laps.any { it.number == lap && it.startTime != null }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Sends every ready entry of the current user, one at a time; force also sends Wi-Fi-only
     * entries on a metered network.
     */
    suspend fun uploadQueue(
        force: Boolean,
        onProgress: suspend (VideoSubmission, String, Float) -> Unit,
        onError: (VideoSubmission) -> Unit
    ) {
        // uploadLock in the companion keeps a single upload pass running across instances.
        uploadLock.withLock {
            withContext(Dispatchers.IO) {
                val user = currentUser() ?: return@withContext
                for (upload in videos.value.values.toList()) {
                    if (upload.login != user || !isReadyToSend(upload)) {
                        continue
                    }
                    if (!force && upload.wifi && meteredNetwork.value) {
                        continue
                    }
                    val session = sessionStore.readSummary(upload.sessao) ?: continue
                    val siteId = siteSessionId(upload.sessao) ?: continue
                    val key = upload.buildFilePath()
                    try {
                        coroutineScope {
                            // The job is stored so enqueue can cancel it; a cancelled child ends
                            // join without failing this scope, and the loop goes on.
                            val job = launch { uploadVideo(session, siteId, upload, onProgress) }
                            activeJobs[key] = job
                            job.join()
                        }
                    } catch (e: UploadPausedException) {
                        // A pause ends the whole pass; the remaining entries wait for the next
                        // one.
                        break
                    } catch (e: UploadCancelledException) {
                        // The video or its session was removed meanwhile.
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failUpload(key, errorMessage(e), onError)
                    } finally {
                        activeJobs.remove(key)
                    }
                }
            }
        }
    }

    /**
     * Starts the preparation work if any entry still needs a file; one request is enough because a
     * pass walks the whole queue, so the loop returns after the first match.
     */
    fun schedulePreparation() {
        for (upload in videos.value.values) {
            val status = upload.estado
            if (status != UploadState.FILA && status != UploadState.PREPARANDO || upload.arquivo.length != 0) {
                continue
            }
            val workManager = WorkManager.getInstance(app)
            val infos = workManager.getWorkInfosForUniqueWork("videos-preparo")
            infos.addListener({
                val running = runCatching { infos.get() }.getOrDefault(emptyList())
                    .any { it.state == WorkInfo.State.RUNNING }
                if (!running) {
                    workManager.enqueueUniqueWork(
                        "videos-preparo",
                        ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequest.from(TrabalhoPreparo::class.java)
                    )
                }
            }, Executor { it.run() })
            return
        }
    }

    fun uploadFor(session: SessionSummary, lap: Int, source: String): VideoSubmission? {
        return findUpload(session, lap, source, videos.value)
    }

    companion object {
        /**
         * Both locks are shared by every instance.
         */
        private val prepareLock = Mutex()
        private val uploadLock = Mutex()

        /** Deletes a prepared copy of a video; gallery and shared files are left alone. */
        @JvmStatic
        fun deleteLocalFile(path: String) {
            if (path.length > 0 && !path.startsWith("content:") && !path.startsWith("file:")) {
                File(path).delete()
            }
        }

        @JvmStatic
        fun findUpload(session: SessionSummary, lap: Int, fonte: String, envios: Map<String, VideoSubmission>): VideoSubmission? {
            val id = session.sessionId
            val upload = envios[z.c_2.j(lap, id, fonte)]
            if (upload == null) {
                // Entries from before the source was part of the key.
                val legacy = envios[z.c_2.j(lap, id, "")]
                // The older entry is used only when the requested source is the lap's default
                // source.
                if (legacy != null && fonte == videoSourceForLap(session, lap)) {
                    return legacy
                }
                return null
            }
            return upload
        }

        @JvmStatic
        fun videoSourceForLap(session: SessionSummary, lap: Int): String? {
            if (lap == 0) {
                return session.mainVideoSource()
            }
            val lapRecord = session.laps.firstOrNull { it.number == lap }
            if (lapRecord != null) {
                val source = session.videoSourcesForLap(lapRecord).firstOrNull()?.cameraId
                if (source != null) {
                    return source
                }
                return session.mainVideoSource()
            }
            return null
        }

        @JvmStatic
        fun sourcesToSend(s: SessionSummary, lap: Int): List<VideoCamera> {
            if (lap == 0) {
                val main = s.mainVideoSource()
                // For the whole session, sources not tied to a lap are listed with the main one
                // first, since false sorts before true.
                return s.videoSources().filter { it.lap == null }.sortedWith(compareBy { it.cameraId != main })
            }
            val lapRecord = s.laps.firstOrNull { it.number == lap } ?: return emptyList()
            val sources = s.videoSourcesForLap(lapRecord)
            // Of the clips cut for this lap only the newest one is offered.
            val newest = sources.filter { it.lap == lap }.maxByOrNull { it.cameraId.toIntOrNull() ?: 0 }
            return sources.filter { it.lap != lap || it == newest }
        }

        @JvmStatic
        fun isReadyToSend(upload: VideoSubmission): Boolean {
            val status = upload.estado
            // ENVIANDO counts as ready so an interrupted upload resumes; the part list from the
            // site skips the parts already sent.
            return (status == UploadState.FILA || status == UploadState.ENVIANDO) && upload.arquivo.length > 0
        }
    }

    /**
     * One upload pass for the worker: [onProgress] gets each progress step, [onFailure] each video
     * that failed (the flag tells a site limit apart; this pass has none). True when nothing of the
     * current user is left ready to send, false when some wait (Wi-Fi) and the work should retry.
     */
    suspend fun upload(
        onProgress: suspend (VideoSubmission, Float) -> Unit,
        onFailure: (VideoSubmission, Boolean) -> Unit
    ): Boolean {
        // The text argument is dropped and failures are reported as not being a site limit.
        uploadQueue(false, { upload, _, value -> onProgress(upload, value) }) { onFailure(it, false) }
        val user = currentUser() ?: return true
        // Without a logged-in user nothing can be sent, so the pass counts as finished.
        return videos.value.values.none { it.login == user && isReadyToSend(it) }
    }

    /**
     * One preparation pass for the worker (TrabalhoPreparo, enqueued by [schedulePreparation]):
     * [onProgress] gets each progress step, [onFailure] each video whose preparation failed. The
     * pass is the same whether or not the worker holds its notice ([foreground]); once a video is
     * ready, the upload work is scheduled.
     */
    suspend fun prepare(
        foreground: Boolean,
        onProgress: suspend (VideoSubmission, Float) -> Unit,
        onFailure: (VideoSubmission) -> Unit
    ) {
        // Upload work is scheduled only when at least one video finished preparing.
        if (prepareQueue({ upload, _, value -> onProgress(upload, value) }, onFailure)) {
            scheduleUploads()
        }
    }
}
