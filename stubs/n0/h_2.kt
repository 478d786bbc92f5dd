package n0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (minified n0.h_2). */
interface h_2 : Arrangement.Vertical
