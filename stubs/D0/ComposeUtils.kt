package D0

/** Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (half-renamed D0.ComposeUtils; = D0.d_2.a0). */
object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d_2.a0(flags)
}
