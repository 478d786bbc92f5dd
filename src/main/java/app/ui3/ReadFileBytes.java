/*
 * Suspending task that loads the stored file for a session, reports halfway progress and returns
 * the parsed log. invoke builds a fresh copy through create, which stores the progress callback in
 * verify, then runs invokeSuspend on that copy.
 */
package app.ui3;

import app.diagnostics.LogParser;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import E4.Function1;
import E4.Function2;
import v4.Continuation;
import q4.Unit;

public final class ReadFileBytes extends x4.SuspendLambda implements Function2<Function1, Continuation<? super Object>, Object> {
    public Object verify;
    public final AppController $this_readFileBytes;
    public final SessionSummary $file;

    public ReadFileBytes(AppController appController, SessionSummary sessionSummary, Continuation continuation) {
        super(2, continuation);
        this.$this_readFileBytes = appController;
        this.$file = sessionSummary;
    }

    @Override // E4.Function2
    public final Object invoke(Function1 valueCallback, Continuation<? super Object> continuation) {
        return ((ReadFileBytes) create(valueCallback, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // x4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke works on a new instance, so separate calls do not share verify.
        ReadFileBytes readFileBytes = new ReadFileBytes(this.$this_readFileBytes, this.$file, continuation);
        readFileBytes.verify = obj;
        return readFileBytes;
    }

    @Override // x4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        D.g_2.t0(obj);
        Function1 valueCallback = (Function1) this.verify;
        AppController appController = this.$this_readFileBytes;
        SessionSummary sessionSummary = this.$file;
        // The file is looked up in fileStore by the session's id, and the whole file is read
        // before any progress is reported.
        byte[] bArrReadBytes = D.g_2.i0(appController.fileStore.fileFor(sessionSummary.sessionId));
        // 0.5 is sent after reading and before parsing; the callback gets no other value here.
        valueCallback.invoke(new Float(0.5f));
        return LogParser.parseLog(bArrReadBytes);
    }
}
