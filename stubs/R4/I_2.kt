package R4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Stand-in for the merged flow facades StateFlowKt / SharedFlowKt / FlowKt (minified R4.I_2):
 * b = MutableStateFlow(value), a = MutableSharedFlow$default, f = distinctUntilChanged.
 */
object I_2 {
    @JvmStatic
    fun b(value: Any?): W_2<Any?> = W_2(MutableStateFlow(value))

    /** MutableSharedFlow$default with replay left at 0: bit 4 of mask = default overflow (SUSPEND). */
    @JvmStatic
    fun a(extraBufferCapacity: Int, mask: Int, onBufferOverflow: BufferOverflow?): H_2 {
        val overflow = if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        return H_2(MutableSharedFlow(0, extraBufferCapacity, overflow))
    }

    @JvmStatic
    fun f(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
