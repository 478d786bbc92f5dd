package layout

import androidx.compose.ui.layout.Placeable.PlacementScope as RealPlacementScope

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (invented name), wrapping the real one. */
class PlacementScope(@JvmField val real: RealPlacementScope) {
    companion object {
        /** place(placeable, x, y). */
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }
    }
}
