package app.ui3;

import app.racing.DragLaunch;
import java.util.List;

/**
 * The launch the "best marks" table of the drag screen shows for a row (DragScreenKt.benchmarkTable):
 * of the launches listed, the one with the smallest value of that row's extractor; none when no
 * launch has that value.
 */
public final class ValueCallbackLambda2 implements E4.c_2 {
    public final int kind;
    public final List launches;

    public ValueCallbackLambda2(int kind, List launches) {
        this.kind = kind;
        this.launches = launches;
    }

    @Override
    public final Object c(Object valueOf) {
        E4.c_2 extractor = (E4.c_2) valueOf;
        DragLaunch best = null;
        double bestValue = 0.0;
        for (Object element : this.launches) {
            DragLaunch launch = (DragLaunch) element;
            Double value = (Double) extractor.c(launch);
            if (value != null && (best == null || value.doubleValue() < bestValue)) {
                best = launch;
                bestValue = value.doubleValue();
            }
        }
        return best;
    }
}
