package app.ui3;

import core.Unit;
import functions.Action;
import functions.Function2;
import graphics.canvas.TimedMessage;
import lambdas.ContentSlot;
import modifier.ContentLambda;
import runtime.ComposeUtils;
import runtime.Composer;

/**
 * Restart lambda: when the composer re-runs this group, it calls hostComposeView again with the
 * arguments captured here.
 */
public final class ScreenContentLambda implements Function2 {
    public final ContentLambda modifier;
    public final Action onClick;
    public final TimedMessage style;
    public final ContentSlot content;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(ContentLambda modifier, Action onClick, TimedMessage style, ContentSlot content,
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
        // The stored flags get bit 1 set before updateChangedFlags on every re-run. The changed
        // argument passed to invoke is not used.
        ScreenWidgets.hostComposeView(this.modifier, this.onClick, this.style, this.content, c, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
