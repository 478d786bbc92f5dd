package app.ui3

import android.content.Context
import app.race.LogUploader
import app.telemetry.AppController
import app.telemetry2.TelemetryUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job LogNotifier.readLog launches: loads the log through [carrega] (a suspend block taking a
 * progress callback, e.g. ReadFileBytes), which reports into LogNotifier.progress, then sends it
 * with its events to the site's Logs (LogUploader) under [nome]. The site's answer goes to
 * LogNotifier.resultText, the name joins the logs already sent (TelemetryUtils.sentLogNames), and a notification tells
 * the outcome. Failures go to LogNotifier.errorText; status and progress are cleared however it ends.
 */
internal class LogReaderTask(
    private val controller: AppController,
    private val nome: String,
    private val eventos: List<*>,
    private val context: Context,
    private val carrega: E4.e_2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val progress = object : E4.Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? {
                    LogNotifier.setProgress(p1 as Float?)
                    return Unit
                }
            }
            // If carrega gives anything but a SeriesTable, the cast throws and lands in the
            // Exception handler.
            @Suppress("UNCHECKED_CAST")
            val load = O4.y_2.block<Any?>(carrega as Function2<*, *, *>) as suspend (Any?) -> Any?
            val log = withContext(Dispatchers.IO) { load(progress) } as app.diagnostics.SeriesTable
            LogNotifier.setStatus("Mandando para os Logs do site")
            LogNotifier.setProgress(null)
            val answer = withContext(Dispatchers.IO, O4.y_2.block<Any?>(LogUploader(log, eventos, nome, controller.sessionRepository, null) as Function2<*, *, *>)) as String
            LogNotifier.setResultText(answer)
            // The name is recorded as sent only after the upload returned.
            TelemetryUtils.markLogSent(context, nome)
            LogNotifier.`notifyDone$default`(context, "Log nos Logs do site ✓", "Está em Minha área › Logs.", null, 24)
        } catch (e: Exception) {
            LogNotifier.errorText.value = "Não consegui mandar: ${e.message}"
            LogNotifier.`notifyDone$default`(context, "O log não foi para o site", "${e.message}.", null, 16)
        } catch (e: OutOfMemoryError) {
            // No notification is shown for this one.
            LogNotifier.errorText.value = "Não consegui mandar: o log é grande demais para a memória do celular."
        } finally {
            LogNotifier.setStatus(null)
            LogNotifier.setProgress(null)
        }
    }
}
