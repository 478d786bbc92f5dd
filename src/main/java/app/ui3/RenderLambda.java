/*
 * Replays one of three composable calls from stored arguments, chosen by kind: 0 calls choiceList,
 * 1 calls showChannelPicker, and any other value calls drawCaption. The list constructor takes
 * kind from its caller, while the string constructor always sets 2.
 */
package app.ui3;

import java.util.List;

import app.ecu.helpers.EcuHelpers;
import app.io.AppUtilKt;

public final class RenderLambda implements functions.Function2 {
    public final int kind;
    public final Object value;
    public final Object callback;
    public final int index;
    public final int flags;

    public RenderLambda(List value, int index, functions.ValueCallback callback, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.index = index;
        this.callback = callback;
        this.flags = flags;
    }

    public RenderLambda(String value, ui.ContentLambda callback, int index, int flags) {
        kind = 2;
        this.value = value;
        this.callback = callback;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        runtime.Composer composer = (runtime.Composer) object1;
        Number number = (Number) object2;

        // Kinds 0 and 1 OR 1 into the stored flags before updateChangedFlags. The list constructor
        // must receive 0 or 1, because any other kind casts value to String.
        switch (kind) {
            case 0: {
                number.intValue();
                int changed = runtime.ComposeUtils.updateChangedFlags(flags | 1);
                AppUtilKt.choiceList((List) value, index, (functions.ValueCallback) callback, composer, changed);
                return core.Unit.INSTANCE;
            }
            case 1: {
                number.intValue();
                int changed = runtime.ComposeUtils.updateChangedFlags(flags | 1);
                AppUtilKt.showChannelPicker((List) value, index, (functions.ValueCallback) callback, composer, changed);
                return core.Unit.INSTANCE;
            }
            default: {
                // In the string form, index is the value turned into changed flags, and flags is
                // passed unchanged as drawCaption's last argument.
                int flags = runtime.ComposeUtils.updateChangedFlags(index | 1);
                EcuHelpers.drawCaption((String) value, (ui.ContentLambda) callback, composer, flags, this.flags);
                return core.Unit.INSTANCE;
            }
        }
    }
}
