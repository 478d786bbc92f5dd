/*
 * Reads an image's bytes on the IO dispatcher and uploads them as the event's live sponsor image,
 * writing a Portuguese success or error message to the result state.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.race.SiteEvent
import app.race.uploadLiveSponsorSuspend
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendImageJob(
    repository: AppController,
    dataSource: SiteEvent,
    context: Context,
    imageUri: Uri,
    resultState: MutableState<String>,
    doneState: MutableState<Boolean>,
) {
    try {
        val bytes = withContext(Dispatchers.IO) { context.bytesFrom(imageUri) }
        repository.sessionRepository.uploadLiveSponsorSuspend(dataSource.eventId, bytes)
        resultState.value = "Imagem salva."
    } catch (e: Exception) {
        resultState.value = "Não consegui mandar a imagem: ${e.message}"
    }
    // This is reached after both success and a caught failure, so the flag is cleared either way.
    doneState.value = false
}
