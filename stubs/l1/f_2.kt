package l1

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

/**
 * Stand-in for an R8 group of androidx.compose.ui.node helpers (minified l1.f_2): n = invalidateDraw,
 * o = invalidateMeasurement, on the node given (a no-op for a node of the other kind).
 */
object f_2 {
    /** DrawModifierNode.invalidateDraw(). */
    @JvmStatic
    fun n(node: Any) {
        (node as? DrawModifierNode)?.invalidateDraw()
    }

    /** LayoutModifierNode.invalidateMeasurement(). */
    @JvmStatic
    fun o(node: Any) {
        (node as? LayoutModifierNode)?.invalidateMeasurement()
    }
}
