package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Stand-in for the foundation facades BackgroundKt + ClickableKt (invented name; = androidx.compose.foundation.a_2). */
object FoundationModifiers {
    /** background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): P0.p_2 = a_2.a(modifier, color, shape)

    /** clickable$default(enabled, onClickLabel/role, onClick, mask). */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: Any?, onClick: Function0<*>, mask: Int): P0.p_2 =
        a_2.e(modifier, enabled, label, onClick, mask)
}
