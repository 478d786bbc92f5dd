/*
 * Coroutine body that resets the controller's dragState to null unless $clearOnly is true. invoke
 * builds a copy bound to the given continuation and runs it immediately with Unit. There is no
 * suspension point, so it finishes in that single run.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;
import coroutines.CoroutineScope;
import continuations.Continuation;
import flows.MutableStateFlow;
import lambdas.SuspendLambda;
import callbacks.Function2;
import core.Unit;

public final class ResetDragCoroutine extends SuspendLambda implements Function2 {
    public final boolean $clearOnly;
    public final AppController owner;

    public ResetDragCoroutine(boolean z, AppController appController, Continuation continuation) {
        super(2, continuation);
        this.$clearOnly = z;
        this.owner = appController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetDragCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDragCoroutine(this.$clearOnly, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        // A true $clearOnly skips the reset and leaves dragState holding whatever it had.
        if (!this.$clearOnly) {
            MutableStateFlow mutableStateFlow = this.owner.dragState;
            mutableStateFlow.set(null);
        }
        return Unit.INSTANCE;
    }
}
