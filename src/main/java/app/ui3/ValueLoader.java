/*
 * Coroutine body that looks up series data for the string currently held in a Compose state.
 * invoke makes a fresh instance through create, carrying over the captured SessionSummary, state
 * and Context with the new continuation, then runs invokeSuspend on it. That body passes the
 * resumed result to AppUtilKt.rethrowFailure, then returns findSeriesData's result.
 */
package app.ui3;

import android.content.Context;
import android.support.v4.media.session.SessionUiKt;
import androidx.compose.runtime.MutableState;
import app.io.AppUtilKt;
import app.session3.SessionSummary;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueLoader extends SuspendLambda implements Function2 {
    public final SessionSummary $repository;
    public final MutableState<String> $valueState;

    public ValueLoader(SessionSummary sessionSummary, MutableState<String> mutableState, Context context, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.$repository = sessionSummary;
        this.$valueState = mutableState;
        this.$context = context;
    }

    public final Context $context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ValueLoader(this.$repository, this.$valueState, this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        // The state is read when the body runs, not at construction, so the latest string is used.
        return SessionUiKt.findSeriesData(this.$repository, this.$valueState.getValue(), new UriOpener(this.$context, 0));
    }
}
