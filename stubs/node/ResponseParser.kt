package node

/**
 * Stand-in for a Modifier.Node-side interface (invented name; which one is not known: the code
 * only implements it, on a Modifier.Node). Taken as DelegatableNode, which every Modifier.Node is.
 */
interface ResponseParser : androidx.compose.ui.node.DelegatableNode
