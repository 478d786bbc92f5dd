/*
 * Writes the captured lap's number into the captured D0.b0_2 when run; both variants perform the
 * same write.
 */
package app.ui3;

import app.session3.LapRecord;
import E4.Function0;
import q4.Unit;

public final class StateSyncAction implements Function0 {
    public final int variant;
    public final LapRecord lap;
    public final D0.b0_2 state;

    public StateSyncAction(LapRecord lapRecord, D0.b0_2 mutableState, int i) {
        this.variant = i;
        this.lap = lapRecord;
        this.state = mutableState;
    }

    @Override // E4.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The number is read when invoke runs, not at construction, so any value assigned
                // to lap.number before the call is the one stored.
                Integer num = this.lap.number;
                this.state.setValue(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.lap.number;
                this.state.setValue(num2);
                return Unit.INSTANCE;
        }
    }
}
