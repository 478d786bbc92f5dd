/*
 * Adds one to a shared MutableIntState each time it is invoked and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterIncrementAction implements E4.Function0 {
    public final int kind;
    public final MutableIntState counter;

    public CounterIncrementAction(MutableIntState obj, int mode) {
        this.kind = mode;
        this.counter = obj;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same read, add, write step; at Integer.MAX_VALUE the addition wraps
        // to Integer.MIN_VALUE.
        switch(this.kind) {
            case 0:
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }

}
