/*
 * Parses the stored log file of one session inside a coroutine and returns LogParser's result.
 * invokeSuspend rethrows if it was resumed with a failure, then looks up the session's file
 * through the controller's fileStore, reads its bytes and hands them to parseLog.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.diagnostics.LogParser;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import E4.Function1;
import E4.Function2;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

public final class ItemLookupFlow extends SuspendLambda implements Function2 {
    public final AppController this$0;
    public final SessionSummary $session;

    public ItemLookupFlow(AppController appController, SessionSummary sessionSummary, Continuation continuation) {
        super(2, continuation);
        this.this$0 = appController;
        this.$session = sessionSummary;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Function1 but not kept; create rebuilds the lambda with
        // only the continuation changed.
        return ((ItemLookupFlow) create((Function1) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // x4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemLookupFlow(this.this$0, this.$session, continuation);
    }

    @Override // x4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.throwOnFailure(obj);
        return LogParser.parseLog(AppUtilKt.readBytes(this.this$0.fileStore.fileFor(this.$session.sessionId)));
    }
}
