package app.ui3

import app.race.resetPassword
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The job launched by ActionHandler's password kind (its two password fields already match): sets
 * the new password with the code of senha nova ([resetPassword], which also signs in). On success
 * both password fields are cleared, [done] goes true and [message] tells so; on failure [message]
 * gets the error. [busy] is cleared either way.
 */
internal class ChangePasswordTask(
    private val session: AppController,
    private val login: D0.b0_2<String>,
    private val code: D0.b0_2<String>,
    private val password: D0.b0_2<String>,
    private val repeated: D0.b0_2<String>,
    private val done: D0.b0_2<Boolean>,
    private val message: D0.b0_2<String>,
    private val busy: D0.b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repository = session.sessionRepository
            val user = login.value
            val newPassword = password.value
            val codeValue = code.value
            withContext(Dispatchers.IO) { resetPassword(user, newPassword, codeValue, repository) }
            password.value = ""
            repeated.value = ""
            done.value = true
            message.value = "Senha trocada."
        } catch (e: Exception) {
            message.value = e.message ?: "N\u00e3o consegui trocar a senha."
        } finally {
            busy.value = false
        }
    }
}
