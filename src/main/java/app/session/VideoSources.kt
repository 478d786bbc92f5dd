package app.session

import app.session3.LapRecord
import app.session3.SessionSummary
import app.session3.VideoCamera

/** The videos of a session, one per camera (phone or action camera), in the order saved. */
fun SessionSummary.videoSources(): List<VideoCamera> = cameras

/**
 * The source of the session's main video: the one chosen for the session ("fonteVideo") while it
 * is still there, else the first camera that films the whole session (not a clip of one lap).
 */
fun SessionSummary.mainVideoSource(): String? =
    videoSource?.takeIf { id -> cameras.any { it.cameraId == id } }
        ?: cameras.firstOrNull { it.lap == null }?.cameraId

/**
 * The videos that show a lap: a clip recorded for that lap, or a camera whose parts cover the
 * lap from its start to its end (session seconds). A lap with no start covers nothing.
 */
fun SessionSummary.videoSourcesForLap(lap: LapRecord): List<VideoCamera> {
    val start = lap.startTime
    return cameras.filter { camera ->
        if (camera.lap != null) {
            camera.lap == lap.number
        } else {
            start != null && camera.startTime <= start && start + lap.time <= camera.startTime + camera.totalDuration
        }
    }
}

/**
 * The video of [source] when every part of it is still on the phone ([exists] tells for a part's
 * address; without it the parts are not checked), or null.
 */
fun SessionSummary.findVideo(source: String, exists: ((String) -> Boolean)?): VideoCamera? {
    val camera = cameras.firstOrNull { it.cameraId == source } ?: return null
    if (camera.parts.isEmpty()) return null
    if (exists != null && !camera.parts.all { exists(it.uri) }) return null
    return camera
}

/** The name the user knows the video of [source] by: its first file's name, else its label. */
fun SessionSummary.videoName(source: String): String {
    val camera = cameras.firstOrNull { it.cameraId == source } ?: return ""
    return camera.parts.firstOrNull()?.nome?.takeIf { it.isNotEmpty() } ?: camera.label.orEmpty()
}

/** The label of [source] shown on the site (the camera's seat label; empty for none). */
fun SessionSummary.labelFor(source: String): String =
    cameras.firstOrNull { it.cameraId == source }?.label.orEmpty()
