package app.race.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui3.UiComponents

/**
 * The UI kit's card look (UiComponents) with Compose-typed arguments, as the race dialogs' pilot
 * cards and track canvas use it: the card shape, the tabular number style, the coloured bar on a
 * card's left edge and the counted noun.
 */
object DialogStyle {
    /** UiComponents.cardShape. */
    val cardShape: Shape get() = UiComponents.cardShape

    /** UiComponents.numberStyle. */
    val numberStyle: TextStyle get() = UiComponents.numberStyle.real

    /**
     * UiComponents.barraEsquerda: a 4 dp bar in [color] drawn on the left edge of [modifier]'s
     * element (the cards pad their content 12 dp from that edge).
     */
    fun accentEdge(modifier: Modifier, color: Color): Modifier =
        UiComponents.barraEsquerda(P0.p_2.of(modifier), color.value.toLong(), 4f)

    /** UiComponents.pluralize: "1 volta", "3 voltas". */
    fun pluralize(count: Int, singular: String, plural: String): String =
        UiComponents.pluralize(count, singular, plural)
}
