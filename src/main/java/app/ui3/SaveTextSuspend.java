/*
 * Coroutine body that copies a pending text into a second state, saves it through the controller's
 * settings and then sends null on the global navigator. If the pending text is null, it does
 * nothing.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;
import continuations.Continuation;
import continuations.jvm.SuspendLambda;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import runtime.MutableState;

public final class SaveTextSuspend extends SuspendLambda implements Function2 {
    public final MutableState sourceText;
    public final AppController viewModel;
    public final MutableState targetText;

    public SaveTextSuspend(MutableState sourceText, MutableState targetText, AppController viewModel, Continuation c) {
        super(2, c);
        this.sourceText = sourceText;
        this.viewModel = viewModel;
        this.targetText = targetText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it directly. The returned
        // value is Unit, the same value invokeSuspend returns.
        SaveTextSuspend saveTextSuspend = (SaveTextSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        saveTextSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation c) {
        AppController vm = this.viewModel;
        return new SaveTextSuspend(this.sourceText, this.targetText, vm, c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is thrown before any state changes.
        AppUtilKt.rethrowFailure(obj);
        String text = (String) this.sourceText.getValue();
        if (text != null) {
            this.targetText.setValue(text);
            AppController vm = this.viewModel;
            // The target state is updated before the save, so it already holds the text even if
            // save throws.
            vm.settings.save(text);
            vm.uiState.globalNavigator.send(null);
        }
        return Unit.INSTANCE;
    }
}
