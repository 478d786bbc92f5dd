package q0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Stand-in for the restore lambda of LazySaveableStateHolder.saver (minified q0.P_2, kind 1): the
 * holder (q0.S_2) under the parent registry, with the restored values.
 */
class P_2(private val parent: SaveableStateRegistry?, private val kind: Int) : E4.c_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun c(p1: Any?): Any? = S_2(parent, p1 as Map<String, List<Any?>>)
}
