package Q4

import kotlinx.coroutines.channels.ChannelResult

/** Stand-in for kotlinx.coroutines.channels.ChannelResult (minified Q4.l_2): a = getOrNull of a boxed result. */
class l_2 private constructor() {
    companion object {
        @JvmStatic
        fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
    }
}
