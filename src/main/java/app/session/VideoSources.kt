package app.session

import android.net.Uri
import app.camera.VideoUtilsKt
import app.session3.LapRecord
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.session3.VideoPart
import java.io.File

/**
 * The videos of a session, one per camera, in the order saved: the phone's own file first
 * ("celular", the session's `video` from `videoInicio`; its length is not stored), then the cameras.
 */
fun SessionSummary.videoSources(): List<VideoCamera> {
    val phone = video?.let { uri ->
        videoStart?.let { VideoCamera("celular", "Celular", listOf(VideoPart(uri, uri.substringAfterLast('/'), 0.0)), it, false, "", null) }
    }
    return listOfNotNull(phone) + cameras
}

/**
 * The source of the session's main video: the one chosen for the session ("fonteVideo") while it
 * is still there, else the first camera that films the whole session (not a clip of one lap).
 */
fun SessionSummary.mainVideoSource(): String? =
    videoSource?.takeIf { id -> videoSources().any { it.cameraId == id } }
        ?: videoSources().firstOrNull { it.lap == null }?.cameraId

/**
 * The videos that show a lap: a clip recorded for that lap, or a camera whose parts cover the
 * lap from its start to its end (session seconds); one of unknown length (the phone's) when it
 * started by a second after the lap's start. A lap with no start covers nothing.
 */
fun SessionSummary.videoSourcesForLap(lap: LapRecord): List<VideoCamera> {
    val start = lap.startTime
    return videoSources().filter { camera ->
        if (camera.lap != null) {
            camera.lap == lap.number
        } else if (camera.totalDuration == 0.0) {
            start != null && start >= camera.startTime - 1
        } else {
            start != null && camera.startTime <= start && start + lap.time <= camera.startTime + camera.totalDuration
        }
    }
}

/**
 * The video of [source] when every part of it is still on the phone ([exists] tells for a part's
 * address; without it the parts are not checked), or null. The phone's file gets the length read
 * from it.
 */
fun SessionSummary.findVideo(source: String, exists: ((String) -> Boolean)?): VideoCamera? {
    var camera = videoSources().firstOrNull { it.cameraId == source } ?: return null
    if (camera.totalDuration == 0.0 && camera.parts.size == 1) {
        val part = camera.parts[0]
        val length = VideoUtilsKt.readDuration(File(Uri.parse(part.uri).path ?: part.uri)) ?: 0.0
        camera = VideoCamera(camera.cameraId, camera.label, listOf(VideoPart(part.uri, part.nome, length)), camera.startTime, false, "", null)
    }
    if (camera.parts.isEmpty()) return null
    if (exists != null && !camera.parts.all { exists(it.uri) }) return null
    return camera
}

/** The name the user knows the video of [source] by: its first file's name, else its label. */
fun SessionSummary.videoName(source: String): String {
    val camera = videoSources().firstOrNull { it.cameraId == source } ?: return ""
    return camera.parts.firstOrNull()?.nome?.takeIf { it.isNotEmpty() } ?: camera.label.orEmpty()
}

/** The label of [source] shown on the site (the camera's seat label; empty for none). */
fun SessionSummary.labelFor(source: String): String =
    videoSources().firstOrNull { it.cameraId == source }?.label.orEmpty()
