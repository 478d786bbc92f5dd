/*
 * Holds the arguments of a text call so it can be replayed later. Kind 0 runs bodyText again and
 * any other kind runs captionText, both with the stored text, color and defaults.
 */
package app.ui3;

import core.Unit;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class InfoTextLambda implements Function2 {
    public final long color;
    public final int changed;
    public final int defaults;
    public final String text;
    public final int kind;

    public InfoTextLambda(int changed, int defaults, int kind, long color, String text) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // The stored changed flags get their lowest bit set before going through
                // updateChangedFlags; the second argument of invoke is not used.
                UiComponents.bodyText(this.text, this.color, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                UiComponents.captionText(this.text, this.color, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
