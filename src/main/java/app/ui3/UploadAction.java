/*
 * Starts one of two account flows from a no-argument callback, picked by the kind each constructor
 * fixes. Both flows set loading to true and clear textState, then hand a new action holding the
 * controller and states to O4.y_2.u on the stored scope. Kind 0 builds AccountRowAction, and kind
 * 1 also clears otherTextState and builds AccountScreenActionStopAction.
 */
package app.ui3;

import app.telemetry.AppController;

public final class UploadAction implements E4.a_2 {

    /**
     * 0 comes from the constructor that takes car before otherTextState, 1 from the one that takes
     * otherTextState first; both store the same six fields.
     */
    public final int kind;

    public final O4.w_2 scope;

    public final D0.b0_2 loading;

    public final D0.b0_2 textState;

    public final D0.b0_2 otherTextState;

    public final AppController car;

    public final D0.b0_2 stateHolder;

    public UploadAction(O4.w_2 scope, D0.b0_2 loading, D0.b0_2 textState, AppController car, D0.b0_2 otherTextState, D0.b0_2 stateHolder) {
        this.kind = 0;
        this.scope = scope;
        this.loading = loading;
        this.textState = textState;
        this.car = car;
        this.otherTextState = otherTextState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    D0.b0_2 loadingState = loading;
                    // States are reset before the action is created and handed off, so the action
                    // starts from loading true and empty text.
                    loadingState.setValue(Boolean.TRUE);
                    D0.b0_2 text = textState;
                    text.setValue("");
                    AccountRowAction action = new AccountRowAction(car, otherTextState, stateHolder, text, loadingState, null);
                    O4.y_2.u(scope, null, null, action, 3);
                    return q4.n_2.a;
                }
            default:
                {
                    D0.b0_2 loadingState = loading;
                    loadingState.setValue(Boolean.TRUE);
                    D0.b0_2 text = textState;
                    text.setValue("");
                    D0.b0_2 otherText = otherTextState;
                    otherText.setValue("");
                    AccountScreenActionStopAction action = new AccountScreenActionStopAction(car, stateHolder, otherText, text, loadingState, null);
                    O4.y_2.u(scope, null, null, action, 3);
                    return q4.n_2.a;
                }
        }
    }

    public UploadAction(O4.w_2 scope, D0.b0_2 loading, D0.b0_2 textState, D0.b0_2 otherTextState, AppController car, D0.b0_2 stateHolder) {
        this.kind = 1;
        this.scope = scope;
        this.loading = loading;
        this.textState = textState;
        this.otherTextState = otherTextState;
        this.car = car;
        this.stateHolder = stateHolder;
    }
}
