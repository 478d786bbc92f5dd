/*
 * Coroutine body that loads a single track with a GET on pistas/ plus the track id. It hands the
 * JSON object to EcuHelpers.parseTrackData together with the given key and returns what that
 * produces. A response without a JSON object becomes an ApiException carrying 502. Every throwable
 * is rethrown unchanged.
 */
package app.race;

import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.ecu.helpers.EcuHelpers;
import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class FetchTrack2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceBridge client;
    public final String trackId;
    /**
     * Passed through to parseTrackData without being used here.
     */
    public final String key;

    public FetchTrack2(DeviceBridge deviceBridge, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.client = deviceBridge;
        this.trackId = str;
        this.key = str2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            // The track id is concatenated into the path as given, with no URL encoding.
            JSONObject jSONObjectN = SessionRepository.sendRequest((SessionRepository) this.client.source, "GET", "pistas/".concat(this.trackId), null, null, 0, null, 508).json();
            if (jSONObjectN == null) {
                // A missing or non-object body is reported as a 502 with a user-facing message,
                // not as a parse error.
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }
            return EcuHelpers.parseTrackData(jSONObjectN, this.key);
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable, including the ApiException above, without wrapping
            // it.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.trackId;
        String str2 = this.key;
        return new FetchTrack2(this.client, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTrack2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
