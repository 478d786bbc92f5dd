package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.PaddingKt (invented name; = androidx.compose.foundation.layout.a_2). */
object LayoutModifiers {
    /** padding(horizontal, vertical), in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): P0.p_2 = a_2.h(modifier, horizontal, vertical)
}
