package M0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (minified M0.k_2): the runtime's registry, wrapped. */
interface k_2 : SaveableStateRegistry {
    class Wrapped(@JvmField val registry: SaveableStateRegistry) : k_2, SaveableStateRegistry by registry {
        override fun equals(other: Any?): Boolean = other is Wrapped && other.registry === registry
        override fun hashCode(): Int = System.identityHashCode(registry)
    }

    companion object {
        /** The real registry behind [registry] (itself when it is not a wrapper). */
        @JvmStatic
        fun real(registry: SaveableStateRegistry?): SaveableStateRegistry? = (registry as? Wrapped)?.registry ?: registry

        @JvmStatic
        fun of(registry: SaveableStateRegistry?): k_2? = registry as? k_2 ?: registry?.let { Wrapped(it) }
    }
}
