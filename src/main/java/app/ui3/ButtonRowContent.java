/*
 * Supplies one button's content to a composition. The composer either skips the work, or it looks
 * up a stored click handler, builds a SessionActionHandler for this DialogQueue only when needed,
 * and passes it with a fixed label content to A0.N0_2.e. The two branches differ only in the
 * handler mode, the key given to V and the label content.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for one button. Mode 0 uses SessionActionHandler 11 with exitWithoutSavingButton; any
 * other mode uses 12 with continueEditingButton.
 */
public final class ButtonRowContent implements Function2 {
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int mode;
    public final DialogQueue viewModel;

    public ButtonRowContent(DialogQueue dialogQueue, int mode) {
        this.mode = mode;
        this.viewModel = dialogQueue;
    }

    public final Object invoke(Object paramObject1, Object paramObject2) {
        switch (this.mode) {
            case 0: {
                D0.p_2 paramComposer1 = (D0.p_2) paramObject1;
                // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and
                // C() returns true, only P() runs and no button is emitted.
                if ((((Number) paramObject2).intValue() & 3) == 2 && paramComposer1.C()) {
                    paramComposer1.P();
                } else {
                    paramComposer1.V(1424573735);
                    DialogQueue queue = this.viewModel;
                    boolean changed = paramComposer1.g(queue);
                    Object localObject = paramComposer1.L();
                    // A new handler is created and stored with f0 only when g reports a change for
                    // the queue or the stored value is the D0.l_2.a marker. Otherwise the object
                    // returned by L() is reused, so the same handler survives repeated calls.
                    if (changed || localObject == D0.l_2.a) {
                        localObject = new SessionActionHandler(queue, 11);
                        paramComposer1.f0(localObject);
                    }
                    Function0 onClick = (Function0) localObject;
                    paramComposer1.q(false);
                    A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdas3.exitWithoutSavingButton, paramComposer1, 805306368, 510);
                }

                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 paramComposer2 = (D0.p_2) paramObject1;
                if ((((Number) paramObject2).intValue() & 3) == 2 && paramComposer2.C()) {
                    paramComposer2.P();
                } else {
                    paramComposer2.V(1424577420);
                    DialogQueue queue = this.viewModel;
                    boolean changed = paramComposer2.g(queue);
                    Object localObject = paramComposer2.L();
                    if (changed || localObject == D0.l_2.a) {
                        localObject = new SessionActionHandler(queue, 12);
                        paramComposer2.f0(localObject);
                    }
                    Function0 onClick = (Function0) localObject;
                    paramComposer2.q(false);
                    A0.N0_2.e(onClick, null, false, null, null, null, ComposableLambdas3.continueEditingButton, paramComposer2, 805306368, 510);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
