/*
 * Callback that writes the captured start and end values into the draft state as a Pair of
 * Doubles. The values come only from the constructor, so every call stores the same pair whatever
 * Offset is passed.
 */
package app.ui3;

import java.util.List;

import runtime.MutableState;
import geometry.Offset;
import core.Pair2;
import core.Unit;
import callbacks.ValueCallback;

public final class SetRangeAction implements ValueCallback {
    public final MutableState $draft$delegate;
    public final double $endMs;
    public final double $startMs;

    public SetRangeAction(double d, double d2, MutableState mutableState) {
        this.$startMs = d;
        this.$endMs = d2;
        this.$draft$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        MutableState mutableState = this.$draft$delegate;
        List list = RunLogChartKt.palette;
        // Replacing the state's value lets readers of the draft state see the new pair.
        mutableState.setValue(new Pair2(Double.valueOf(this.$startMs), Double.valueOf(this.$endMs)));
        return Unit.INSTANCE;
    }
}
