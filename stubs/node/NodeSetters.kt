package node

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (invented name; = l1.j_2). */
object NodeSetters {
    @JvmField val CONSTRUCTOR = NodeConstructor(l1.j_2.b)
    @JvmField val SET_MEASURE_POLICY = NodeSetter(l1.j_2.f)
    @JvmField val SET_LOCAL_MAP = NodeSetter(l1.j_2.e)
    @JvmField val SET_KEY_HASH = NodeSetter(l1.j_2.g)
    @JvmField val SET_MODIFIER = NodeSetter(l1.j_2.d)
}
