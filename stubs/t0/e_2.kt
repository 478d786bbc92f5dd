package t0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape / CornerBasedShape (minified t0.e_2), wrapping the real shape. */
class e_2(@JvmField val real: CornerBasedShape) : A.c_2, Shape by real {
    override fun equals(other: Any?): Boolean = other is e_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
