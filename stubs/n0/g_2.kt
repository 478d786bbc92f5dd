package n0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (minified n0.g_2):
 * `new g_2(space)` is Arrangement.spacedBy(space.dp); also wraps Arrangement.Center.
 */
class g_2(@JvmField val real: Arrangement.HorizontalOrVertical) :
    f_2, h_2, Arrangement.HorizontalOrVertical by real {

    /** spacedBy(space), space in dp. */
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?): Boolean = if (other is g_2) real == other.real else real == other
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
