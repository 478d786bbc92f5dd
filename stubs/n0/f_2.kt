package n0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (minified n0.f_2). */
interface f_2 : Arrangement.Horizontal
