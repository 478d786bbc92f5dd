package video

import android.app.Application
import android.net.Uri
import app.camera.ClipSpan
import app.camera.`VideoUtilsKt$exportVideo$2`
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Seconds of video kept on each side of the moment a clip is cut around. */
private const val CLIP_MARGIN = 5.0

/**
 * Cuts the stretch of the session video [uri] around [at] seconds (a track cut of a lap) into
 * [out]: CLIP_MARGIN seconds before and after, never before the start of the video, converted
 * like the other exports (720p H.264, 4 Mb/s, no overlay).
 */
@Suppress("UNCHECKED_CAST")
suspend fun cutClip(app: Application, uri: Uri, out: File, at: Double) {
    val from = maxOf(0.0, at - CLIP_MARGIN)
    val export = `VideoUtilsKt$exportVideo$2`(
        arrayListOf(ClipSpan(uri.toString(), from, at + CLIP_MARGIN)), app, 4_000_000, null, out, false,
        listOf(s2.U(-1, 720)), "não consegui cortar o trecho do vídeo", { _: Any? -> Unit }, null,
    )
    withContext(Dispatchers.Main, export as suspend CoroutineScope.() -> Any?)
}
