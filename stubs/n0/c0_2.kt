package n0

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (minified n0.c0_2), wrapping the real policy. */
class c0_2(@JvmField val real: MeasurePolicy) : layout.RowPolicy, layout.RowMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is c0_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
