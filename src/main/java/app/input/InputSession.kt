@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Sessão de espera por eventos de ponteiro de um [Notice]. Ao terminar, sai da
 * lista de tratadores do dono e repassa o resultado a [resultCallback].
 */
class InputSession(owner: Notice, val resultCallback: CancellableContinuation<Unit>) :
    Density by owner,
    Continuation<Unit> {
    val ctx: Notice = owner
    var modeContinuation: CancellableContinuation<Any?>? = null
    var scrollBehavior: InputCategory = InputCategory.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    /** Suspende até o próximo evento na fase [pass]. */
    suspend fun awaitEvent(pass: InputCategory): Any? =
        suspendCancellableCoroutine { continuation ->
            scrollBehavior = pass
            // Only the most recent continuation is kept; a timeout fails this one.
            modeContinuation = continuation
        }

    /** Metade do quanto o alvo mínimo de toque excede os limites do nó, em cada eixo. */
    val centroid: Size
        get() {
            // Example: a 48×48 minimum target on 40×60 bounds gives (4, 0), since a side already
            // large enough adds nothing.
            val minimumSize = with(ctx) {
                ctx.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize()
            }
            val bounds = ctx.boundsSize
            return Size(
                max(0f, minimumSize.width - bounds.width) / 2f,
                max(0f, minimumSize.height - bounds.height) / 2f,
            )
        }

    val layoutCoordinates: ViewConfiguration
        get() = ctx.requireLayoutNode().viewConfiguration

    /**
     * Roda [block]; se passar [timeoutMillis], a espera por evento pendente
     * falha com [GestureCancelledException].
     */
    suspend fun <T> withGestureTimeout(timeoutMillis: Long, block: suspend InputSession.() -> T): T {
        // A zero or negative timeout fails any wait already pending right away, before the timeout
        // waiter is launched.
        if (timeoutMillis <= 0L) {
            modeContinuation?.resumeWith(Result.failure(GestureCancelledException(timeoutMillis)))
        }
        val timeout =
            ctx.coroutineScope.launch(block = TimeoutWaiter(timeoutMillis, this))
        try {
            return block()
        } finally {
            // Cancelled whether block returns or throws, so a finished gesture's waiter can never
            // fail a later wait.
            timeout.cancel(CancelTimeoutException)
        }
    }

    /** Como [withGestureTimeout], mas devolve null quando o tempo se esgota. */
    suspend fun <T> tryGestureTimeout(
        timeoutMillis: Long,
        block: suspend InputSession.() -> T,
    ): T? {
        return try {
            withGestureTimeout(timeoutMillis, block)
        } catch (e: GestureCancelledException) {
            null
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        // Removal happens under the list's lock, before resultCallback resumes the caller.
        synchronized(ctx.handlers) {
            ctx.handlers.remove(
                this
            )
        }
        resultCallback.resumeWith(result)
    }
}
