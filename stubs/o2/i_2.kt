package o2

import android.util.Log

/**
 * Stand-in for R8-merged media3 common.util statics (minified o2.i_2): e(condition) =
 * Assertions.checkArgument, P(tag, message) = Log.w.
 */
object i_2 {
    @JvmStatic
    fun e(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    @JvmStatic
    fun P(tag: String, message: String) {
        Log.w(tag, message)
    }
}
