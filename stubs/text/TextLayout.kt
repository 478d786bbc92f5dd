package text

import androidx.compose.ui.text.TextLayoutResult

/** Stand-in for androidx.compose.ui.text.TextLayoutResult (invented name; = u1.F_2, with the size also as [size]). */
class TextLayout(real: TextLayoutResult) : u1.F_2(real) {
    @JvmField
    val size: Long = c_3
}
