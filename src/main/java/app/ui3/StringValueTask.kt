package app.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the typed value (the PIN of the confirm panel) to [submit]; when it goes through, [onDone]
 * runs, and when it fails, [errorState] shows why. The busy flag, set by the caller before the
 * launch, is cleared either way.
 */
class StringValueTask(
    private val submit: suspend (String) -> Any?,
    private val onDone: () -> Any?,
    private val valueState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            errorState.value = null
            submit(valueState.value)
            onDone()
        } catch (e: Exception) {
            errorState.value = e.message ?: "Não deu certo."
        } finally {
            busyState.value = false
        }
    }
}
