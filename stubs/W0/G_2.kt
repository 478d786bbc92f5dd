package W0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Stand-in for the merged ui.graphics facades ColorKt, AndroidPath_androidKt and RectangleShapeKt
 * (minified W0.G_2).
 */
class G_2 private constructor() {
    companion object {
        /** RectangleShapeKt.RectangleShape. */
        @JvmField
        val a: A.c_2 = A.c_2.of(RectangleShape)

        /** ColorKt.Color(long argb). */
        @JvmStatic
        fun c(argb: Long): Long = Color(argb).value.toLong()

        /** Path(): a new empty path. */
        @JvmStatic
        fun g(): h_2 = graphics.canvas.PathFactory.create()
    }
}
