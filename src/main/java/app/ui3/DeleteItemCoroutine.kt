/*
 * Removes the item given by request.eventId by running RemoverPatrocinio with the controller's
 * sessionRepository on Dispatchers.IO. It then reports the result through two Compose states:
 * messageState gets an empty string on success or the error text on failure, and loadingState is
 * cleared.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.RemoverPatrocinio
import app.race.block
import app.race.SiteEvent
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteItemCoroutine(
    val viewModel: AppController,
    val request: SiteEvent,
    val messageState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    suspend fun delete() {
        messageState.value = try {
            withContext(
                Dispatchers.IO,
                RemoverPatrocinio(viewModel.sessionRepository, request.eventId, null).block<Any?>(),
            )
            ""
        } catch (e: Exception) {
            e.message ?: "Não consegui tirar."
        }
        // This runs after both the success and the failure branch, so the loading flag always ends
        // false.
        loadingState.value = false
    }

    override suspend fun invoke(scope: CoroutineScope) = delete()
}
