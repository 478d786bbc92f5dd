@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Stand-in for androidx.compose.material3.TextKt (minified A0.D1_2): Text(text, ...). The 18-argument
 * form takes the caller's composer and runs the real Text inside a composable lambda invoked with
 * it. Its masks are in Text's own parameter positions: R8 dropped fontStyle (4), textDecoration (8)
 * and onTextLayout (15), always defaulted, and kept their bits. Colors and text units are packed longs.
 */
object D1_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun Int.bit(i: Int) = this and (1 shl i) != 0

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style).
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?,
        letterSpacing: Long, textAlign: F1.i_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: u1.J_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        Text(
            text = text,
            modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
            color = if (defaults.bit(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults.bit(3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (defaults.bit(5)) null else fontWeight?.real,
            fontFamily = if (defaults.bit(6)) null else fontFamily?.real,
            letterSpacing = if (defaults.bit(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textAlign = if (defaults.bit(9)) null else textAlign?.real(),
            lineHeight = if (defaults.bit(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.bit(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = defaults.bit(12) || softWrap,
            maxLines = if (defaults.bit(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.bit(14)) 1 else minLines,
            style = if (defaults.bit(16) || style == null) LocalTextStyle.current else style.real,
        )
    }

    /** Text(text, modifier, color, fontSize, fontWeight), for Kotlin callers; colors and sizes packed. */
    @Composable
    @JvmStatic
    @JvmName("bKt")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = TextUnit.Unspecified.packedValue,
        fontWeight: z1.t_2? = null,
    ) = Text(text, modifier, Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight?.real)
}
