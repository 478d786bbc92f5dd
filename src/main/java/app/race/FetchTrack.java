/*
 * Coroutine body that GETs "ao-vivo/<session>/pista" for a live session. It hands the JSON,
 * together with the stored key, to EcuHelpers.parseTrackData and returns whatever that yields. The
 * session id is URL-encoded before the path is joined. A reply without JSON throws
 * unexpectedResponseError, and any other failure reaches the caller unwrapped.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.ecu.helpers.EcuHelpers;
import app.util.DoubleHashKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchTrack extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;

    public final String sessionId;

    public final String key;

    /**
     * All three values are copied unchanged into each new instance made by create.
     */
    public FetchTrack(ApiClient apiClient, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.api = apiClient;
        this.sessionId = str;
        this.key = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTrack) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTrack(this.api, this.sessionId, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            ResultKt.throwOnFailure(obj);
            SessionRepository sessionRepository = this.api.api;
            Set set = ApiClient.statusColors;
            JSONObject json = SessionRepository.sendRequest$default(
                    sessionRepository,
                    "GET",
                    DoubleHashKt.joinPath("ao-vivo/", URLEncoder.encode(this.sessionId, "UTF-8"), "/pista"),
                    null,
                    null,
                    0,
                    null,
                    508
            ).json();

            // key is never sent to the server; only the parser receives it.
            if (json != null) {
                obj2 = EcuHelpers.parseTrackData(json, this.key);
            } else {
                throw ApiParsersKt.unexpectedResponseError();
            }

            return obj2;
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
