/*
 * Resolves a video name for a lap and offset, then updates the screen in three fixed steps.
 */
package app.ui3

import app.session3.LapRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun videoLoadTask(
    videoName: (String?) -> Unit,
    suggestVideoFocusPosition: () -> Unit,
    clearPendingVideoSelection: () -> Unit,
    source: suspend (LapRecord, Double) -> String?,
    lap: LapRecord,
    offset: Double,
) {
    val nome = try {
        withContext(Dispatchers.IO) {
            source(lap, offset)
        }
    } catch (e: Exception) {
        "Não consegui usar este vídeo: ${e.message}"
    }

    // A null result from source is passed on unchanged.
    videoName(nome)
    suggestVideoFocusPosition()
    // The pending selection is cleared after every attempt, whether it worked or not.
    clearPendingVideoSelection()
}
