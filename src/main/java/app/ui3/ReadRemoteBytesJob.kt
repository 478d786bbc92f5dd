/*
 * Marks the controller as downloading, fetches a session's raw log from the active source while
 * passing progress to the given callback, and parses it into a SeriesTable.
 */
package app.ui3

import app.diagnostics.LogParser
import app.diagnostics.SeriesTable
import app.diagnostics.SessionLog
import app.telemetry.AppController

class ReadRemoteBytesJob(
    private val session: AppController,
    private val content: SessionLog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend ((Float) -> Unit) -> SeriesTable {
  override suspend fun invoke(readFn: (Float) -> Unit): SeriesTable {
    session.downloadingSession = true
    return try {
        val ble = session.getActiveSource()
        val rawPayload = ble.fetchFiltered(content.count, readFn)

        LogParser.parseLog(rawPayload)
    } finally {
        // Cleared in finally, so a failed fetch or parse cannot leave the flag set.
        session.downloadingSession = false
    }
  }
}
