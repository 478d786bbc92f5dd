/*
 * Coroutine body that POSTs one lap result for a live session. The path is ao-vivo/ plus the
 * URL-encoded session id plus /volta, and the request body is the given JSON object. The response
 * is ignored, the caller always gets Unit on success, and any failure is rethrown unchanged.
 */
package app.race;

import app.capture.SessionRepository;
import app.common.DoubleHashKt;
import app.io.AppUtilKt;
import java.net.URLEncoder;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class PostLiveReturn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient this$0;
    public final String $sessionId;
    /**
     * Sent as the request body without modification.
     */
    public final JSONObject $corpo;

    public PostLiveReturn(ApiClient apiClient, String str, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiClient;
        this.$sessionId = str;
        this.$corpo = jSONObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            SessionRepository sessionRepository = this.this$0.api;
            Set set = ApiClient.registry;
            // Encoding keeps reserved characters out of the path; for example, an id "a b/c"
            // becomes "a+b%2Fc".
            SessionRepository.sendRequest(sessionRepository, "POST", DoubleHashKt.buildPath("ao-vivo/", URLEncoder.encode(this.$sessionId, "UTF-8"), "/volta"), this.$corpo, null, 20000, null, 472);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Exceptions from the network call or from URLEncoder reach the caller unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$sessionId;
        JSONObject jSONObject = this.$corpo;
        return new PostLiveReturn(this.this$0, str, jSONObject, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostLiveReturn postLiveReturn = (PostLiveReturn) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit.
        postLiveReturn.invokeSuspend(unit);
        return unit;
    }
}
