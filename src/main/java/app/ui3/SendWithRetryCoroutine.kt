package app.ui3

import androidx.compose.runtime.MutableIntState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Executa a ação em segundo plano e só incrementa retryKey se der certo; falhas vão para o status.
internal suspend fun sendWithRetryCoroutine(
  unblock: Boolean,
  s: AppController,
  otherId: String,
  status: StatusState,
  retryKey: MutableIntState,
) {
  try {
    if (unblock) {
      withContext(Dispatchers.IO) { s.app.unblockUser(otherId) }
    } else {
      withContext(Dispatchers.IO) { s.app.blockUser(otherId) }
    }
  } catch (e: Exception) {
    status.setStatus(e.message ?: "Não deu certo. Tente de novo.")
    // Returning here leaves retryKey unchanged, so a failed block or unblock never triggers a
    // retry.
    return
  }

  try {
    // Reached only after the IO call completed without throwing.
    retryKey.intValue = retryKey.intValue + 1
  } catch (e: Exception) {
    status.setStatus(e.message ?: "Não deu certo. Tente de novo.")
  }
}
