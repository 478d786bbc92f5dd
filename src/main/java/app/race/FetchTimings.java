/*
 * Coroutine body that GETs a live session's timing table from "ao-vivo/<session>/tempos" and
 * returns it as SessionTimes. The session id is URL-encoded before the path is joined. The
 * "pilotos" array goes through ApiParsersKt.parseSessionEntries, and "ocultos" is read with
 * optInt, so a missing count becomes 0. A reply without JSON throws unexpectedResponseError.
 */
package app.race;

import java.net.URLEncoder;
import java.util.List;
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

public final class FetchTimings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient api;

    public final String sessionId;

    public FetchTimings(ApiClient apiClient, String str, Continuation continuation) {
        super(2, continuation);
        this.api = apiClient;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTimings) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTimings(this.api, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SessionRepository sessionRepository = this.api.api;
            Set set = ApiClient.statusColors;
            JSONObject json = SessionRepository.sendRequest$default(
                    sessionRepository,
                    "GET",
                    DoubleHashKt.joinPath("ao-vivo/", URLEncoder.encode(this.sessionId, "UTF-8"), "/tempos"),
                    null,
                    null,
                    15000,
                    null,
                    476
            ).json();

            // A request that succeeds but yields no JSON is treated as an error rather than as an
            // empty table.
            if (json == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }

            // optJSONArray returns null when pilotos is absent, and that null is passed as is to
            // parseSessionEntries.
            List pilotos = ApiParsersKt.parseSessionEntries(json.optJSONArray("pilotos"));
            return new SessionTimes(json.optInt("ocultos"), pilotos);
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
