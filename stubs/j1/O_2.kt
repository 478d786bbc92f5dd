package j1

import androidx.compose.ui.layout.Placeable

/** Stand-in for androidx.compose.ui.layout.Placeable (minified j1.O_2): [P] width, [Q] height. */
class O_2(real: Placeable) : layout.Placeable(real) {
    @JvmField
    val P: Int = real.width

    @JvmField
    val Q: Int = real.height
}
