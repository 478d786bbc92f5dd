/*
 * Fetches a resource as raw bytes through a GET request. The body is returned only when the status
 * is 2xx and the body is non-empty; otherwise the result is null, including for a 2xx with no
 * content and for any other status.
 */
package app.race;

import app.capture.SessionRepository;
import app.net.ApiResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchApiBytesSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final SessionRepository client;
    public final String path;

    public FetchApiBytesSuspend(SessionRepository sessionRepository, String string, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.path = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FetchApiBytesSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // The stored path and "/api/" go through N4.i_2.X0 to form the request path.
        String string = N4.i_2.X0(this.path, "/api/");
        ApiResponse response = SessionRepository.request(this.client, "GET", string, null, null, 0, null, 428);
        int n = response.status;
        if (200 <= n && n < 300) {
            // The body is cast to byte[], so this request's response must carry bytes rather than
            // parsed JSON.
            byte[] bytes = (byte[]) response.body;
            if (bytes != null && bytes.length != 0) {
                return bytes;
            }
        }
        return null;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // No state carries over between runs; each new instance gets the same client and path.
        return new FetchApiBytesSuspend(this.client, this.path, continuation);
    }
}
