package app.ui3;

import app.racing.DragLaunch;

/**
 * The launch the "current" benchmark table of the drag screen shows (DragScreenKt.benchmarkTable):
 * while measuring, the run being measured; otherwise the latest one, whatever the row.
 */
public final class ValueCallbackLambda implements E4.c_2 {
    public final int kind;
    public final MeasurementState live;
    public final DragLaunch latest;
    public final boolean measuring;

    public ValueCallbackLambda(int kind, MeasurementState live, DragLaunch latest, boolean measuring) {
        this.kind = kind;
        this.live = live;
        this.latest = latest;
        this.measuring = measuring;
    }

    @Override
    public final Object c(Object valueOf) {
        if (this.measuring && this.live != null) {
            return this.live.target;
        }
        return this.latest;
    }
}
