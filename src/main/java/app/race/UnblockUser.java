/*
 * Coroutine body that removes one entry from the user's block list. It sends a DELETE on
 * bloqueios/ plus the URL-encoded id and passes the response's JSON object to
 * SessionRepository.applyBlockedList. It returns Unit, and any failure is rethrown unchanged.
 */
package app.race;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.text.StringFormat;
import java.net.URLEncoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UnblockUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository client;
    public final String paisId;

    public UnblockUser(SessionRepository sessionRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.paisId = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            // Encoding keeps spaces and reserved characters valid in the path; for example, "a b"
            // becomes "a+b".
            String strConcat = StringFormat.concat("bloqueios/", URLEncoder.encode(this.paisId, "UTF-8"));
            SessionRepository sessionRepository = this.client;
            // The response body, which may be null when it is not a JSON object, goes straight to
            // applyBlockedList.
            SessionRepository.applyBlockedList(sessionRepository, SessionRepository.sendRequest(sessionRepository, "DELETE", strConcat, null, null, 0, null, 508).json());
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Exceptions from URLEncoder or the request reach the caller unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnblockUser(this.client, this.paisId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnblockUser unblockUser = (UnblockUser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit.
        unblockUser.invokeSuspend(unit);
        return unit;
    }
}
