package runtime;

/**
 * Stand-in for androidx.compose.runtime.Composer (invented runtime.Composer = D0.p_2). Adds the
 * readable names the third-generation code uses: the public fields inserting, compoundKeyHash and
 * skipping (refreshed with D0.p_2's O and P), end(isNode), endReplaceableGroup(isNode), isSkipping(), skipping(),
 * currentLocals() and changedBoolean(). Java, to give fields the names of interface properties.
 */
public class Composer extends D0.p_2 {
    /** getInserting(). */
    public boolean inserting;

    /** getCompoundKeyHash(). */
    public int compoundKeyHash;

    /** getSkipping(). */
    public boolean skipping;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void refresh() {
        super.refresh();
        inserting = O;
        compoundKeyHash = P;
        skipping = real.getSkipping();
    }

    /** end(isNode): endNode() when true, else the end of a replace group (= D0.p_2.q). */
    public final void end(boolean isNode) {
        q(isNode);
    }

    /** endReplaceableGroup() (R8's end(isNode) under the interface name = D0.p_2.q). */
    public final void endReplaceableGroup(boolean isNode) {
        q(isNode);
    }

    /** getSkipping(). */
    public final boolean isSkipping() {
        return getSkipping();
    }

    /** getSkipping(). */
    public final boolean skipping() {
        return getSkipping();
    }

    /** getCurrentCompositionLocalMap(), wrapped (= D0.p_2.n). */
    public final D0.m0_2 currentLocals() {
        return n();
    }

    /** changed(boolean). */
    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** getCurrentCompositionLocalMap() under its readable name (= D0.p_2.n). */
    public final D0.m0_2 currentLocalMap() {
        return n();
    }
}
