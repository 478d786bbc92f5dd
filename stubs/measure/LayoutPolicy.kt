package measure

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy (invented name; j1.F_2 extends it, so every j1.F_2 can be held here). */
interface LayoutPolicy : androidx.compose.ui.layout.MeasurePolicy
