/*
 * Composable content callback that holds one of two calls and replays it when invoked with a
 * composer. The constructor picks the variant. The AppController constructor stores variant 0 and
 * renders controller content. The LapRecord constructor stores variant 1 and renders a lap record
 * item. Each call passes its two flags and its callback.
 */
package app.ui3;

import app.account.AccountEditor;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.core.AnyFunction;
import app.core.Unit;
import app.files.FileIo;
import app.functions.Action;
import app.functions.Function2;
import app.functions.ValueCallback;
import app.session3.LapRecord;
import app.telemetry.AppController;

public final class ContentLambda2 implements Function2 {

    public final int variant;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final int number;

    /**
     * Holds an AppController for variant 0 and a LapRecord for variant 1; invoke casts by variant,
     * so these must stay paired.
     */
    public final Object target;

    public final AnyFunction callback;

    public ContentLambda2(int number, LapRecord lapRecord, boolean firstFlag, boolean secondFlag, Action action, int unusedFlags) {
        this.variant = 1;
        this.number = number;
        this.target = lapRecord;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // Sets the low bit of number before updating, so number 4 becomes 5; variant 1
                // passes a plain 1 instead.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.number | 1);
                FileIo.controllerContent((AppController) target, this.firstFlag, this.secondFlag, (ValueCallback) this.callback, composer, updatedFlags);
                return unit;
            default:
                ((Integer) changedArg).getClass();
                int defaultFlags = ComposeUtils.updateChangedFlags(1);
                AccountEditor.lapRecordItem(this.number, (LapRecord) target, this.firstFlag, this.secondFlag, (Action) this.callback, composer, defaultFlags);
                return unit;
        }
    }
    public ContentLambda2(AppController appController, boolean firstFlag, boolean secondFlag, ValueCallback valueCallback, int number) {
        this.variant = 0;
        this.target = appController;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = valueCallback;
        this.number = number;
    }
}
