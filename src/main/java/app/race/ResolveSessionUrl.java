/*
 * Coroutine body that returns ApiParsersKt.derivePasswordHash of the session id and the site
 * login. The login is read from the repository's source, cast to AppPreferences. No request is
 * made here, and a source of any other type throws ClassCastException.
 */
package app.race;

import app.capture.SessionRepository;
import app.session3.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveSessionUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;

    public final SessionRepository api;

    public ResolveSessionUrl(SessionRepository sessionRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.sessionId = str;
        this.api = sessionRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveSessionUrl) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveSessionUrl(this.api, this.sessionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure the coroutine was resumed with is rethrown before anything is computed.
        ResultKt.throwOnFailure(obj);
        return ApiParsersKt.derivePasswordHash(this.sessionId, ((AppPreferences) this.api.source).getSiteLogin());
    }
}
