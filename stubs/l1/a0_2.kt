package l1

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stand-in for androidx.compose.ui.node.NodeCoordinator (minified l1.a0_2), an internal class: held
 * here as the node's public LayoutCoordinates.
 */
class a0_2(@JvmField val real: LayoutCoordinates)
