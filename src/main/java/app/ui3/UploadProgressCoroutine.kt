/*
 * Runs qt.goProImport.importVideoCoroutine with all four arguments on the IO dispatcher and
 * returns its result unchanged.
 */
package app.ui3

import android.net.Uri
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadProgressCoroutine(
  qt: AppController,
  bitmap: SessionSummary,
  jsonObj: LapRecord,
  tag: Uri,
  context: Double,
): Any? {
  // Read before the switch to IO, on the caller's dispatcher.
  val goPro = qt.goProImport
  return withContext(Dispatchers.IO) {
    goPro.importVideoCoroutine(bitmap, jsonObj, tag, context)
  }
}
