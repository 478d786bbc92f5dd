package font

import androidx.compose.ui.text.font.FontWeight

/** Stand-in for androidx.compose.ui.text.font.FontWeight (invented name; = z1.t_2): STRONG Bold, EMPHASIS SemiBold. */
class TextWeight private constructor(real: FontWeight) : z1.t_2(real) {
    companion object {
        @JvmField val STRONG = TextWeight(FontWeight.Bold)
        @JvmField val EMPHASIS = TextWeight(FontWeight.SemiBold)
    }
}
