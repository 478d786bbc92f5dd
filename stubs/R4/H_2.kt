package R4

import kotlinx.coroutines.flow.MutableSharedFlow

/** Stand-in for kotlinx.coroutines.flow.MutableSharedFlow / SharedFlowImpl (minified R4.H_2), over the real flow made by R4.I_2.a: q = tryEmit. */
open class H_2(private val delegate: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by delegate {
    fun q(value: Any?): Boolean = tryEmit(value)

    override fun toString(): String = delegate.toString()
}
