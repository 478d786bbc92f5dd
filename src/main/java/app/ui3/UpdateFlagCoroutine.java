/*
 * Coroutine body that writes flag into the visible state of a DialogQueue. invoke copies itself
 * with create for the given continuation and runs invokeSuspend straight away. The body never
 * suspends, so invoke returns Unit once the state is set.
 */
package app.ui3;

import app.io.AppUtilKt;

public final class UpdateFlagCoroutine extends coroutines.SuspendLambda implements functions.Function2 {
    public final DialogQueue state;
    public final boolean flag;

    public UpdateFlagCoroutine(DialogQueue state, boolean flag, v4.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        async.CoroutineScope scope = (async.CoroutineScope) o1;
        v4.Continuation continuation = (v4.Continuation) o2;
        UpdateFlagCoroutine coroutine = (UpdateFlagCoroutine) create(scope, continuation);
        Object unit = core.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final v4.Continuation create(Object value, v4.Continuation continuation) {
        return new UpdateFlagCoroutine(state, flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the resume result is thrown before the state changes.
        AppUtilKt.rethrowFailure(result);
        DialogQueue state = this.state;
        Boolean flag = this.flag;
        DialogQueue queue = state;
        queue.visible.setValue(flag);
        return core.Unit.INSTANCE;
    }
}
