package K3

import android.os.Handler

/**
 * Stand-in for an R8 lambda group in K3 (minified K3.d_2): new d_2(first, second, third, kind), a
 * Runnable. Kind 2 runs on the export's handler when the export's coroutine ends early: it cancels
 * the transformer (second) and stops the progress poller kept in the ObjectRef (first).
 */
class d_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                (second as androidx.media3.transformer.Transformer).cancel()
                val poller = (first as F4.v_2).P
                if (poller is Runnable) (third as Handler).removeCallbacks(poller)
            }
            else -> throw UnsupportedOperationException("K3.d_2 kind $kind")
        }
    }
}
