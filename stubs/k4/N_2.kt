package k4

import com.google.common.collect.ImmutableList

/**
 * Stand-in for com.google.common.collect.ImmutableList (minified k4.N_2): the list, read through.
 * [Q] is the empty list (app/data/DeviceHelper.kt reads it only to load the class).
 */
open class N_2<E : Any>(@JvmField val list: ImmutableList<E>) : List<E> by list {
    companion object {
        @JvmField
        val Q: N_2<Any> = N_2(ImmutableList.of())
    }
}
