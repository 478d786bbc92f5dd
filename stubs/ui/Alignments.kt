package ui

/** Stand-in for androidx.compose.ui.Alignment.Companion (invented name; = P0.b_2). */
object Alignments {
    @JvmField val START: P0.f_2 = P0.b_2.b0
    @JvmField val TOP: P0.g_2 = P0.b_2.Y
    @JvmField val CENTER_VERTICALLY: P0.g_2 = P0.b_2.Z
}
