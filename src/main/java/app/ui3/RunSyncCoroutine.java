/*
 * Wraps a single call to AccountEditor.startIfNotRunning in a coroutine body; there is no
 * suspension point, so invokeSuspend finishes in one step and returns Unit.
 */
package app.ui3;

import app.account.AccountEditor;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import x4.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunSyncCoroutine extends SuspendLambda implements Function2 {
    public final T4.c_2 scope;

    public final D0.b0_2 stateA;

    public final D0.b0_2 stateB;

    public final AppController viewModel;

    public final D0.b0_2 stateC;

    public RunSyncCoroutine(D0.b0_2 a, D0.b0_2 b, D0.b0_2 c, T4.c_2 scope, AppController viewModel, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.stateA = a;
        this.stateB = b;
        this.viewModel = viewModel;
        this.stateC = c;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Each invoke builds a fresh copy through create and runs it at once with Unit as the
        // result; the first argument is only cast to CoroutineScope, never stored.
        return ((RunSyncCoroutine) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new RunSyncCoroutine(stateA, stateB, stateC, scope, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        D.g_2.t0(o);

        // The argument order differs from the constructor's: scope first, then stateA, stateB,
        // viewModel and stateC.
        AccountEditor.startIfNotRunning(scope, stateA, stateB, viewModel, stateC);

        return Unit.INSTANCE;
    }
}
