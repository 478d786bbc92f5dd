/*
 * Runs as a coroutine body that fetches one session's records from the controller's active source
 * in the requested format, names the bytes from fixed metadata fields, and hands name and bytes to
 * LogNotifier for the UI. Any exception becomes the error text and a failure notice instead.
 */
package app.ui3

import android.content.Context
import app.diagnostics.SessionLog
import app.io.AppUtilKt.formatEpochTime
import app.io.AppUtilKt.sanitizeFileName
import app.race.ValueFormatter
import app.telemetry.AppController

/**
 * Downloads a session from the interface as a file of the given type:
 *
 * Offers the named file for saving or sharing and notifies the user of the outcome.
 * The status and the downloading flag are cleared however it ends.
 */
class DownloadSessionJob(
    private val session: AppController,
    private val request: SessionLog,
    private val fileType: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    try {
        val fetchArgs: SessionLog
        val formatter: ValueFormatter
        val payload: ByteArray

        try {
            fetchArgs = request
            formatter = ValueFormatter(20)

            // The session count from the request and a ValueFormatter built with 20 go to the
            // source. An exception anywhere from here on skips the success notice and lands in the
            // catch below.
            payload = session.getActiveSource().queryRecords(fetchArgs.count, fileType, formatter)

            val rates = payload

            // Only "excel" adds a tag; for example "csv" gives an empty string, which is still
            // passed along as a name field.
            val suffixTag = when (fileType) {
                "excel" -> "(Excel)"
                else    -> ""
            }

            val metadataFields = listOf(
                "Acme Datalogger",
                "sessão ${request.count}",
                formatEpochTime(request.startTime),
                suffixTag
            )

            // The extension passed here is "csv" whatever the file type.
            val fileName = sanitizeFileName(metadataFields.toTypedArray(), "csv")

            val currentWrapper = Pair(fileName, rates)
            // Publishing this name and bytes pair is what lets the file be offered for saving or
            // sharing.
            LogNotifier.logName.value = currentWrapper

            LogNotifier.`notifyDone$default`(
                context,
                "Sessão ${request.count} baixada da interface ✓",
                "Está pronta para salvar ou compartilhar.", null, 24
            )
        } catch (e2: Exception) {
            LogNotifier.errorText.value = "Não consegui baixar: ${e2.message}"
            LogNotifier.`notifyDone$default`(
                context,
                "A sessão ${request.count} não veio da interface",
                "${e2.message}.",
                null, 16
            )
        }
    } finally {
        // This runs after success or failure, so the status text and the downloading flag are
        // reset on every exit.
        LogNotifier.statusText.value = null
        session.downloadingSession = false
    }
  }
}
