/*
 * Coroutine body that downloads a named file from under the "ecu-control/" path and returns its
 * raw bytes. The name is URL-encoded with spaces written as %20, and the GET response body is
 * taken as a byte array. A missing or zero-length body becomes an ApiException with status 502.
 * invoke runs a fresh copy made by create and returns the bytes.
 */
package app.race;

import java.net.URLEncoder;

import app.capture.SessionRepository;
import app.strings.StringFormat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchEcuFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository api;

    public final String fileName;

    public FetchEcuFile(SessionRepository sessionRepository, String str, Continuation continuation) {
        super(2, continuation);

        this.api = sessionRepository;
        this.fileName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchEcuFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchEcuFile(this.api, this.fileName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object tmp2;
            ResultKt.throwOnFailure(obj);

            // URLEncoder writes a space as '+', so '+' is replaced with %20 to suit a path
            // segment; "my map.bin" becomes "ecu-control/my%20map.bin". A literal '+' in the name
            // is already encoded as %2B, so the replace leaves it alone.
            String tmp = StringFormat.concat(
                    "ecu-control/",
                    URLEncoder.encode(
                            this.fileName,
                            "UTF-8"
                    ).replace("+", "%20")
            );

            SessionRepository sessionRepository = this.api;
            Object tmp3 = SessionRepository.sendRequest$default(sessionRepository, "GET", tmp, null, null, 0, null, 252).body;

            // Null and empty bodies are folded into a single null case, so the one check below
            // reports both.
            if (tmp3 == null || ((byte[]) tmp3).length == 0) {
                tmp3 = null;
            }

            if (tmp3 != null) {
                tmp2 = tmp3;
            } else {
                // The 502 status and message are set here, not taken from the server; callers see
                // the same error for a missing body and an empty one.
                throw new ApiException(
                        502,
                        "O site mandou o arquivo vazio.",
                        null
                );
            }

            return (byte[]) tmp2;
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
