/*
 * Coroutine body that computes ApiParsersKt.derivePasswordHash from the captured key and the site
 * login. The login is read at run time from the repository's AppPreferences source, not captured
 * when the instance is built. No request is sent.
 */
package app.race;

import app.capture.SessionRepository;
import app.session3.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class ConsultaUsuario extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final SessionRepository $api;

    /**
     * The constructor takes the repository first and the key second, the reverse of the field
     * order, and create passes them in that same constructor order.
     */
    public ConsultaUsuario(SessionRepository sessionRepository, String key, Continuation continuation) {
        super(2, continuation);
        $key = key;
        $api = sessionRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConsultaUsuario) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsultaUsuario($api, $key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.rethrowFailure(obj);
        // The repository's source must be an AppPreferences, or the cast throws. The login is read
        // on every run, so it reflects whatever is saved at that moment.
        String login = ((AppPreferences) $api.source).getSiteLogin();
        return ApiParsersKt.derivePasswordHash($key, login);
    }
}
