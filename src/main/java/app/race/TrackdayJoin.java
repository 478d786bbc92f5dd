/*
 * Joins a trackday with a POST of an empty JSON object to trackdays/<id>/entrar. It returns an
 * EntradaEvento holding the parsed event, the participant parsed from the reply, and the optional
 * categoria and grupo texts.
 */
package app.race;

import java.net.URLEncoder;

import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Unit;
import x4.SuspendLambda;

public final class TrackdayJoin extends SuspendLambda implements Function2 {
    public final ApiClient client;
    public final String trackdayId;

    public TrackdayJoin(ApiClient client, String trackdayId, v4.Continuation completion) {
        super(2, completion);
        this.client = client;
        this.trackdayId = trackdayId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TrackdayJoin) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new TrackdayJoin(client, trackdayId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            // trackdayId is URL-encoded as UTF-8 so it stays one path segment.
            JSONObject resp = SessionRepository.sendRequest(client.api, "POST",
                            "trackdays/" + URLEncoder.encode(trackdayId, "UTF-8") + "/entrar", new JSONObject(), null, 0, null, 504)
                    .asJsonObject();
            // A reply that is not a JSON object is reported as unexpectedResponseError.
            if (resp == null) throw ApiParsersKt.unexpectedResponseError();
            // evento is required: getJSONObject throws JSONException when it is missing or not an
            // object.
            SiteEvent event = ApiParsersKt.parseTrack(resp.getJSONObject("evento"));
            // The participant is parsed from the whole reply, not from evento. A null result is
            // also reported as unexpectedResponseError.
            Participant driver = ApiParsersKt.parseDriverInfo(resp);
            if (driver == null) throw ApiParsersKt.unexpectedResponseError();
            return new EntradaEvento(event, driver, ApiParsersKt.optText(resp, "categoria"),
                    ApiParsersKt.optText(resp, "grupo"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
