package node

/** Stand-in for the ComposeUiNode setter type (invented name; = l1.h_2). */
open class NodeUpdater(setter: Any) : l1.h_2(setter)
