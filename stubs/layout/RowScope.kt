package layout

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.RowScope (invented name; = n0.d0_2, whose instances, n0.e0_2, implement it). */
interface RowScope {
    /** weight(modifier, weight, fill). */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): P0.p_2
}
