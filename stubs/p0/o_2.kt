package p0

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem (minified p0.o_2), read
 * through the LazyGridItemInfo it implements: [o] = size, the packed IntSize (width high, height low).
 */
class o_2(@JvmField val real: LazyGridItemInfo) {
    val o: Long
        get() = real.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
}
