/*
 * Changes whether a session's telemetry is public. j first refuses when the session's queued
 * Submission belongs to another login, then sends a PATCH to telemetria/<recordId> with the new
 * telemetriaPublica value. It then rewrites the same key in the session's local JSON file while
 * holding the session store's lock. h makes a copy bound to a new continuation, and f runs that
 * copy at once and returns q4.n_2.a.
 */
package app.race;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.session3.SessionSummary;

public final class TelemetryVisibilityUpdate extends x4.i_2 implements E4.e_2 {
    public final TelemetryQueue telemetryQueue;
    public final SessionSummary session;
    public final String recordId;
    public final boolean publicTelemetry;

    public TelemetryVisibilityUpdate(SessionSummary sessionSummary, TelemetryQueue telemetryQueue, String str, v4.c_2 continuation, boolean z) {
        super(2, continuation);
        this.publicTelemetry = z;
        this.session = sessionSummary;
        this.telemetryQueue = telemetryQueue;
        this.recordId = str;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        TelemetryVisibilityUpdate update = (TelemetryVisibilityUpdate) h(scope, (v4.c_2) continuation);
        Object unit = q4.n_2.a;
        update.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new TelemetryVisibilityUpdate(this.session, this.telemetryQueue, this.recordId, continuation, this.publicTelemetry);
    }

    @Override
    public final Object j(Object obj) {
        try {
            D.g_2.t0(obj);
            // Only a session that has an entry in queueView is checked; one with no entry goes
            // straight to the request.
            Submission envio = (Submission) ((Map) this.telemetryQueue.queueView.getValue()).get(this.session.sessionId);
            // A Submission for which matchesLogin(currentUserId()) is false aborts with an
            // IllegalStateException naming its login, before any network call, so neither the
            // server nor the file changes.
            if (envio != null && !envio.matchesLogin(this.telemetryQueue.currentUserId())) {
                throw new IllegalStateException(A.m_2.p("A sess\u00e3o est\u00e1 na conta ", envio.login,
                        " do site: entre nela para mudar."));
            }
            // The server is updated before the local file, so if the request throws, the file
            // keeps its old value.
            SessionRepository.sendRequest$default(this.telemetryQueue.network, "PATCH", "telemetria/".concat(this.recordId), new JSONObject().put("telemetriaPublica", this.publicTelemetry), null, 0, null, 504);
            SessionRepository sessionStore = this.telemetryQueue.sessionStore;
            String sessionId = this.session.sessionId;
            boolean publicTelemetry = this.publicTelemetry;
            // Locking on sessionStore keeps this read-modify-write of <sessionId>.json from
            // interleaving with other code that synchronizes on the same store.
            synchronized (sessionStore) {
                File file = new File((File) sessionStore.directory, sessionId.concat(".json"));
                Object result;
                try {
                    // Any throw while reading or parsing the file is caught; when the resulting
                    // value is a q4.i_2, json is null and the local write is skipped without
                    // error.
                    result = new JSONObject(D.g_2.j0(file));
                } catch (Throwable th) {
                    result = D.g_2.O(th);
                }
                JSONObject json = (JSONObject) (result instanceof q4.i_2 ? null : result);
                if (json != null) {
                    // Only telemetriaPublica is replaced, and the file's other keys are written
                    // back as read.
                    String str2 = json.put("telemetriaPublica", publicTelemetry).toString();
                    I3.v_2.T(file, str2);
                }
            }
            return q4.n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
