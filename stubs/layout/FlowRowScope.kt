package layout

/** Stand-in for androidx.compose.foundation.layout.FlowRowScope (invented name; = n0.N_2, which implements it). */
interface FlowRowScope
