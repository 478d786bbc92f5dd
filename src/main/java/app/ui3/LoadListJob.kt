package app.ui3

import androidx.compose.runtime.MutableState
import app.race.fetchBlockedUsers
import app.telemetry.AppController

suspend fun loadListJob(
    errorState: MutableState<String>,
    loadingState: MutableState<List<RaceMember>?>,
    repository: AppController,
) {
    // On failure the message, or "" if it is null, goes to errorState, and the list becomes null.
    val loaded = try {
        repository.sessionRepository.fetchBlockedUsers()
    } catch (e: Exception) {
        errorState.value = e.message.orEmpty()
        null
    }
    loadingState.value = loaded
}
