/*
 * Restart lambda that calls UiComponents.ToggleRow again with the captured text, modifier, flags
 * and click action whenever the Compose runtime invokes it with a Composer. Before the call,
 * $changed has bit 1 forced on through updateChangedFlags; $changed1 is passed unchanged.
 */
package app.ui3;

import runtime.Composer;
import runtime.ComposeUtils;
import callbacks.Function2;
import core.Unit;

public final class ComposableCallWrapper implements Function2 {
    /**
     * Passed to ToggleRow as its click action, after the three booleans.
     */
    public final E4.a_2 onClick;
    public final int $changed;
    public final int $changed1;
    public final String text;
    public final P0.p_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expandsHorizontally;

    public ComposableCallWrapper(String str, P0.p_2 contentLambda, boolean z, boolean z2, boolean z3, E4.a_2 action, int i, int i2) {
        this.text = str;
        this.modifier = contentLambda;
        this.enabled = z;
        this.selected = z2;
        this.expandsHorizontally = z3;
        this.onClick = action;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        UiComponents.ToggleRow(this.text, this.modifier, this.enabled, this.selected, this.expandsHorizontally, this.onClick, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
