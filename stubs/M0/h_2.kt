package M0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (minified M0.h_2): wraps
 * the runtime's own holder (a class private to the runtime, so made and reached by reflection).
 * [c] is parentSaveableStateRegistry; [d] is its Saver.
 */
class h_2 private constructor(@JvmField val holder: SaveableStateHolder) : SaveableStateHolder by holder {
    constructor() : this(NEW.newInstance(LinkedHashMap<Any, Any>()) as SaveableStateHolder)

    /** parentSaveableStateRegistry. */
    var c: k_2? = null
        set(value) {
            field = value
            SET_PARENT.invoke(holder, k_2.real(value))
        }

    companion object {
        private val IMPL = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl")
        private val NEW = IMPL.getConstructor(Map::class.java).apply { isAccessible = true }
        private val SET_PARENT = IMPL.getMethod("setParentSaveableStateRegistry", SaveableStateRegistry::class.java)
            .apply { isAccessible = true }

        @Suppress("UNCHECKED_CAST")
        private val realSaver = IMPL.getMethod("access\$getSaver\$cp").apply { isAccessible = true }.invoke(null) as Saver<Any, Any>

        /** Companion.Saver, for h_2 objects. */
        @JvmField
        val d: Q3.l_2 = Q3.l_2(
            { scope: SaverScope, value: Any? -> with(realSaver) { scope.save((value as h_2).holder) } },
            { saved: Any -> h_2(realSaver.restore(saved) as SaveableStateHolder) },
        )
    }
}
