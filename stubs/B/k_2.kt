package B

import android.util.Range

/** Stand-in for androidx.camera.core.impl.StreamSpec (minified B.k_2): f = FRAME_RATE_RANGE_UNSPECIFIED. */
class k_2 {
    companion object {
        @JvmField
        val f: Range<Int> = Range(0, 0)
    }
}
