package metrics

/** Stand-in for androidx.compose.ui.unit.Density (invented name; G1.b_2 implements it). */
interface Density : androidx.compose.ui.unit.Density
