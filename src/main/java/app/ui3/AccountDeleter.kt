/*
 * Deletes the account typed into the account state by running RemoveKeyLoop against the session
 * repository on the IO dispatcher, then clears the typed text and shows a toast. Every run ends by
 * writing feedback and clearing busy, so feedback is empty after success and holds the error text
 * after a failure.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the entered account and reports the outcome. */
class AccountDeleter(
    private val session: AppController,
    private val context: Context,
    private val account: MutableState<String>,
    private val feedback: MutableState<String>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var message = ""
        try {
            // The text is read once, before the dispatcher switch, so the loop works on the value
            // present when the task began.
            val value = this@AccountDeleter.account.value
            withContext(Dispatchers.IO) {
                app.race.RemoveKeyLoop(this@AccountDeleter.session.sessionRepository, value).run()
            }
            this@AccountDeleter.account.value = ""
            Toast.makeText(this@AccountDeleter.context, "Conta apagada.", Toast.LENGTH_LONG).show()
        } catch (error: Exception) {
            // An exception without a message falls back to the fixed text.
            message = error.message ?: "Não consegui apagar a conta."
        }
        this@AccountDeleter.feedback.value = message
        this@AccountDeleter.busy.value = false
    }
}
