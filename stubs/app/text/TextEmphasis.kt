package app.text

/** Stand-in for androidx.compose.ui.text.font.FontWeight's companion weights (invented app.text.TextEmphasis; = z1.t_2). */
object TextEmphasis {
    /** FontWeight.Bold (z1.t_2.W). */
    @JvmField
    val STRONG: z1.t_2 = z1.t_2.W
}
