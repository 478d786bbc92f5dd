package z1

import androidx.compose.ui.text.font.FontVariation

/** Stand-in for androidx.compose.ui.text.font.FontVariation.Settings (minified z1.s_2): Settings() with no settings. */
class s_2 {
    @JvmField
    val real: FontVariation.Settings = FontVariation.Settings()
}
