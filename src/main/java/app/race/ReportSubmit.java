/*
 * Reports one lap of a session with a POST to denuncias and returns true only when the reply marks
 * the report as repetida.
 */
package app.race;

import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Unit;
import x4.SuspendLambda;

public final class ReportSubmit extends SuspendLambda implements Function2 {
    public final SessionRepository client;
    public final String session;
    public final int lap;
    public final String reason;
    public final String note;

    public ReportSubmit(SessionRepository client, String session, int lap, String reason, String note, v4.Continuation completion) {
        super(2, completion);
        this.client = client;
        this.session = session;
        this.lap = lap;
        this.reason = reason;
        this.note = note;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportSubmit) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new ReportSubmit(client, session, lap, reason, note, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            SessionRepository api = client;
            String currentSession = session;
            // session, lap and reason go in as given, and a null session or reason adds no key.
            // The note passes through two N4.i_2 helpers, with 300, before going under nota.
            JSONObject body = new JSONObject()
                    .put("sessao", currentSession)
                    .put("volta", lap)
                    .put("motivo", reason)
                    .put("nota", N4.i_2.g1(N4.i_2.h1(note).toString(), 300));
            JSONObject resp = SessionRepository.sendRequest(api, "POST", "denuncias", body, null, 0, null, 504).asJsonObject();
            // No reply object, or a missing repetida field, gives false. An exception thrown by
            // the request still propagates through sneakyThrow.
            return resp != null && resp.optBoolean("repetida");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
