package V0

import androidx.compose.ui.geometry.CornerRadius

/** Stand-in for androidx.compose.ui.geometry.CornerRadius (minified V0.a_2): impl statics on the packed long. */
class a_2 private constructor() {
    companion object {
        /** A static field the code reads only to load the class (its value is not used). */
        @JvmField
        val b: Int = 0

        /** getX-impl. */
        @JvmStatic
        fun b(packed: Long): Float = CornerRadius(packed).x

        /** getY-impl. */
        @JvmStatic
        fun c(packed: Long): Float = CornerRadius(packed).y
    }
}
