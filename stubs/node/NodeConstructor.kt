package node

/** Stand-in for the ComposeUiNode.Constructor type (invented name; = l1.i_2). */
open class NodeConstructor(constructor: Any) : l1.i_2(constructor)
