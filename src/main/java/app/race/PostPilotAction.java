/*
 * Coroutine body that POSTs {"acao": action} to "ao-vivo/<session>/pilotos/<pilot>" to apply an
 * action to one pilot in a live session. The response is discarded and Unit is returned, so
 * callers learn of failure only through an exception. create copies the session id, pilot id and
 * action into each new instance.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.strings.StringFormat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostPilotAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;

    public final String sessionId;

    public final String pilotId;

    public final String action;

    public PostPilotAction(ApiClient apiClient, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.api = apiClient;
        this.sessionId = str;
        this.pilotId = str2;
        this.action = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostPilotAction postPilotAction = (PostPilotAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postPilotAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostPilotAction(this.api, this.sessionId, this.pilotId, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SessionRepository sessionRepository = this.api.api;
            Set set = ApiClient.statusColors;
            // Each id is encoded on its own, so a '/' inside an id cannot add a path segment;
            // session "s 1" and pilot "p/2" give ao-vivo/s+1/pilotos/p%2F2.
            String tmp = StringFormat.concat(
                    "ao-vivo/",
                    URLEncoder.encode(this.sessionId, "UTF-8"),
                    "/pilotos/",
                    URLEncoder.encode(this.pilotId, "UTF-8")
            );

            // The action string is sent as given, with no check against a set of allowed values.
            JSONObject jSONObject = new JSONObject().put(
                    "acao",
                    this.action
            );

            SessionRepository.sendRequest$default(sessionRepository, "POST", tmp, jSONObject, null, 0, null, 504);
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
