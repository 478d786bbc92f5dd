package t0

import androidx.compose.foundation.shape.RoundedCornerShape

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified t0.f_2). */
object f_2 {
    /** RoundedCornerShape(percent). */
    @JvmStatic
    fun a(percent: Int): e_2 = e_2(RoundedCornerShape(percent))
}
