package node

/** Stand-in for the ComposeUiNode.Constructor type (invented name; = l1.i_2). */
open class NodeFactory(constructor: Any) : l1.i_2(constructor)
