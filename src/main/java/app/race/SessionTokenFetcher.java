/*
 * Coroutine body that computes ApiParsersKt.derivePasswordHash from a session id and a password,
 * and returns the result. It is the same computation as SessionKeyFetcher, with the session id
 * passed where that class passes a token.
 */
package app.race;

import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sessionId;
    public final String $senha;

    public SessionTokenFetcher(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$sessionId = str;
        this.$senha = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionTokenFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionTokenFetcher(this.$sessionId, this.$senha, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        String str2 = this.$senha;
        // The session id is the first argument and the password the second, matching the order
        // SessionKeyFetcher uses.
        return ApiParsersKt.derivePasswordHash(this.$sessionId, str2);
    }
}
