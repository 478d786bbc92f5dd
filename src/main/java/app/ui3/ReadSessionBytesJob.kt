package app.ui3

import app.diagnostics.LogParser
import app.diagnostics.SeriesTable
import app.diagnostics.SessionLog
import app.telemetry.AppController

/**
 * Downloads the raw log of a session from the interface and parses it into a table.
 *
 * The controller is flagged as downloading while this runs, and the flag is cleared
 * again however the download ends.
 */
class ReadSessionBytesJob(
    private val session: AppController,
    private val request: SessionLog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend ((Float) -> Unit) -> SeriesTable {
  override suspend fun invoke(callback: (Float) -> Unit): SeriesTable {
    // The flag is raised before the fetch starts, so it is already set while the callback is being
    // called.
    session.downloadingSession = true
    return try {
        val transport = session.getActiveSource()

        val evictionGroups = transport.fetchFiltered(request.count, callback)
        val historicalEntries = LogParser.parseLog(evictionGroups)

        historicalEntries
    } finally {
        // This runs when parsing throws as well.
        session.downloadingSession = false
    }
  }
}
