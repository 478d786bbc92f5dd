package app.race.ui

import androidx.compose.ui.graphics.Color
import app.ui3.PanelColors

/**
 * Colours of the race dialogs as Color, taken from the panel palette (PanelColors): the dialog
 * panel, its borders, muted text, and the accent that marks the chosen entry, drawn faint behind a
 * chosen option.
 */
object RaceColors {
    val panel: Color get() = Color(PanelColors.panel.toULong())
    val border: Color get() = Color(PanelColors.border.toULong())
    val muted: Color get() = Color(PanelColors.muted.toULong())
    val selected: Color get() = Color(PanelColors.accent.toULong())
    val selectedBg: Color get() = selected.copy(alpha = 0.15f)

    // The panel palette under its colour names, as Color, for the pilot cards and dialogs.
    val primaryText: Color get() = Color(PanelColors.primaryText.toULong())
    val mutedGray: Color get() = Color(PanelColors.mutedGray.toULong())
    val brightBlue: Color get() = Color(PanelColors.brightBlue.toULong())
    val slateBlue: Color get() = Color(PanelColors.slateBlue.toULong())
    val forestGreen: Color get() = Color(PanelColors.forestGreen.toULong())
    val peachRed: Color get() = Color(PanelColors.peachRed.toULong())
    val softRed: Color get() = Color(PanelColors.softRed.toULong())

    /** A pilot card's ordinary border: the panel border. */
    val cardBorder: Color get() = border

    /** The border of a card that needs attention (a flag not yet seen): the alert red. */
    val alertBorder: Color get() = softRed
}
