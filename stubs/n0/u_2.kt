package n0

import androidx.compose.ui.layout.MeasurePolicy

/** Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (minified n0.u_2), wrapping the real policy. */
class u_2(@JvmField val real: MeasurePolicy) : layout.ColumnPolicy, layout.ColumnMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is u_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
