package app.ui3

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs an operation picked on a board session of the logs list (ExportActionHandler kind 8): the
 * suspend block [operation]. A failure is told through [status] with its message; either way
 * [refresh] is counted up afterwards, so the list is read again (as DelayedRetryCounter does).
 */
class ProcessCoroutine(
    private val operation: Function1<*, *>,
    private val status: StatusState,
    private val refresh: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    constructor(operation: Function1<*, *>, status: StatusState, refresh: MutableIntState, completion: kotlin.coroutines.Continuation<*>?) :
        this(operation, status, refresh)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (operation as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.setStatus(e.message ?: "A interface R8 não respondeu ao pedido.")
        }
        refresh.intValue++
    }
}
