/*
 * Builds a lap video and shares it. Chart data and the session clip are loaded on the IO
 * dispatcher, and LapExporter renders them into an mp4 in the cache folder "compartilhar" while it
 * reports progress. The file is then copied to the gallery and offered through a share chooser
 * with a FileProvider URI. An Exception from any step becomes an error message and flag, and
 * loadingState is cleared after either outcome.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.camera.ExportOptions
import app.camera.LapExporter
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor holds the inputs that buildChartData needs and the UI states that the job
 * writes. The completion argument is ignored.
 */
internal class ShareVideoJob(
    private val context: Context,
    private val source: SessionSummary,
    private val reelInfo: LapRecord,
    private val caption: String,
    private val videoRequest: AppController,
    private val titleText: String,
    private val subtitleText: String,
    private val footerText: String,
    private val reelInfoAlt: LapRecord,
    private val statusState: MutableState<app.race.Conta?>,
    private val tempState: MutableState<String?>,
    private val progressState: MutableFloatState,
    private val messageState: MutableState<String?>,
    private val errorFlag: MutableState<Boolean?>,
    private val loadingState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val (telemetry, entry) = withContext(Dispatchers.IO) {
                buildChartData(reelInfo, source, videoRequest, titleText, subtitleText, footerText, reelInfoAlt, statusState)
            }
            // The name comes from the formatted session entry and the lap number, passed through
            // sanitizeFileName with the extension mp4. mkdirs creates the folder before the
            // exporter writes into it.
            val output = File(context.cacheDir, "compartilhar").apply { mkdirs() }
                .resolve(app.io.AppUtilKt.sanitizeFileName(arrayOf(app.io.AppUtilKt.formatEntry(source), "volta ${reelInfo.number} reels"), "mp4"))
            // The value of tempState picks the camera. A null clip becomes an
            // IllegalStateException, so its reason reaches the user through the catch below.
            val clip = withContext(Dispatchers.IO) {
                source.loadClip(tempState, context)
            } ?: throw IllegalStateException("o vídeo da sessão não está mais no celular")
            // This call is not wrapped in withContext. Progress reaches progressState through
            // ProgressReporter.
            LapExporter().export(context, clip, telemetry, ExportOptions(entry), output, true, ProgressReporter(progressState))
            val destination = withContext(Dispatchers.IO) {
                saveVideoToGallery(context, output)
            }
            // The authority is the package name plus ".arquivos". It must match a declared
            // FileProvider whose paths cover the cache file, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".arquivos", output)
            // The read-permission flag lets the receiving app open the cache file through the
            // content URI.
            val share = Intent(Intent.ACTION_SEND)
                .setType("video/mp4")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, caption)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, because
            // startActivity throws without it.
            context.startActivity(
                Intent.createChooser(share, "Compartilhar o vídeo")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // destination is the text that saveVideoToGallery returns.
            messageState.value = "Salvo em $destination."
        } catch (error: Exception) {
            messageState.value = "Não consegui fazer o vídeo: " + error.message
            // Only this path sets the flag, and nothing here sets it back to false.
            errorFlag.value = true
        }
        loadingState.value = null
    }
}

/** The session's video from the camera chosen in [camera] (the session's own when none is), or null when it is gone. */
@Suppress("UNCHECKED_CAST")
private fun SessionSummary.loadClip(camera: MutableState<String?>, context: Context) =
    android.support.v4.media.session.b_2.K0(this, camera.value ?: android.support.v4.media.session.b_2.k0(this), MediaSourceAdapter(context, 1) as (String) -> Double?)

/** Hands the export's progress (0 to 1) to [state]. */
private class ProgressReporter(private val state: MutableFloatState) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        state.floatValue = progress
    }
}

/** Copies [file] into the shared videos (Movies/BTT Suite) and says where it went (SaveVideoCoroutine). */
private fun saveVideoToGallery(context: Context, file: File) = SaveVideoCoroutine(context, file, null).invokeSuspend(Unit) as String
