package geometry

/** Stand-in for androidx.compose.ui.geometry.Offset (invented name; = V0.c_2): the box and unpackX/unpackY. */
open class Offset(packed: Long) : V0.c_2(packed) {
    companion object {
        /** getX-impl. */
        @JvmStatic
        fun unpackX(packed: Long): Float = V0.c_2.e(packed)

        /** getY-impl. */
        @JvmStatic
        fun unpackY(packed: Long): Float = V0.c_2.f(packed)
    }
}
