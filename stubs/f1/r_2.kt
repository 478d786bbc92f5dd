package f1

import androidx.compose.ui.input.pointer.PointerInputChange

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (minified f1.r_2), wrapping the real change; [c] = position (packed). */
class r_2(@JvmField val real: PointerInputChange) {
    @JvmField
    val c: Long = real.position.packedValue
}
