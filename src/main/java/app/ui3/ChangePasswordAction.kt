/*
 * Runs the password change on the IO dispatcher with the current and new passwords read from form
 * state, then clears all three password fields and returns a confirmation message for the caller
 * to show.
 */
package app.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Troca a senha da conta e limpa os três campos do formulário. */
internal class ChangePasswordAction(
    private val appContext: app.telemetry.AppController,
    private val currentPasswordState: androidx.compose.runtime.MutableState<String>,
    private val newPasswordState: androidx.compose.runtime.MutableState<String>,
    private val confirmPasswordState: androidx.compose.runtime.MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): String {
        val nova = newPasswordState.value
        val antiga = currentPasswordState.value
        // If this call throws, the exception propagates and the fields keep their values, because
        // they are cleared only after it returns.
        withContext(Dispatchers.IO) { appContext.sessionRepository.changePassword(antiga, nova) }
        newPasswordState.value = ""
        currentPasswordState.value = ""
        confirmPasswordState.value = ""
        return "Senha trocada. Os outros aparelhos em que a conta estava saem; este continua."
    }
}
