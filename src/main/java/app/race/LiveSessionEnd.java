/*
 * Ends a live session with a POST of an empty JSON object to ao-vivo/<id>/encerrar. The reply is
 * never read, so only a thrown exception signals failure.
 */
package app.race;

import java.net.URLEncoder;

import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Unit;
import x4.SuspendLambda;

public final class LiveSessionEnd extends SuspendLambda implements Function2 {
    public final ApiClient client;
    public final String liveId;

    public LiveSessionEnd(ApiClient client, String liveId, v4.Continuation completion) {
        super(2, completion);
        this.client = client;
        this.liveId = liveId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the other request lambdas in this package, invoke drops invokeSuspend's return
        // value and hands back Unit.INSTANCE itself.
        LiveSessionEnd instance = (LiveSessionEnd) create((O4.CoroutineScope) scope, (v4.Continuation) completion);
        Object unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new LiveSessionEnd(client, liveId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            ApiClient api = client;
            String sessionId = liveId;
            // liveId is URL-encoded as UTF-8, so spaces or slashes in it cannot split the path.
            SessionRepository.sendRequest(api.api, "POST", "ao-vivo/" + URLEncoder.encode(sessionId, "UTF-8") + "/encerrar", new JSONObject(), null, 0, null, 504);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable as is, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
