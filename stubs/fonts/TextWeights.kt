package fonts

/** Stand-in for androidx.compose.ui.text.font.FontWeight's Companion (invented name; = z1.t_2): strong is Bold. */
object TextWeights {
    @JvmField val strong: z1.t_2 = z1.t_2.W
}
