package modifier

/** Stand-in for androidx.compose.ui.Alignment.Vertical (invented name; P0.g_2 implements it). */
interface VerticalAlignment : androidx.compose.ui.Alignment.Vertical
