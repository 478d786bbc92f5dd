package app.ui3

import android.content.Context
import app.diagnostics.SessionLog
import app.io.formatEpochTime
import app.io.sanitizeFileName
import app.race.ValueFormatter
import app.telemetry.AppController

/**
 * Downloads a session from the interface as a file of the given type:
 *
 * Offers the named file for saving or sharing and notifies the user of the outcome.
 * The status and the downloading flag are cleared however it ends.
 */
suspend fun DownloadSessionJob(
    session: AppController,
    request: SessionLog,
    fileType: String,
    context: Context
) {
    try {
        val fetchArgs: SessionLog
        val formatter: ValueFormatter
        val payload: ByteArray

        // The inner catch reports the failure. The outer finally still clears the status and the
        // flag if a notification itself throws.
        try {
            fetchArgs = request
            formatter = ValueFormatter(20)

            payload = session.getActiveSource().fetchCollapsed(fetchArgs.count, fileType, formatter)

            val rates = payload

            val suffixTag = when (fileType) {
                "excel" -> "(Excel)"
                else    -> ""
            }

            // For session 3 as "excel" the fields are "Acme Datalogger", "sessão 3", the formatted
            // start time and "(Excel)". Any other type gives an empty suffix.
            val metadataFields = listOf(
                "Acme Datalogger",
                "sessão ${request.count}",
                formatEpochTime(request.startTime),
                suffixTag
            )

            val fileName = sanitizeFileName(metadataFields.toTypedArray(), "csv")

            val currentWrapper = Pair(fileName, rates)
            // The file is published as a (file name, bytes) pair for saving or sharing.
            LogNotifier.activeRequestId.value = currentWrapper

            LogNotifier.notifyWithDefaults(
                context,
                "Sessão ${request.count} baixada da interface ✓",
                "Está pronta para salvar ou compartilhar."
            )
        } catch (e2: Exception) {
            LogNotifier.setLogName("Não consegui baixar: ${e2.message}")
            LogNotifier.notifyWithDefaults(
                context,
                "A sessão ${request.count} não veio da interface",
                "${e2.message}.",
                null
            )
        }
    } finally {
        LogNotifier.status.value = null
        // This function never raises the flag; it only clears it here.
        session.loadingState.isDownloadingSession = false
    }
}
