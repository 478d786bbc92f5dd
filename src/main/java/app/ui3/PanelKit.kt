package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/*
 * The UI kit (UiComponents, Palette) as the Kotlin screens call it: composables with Compose-typed
 * arguments (Color, Modifier, lambdas) that hand on to UiComponents' members with the current
 * composer, and the palette's colours as Color. Nothing here draws on its own.
 */

private fun color(value: Long): Color = Color(value.toULong())

/** Palette.accent. */
val PanelAccent: Color get() = color(Palette.accent)

/** Palette.border. */
val PanelBorder: Color get() = color(Palette.border)

/** Palette.alert. */
val PanelError: Color get() = color(Palette.alert)

/** Palette.textMuted. */
val PanelMuted: Color get() = color(Palette.textMuted)

/** Palette.success. */
val PanelSuccess: Color get() = color(Palette.success)

/** Palette.text. */
val PanelText: Color get() = color(Palette.text)

/** UiComponents.cardShape. */
val PanelShape: Shape get() = UiComponents.cardShape

/** UiComponents.cardShape. */
val CardShape: Shape get() = UiComponents.cardShape

/** UiComponents.numberStyle. */
val NumberStyle: TextStyle get() = UiComponents.numberStyle.real

/** UiComponents.fontFamily, the app's monospace font. */
val MonoFontFamily: FontFamily get() = UiComponents.fontFamily.real

/** Palette's colours as Color, under the same names. */
object PaletteColors {
    val surface: Color get() = color(Palette.surface)
    val warning: Color get() = color(Palette.warning)
    val text: Color get() = color(Palette.text)
    val muted: Color get() = color(Palette.muted)
    val border: Color get() = color(Palette.border)
    val accent: Color get() = color(Palette.accent)
    val onAccent: Color get() = color(Palette.onAccent)
}

/** UiComponents.InfoText (bodyText): a muted explanatory text, or in [color]. */
@Composable
fun InfoText(text: String, color: Color = PanelMuted) {
    UiComponents.InfoText(text, color.value.toLong(), D0.p_2.of(currentComposer), 0, 0)
}

/** UiComponents.HintText (bodyText): a muted hint, or in [color]. */
@Composable
fun HintText(text: String, color: Color = PanelMuted) {
    UiComponents.HintText(text, color.value.toLong(), D0.p_2.of(currentComposer), 0, 0)
}

/** UiComponents.SectionTitle (sectionHeader) without its switch. */
@Composable
fun SectionTitle(text: String) {
    UiComponents.SectionTitle(text, null, null, D0.p_2.of(currentComposer), 0, 6)
}

/** UiComponents.actionButton, outlined. */
@Composable
fun PanelButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    UiComponents.actionButton(
        text, P0.p_2.of(modifier), false, false, enabled, E4.a_2 { onClick() }, D0.p_2.of(currentComposer), 0, 12,
    )
}

/** UiComponents.ActionButton (actionButton): filled when [primary]. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    UiComponents.ActionButton(
        text, P0.p_2.of(modifier), false, primary, enabled, E4.a_2 { onClick() }, D0.p_2.of(currentComposer), 0, 4,
    )
}

/** UiComponents.SubtitleText (upperLabel): an upper-case label in [fontSize]. */
@Composable
fun SubtitleText(text: String, fontSize: TextUnit) {
    UiComponents.SubtitleText(text, G1.m_2.packed(fontSize), D0.p_2.of(currentComposer), 0, 0)
}

/** UiComponents.card: a card around [content], with a 2-wide border in [color] when one is given. */
@Composable
fun PanelCard(color: Color? = null, content: @Composable ColumnScope.() -> Unit) {
    val composer = currentComposer
    UiComponents.card(
        P0.p_2.of(Modifier), null, color?.let { W0.r_2(it.value.toLong()) }, L0.f_2.b(1265809867, content, composer),
        D0.p_2.of(composer), 0, if (color == null) 6 else 2,
    )
}

/** UiComponents.actionRow: a full-width row of buttons. */
@Composable
fun ActionRow(content: @Composable RowScope.() -> Unit) {
    val composer = currentComposer
    UiComponents.actionRow(L0.f_2.b(-1537086252, content, composer), D0.p_2.of(composer), 0)
}
