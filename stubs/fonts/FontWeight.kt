/*
 * Wraps only Medium and SemiBold, whereas the library's FontWeight companion also offers Thin
 * through Black.
 */
package fonts

/** Stand-in for androidx.compose.ui.text.font.FontWeight (invented name; = z1.t_2). */
class FontWeight private constructor(real: androidx.compose.ui.text.font.FontWeight) : z1.t_2(real) {
    companion object {
        @JvmField val MEDIUM = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val SEMI_BOLD = FontWeight(androidx.compose.ui.text.font.FontWeight.SemiBold)
    }
}
