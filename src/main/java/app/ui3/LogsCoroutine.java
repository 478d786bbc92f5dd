/*
 * Runs a one-step coroutine that acts only while the logs state holds "logs", and then routes the
 * logs destination or the pending notifications based on whether a session is active. invoke makes
 * a fresh copy through create and runs its body straight away with Unit.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.race.NotificationHelper;
import app.telemetry.AppController;
import app.telemetry.RaceState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LogsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppController viewModel;
    public final DialogQueue exporter;
    public final D0.b0_2 logsState;

    public LogsCoroutine(
            AppController viewModel,
            DialogQueue exporter,
            D0.b0_2 logsState,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.exporter = exporter;
        this.logsState = logsState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on each invocation so each run gets its own continuation;
        // invokeSuspend's result is dropped and Unit is returned.
        LogsCoroutine create = (LogsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogsCoroutine(this.viewModel, this.exporter, this.logsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to rethrowFailure before anything else, so any failure it raises
        // stops the body before state is read or changed.
        AppUtilKt.rethrowFailure(obj);
        if (Intrinsics.areEqual((String) this.logsState.getValue(), "logs")) {
            // The destination is queued only outside a session; during a session pending sessions
            // are cleared instead. In both cases pending logs are cleared afterwards.
            if (!((RaceState) this.viewModel.sessionManager.uiState.getValue()).inSession) {
                this.exporter.showOrQueue(LogsDestination.LOGS);
            } else {
                NotificationHelper.pendingSessions.setValue(null);
            }
            NotificationHelper.pendingLogs.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
