package layout

/** Stand-in for androidx.compose.foundation.layout.RowScope as a button's content receiver (invented name; = n0.d0_2). */
interface ButtonScope : RowScope
