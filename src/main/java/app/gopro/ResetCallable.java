/*
 * Action with no arguments whose branch is picked by kind. Kind 0 allocates an empty CameraState
 * array as long as the Scheduler array in any. Any other kind sets the MutableState in any to
 * null.
 */
package app.gopro;

import D0.MutableState;
import E4.Action;
import R4.Scheduler;
import q4.Unit;

public final class ResetCallable implements Action {
    public final int kind;
    public final Object any;

    public ResetCallable(int i, Object obj) {
        this.kind = i;
        this.any = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new CameraState[((Scheduler[]) this.any).length];
            default:
                MutableState mutableState = (MutableState) this.any;
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
