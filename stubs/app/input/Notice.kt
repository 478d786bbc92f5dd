package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (the node
 * Modifier.pointerInput makes; R8 moved its event-handler coroutine into the app as InputSession)
 * under the name the code gives it: a Modifier.Node that is the Density of its layout, with the
 * handlers waiting for events, the node's size and the block that reads its pointer input.
 */
abstract class Notice(@JvmField val inputBlock: suspend Notice.() -> Unit) : Modifier.Node(), Density {
    @JvmField
    val handlers: MutableList<InputSession> = mutableListOf()

    var boundsSize: IntSize = IntSize.Zero
}

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under the code's name. */
typealias InputCategory = androidx.compose.ui.input.pointer.PointerEventPass

/** The failure of a wait that outlived its gesture timeout (PointerEventTimeoutCancellationException). */
typealias GestureCancelledException = androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

/**
 * Stand-in for the compose-ui internal object that cancels a gesture's timeout waiter once the
 * gesture is over (CancelTimeoutCancellationException).
 */
object CancelTimeoutException : kotlinx.coroutines.CancellationException("Gesture finished before its timeout") {
    private fun readResolve(): Any = CancelTimeoutException
}

/**
 * Stand-in for compose-ui's PointerHoverIconModifierNode as the hover-icon traversal
 * (PrefetchVisitor kind 0) reads it: inBounds is whether the pointer is over the node.
 */
abstract class HoverIconNode : Modifier.Node() {
    @JvmField
    var inBounds: Boolean = false
}
