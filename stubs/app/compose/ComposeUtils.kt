package app.compose

/** Stand-in for RecomposeScopeImplKt (invented app.compose.ComposeUtils = runtime.ComposeUtils = D0.d_2). */
object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}
