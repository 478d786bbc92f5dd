/*
 * Coroutine body that sets a live session's privacy options and returns the values the server
 * reports. Only the options that are non-null go into the body, as "privado" and "telemetria",
 * which is POSTed to "ao-vivo/<session>/privacidade". The reply is read back into a Pair of
 * (privado, telemetria). Each missing field falls back to the requested value, or to false for
 * privado and true for telemetria when nothing was requested. A reply without JSON throws
 * unexpectedResponseError.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.util.DoubleHashKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdatePrivacy extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Boolean privateMode;

    public final Boolean telemetry;

    public final ApiClient api;

    public final String sessionId;

    public UpdatePrivacy(Boolean bool, Boolean bool2, ApiClient apiClient, String str, Continuation continuation) {
        super(2, continuation);
        this.privateMode = bool;
        this.telemetry = bool2;
        this.api = apiClient;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdatePrivacy) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePrivacy(this.privateMode, this.telemetry, this.api, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);

            JSONObject jSONObject = new JSONObject();
            // A null option is left out of the body entirely rather than sent as false.
            Boolean bool = this.privateMode;
            Boolean bool2 = this.telemetry;
            if (bool != null) {
                jSONObject.put(
                        "privado",
                        this.privateMode.booleanValue()
                );

            }

            if (bool2 != null) {
                jSONObject.put(
                        "telemetria",
                        this.telemetry.booleanValue()
                );
            }

            SessionRepository sessionRepository = this.api.api;
            Set set = ApiClient.statusColors;
            JSONObject json = SessionRepository.sendRequest$default(
                    sessionRepository,
                    "POST",
                    DoubleHashKt.joinPath(
                            "ao-vivo/",
                            URLEncoder.encode(
                                    this.sessionId,
                                    "UTF-8"
                            ),
                            "/privacidade"
                    ),
                    jSONObject,
                    null,
                    0,
                    null,
                    504
            ).json();

            // A missing body is an error, unlike a missing field, which falls back to a default
            // below.
            if (json == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }

            // For example, requesting privado=true with telemetria null and getting {"telemetria":
            // false} back gives (true, false). An empty reply object gives (true, true).
            return new Pair(
                    json.optBoolean("privado", bool != null ? bool.booleanValue() : false),
                    json.optBoolean("telemetria", bool2 != null ? bool2.booleanValue() : true)
            );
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
