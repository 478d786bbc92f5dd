/*
 * Coroutine body that files a report against a live session with a POST on denuncias. The body
 * holds the session id under aoVivo and the trimmed, shortened note under nota. It returns whether
 * the server flagged the report as a repeat, and any failure is rethrown unchanged.
 */
package app.race;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class SubmitReport extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository client;
    public final String sessaoId;
    public final String nota;

    public SubmitReport(SessionRepository sessionRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.sessaoId = str;
        this.nota = str2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            // The note is trimmed and capped at 300 characters.
            JSONObject jSONObjectPut = new JSONObject().put("aoVivo", this.sessaoId).put("nota", StringsKt.take(StringsKt.trim(this.nota).toString(), 300));
            JSONObject jSONObjectN = SessionRepository.sendRequest(this.client, "POST", "denuncias", jSONObjectPut, null, 0, null, 504).json();
            // The result is true only when the response is a JSON object whose repetida is true. A
            // missing body or missing flag gives false.
            return jSONObjectN != null && jSONObjectN.optBoolean("repetida");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.sessaoId;
        String str2 = this.nota;
        return new SubmitReport(this.client, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns the Boolean result from the body.
        return ((SubmitReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
