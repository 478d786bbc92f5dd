package util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.em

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

    /** getEm(double): the packed TextUnit. */
    @JvmStatic
    fun em(value: Double): Long = G1.m_2.packed(value.em)

    /** The app's own helper R8 put here: whether a send is running (the Boolean of [state], as FileIo.readFlag reads it). */
    @JvmStatic
    fun isSubmitting(state: runtime.MutableState<*>): Boolean = app.io.FileIo.readFlag(state as D0.b0_2<*>)
}
