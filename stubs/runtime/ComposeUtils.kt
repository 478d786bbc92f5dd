package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Stand-in for the compose-runtime statics R8 merged (invented runtime.ComposeUtils = D0.d_2):
 * Updater.set, updateChangedFlags, mutableStateOf.
 */
object ComposeUtils {
    /** Updater.set(composer, value, setter). */
    @JvmStatic
    fun set(composer: Composer, setter: Any, value: Any?) = D0.d_2.X(composer, setter, value)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = D0.d_2.a0(flags)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): D0.i0_2<Any?> = D0.d_2.M(value, policy)
}
