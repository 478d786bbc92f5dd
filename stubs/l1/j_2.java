package l1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (minified l1.j_2): the node
 * constructor and the setters that the inlined Layout hands to Composer.createNode and
 * Updater.set, both as fields and as getters. Java because a field and a method share a name (b).
 */
public final class j_2 {
    static final j_2 INSTANCE = new j_2();

    /** Constructor. */
    public static final i_2 b = new i_2((Object) ComposeUiNode.Companion.getConstructor());
    /** SetModifier; the node gets the library's own modifier behind a P0.p_2. */
    public static final h_2 d = new h_2((Object) new kotlin.jvm.functions.Function2<ComposeUiNode, Modifier, Unit>() {
        @Override
        public Unit invoke(ComposeUiNode node, Modifier modifier) {
            return ComposeUiNode.Companion.getSetModifier().invoke(node, P0.p_2.unwrap(modifier));
        }
    });
    /** SetResolvedCompositionLocals. */
    public static final h_2 e = new h_2((Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy. */
    public static final h_2 f = new h_2((Object) ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash. */
    public static final h_2 g = new h_2((Object) ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {}

    /** getConstructor(). */
    public static i_2 a() { return b; }
    /** getSetCompositeKeyHash(). */
    public static h_2 b() { return g; }
    /** getSetMeasurePolicy(). */
    public static h_2 c() { return f; }
    /** getSetModifier(). */
    public static h_2 d() { return d; }
    /** getSetResolvedCompositionLocals(). */
    public static h_2 e() { return e; }
}
