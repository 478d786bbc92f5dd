/*
 * Sends a log: qt2 builds a SeriesTable on the IO dispatcher, the LogUploader result, cast to
 * String, goes to LogNotifier.lastResult, then path's entry is removed and a success notification
 * posted. Failures report through LogNotifier; status and progress are cleared on every exit.
 */
package app.ui3

import app.race.LogUploader

import android.content.Context
import app.diagnostics.SeriesTable
import app.race.ValueFormatter
import app.telemetry.AppController
import app.telemetry2.TelemetryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendLogCoroutine(
  qt: AppController,
  path: String,
  jArr: List<String>,
  json: Context,
  qt2: suspend (ValueFormatter) -> Any?,
) {
  try {
    val result1 =
      withContext(Dispatchers.IO) {
        fetchCoroutine(qt2)
      }
    as SeriesTable
    LogNotifier.setStatus("Mandando para os Logs do site")
    LogNotifier.setProgress(null)
    val result2 =
      withContext(Dispatchers.IO) {
        LogUploader(result1, jArr, path, qt.app)
      }
    as String
    LogNotifier.lastResult.value = result2
    // Runs only once the result is stored, so an earlier failure keeps path's entry.
    TelemetryUtils.removeLogEntry(json, path)
    LogNotifier.notifyWithDefaults(json,
      "Log nos Logs do site ✓",
      "Está em Minha área › Logs.",
      null,
      24)
  } catch (e2: Exception) {
    LogNotifier.requestPermission(
      "Não consegui mandar: ${e2.message}"
    )
    LogNotifier.notifyWithDefaults(json,
      "O log não foi para o site",
      "${e2.message}.",
      null,
      16)
  } catch (e3: OutOfMemoryError) {
    // OutOfMemoryError is not an Exception, so it gets its own catch, which posts no notification.
    LogNotifier.requestPermission(
      "Não consegui mandar: o log é grande demais para a memória do celular."
    )
  } finally {
    LogNotifier.setStatus(null)
    LogNotifier.setProgress(null)
  }
}
