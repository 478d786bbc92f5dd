package app.ui3

import app.diagnostics.SeriesTable
import app.diagnostics.SessionLog
import app.telemetry.AppController

/**
 * Downloads the raw log of a session from the interface and parses it into a table.
 *
 * The controller is flagged as downloading while this runs, and the flag is cleared
 * again however the download ends.
 */
suspend fun ReadSessionBytesJob(
    session: AppController,
    request: SessionLog,
    callback: (Int) -> Unit
): SeriesTable {
    // The flag is raised before the fetch starts, so it is already set while the callback is being
    // called.
    session.loadingState.isDownloadingSession = true
    return try {
        val packet = SeriesTable
        val transport = session.getActiveSource()

        val evictionGroups = transport.fetchFiltered(request.count, callback)
        val historicalEntries = packet.inject(evictionGroups)

        historicalEntries
    } finally {
        // This runs when parsing throws as well.
        session.loadingState.isDownloadingSession = false
    }
}
