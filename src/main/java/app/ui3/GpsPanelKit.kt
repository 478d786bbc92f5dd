package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.account.ReceiverState
import java.util.Locale

/*
 * The UI kit pieces the external GPS receiver's panel (GpsStatusPanel) calls, handing on to
 * UiComponents with the current composer, and the number formats it shows.
 */

/** UiComponents.SubtitleText (upperLabel) in its default size. */
@Composable
fun SubtitleText(text: String) {
    UiComponents.SubtitleText(text, 0L, D0.p_2.of(currentComposer), 0, 2)
}

/** UiComponents.HeaderText (bodyText) in [color] (a packed colour), or in its default colour. */
@Composable
fun HeaderText(text: String, color: Long? = null) {
    UiComponents.HeaderText(text, color ?: 0L, D0.p_2.of(currentComposer), 0, if (color == null) 2 else 0)
}

/** UiComponents.InfoRow (metric): a reading's label, value and unit, dimmed when [muted]. */
@Composable
fun InfoRow(label: String, value: String, unit: String, modifier: Modifier, muted: Boolean = false) {
    UiComponents.InfoRow(label, value, unit, P0.p_2.of(modifier), muted, null, 0L, 0L, D0.p_2.of(currentComposer), 0, 0xe0)
}

/** UiComponents.PaddedColumn (actionRow) around [content], a row-scope composable lambda (E4.f_2). */
@Composable
fun PaddedColumn(content: Any) {
    val composer = D0.p_2.of(currentComposer)
    UiComponents.PaddedColumn(L0.f_2.b(-1180632561, content, composer), composer, 0)
}

/** A whole number with "." between the thousands, e.g. 12345 gives "12.345". */
fun formatThousands(value: Int): String = String.format(Locale.forLanguageTag("pt-BR"), "%,d", value)

/** The reading with [decimals] decimals, as the screens write numbers (UiComponents.formatDecimal). */
fun Double.toReading(decimals: Int): String = UiComponents.formatDecimal(this, decimals)

/** True once this connection brought any sentence or packet, read or refused for its checksum. */
fun ReceiverState.hasFrames(): Boolean = parsedCount > 0 || rejectedBytes > 0
