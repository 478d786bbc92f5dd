/*
 * Runs the unblock request for one user on the I/O dispatcher.
 */
package app.ui3

import app.race.UnblockUser
import app.race.block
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
        // The request block runs on Dispatchers.IO as the coroutine's body.
        withContext(Dispatchers.IO, UnblockUser(app.sessionRepository, user.profile, null).block<Any?>())
    } catch (e: Exception) {
        // Any failure is shown in feedback, with fixed text when there is no message.
        feedback.value = e.message ?: "Não consegui desbloquear."
    }
}
