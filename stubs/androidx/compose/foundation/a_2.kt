package androidx.compose.foundation

import P0.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Stand-in for the R8-merged foundation facades BackgroundKt + ClickableKt (minified androidx.compose.foundation.a_2). */
object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): p_2 = p_2.of(modifier.background(Color(color.toULong()), shape))

    /**
     * clickable$default(enabled, onClickLabel/role, onClick, mask): bit 1 leaves enabled at true;
     * the label/role slot R8 kept is always defaulted by the callers (bits 2, 4).
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, label: Any?, onClick: Function0<*>, mask: Int): p_2 =
        p_2.of(modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = label as? String) { onClick.invoke() })

    /** clickable(enabled, onClick), from Kotlin. */
    @JvmStatic
    @JvmName("eKt")
    fun e(modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit): p_2 = p_2.of(modifier.clickable(enabled = enabled, onClick = onClick))
}
