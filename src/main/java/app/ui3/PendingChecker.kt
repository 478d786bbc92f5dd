package app.ui3

import androidx.compose.runtime.MutableState
import app.race.FetchUserProfile
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingChecker(
    private val statusState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val controller: AppController,
) {
    suspend fun check() {
        try {
            val remoteUser = withContext(Dispatchers.IO) {
                FetchUserProfile(gateway = controller.sessionRepository)
            }
            // A null profile is treated like status "pendente"; only other statuses schedule the
            // upload.
            if (remoteUser != null && remoteUser.status != "pendente") {
                controller.telemetryQueue.scheduleUpload()
            } else {
                statusState.value = "Ainda não foi liberada."
            }
        } catch (e: Exception) {
            statusState.value = e.message ?: "Não consegui conferir."
        }
        // Reached after success or any caught exception, so loading ends either way.
        loadingState.value = false
    }
}
