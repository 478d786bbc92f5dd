package f1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified f1.w_2). */
object w_2 {
    /** pointerInput(modifier, key, block): block is the code's suspend (PointerInputScope) -> Unit. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): P0.p_2 {
        val suspendBlock = block as suspend PointerInputScope.() -> Unit
        return P0.p_2.of(modifier.pointerInput(key, suspendBlock))
    }
}
