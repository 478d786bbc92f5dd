package p0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive (minified p0.a_2): `new a_2(minSize)`, minSize in dp. */
class a_2 private constructor(@JvmField val real: GridCells) : c_2, GridCells by real {
    constructor(minSize: Float) : this(GridCells.Adaptive(minSize.dp))

    override fun equals(other: Any?): Boolean = other is a_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
