package geometry

/** Stand-in for androidx.compose.ui.geometry.Size's impl statics (invented name; = V0.f_2). */
object SizeUtils {
    /** getWidth-impl. */
    @JvmStatic
    fun width(packed: Long): Float = V0.f_2.d(packed)

    /** getHeight-impl. */
    @JvmStatic
    fun height(packed: Long): Float = V0.f_2.b(packed)
}
