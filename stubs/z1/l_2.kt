package z1

import androidx.compose.ui.text.font.FontFamily

/**
 * Stand-in for androidx.compose.ui.text.font.FontListFontFamily (minified z1.l_2): FontFamily(fonts)
 * from z1.z_2 fonts, or the default family when a font file could not be had.
 */
class l_2(fonts: List<*>) : i_2(family(fonts)) {
    private companion object {
        fun family(fonts: List<*>): FontFamily {
            val real = fonts.map { (it as z_2).real }
            return if (real.isNotEmpty() && real.all { it != null }) FontFamily(real.filterNotNull()) else FontFamily.Default
        }
    }
}
