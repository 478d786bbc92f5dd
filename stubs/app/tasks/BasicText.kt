package app.tasks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.material3.TextKt (invented name; = A0.D1_2). */
object BasicText {
    /** Text(...), the 18-argument form of A0.D1_2.b. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?,
        letterSpacing: Long, textAlign: F1.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: u1.J_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = A0.D1_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /** Text(...), the same as [text]. */
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?,
        letterSpacing: Long, textAlign: F1.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: u1.J_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
