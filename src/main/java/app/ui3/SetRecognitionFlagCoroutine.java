/*
 * Coroutine body that writes $value into the controller's dragState under three conditions:
 * enabled is true, the recognizing state holds true, and dragState currently reads null. It passes
 * null together with the boxed value to updateState. invoke builds a copy through create and runs
 * it at once with Unit.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;
import runtime.MutableState;
import flows.MutableStateFlow;
import coroutines.CoroutineScope;
import continuations.Continuation;
import lambdas.SuspendLambda;
import callbacks.Function2;
import core.Unit;

public final class SetRecognitionFlagCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final AppController owner;
    public final boolean $value;
    public final MutableState $recognizing$delegate;

    /**
     * Argument order is enabled, owner, the value to store, then the recognizing state.
     */
    public SetRecognitionFlagCoroutine(boolean z, AppController appController, boolean z2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.owner = appController;
        this.$value = z2;
        this.$recognizing$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRecognitionFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured field is carried into the new instance, so each run tests the same flags
        // and state.
        MutableState mutableState = this.$recognizing$delegate;
        AppController appController = this.owner;
        return new SetRecognitionFlagCoroutine(this.enabled, appController, this.$value, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        if (this.enabled && ((Boolean) this.$recognizing$delegate.getValue()).booleanValue()) {
            MutableStateFlow mutableStateFlow = this.owner.dragState;
            // A non-null value already present is left untouched.
            if (mutableStateFlow.getValue() == null) {
                Boolean boxBoolean = Boolean.valueOf(this.$value);
                mutableStateFlow.updateState(null, boxBoolean);
            }
        }
        return Unit.INSTANCE;
    }
}
