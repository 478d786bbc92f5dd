/*
 * Removes the user's profile photo as a coroutine body. invokeSuspend sends a DELETE to "eu/foto"
 * with no body, then passes the user object from the reply to saveSiteUser under the saved site
 * login and returns its result. create and invoke give each run its own instance.
 */
package app.race;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.session3.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class RemoverFoto extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository $api;

    public RemoverFoto(SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        $api = sessionRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoverFoto) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoverFoto($api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Results.rethrowFailure(obj);
            SessionRepository sessionRepository = $api;
            JSONObject n = SessionRepository.sendRequest$default(sessionRepository, "DELETE", "eu/foto", null, null, 0, null, 508).json();
            // A reply with no JSON object becomes an ApiException with 502, so saveSiteUser never
            // receives null. The deletion may already have happened on the server by then.
            if (n == null) {
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }
            // The login comes from the repository's source, which must be an AppPreferences.
            return sessionRepository.saveSiteUser(n, ((AppPreferences) $api.source).getSiteLogin());
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Relanca excecoes verificadas sem declara-las.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
