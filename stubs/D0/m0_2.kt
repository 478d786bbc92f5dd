package D0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (minified D0.m0_2): the
 * composer's current CompositionLocalMap, wrapped. D0.d_2.X hands [map] itself to the node.
 */
class m0_2(@JvmField val map: CompositionLocalMap) : runtime.LocalMap, runtime.ComposeSlot {
    /** get(local). */
    operator fun <T> get(local: CompositionLocal<T>): T = map[local]

    override fun equals(other: Any?): Boolean = other is m0_2 && other.map == map
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    companion object {
        @JvmStatic
        fun of(map: CompositionLocalMap): m0_2 = m0_2(map)
    }
}
