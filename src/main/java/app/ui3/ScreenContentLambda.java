/*
 * Replays a hostComposeView call with the captured modifier, click handler, style, content and
 * defaults, so the same call can run again in a later composition.
 */
package app.ui3;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final P0.p_2 modifier;
    public final E4.a_2 onClick;
    public final W0.r_2 style;
    public final L0.a_2 content;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(P0.p_2 modifier, E4.a_2 onClick, W0.r_2 style, L0.a_2 content,
                               int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The lowest bit is set on the stored changed flags before updateChangedFlags; the changed
        // argument of invoke is not used.
        UiComponents.hostComposeView(this.modifier, this.onClick, this.style, this.content, c, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
