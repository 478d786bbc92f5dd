package app.ui3

import app.diagnostics.SavedReport
import app.telemetry.AppController

/**
 * Action 0 picks the txt report; any other value picks csv.
 */
suspend fun exportFormatTask(acao: Int, viewModel: AppController, volta: SavedReport) = when (acao) {
 0 -> viewModel.reports().findByName("txt", volta.id)
 else -> viewModel.reports().findByName("csv", volta.id)
 }
