package O4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

/**
 * Stand-in for kotlinx.coroutines.CoroutineDispatcher (minified O4.s_2), made over a real
 * dispatcher that does the work (V4.d_2 = Dispatchers.IO, V4.e_2 = Dispatchers.Default).
 */
open class s_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = dispatcher.toString()
}
