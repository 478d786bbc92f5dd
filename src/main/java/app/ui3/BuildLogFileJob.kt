package app.ui3

import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the session's log file off the main thread and offers it for saving:
 *
 * Reports failures, including logs too large for the phone's memory, and always
 * drops the session from the pending set at the end.
 */
suspend fun BuildLogFileJob(
    callback: (Int) -> Unit,
    session: AppController,
    summary: SessionSummary
) {
    try {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Any other
        // Error still passes through to the finally.
        try {
            val snapshot = withContext(Dispatchers.IO) {
                ProfileLoadSuspend(
                    ctx = callback,
                    ctrl = session,
                    prog = summary
                )
            }

            LogNotifier.activeRequestId.value = snapshot
        } catch (e: Exception) {
            LogNotifier.setLogName("Não consegui montar o arquivo: ${e.message}")
        } catch (e2: OutOfMemoryError) {
            LogNotifier.setLogName("Não consegui montar o arquivo: o log é grande demais para a memória do celular.")
        }
    } finally {
        // This runs on every outcome, so the session never stays in the pending set.
        LogNotifier.activityLog.remove(summary.sessionId)
    }
}
