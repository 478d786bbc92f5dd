/*
 * Writes the integer it is given into a shared MutableIntState and returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterSetter implements E4.Function1 {

    public final int kind;
    public final MutableIntState counter;

    public CounterSetter(MutableIntState liveLapCounter, int mode) {
        this.kind = mode;
        this.counter = liveLapCounter;
    }

    @Override
    public final Object invoke(Object decValue) {
        // The argument is cast and unboxed, so a null throws NullPointerException and a
        // non-Integer throws ClassCastException before the counter is touched.
        int newCount = (Integer) decValue;

        // All kinds store newCount unchanged; e.g. invoke(5) leaves the counter at 5 whatever it
        // held before.
        switch(kind) {
            case 0:
                counter.setIntValue(newCount);
                return Unit.INSTANCE;
            case 1:
                counter.setIntValue(newCount);
                return Unit.INSTANCE;
            case 2:
                counter.setIntValue(newCount);
                return Unit.INSTANCE;
            default:
                counter.setIntValue(newCount);
                return Unit.INSTANCE;
        }
    }

}
