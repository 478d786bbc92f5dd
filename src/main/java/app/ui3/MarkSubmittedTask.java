/*
 * A coroutine body that marks an account as submitted and starts loading. h builds a fresh copy
 * with the same captured states, scope and controller for a given continuation. f creates that
 * copy and runs it at once with unit. j first hands the resume value to AppUtilKt.rethrowFailure.
 * Then, only if $state holds an account, it sets $me$delegate to true and launches a
 * ClueBankLoader in the captured scope. With no account, no state changes.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.race.Conta;
import app.telemetry.AppController;

public final class MarkSubmittedTask extends x4.i_2 implements E4.e_2 {
    public final D0.b0_2 $state;
    public final T4.c_2 $oid;
    public final D0.b0_2 $me$delegate;
    public final AppController $api;
    public final D0.b0_2 $mgr$delegate;

    /**
     * The argument order differs from the field order. The second state goes to $me$delegate and
     * the third to $mgr$delegate, and h passes them back in that order.
     */
    public MarkSubmittedTask(D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, T4.c_2 coroutineScope, AppController appController, v4.c_2 continuation) {
        super(2, continuation);
        this.$state = mutableState;
        this.$oid = coroutineScope;
        this.$me$delegate = mutableState2;
        this.$api = appController;
        this.$mgr$delegate = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // h ignores its first argument, so the cast only checks its type before a new copy is
        // built.
        MarkSubmittedTask markSubmittedTask = (MarkSubmittedTask) h((O4.w_2) obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        markSubmittedTask.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        AppController appController = this.$api;
        D0.b0_2 mutableState = this.$state;
        T4.c_2 coroutineScope = this.$oid;
        return new MarkSubmittedTask(mutableState, this.$me$delegate, this.$mgr$delegate, coroutineScope, appController, continuation);
    }

    @Override
    public final Object j(Object obj) {
        // Anything this throws ends the body before the flag is set or the loader starts.
        AppUtilKt.rethrowFailure(obj);
        if (((Conta) this.$state.getValue()) != null) {
            T4.c_2 coroutineScope = this.$oid;
            AppController appController = this.$api;
            D0.b0_2 mutableState = this.$me$delegate;
            // The flag is set before launching, and the loader receives this same state object.
            mutableState.setValue(Boolean.TRUE);
            // The loader is launched in the captured scope, so it runs independently of this body
            // once started.
            O4.y_2.u(coroutineScope, null, null, new ClueBankLoader(this.$mgr$delegate, mutableState, appController, null), 3);
        }
        return q4.n_2.a;
    }
}
