package app.ui3

import android.content.Context
import app.camera.CaptureConfig
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController

/** The lap cut out of the session's video and saved in the shared videos (ClipExportTask). */
internal fun exportarRecorte(controller: AppController, session: SessionSummary, lap: LapRecord, context: Context): CaptureConfig =
    ClipExportTask(controller, session, lap, context, null).invokeSuspend(Unit) as CaptureConfig
