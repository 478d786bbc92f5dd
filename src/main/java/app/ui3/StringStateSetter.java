/*
 * Stores each string it receives into the captured D0.b0_2; both variants behave the same.
 */
package app.ui3;

import E4.Function1;
import F4.Intrinsics;
import q4.Unit;

public final class StringStateSetter implements Function1 {
    public final int variant;
    public final D0.b0_2 state;

    public StringStateSetter(D0.b0_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // E4.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                // A null argument throws here before the state is touched, so this setter never
                // writes null into the state.
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
        }
    }
}
