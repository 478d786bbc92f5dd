package fonts

import androidx.compose.ui.text.font.FontFamily

/** Stand-in for androidx.compose.ui.text.font.FontFamily's Companion (invented name; = z1.i_2). */
object FontFamilies {
    @JvmField val MONOSPACE = z1.i_2(FontFamily.Monospace)
}
