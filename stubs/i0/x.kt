package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp

/** Stand-in for androidx.compose.foundation.BorderStroke (minified i0.x): `new x(width, brush)`, width in dp. */
class x(@JvmField val real: BorderStroke) {
    constructor(width: Float, brush: W0.n_2) : this(BorderStroke(width.dp, brush.real))

    override fun equals(other: Any?): Boolean = other is x && real == other.real
    override fun hashCode(): Int = real.hashCode()
}
