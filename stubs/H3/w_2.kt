package H3

import android.util.Log

/**
 * Stand-in for androidx.work.Logger (minified H3.w_2): d() = Logger.get(), a(tag, message) =
 * debug(tag, message), g = warning, written to android.util.Log.
 */
open class w_2 {
    /** Logger.debug(tag, message). */
    open fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Logger.warning(tag, message). */
    open fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = w_2()

        /** Logger.get(). */
        @JvmStatic
        fun d(): w_2 = logger
    }
}
