package W0

import androidx.compose.ui.graphics.Path

/** Stand-in for androidx.compose.ui.graphics.Path (minified W0.F_2); W0.h_2 implements it. */
interface F_2 : Path
