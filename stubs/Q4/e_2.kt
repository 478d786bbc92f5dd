package Q4

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Stand-in for kotlinx.coroutines.channels.BufferedChannel (minified Q4.e_2), over a real channel: m = tryReceive (a boxed ChannelResult, read by Q4.l_2.a). */
open class e_2(private val channel: Channel<Any?>) : Channel<Any?> by channel, w_2 {
    /** Channel(capacity, onBufferOverflow). */
    constructor(capacity: Int, onBufferOverflow: BufferOverflow) : this(Channel<Any?>(capacity, onBufferOverflow))

    fun m(): Any? = tryReceive()

    override fun toString(): String = channel.toString()
}
