/*
 * Loads ECU states as a no-argument callback by forwarding all ten captured values to
 * EcuHelpers.loadEcuStates and returning unit. Both branches of the kind switch make the identical
 * call with the same arguments, so the kind does not change the result. Each call reads the states
 * as they are at that moment, because only the state holders are stored here, not their values.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.data.ValueOption;
import app.ecu.helpers.EcuHelpers;
import app.telemetry.AppController;

public final class SessionTask implements E4.a_2 {
    public final int $kind;
    public final ParameterInfo $car;
    public final ValueOption $chs;
    public final N0.w_2 $base;
    public final T4.c_2 $auto;
    public final D0.b0_2 $assumesHalt$delegate;
    public final D0.b0_2 $assumesResume$delegate;
    public final D0.b0_2 $_cxs;
    public final AppController $acc;
    public final N0.w_2 $app;

    /**
     * The constructor's parameter order differs from the call's order. loadEcuStates receives
     * base, scope, the three states, controller and app first, and the parameter info and value
     * option last.
     */
    public SessionTask(ParameterInfo parameterInfo, ValueOption valueOption, N0.w_2 base, T4.c_2 coroutineScope, D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, AppController appController, N0.w_2 app, int kind) {
        this.$kind = kind;
        this.$car = parameterInfo;
        this.$chs = valueOption;
        this.$base = base;
        this.$auto = coroutineScope;
        this.$assumesHalt$delegate = mutableState;
        this.$assumesResume$delegate = mutableState2;
        this.$_cxs = mutableState3;
        this.$acc = appController;
        this.$app = app;
    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0:
                EcuHelpers.loadEcuStates(this.$base, this.$auto, this.$assumesHalt$delegate, this.$assumesResume$delegate, this.$_cxs, this.$acc, this.$app, this.$car, this.$chs);
                return q4.n_2.a;
            default:
                // Any kind other than 0 reaches the same call as kind 0.
                EcuHelpers.loadEcuStates(this.$base, this.$auto, this.$assumesHalt$delegate, this.$assumesResume$delegate, this.$_cxs, this.$acc, this.$app, this.$car, this.$chs);
                return q4.n_2.a;
        }
    }
}
