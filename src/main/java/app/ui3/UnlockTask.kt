package app.ui3

import androidx.compose.runtime.MutableState
import app.race.BlockedUser
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun unlockTask(
    app: AppController,
    user: BlockedUser,
    feedback: MutableState<String?>,
) {
    try {
        withContext(Dispatchers.IO) {
            app.sessionRepo.unblockUser(user.profile)
        }
    } catch (e: Exception) {
        // Only failures write feedback, with a fixed message when the exception has none.
        feedback.value = e.message ?: "Não consegui desbloquear."
    }
}
