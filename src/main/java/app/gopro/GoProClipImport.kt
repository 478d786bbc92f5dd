@file:JvmName("GoProClipImportKt")

package app.gopro

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.session3.SessionSummary
import app.telemetry.GoProImport
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The clip import of a recorded session from one of its paired GoPros (GoProImport.connect): the
 * phone joins the camera's Wi-Fi (VideoFinder.connectToCamera) and, over HTTP (GoProHttpClient, at
 * the address in the setting "goproHttp"), lists the card, picks the recording made during the
 * session (ClipNames), copies its parts into the gallery and hands them to VideoSyncJob, which
 * files them with the session as one camera and works out the sync. The import's state
 * (GoProImport.state) follows each step.
 */
fun startClipImport(importer: GoProImport, session: SessionSummary, target: Target): Job =
    (importer.scope as CoroutineScope).launch(Dispatchers.IO) { importClips(importer, session, target) }

private fun update(importer: GoProImport, stage: Stage, text: String, progress: Float = 0f) =
    GoProImport.`updateState$default`(importer, stage, text, progress, null, 8)

private suspend fun importClips(importer: GoProImport, session: SessionSummary, target: Target) {
    var gopro: GoProHttpClient? = null
    try {
        // Bluetooth, the camera's access point and its Wi-Fi (VideoFinder.connectToCamera), each
        // step told through the import's state.
        gopro = importer.finder.connectToCamera(target, ProgressMessageCallback(importer, 1))

        update(importer, Stage.PROCURANDO, "Procurando o vídeo da sessão no cartão da ${target.displayName()}…")
        // Turbo transfer before the list; a camera that refuses it is listed anyway.
        try {
            val turbo = gopro.openGoProConnection("gopro/media/turbo_transfer?p=1")
            try {
                turbo.responseCode
            } finally {
                turbo.disconnect()
            }
        } catch (ignored: IOException) {
        }
        val media = ClipNames.parseMediaList(gopro.fetchJson("gopro/media/list")) as ArrayList<MediaFile>
        // The camera's clock is local time: the session's window in the same terms, up to 60 s
        // after its last lap.
        val timing = GoProImport.sessionTiming(importer, session)
        val start = timing.startEpoch + timing.offsetMinutes * 60L
        val end = start + (session.laps.maxOfOrNull { (it.startTime ?: 0.0) + it.time } ?: 0.0).toLong()
        val pick = ClipNames.findNearestMedia(ClipNames.groupByNumber(media), null, start, end + 60, 0)
            ?: throw IOException(
                if (media.isEmpty()) "o cartão da ${target.displayName()} não tem vídeos"
                else "não achei no cartão da ${target.displayName()} um vídeo gravado durante esta sessão"
            )
        val parts = (pick.P as Recording).parts

        // The originals go to the gallery (collectClipUris), the progress (ProgressUpdater) in bytes
        // over the parts' sizes, which the Finding sums.
        val finding = Finding(parts, ArrayList<Double>(), 0, 0, 0.0, true)
        val uris = collectClipUris(importer, gopro, finding)
        val message = attach(importer, session, uris)
        update(importer, Stage.PRONTO, message, 1f)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("ImportaGoPro", "trazendo o vídeo da GoPro", e)
        update(importer, Stage.ERRO, "Não deu: ${e.message ?: e.javaClass.simpleName}.")
    } finally {
        // Leaving the camera's network hands the phone back to its usual one.
        gopro?.close()
    }
}

/**
 * The parts of [finding] copied from the camera into the gallery one after the other
 * ([downloadToMediaStore], GoProImport.collectClipUris), the import's progress over their total
 * size: their addresses, in order.
 */
suspend fun collectClipUris(importer: GoProImport, gopro: GoProHttpClient, finding: Finding): ArrayList<Uri> {
    val copied = F4.ThrottleState()
    val uris = ArrayList<Uri>()
    for ((i, part) in (finding.parts as List<MediaFile>).withIndex()) {
        uris.add(downloadToMediaStore(importer, gopro, part, ProgressUpdater(copied, finding, importer, i)))
    }
    return uris
}

/**
 * Copies [file] from the camera into the gallery (Movies), telling [progress] each block's byte
 * count (GoProImport.downloadToMediaStore): the new video's address. A failed copy leaves no entry.
 */
suspend fun downloadToMediaStore(importer: GoProImport, gopro: GoProHttpClient, file: MediaFile, progress: E4.ValueCallback<Any?, Any?>): Uri =
    withContext(Dispatchers.IO) {
        val resolver = (importer.application as Application).contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.nome)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("a galeria não aceitou ${file.nome}")
        val http = gopro.openGoProConnection(file.path())
        try {
            if (http.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("a GoPro respondeu ${http.responseCode} a ${file.nome}")
            }
            http.inputStream.use { input ->
                (resolver.openOutputStream(uri) ?: throw IOException("a galeria não abriu ${file.nome}")).use { output ->
                    val buffer = ByteArray(256 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress.invoke(n.toLong())
                    }
                }
            }
            // Done: the video shows in the gallery.
            resolver.update(uri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        } finally {
            http.disconnect()
        }
    }

/** The downloaded parts filed with [session] as one camera (VideoSyncJob): the message it gives. */
private suspend fun attach(importer: GoProImport, session: SessionSummary, uris: List<Uri>): String = coroutineScope {
    val scope = T4.c_2.of(this)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        VideoSyncJob(importer, session, uris, null).invoke(scope, v4.c_2.of(c))
    } as String
}
