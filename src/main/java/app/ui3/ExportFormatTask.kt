package app.ui3

import app.diagnostics.SavedReport
import app.telemetry.AppController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Action 0 picks the txt report; any other value picks csv.
 */
suspend fun exportFormatTask(acao: Int, viewModel: AppController, volta: SavedReport) = when (acao) {
 0 -> viewModel.activeSource.findByName("txt", volta.count)
 else -> viewModel.activeSource.findByName("csv", volta.count)
 }

/**
 * The suspend block of a fault report's export (ReportExportAction's TrackFileEntry, called with
 * its continuation): the report's text from the active source, txt for kind 0, else csv.
 */
class ExportFormatTask(
    private val app: AppController,
    private val report: SavedReport,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        val body: suspend () -> String = { exportFormatTask(kind, app, report) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as Continuation<String>)
    }
}
