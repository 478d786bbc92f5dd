package A0

import androidx.compose.material3.Shapes
import t0.e_2

/** Stand-in for androidx.compose.material3.Shapes (minified A0.R0_2), wrapping the real shapes. */
class R0_2(@JvmField val real: Shapes) {
    /** Shapes(extraSmall, small, medium, large, extraLarge). */
    constructor(extraSmall: e_2, small: e_2, medium: e_2, large: e_2, extraLarge: e_2) :
        this(Shapes(extraSmall.real, small.real, medium.real, large.real, extraLarge.real))
}
