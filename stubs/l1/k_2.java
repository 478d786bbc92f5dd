package l1;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode (minified l1.k_2); the code only reads N,
 * the Companion. (Not a ComposeUiNode subtype: that interface is a published internal.)
 */
public interface k_2 {
    /** ComposeUiNode.Companion. */
    j_2 N = j_2.INSTANCE;
}
