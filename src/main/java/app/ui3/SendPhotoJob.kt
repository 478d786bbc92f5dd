/*
 * Reads the chosen photo's bytes on the IO dispatcher and uploads them as the user's own photo,
 * then writes a Portuguese success or error message to the result state.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.AccountEditor
import app.race.uploadOwnPhotoSuspend
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendPhotoJob(
    repository: AppController,
    context: Context,
    photoUri: Uri,
    resultState: MutableState<String>,
    loadingState: MutableState<Boolean>,
) {
    try {
        val bytes = withContext(Dispatchers.IO) { context.imageUri(photoUri) }
        repository.sessionRepository.uploadOwnPhotoSuspend(bytes)
        resultState.value = "Foto salva."
    } catch (e: Exception) {
        resultState.value = "Não consegui mandar a foto: ${e.message}"
    }
    // The loading flag is cleared through AccountEditor after both success and a caught failure.
    AccountEditor.setFlag(loadingState, false)
}
