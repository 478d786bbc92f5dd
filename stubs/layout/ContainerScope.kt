package layout

/** Stand-in for androidx.compose.foundation.layout.RowScope as a container's content receiver (invented name; = n0.d0_2). */
interface ContainerScope : RowScope
