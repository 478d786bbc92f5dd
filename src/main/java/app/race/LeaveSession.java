/*
 * Coroutine body that POSTs an empty JSON object to "ao-vivo/<session>/sair" for a live session.
 * The response is ignored and Unit is returned, so a thrown error is the only sign of failure.
 * invoke runs a fresh copy made by create and also returns Unit rather than the body's value.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.util.DoubleHashKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LeaveSession extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;

    public final String sessionId;

    public LeaveSession(ApiClient apiClient, String str, Continuation continuation) {
        super(2, continuation);
        this.api = apiClient;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LeaveSession leaveSession = (LeaveSession) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        leaveSession.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaveSession(this.api, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SessionRepository sessionRepository = this.api.api;
            Set set = ApiClient.statusColors;

            // The id is URL-encoded, so a '/' or a space inside it cannot change the path
            // structure.
            String sb = DoubleHashKt.joinPath(
                    "ao-vivo/",
                    URLEncoder.encode(this.sessionId, "UTF-8"),
                    "/sair"
            );

            // An empty object is sent as the body rather than no body at all.
            SessionRepository.sendRequest$default(sessionRepository, "POST", sb, new JSONObject(), null, 0, null, 504);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
