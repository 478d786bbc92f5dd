package G1

import androidx.compose.ui.unit.Density

/** Stand-in for androidx.compose.ui.unit.DensityImpl (minified G1.c_2): Density(density, fontScale); [P] = density. */
class c_2(density: Float, fontScale: Float) : b_2(Density(density, fontScale)) {
    @JvmField
    val P: Float = density
}
