/*
 * Coroutine body that asks to join a live event by POSTing to "ao-vivo/{id}/pedir". The request
 * body holds the pilot name and, when given, the car object and PIN. The reply is turned into a
 * Participant. f builds a fresh copy through h and runs j. A null body, or a reply that
 * parseDriverInfo cannot turn into a participant, raises the unexpected-response error.
 */
package app.race;

import java.net.URLEncoder;
import java.util.Set;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class RequestEntry extends x4.i_2 implements E4.e_2 {
    public final String $pilot;
    /**
     * Optional car description, sent as a nested object under "carro".
     */
    public final JSONObject $carro;
    public final String $pin;
    public final ApiClient this$0;
    public final String $eventId;

    public RequestEntry(String str, JSONObject jSONObject, String str2, ApiClient apiClient, String str3, v4.c_2 completion) {
        super(2, completion);
        $pilot = str;
        $carro = jSONObject;
        $pin = str2;
        this$0 = apiClient;
        $eventId = str3;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((RequestEntry) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        String eventId = $eventId;
        return new RequestEntry($pilot, $carro, $pin, this$0, eventId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            // The pilot name goes through N4.i_2.h1 and then N4.i_2.g1 with 60 before being sent.
            JSONObject jSONObject = new JSONObject().put("piloto", N4.i_2.g1(N4.i_2.h1($pilot).toString(), 60));

            JSONObject carro = $carro;
            // "carro" and "pin" are sent only when non-null. Omitting them lets the server tell
            // "not given" apart from a value.
            if (carro != null) {
                jSONObject.put("carro", carro);
            }

            String str = $pin;
            if (str != null) {
                jSONObject.put("pin", str);
            }

            SessionRepository api = this$0.api;
            Set set = ApiClient.statusColors;
            // The event id is URL-encoded so that it stays one path segment.
            JSONObject jSONObject2 = SessionRepository.request$default(api, "POST", "ao-vivo/"
                    + URLEncoder.encode($eventId, "UTF-8") + "/pedir", jSONObject, null, 0, null, 504).json();

            if (jSONObject2 == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }

            Participant parseDriverInfo = ApiParsersKt.parseDriverInfo(jSONObject2);

            // A reply that parses to no participant is treated the same as an empty body.
            if (parseDriverInfo == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }

            return parseDriverInfo;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
