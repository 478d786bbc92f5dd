/*
 * Runs a block or unblock of otherId on the IO dispatcher, chosen by unblock, and bumps retryKey
 * only if that call returns normally. An Exception from it shows its message, or a fixed fallback,
 * in status.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import app.race.BlockUser
import app.race.UnblockUser
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Executa a ação em segundo plano e só incrementa retryKey se der certo; falhas vão para o status.
internal class SendWithRetryCoroutine(
  val unblock: Boolean,
  val s: AppController,
  val otherId: String,
  val status: StatusState,
  val retryKey: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Accepts and ignores a continuation, building the same object as the primary constructor.
   */
  constructor(unblock: Boolean, s: AppController, otherId: String, status: StatusState, retryKey: MutableIntState, completion: kotlin.coroutines.Continuation<*>?) : this(unblock, s, otherId, status, retryKey)

  override suspend fun invoke(scope: CoroutineScope) {
  try {
    if (unblock) {
      withContext(Dispatchers.IO) { UnblockUser(s.sessionRepository, otherId, null).invokeSuspend(Unit) }
    } else {
      withContext(Dispatchers.IO) { BlockUser(s.sessionRepository, otherId, null).invokeSuspend(Unit) }
    }
  } catch (e: Exception) {
    status.setStatus(e.message ?: "Não deu certo. Tente de novo.")
    // Returning here skips the retryKey bump, so observers of the key see a change only after a
    // success.
    return
  }

  try {
    retryKey.intValue = retryKey.intValue + 1
  } catch (e: Exception) {
    status.setStatus(e.message ?: "Não deu certo. Tente de novo.")
  }
}
}
