package q0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider (minified q0.w_2), as
 * findIndexByKey reads it: a() = getItemCount(), d(index) = getKey(index), b(key) = getIndex(key);
 * each hands on to the [real] provider.
 */
class w_2(@JvmField val real: LazyLayoutItemProvider) {
    fun a(): Int = real.itemCount

    fun d(index: Int): Any = real.getKey(index)

    fun b(key: Any): Int = real.getIndex(key)
}
