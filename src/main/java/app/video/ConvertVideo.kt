package app.video

import android.app.Application
import app.camera.ClipExporter
import app.camera.VideoPart as CameraPart
import app.camera.VideoUtilsKt
import app.camera.`VideoUtilsKt$exportVideo$2`
import app.race.UploadCancelledException
import app.race.VideoSubmission
import app.session3.LapRecord
import app.session3.VideoCamera
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A video made ready for the site: its file, where it starts in session time, its length and size. */
class ConvertedVideo(
    @JvmField val path: String,
    @JvmField val start: Double,
    @JvmField val duration: Double,
    @JvmField val width: Int,
    @JvmField val height: Int,
)

/**
 * Converts the video of a session camera for the site (720p H.264, at the rate VideoUtilsKt picks
 * for its length) into [out]: the whole video when [lap] is null, else the stretch from the lap's
 * start [lapStart] to its end (session seconds). [progress] gets 0..1; once [stillWanted] turns
 * false the conversion stops and UploadCancelledException is thrown.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun convertVideo(
    app: Application,
    video: VideoCamera,
    out: File,
    lap: LapRecord?,
    lapStart: Double,
    upload: VideoSubmission,
    stillWanted: () -> Boolean,
    progress: suspend (Float) -> Unit,
): ConvertedVideo = coroutineScope {
    val parts = video.parts.map { CameraPart(it.duracao, it.uri) }
    val exporter = ClipExporter(parts, video.startTime)
    val from = if (lap == null) video.startTime else lapStart
    val to = if (lap == null) video.startTime + video.totalDuration else lapStart + lap.time
    val chunks = exporter.findChunks(from, to)
    if (chunks.isEmpty()) {
        throw IllegalStateException(if (lap == null) "o vídeo da sessão está vazio" else "o vídeo não mostra a volta " + lap.number)
    }
    // Session time of the first frame kept: where its part starts plus the cut inside it.
    val first = chunks[0]
    val start = exporter.partStart(first.partIndex) + first.start
    val length = ClipExporter.totalDuration(chunks)
    out.parentFile?.mkdirs()
    // The converter reports on the main thread; the values are handed to the suspending callback
    // from here.
    val value = MutableStateFlow(0f)
    val forward = launch { value.collect { progress(it) } }
    val body = `VideoUtilsKt$exportVideo$2`(
        VideoUtilsKt.buildClips(exporter, chunks), app, VideoUtilsKt.targetBitrate(length), null, out, false,
        listOf(s2.U(-1, 720)), "a conversão para 720p falhou", { v: Any? -> value.value = v as Float; Unit }, null,
    )
    val export = async { withContext(Dispatchers.Main, body as suspend CoroutineScope.() -> Any?) }
    while (!export.isCompleted) {
        if (!stillWanted()) {
            export.cancel()
            forward.cancel()
            out.delete()
            throw UploadCancelledException()
        }
        delay(250)
    }
    export.await()
    forward.cancel()
    val size = VideoUtilsKt.videoSize(out)
    ConvertedVideo(out.path, start, VideoUtilsKt.readDuration(out) ?: length, size.first, size.second)
}
