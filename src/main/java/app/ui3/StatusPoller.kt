/*
 * Polls the active source forever and copies the value of its "Situação" detail into a text state.
 */
package app.ui3

import app.telemetry.AppController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Refreshes the "Situação" status text once a second.
private suspend fun StatusPoller(
    repository: AppController,
    statusOutput: MutableState<String>,
) {
    while (true) {
        val connected = try {
            val state = repository.activeSource.logout()
            // Each detail is split at its first ": ", so "Situação: OK" yields "OK". A missing
            // detail yields an empty string.
            state.details.map { "$it".substringBefore(": ") to "$it".substringAfter(": ", "") }.firstOrNull { it.first == "Situação" }?.second.orEmpty()
        } catch (e: Exception) {
            // On failure the exception message is shown instead, or an empty string when the
            // message is null.
            e.message.orEmpty()
        }
        statusOutput.value = connected
        delay(1000)
    }
}
