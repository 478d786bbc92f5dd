@file:Suppress("UNCHECKED_CAST")

package k0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (minified k0.Y0_2):
 * detectTapGestures(onDoubleTap, onLongPress, onTap); R8 fixed onPress at its default. The
 * callbacks get the tap position as a V0.c_2 box.
 */
object Y0_2 {
    private fun offset(callback: Function1<*, *>?): ((androidx.compose.ui.geometry.Offset) -> Unit)? =
        (callback as Function1<Any?, Any?>?)?.let { { offset -> it.invoke(V0.c_2.box(offset.packedValue)) } }

    /** detectTapGestures(onDoubleTap, onLongPress, onTap). */
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?) =
        scope.detectTapGestures(onDoubleTap = offset(onDoubleTap), onLongPress = offset(onLongPress), onTap = offset(onTap))

    /**
     * detectTapGestures$default(scope, onDoubleTap, onLongPress, onTap, continuation, mask), for
     * callers that pass the continuation (any Function1, the app's E4.c_2 classes among them): bits 1, 2, 8
     * leave the callbacks null. Returns
     * COROUTINE_SUSPENDED while it waits.
     */
    @JvmStatic
    fun d(
        scope: PointerInputScope, onDoubleTap: Any?, onLongPress: Any?, onTap: Any?,
        continuation: Continuation<*>, mask: Int,
    ): Any? {
        val body: suspend () -> Unit = {
            d(scope, if (mask and 1 != 0) null else onDoubleTap as Function1<*, *>?, if (mask and 2 != 0) null else onLongPress as Function1<*, *>?,
                if (mask and 8 != 0) null else onTap as Function1<*, *>?)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
