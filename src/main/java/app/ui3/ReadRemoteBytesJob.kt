package app.ui3

import app.diagnostics.SeriesTable
import app.diagnostics.SessionLog
import app.telemetry.AppController

suspend fun ReadRemoteBytesJob(
    session: AppController,
    content: SessionLog,
    readFn: (Int) -> Unit,
): SeriesTable {
    // The flag is raised before the fetch and lowered in finally. A failing fetch or parse
    // therefore never leaves it set.
    session.loadingState.isDownloadingSession = true
    return try {
        val parser = SeriesTable
        val ble = session.getActiveSource()
        val rawPayload = ble.fetchFiltered(content.count, readFn)

        parser.inject(rawPayload)
    } finally {
        session.loadingState.isDownloadingSession = false
    }
}
