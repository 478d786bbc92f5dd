/*
 * Changes a live session's settings with a POST to ao-vivo/<id>/config whose body carries only
 * those of pin and publica that are non-null. It returns the pin from the reply, or null when the
 * reply has no usable pin. A reply that is not an object raises unexpectedResponseError.
 */
package app.race;

import java.net.URLEncoder;

import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Unit;
import x4.SuspendLambda;

public final class LiveConfigRequest extends SuspendLambda implements Function2 {
    public final String pin;
    public final Boolean publica;
    public final ApiClient client;
    public final String liveId;

    public LiveConfigRequest(String pin, Boolean publica, ApiClient client, String liveId, v4.Continuation completion) {
        super(2, completion);
        this.pin = pin;
        this.publica = publica;
        this.client = client;
        this.liveId = liveId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveConfigRequest) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new LiveConfigRequest(pin, publica, client, liveId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            JSONObject config = new JSONObject();
            // A null pin or publica leaves its key out of the body rather than sending JSON null.
            if (pin != null) config.put("pin", pin);
            if (publica != null) config.put("publica", publica.booleanValue());
            // URLEncoder keeps liveId a single path segment: "a b/c" goes out as "a+b%2Fc".
            JSONObject resp = SessionRepository.sendRequest(client.api, "POST",
                            "ao-vivo/" + URLEncoder.encode(liveId, "UTF-8") + "/config", config, null, 0, null, 504)
                    .asJsonObject();
            if (resp == null) throw ApiParsersKt.unexpectedResponseError();
            // isNull is true for an absent key or JSON null, and an empty string also maps to
            // null. For example, {"pin":"4821"} gives "4821", while {"pin":""} and {} give null.
            return (resp.isNull("pin")) ? null : resp.optString("pin").length() != 0 ? resp.optString("pin") : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets the checked UnsupportedEncodingException declared by URLEncoder.encode escape as
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
