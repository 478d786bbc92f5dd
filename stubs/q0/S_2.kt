package q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

/**
 * Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (minified q0.S_2),
 * in the shape the app's inlined LazySaveableStateHolderProvider uses (made from the parent
 * registry and the restored values; [wrappedHolder] set later, inside the provider): a registry
 * (the runtime's SaveableStateRegistry, asking the parent what can be saved) and a state holder
 * handing on to [wrappedHolder]; the states of items that left the composition are dropped when
 * saving.
 */
class S_2 private constructor(private val registry: SaveableStateRegistry) :
    SaveableStateRegistry by registry, SaveableStateHolder {

    constructor(parent: SaveableStateRegistry?, restored: Map<String, List<Any?>>?) :
        this(SaveableStateRegistry(restored) { parent?.canBeSaved(it) ?: true })

    var wrappedHolder: SaveableStateHolder? by mutableStateOf(null)

    private val previouslyComposedKeys = mutableSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            previouslyComposedKeys.forEach { holder.removeState(it) }
        }
        return registry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        requireNotNull(wrappedHolder).SaveableStateProvider(key, content)
        DisposableEffect(key) {
            previouslyComposedKeys -= key
            onDispose { previouslyComposedKeys += key }
        }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder).removeState(key)
    }
}
