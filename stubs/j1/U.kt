package j1

import androidx.compose.ui.layout.boundsInRoot

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt (half-renamed j1.U). */
object U {
    /** boundsInRoot(coordinates). */
    @JvmStatic
    fun e(coordinates: l1.a0_2): V0.d_2 = V0.d_2(coordinates.real.boundsInRoot())
}
