package app.ui3

import android.net.Uri
import app.gopro.ImportVideoCoroutine
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.GoProImport

/**
 * The picked video [uri] added to [s] as a new camera aligned to [lap], the video starting
 * [videoStart] seconds into the session (app.gopro.ImportVideoCoroutine): the message it gives.
 */
suspend fun GoProImport.importVideoCoroutine(s: SessionSummary, lap: LapRecord, uri: Uri, videoStart: Double): Any? =
  kotlinx.coroutines.coroutineScope {
    val scope = T4.c_2.of(this)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
      ImportVideoCoroutine(this@importVideoCoroutine, s, lap, uri, videoStart, v4.c_2.of(c)).invoke(scope, v4.c_2.of(c))
    }
  }
