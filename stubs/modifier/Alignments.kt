package modifier

/** Stand-in for androidx.compose.ui.Alignment.Companion (invented name; = P0.b_2). */
object Alignments {
    @JvmField val start: P0.f_2 = P0.b_2.b0
    @JvmField val top: P0.g_2 = P0.b_2.Y
    @JvmField val centerVertically: P0.g_2 = P0.b_2.Z
    @JvmField val topStart: P0.h_2 = P0.b_2.P
}
