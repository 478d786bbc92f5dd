package app.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

/**
 * A nested-scroll node: a modifier node that takes part in nested scrolling. The nodes find
 * each other through their shared traverse key, so a node's parent is the nearest attached
 * ScrollNode above it.
 */
abstract class ScrollNode : Modifier.Node(), NestedScrollConnection, TraversableNode {
    override val traverseKey: Any
        get() = TraverseKey

    private object TraverseKey
}

/** The nearest ScrollNode above [node] in the layout tree, or null when there is none. */
fun nearestAncestor(node: ScrollNode): ScrollNode? = node.findNearestAncestor()
