/*
 * Suspend lambda that maps a RecorderState to its ligada value. invoke builds a new instance
 * through create, which stores the state in scope, and then runs invokeSuspend with Unit.
 */
package app.telemetry;

import app.camera.RecorderState;
import app.io.AppUtilKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlowContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the RecorderState passed to create; only invokeSuspend reads it.
     */
    public Object scope;

    public FlowContinuation(int arity,
                            Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlowContinuation) create((RecorderState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlowContinuation flowContinuation = new FlowContinuation(2, continuation);
        flowContinuation.scope = value;
        return flowContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in result is rethrown before the state is read.
        AppUtilKt.rethrowFailure(result);
        return ((RecorderState) this.scope).ligada;
    }
}
