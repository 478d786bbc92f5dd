/*
 * Creates a live session with a POST to ao-vivo. It returns an EventoCriado built from the reply
 * by parseTrack, together with the pin the reply carries. nome and publica are always in the body,
 * pista whenever track is non-null, and pin only for a private session.
 */
package app.race;

import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Unit;
import x4.SuspendLambda;

public final class LiveSessionStart extends SuspendLambda implements Function2 {
    public final String name;
    public final String track;
    public final boolean publica;
    public final String pin;
    public final ApiClient client;

    public LiveSessionStart(String name, String track, boolean publica, String pin, ApiClient client, v4.Continuation completion) {
        super(2, completion);
        this.name = name;
        this.track = track;
        this.publica = publica;
        this.pin = pin;
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LiveSessionStart) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new LiveSessionStart(name, track, publica, pin, client, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            // name passes through two N4.i_2 helpers, with 60, before going under nome. In
            // org.json, putting a null track adds no pista key.
            JSONObject body = new JSONObject()
                    .put("nome", N4.i_2.g1(N4.i_2.h1(name).toString(), 60))
                    .put("pista", track)
                    .put("publica", publica);
            // A public session never sends a pin, even when one was given.
            if (!publica && pin != null) body.put("pin", pin);
            JSONObject resp = SessionRepository.sendRequest(client.api, "POST", "ao-vivo", body, null, 0, null, 504).asJsonObject();
            // A reply that is not a JSON object raises unexpectedResponseError before any parsing.
            if (resp == null) throw ApiParsersKt.unexpectedResponseError();
            // The pin is null when the reply lacks pin, holds JSON null or holds ""; otherwise it
            // is the string form of the value.
            return new EventoCriado(ApiParsersKt.parseTrack(resp),
                    resp.isNull("pin") ? null : resp.optString("pin").length() != 0 ? resp.optString("pin") : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
