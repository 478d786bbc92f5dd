/*
 * Loads text from the entry's onPick into textState. Any exception leaves textState unchanged and
 * puts its message, which may be null, into errorState.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class TextLoader(
    private val repository: TrackFileEntry,
    private val textState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        try {
            textState.value = repository.onPick()
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }
}
