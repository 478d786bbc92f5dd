package j1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

/** Stand-in for androidx.compose.ui.layout.MeasureScope (minified j1.H_2), wrapping the real scope. */
class H_2(@JvmField val real: MeasureScope) {
    /**
     * layout(width, height, alignmentLines, placementBlock): the block gets the placement scope as
     * a layout.PlacementScope.
     */
    @Suppress("UNCHECKED_CAST")
    fun s(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): G_2 =
        G_2(real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock.invoke(layout.PlacementScope(this)) })
}
