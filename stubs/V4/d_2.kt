package V4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO

/** Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (minified V4.d_2): Dispatchers.IO, [R] the instance. */
open class d_2 : O4.s_2(Dispatchers.IO) {
    companion object {
        @JvmField
        val R: d_2 = d_2()
    }
}
