package util

import androidx.compose.ui.geometry.Offset

/**
 * Stand-in for androidx.compose.ui.geometry.OffsetKt (Offset(x, y)) and
 * androidx.compose.ui.unit.TextUnitKt (getSp) under the invented name util.FileIo.
 */
object FileIo {
    /** Offset(x, y): the packed Offset. */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** getSp(int): the packed TextUnit. */
    @JvmStatic
    fun sp(value: Int): Long = I3.v_2.S(value)
}
