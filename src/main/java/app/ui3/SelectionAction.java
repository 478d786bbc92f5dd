/*
 * Click actions that update a selection state from a captured VideoCamera. Modes 0 and 1 store the
 * camera object itself. Any other mode treats the state as holding a camera id and toggles it.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.session3.VideoCamera;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionAction implements E4.Function0 {
    public final int mode;
    public final VideoCamera v;
    public final MutableState selected$delegate;

    public SelectionAction(VideoCamera videoCamera, MutableState mutableState, int i) {
        this.mode = i;
        this.v = videoCamera;
        this.selected$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.selected$delegate.setValue(this.v);
                return Unit.INSTANCE;
            case 1:
                this.selected$delegate.setValue(this.v);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.selected$delegate;
                // Toggle: if the stored id equals this camera's id, the selection is cleared to
                // null, otherwise the id is stored. Clicking the same camera twice therefore
                // selects it and then deselects it.
                mutableState2.setValue(Intrinsics.areEqual((String) mutableState2.getValue(), this.v.cameraId) ? null : this.v.cameraId);
                return Unit.INSTANCE;
        }
    }
}
