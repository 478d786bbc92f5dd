package q0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Stand-in for LazySaveableStateHolderProvider's rememberSaveable init lambda (minified q0.T_2,
 * kind 0): a new holder (q0.S_2) under the parent registry, with nothing restored.
 */
class T_2(private val kind: Int, private val parent: SaveableStateRegistry?) : E4.a_2<Any?> {
    override fun a(): Any? = S_2(parent, emptyMap())
}
