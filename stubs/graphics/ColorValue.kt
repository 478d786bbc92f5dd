package graphics

/** Stand-in for androidx.compose.ui.graphics.Color (invented name; = W0.r_2): the box, and TRANSPARENT. */
class ColorValue(value: Long) : W0.r_2(value) {
    companion object {
        /** Color.Transparent. */
        @JvmField
        val TRANSPARENT: Long = W0.r_2.f
    }
}
