/*
 * Signs the user out as a coroutine body. invokeSuspend first sends a POST to "sair" and ignores
 * any Exception from it. It then clears the stored token and the site session, so local sign-out
 * happens whether or not the server call succeeds.
 */
package app.race;

import app.capture.SessionRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class SairDaConta extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository $api;

    public SairDaConta(SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        $api = sessionRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SairDaConta remover = (SairDaConta) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        remover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SairDaConta($api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resumed value stops the run here, before either clearing step.
        Results.rethrowFailure(obj);
        try {
            // Only Exception is caught. An Error still escapes, and in that case the local state
            // is left as it was.
            SessionRepository.sendRequest$default($api, "POST", "sair", null, null, 0, null, 492);
        } catch (Exception unused) {
            // a sessao local e limpa mesmo se o servidor falhar
        }
        SessionRepository session = $api;
        // The token is cleared before the site session, and these two steps run after the server
        // call has finished.
        session.clearToken();
        SessionRepository.clearSiteSession(session, true);
        return Unit.INSTANCE;
    }
}
