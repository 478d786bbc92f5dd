package Q4

import kotlinx.coroutines.channels.SendChannel

/** Stand-in for kotlinx.coroutines.channels.SendChannel (minified Q4.w_2): q = trySend (a boxed ChannelResult), h = close. */
interface w_2 : SendChannel<Any?> {
    fun q(element: Any?): Any? = trySend(element)

    fun h(cause: Throwable?): Boolean = close(cause)
}
