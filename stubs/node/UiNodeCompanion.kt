package node

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (invented name; = l1.j_2). */
object UiNodeCompanion {
    @JvmField val CONSTRUCTOR = NodeFactory(l1.j_2.b)
    @JvmField val SET_MEASURE_POLICY = NodeUpdater(l1.j_2.f)
    @JvmField val SET_LOCALS = NodeUpdater(l1.j_2.e)
    @JvmField val SET_KEY_HASH = NodeUpdater(l1.j_2.g)
    @JvmField val SET_MODIFIER = NodeUpdater(l1.j_2.d)
}
