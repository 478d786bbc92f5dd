package viewmodel;

import app.session3.Lap;

/**
 * What the "Minhas voltas" list sorts its laps by (EcuWriteList mode 0): kind 10 the lap's time
 * ("Por tempo"), kind 11 when it started ("Por data").
 */
public final class SortSelectors implements E4.c_2 {
    public final int kind;

    public SortSelectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        Lap lap = (Lap) obj;
        return this.kind == 11 ? (Object) Long.valueOf(lap.startTime) : (Object) Double.valueOf(lap.time);
    }
}
