package p0

import androidx.compose.foundation.lazy.grid.GridCells

/** Stand-in for androidx.compose.foundation.lazy.grid.GridCells (minified p0.c_2). */
interface c_2 : GridCells
