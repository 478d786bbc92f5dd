package node

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (invented name; = l1.j_2). */
object NodeOps {
    @JvmField val create = NodeConstructor(l1.j_2.b)
    @JvmField val setMeasurePolicy = NodeSetter(l1.j_2.f)
    @JvmField val setLocals = NodeSetter(l1.j_2.e)
    @JvmField val setKeyHash = NodeSetter(l1.j_2.g)
    @JvmField val setModifier = NodeSetter(l1.j_2.d)
}
