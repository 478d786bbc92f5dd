/*
 * Coroutine body that reads a Boolean MutableState once. When the value is true, it emits a
 * ResetEvent built with 18 on the controller's event bus. create makes a new instance bound to the
 * same state and controller for each continuation, and invoke runs that instance at once. The body
 * has no suspension point, so it finishes in a single step.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.telemetry.AppController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine2 extends SuspendLambda implements Function2 {
    public final AppController repository;
    public final MutableState resetFlag;

    public ResetFlagCoroutine2(MutableState mutableState, AppController appController, Continuation continuation) {
        super(2, continuation);
        this.repository = appController;
        this.resetFlag = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The flag is read when the body runs, not at construction, so the flag's value at that
        // moment decides whether the event is emitted.
        if (((Boolean) this.resetFlag.getValue()).booleanValue()) {
            AppController appController = this.repository;
            appController.eventBus.emit(new ResetEvent(18));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppController appController = this.repository;
        return new ResetFlagCoroutine2(this.resetFlag, appController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetFlagCoroutine2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
