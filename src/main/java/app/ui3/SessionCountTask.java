/*
 * Coroutine body that returns, as a boxed Integer, the number of sessions listed by the
 * controller's sessionRepository.
 */
package app.ui3;

import app.telemetry.AppController;
import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import x4.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionCountTask extends SuspendLambda implements Function2 {
    public final AppController viewModel;

    public SessionCountTask(AppController viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh task bound to the same controller and runs it with Unit as the
        // resume value.
        return ((SessionCountTask) this.create((O4.w_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; only the controller is carried into the new instance.
        return new SessionCountTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through AppUtilKt.rethrowFailure before the repository is read.
        // The body has no suspension point, so the count is computed in one pass.
        AppUtilKt.rethrowFailure(result);
        return
                Boxing.boxInt(
                        this.viewModel.sessionRepository.listSessions().size()
                );
    }
}
