/*
 * Coroutine body that fetches the trace of a pilot's best lap in a live session and returns it as
 * a SessionTrace. It needs both bestN and bestLap on the PilotSession and returns null if either
 * is absent. It builds the "ao-vivo/<session>/voltas/<pilot>/<n>/traco" path with an optional
 * "?sessao=" query, and a 404 from the server also gives null. The body is gunzipped and parsed as
 * JSON, and the "t" array is divided by 1000. The result is wrapped with the lap's name, time and
 * a step value.
 */
package app.race;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.ecu.helpers.EcuHelpers;
import app.session3.SessionTrace;
import app.strings.StringFormat;
import app.telemetry2.TelemetryUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class FetchLapTrace extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PilotSession lap;

    public final ApiClient api;

    public final String sessionId;

    public FetchLapTrace(PilotSession s, ApiClient apiClient, String str, Continuation continuation) {
        super(2, continuation);
        this.lap = s;
        this.api = apiClient;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLapTrace) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchLapTrace(this.lap, this.api, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);

            PilotSession pilotSession = this.lap;
            // Without a best lap number there is nothing to request, so control falls through to
            // the final return null.
            Integer nVal = pilotSession.bestN;
            if (nVal != null) {
                int nIntVal = nVal;

                Double dVal = pilotSession.bestLap;
                if (dVal != null) {
                    double dDblVal = dVal;
                    String str2 = pilotSession.bestSession;
                    String str;
                    // The query is added only when bestSession is set; otherwise the suffix stays
                    // empty and the URL ends at /traco.
                    if (str2 == null || (str = StringFormat.concat("?sessao=", URLEncoder.encode(str2, "UTF-8"))) == null) {
                        str = "";
                    }

                    Object responseBody;
                    try {
                        SessionRepository sessionRepository = this.api.api;
                        Set set = ApiClient.statusColors;
                        // Session and pilot ids are encoded separately, and the lap number is
                        // appended as plain decimal. For example, session "A B", pilot "7" and lap
                        // 3 give ao-vivo/A+B/voltas/7/3/traco.
                        responseBody = SessionRepository.sendRequest$default(sessionRepository, "GET", "ao-vivo/" + URLEncoder.encode(this.sessionId, "UTF-8") + "/voltas/" + URLEncoder.encode(this.lap.pilotId, "UTF-8") + "/" + nIntVal + "/traco" + str, null, null, 20000, null, 412).body;
                    } catch (ApiException exc) {
                        // A 404 yields null, the same as a lap with no best number; every other
                        // ApiException is rethrown.
                        if (exc.status == 404) {
                            return null;
                        }
                        throw exc;
                    }

                    byte[] body = (byte[]) responseBody;
                    // A successful call that carries no body is reported as
                    // unexpectedResponseError, not as null.
                    if (body == null) {
                        throw ApiParsersKt.unexpectedResponseError();
                    }

                    // The body is read as gzip data; a body without a gzip header makes this
                    // constructor throw.
                    GZIPInputStream inputStreamNewInputStream = new GZIPInputStream(new ByteArrayInputStream(body));
                    byte[] bArrReadAllBytes;
                    try {
                        bArrReadAllBytes = EcuHelpers.readAllBytes(inputStreamNewInputStream);
                    } catch (Throwable e) {
                        // On a read failure the stream is closed with the error attached, and the
                        // original error is rethrown; on success the stream is closed right after
                        // reading.
                        kotlin.io.CloseableKt.closeFinally(inputStreamNewInputStream, e);
                        throw e;
                    }
                    inputStreamNewInputStream.close();

                    JSONObject jSONObject = new JSONObject(new String(bArrReadAllBytes, Charsets.UTF_8));
                    JSONArray jSONArray = jSONObject.getJSONArray("t");
                    String str3 = this.lap.name;
                    String strDisplayName = this.lap.displayName();
                    long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
                    // The step defaults to 4.0 when the reply has no passo field.
                    double dOptDouble = jSONObject.optDouble("passo", 4.0);
                    ArrayList arrayList = new ArrayList(jSONArray.length());
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Each sample is divided by 1000, so 61234 becomes 61.234.
                        arrayList.add(Double.valueOf(jSONArray.getDouble(i) / 1000.0d));
                    }

                    // The lap time comes from bestLap, not from the reply; both timestamp
                    // arguments are whole seconds since the epoch.
                    return new SessionTrace(dDblVal, str3, strDisplayName, jCurrentTimeMillis, dOptDouble, arrayList, System.currentTimeMillis() / 1000, "", 0);
                }
            }

            return null;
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
