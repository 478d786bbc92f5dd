package compose

import androidx.compose.runtime.SnapshotMutationPolicy

/** Stand-in for the compose-runtime statics (invented compose.ComposeUtils = runtime.ComposeUtils = D0.d_2). */
object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<*>): D0.i0_2<Any?> =
        runtime.ComposeUtils.mutableStateOf(value, policy)
}
