/*
 * Fetches the blocked-user list on the IO dispatcher and publishes it to the loading state. On an
 * exception, its message goes to the error state and the list state becomes null.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.BlockedUser
import app.race.FetchBlockedUsers
import app.telemetry.AppController

suspend fun loadListJob(
    errorState: MutableState<String>,
    loadingState: MutableState<List<BlockedUser>?>,
    repository: AppController,
) {
    val loaded = try {
        @Suppress("UNCHECKED_CAST") kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { FetchBlockedUsers(repository.sessionRepository, null).invokeSuspend(Unit) as List<BlockedUser> }
    } catch (e: Exception) {
        errorState.value = e.message.orEmpty()
        null
    }
    loadingState.value = loaded
}
