/*
 * Step and pick actions for a numeric parameter editor. Modes 0 and 1 move a raw value down or up
 * by one step and write it into a MutableState, clamped to the statistics' minimum or maximum.
 * Mode 2 turns a raw value into a ValueOption and passes it to a callback. The fields change role
 * with the mode: target holds either the LapStatistics or the callback, and state holds either the
 * MutableState or the ParameterInfo.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.data.LapStatistics;
import app.data.ParameterInfo;
import app.data.ValueOption;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LapTimeUpdater implements E4.Function0 {
    public final int mode;
    public final Object target;
    public final Object state;
    public final long $adjusted;

    public LapTimeUpdater(Function1 callback, ParameterInfo parameter, long j) {
        this.mode = 2;
        this.target = callback;
        this.state = parameter;
        this.$adjusted = j;
    }

    public LapTimeUpdater(LapStatistics stats, long j, MutableState timeState, int i) {
        this.mode = i;
        this.target = stats;
        this.$adjusted = j;
        this.state = timeState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                LapStatistics stats = (LapStatistics) this.target;
                long adjust = stats.toRaw(stats.minValue);
                // The step in raw units is step / factor, rounded and never less than 1. For
                // example, step 0.5 with factor 0.1 gives 5, while step 0.01 with factor 0.1
                // rounds to 0 and becomes 1.
                long step = Math.max(1L, Math.round(stats.step / stats.factor));
                // The result is clamped at the raw minimum: with a raw minimum of 10, a current
                // value of 12 and a step of 5, the result is 10, not 7.
                Long time = Math.max(adjust, this.$adjusted - step);
                ((MutableState) this.state).setValue(time);
                return Unit.INSTANCE;
            }
            case 1: {
                LapStatistics stats = (LapStatistics) this.target;
                // Uses the same step as the decrement, adds it, and caps the sum at the raw
                // maximum.
                Long time = Math.min(stats.toRaw(stats.maxValue), Math.max(1L, Math.round(stats.step / stats.factor)) + this.$adjusted);
                ((MutableState) this.state).setValue(time);
                return Unit.INSTANCE;
            }
            default: {
                ParameterInfo parameter = (ParameterInfo) this.state;
                // Linear search for an existing option whose value equals the raw value; the first
                // match wins.
                Iterator it = parameter.options.iterator();
                ValueOption opt = null;
                while (it.hasNext()) {
                    ValueOption candidate = (ValueOption) it.next();
                    if (candidate.value == this.$adjusted) {
                        opt = candidate;
                        break;
                    }
                }
                ValueOption optFinal = opt;
                // When no listed option matches, one is built with the parameter's formatted
                // label. It is marked selected only when the current numeric value is non-null and
                // equal to the raw value.
                if (optFinal == null) {
                    long val = this.$adjusted;
                    String label = parameter.formatValue(Long.valueOf(val));
                    Long curNum = parameter.numericValue();
                    boolean isSel = curNum != null && val == curNum.longValue();
                    optFinal = new ValueOption(val, label, isSel);
                }

                ValueOption option = optFinal;
                ((Function1) this.target).invoke(option);
                return Unit.INSTANCE;
            }
        }
    }
}
