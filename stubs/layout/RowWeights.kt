package layout

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.RowScopeInstance (invented name; = n0.e0_2.a). */
object RowWeights : RowScope {
    override fun weight(modifier: Modifier, weight: Float, fill: Boolean): P0.p_2 = n0.e0_2.a.a(modifier, weight, fill)
}
