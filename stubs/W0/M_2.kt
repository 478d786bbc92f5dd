package W0

import androidx.compose.ui.graphics.SolidColor

/** Stand-in for androidx.compose.ui.graphics.SolidColor (minified W0.M_2): SolidColor(color). */
class M_2(color: Long) : n_2(SolidColor(r_2.real(color)))
