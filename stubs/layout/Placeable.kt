package layout

/** Stand-in for androidx.compose.ui.layout.Placeable (invented name; j1.O_2 extends it), wrapping the real one. */
open class Placeable(@JvmField val real: androidx.compose.ui.layout.Placeable)
