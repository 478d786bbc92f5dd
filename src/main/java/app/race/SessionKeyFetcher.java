/*
 * Coroutine body that computes ApiParsersKt.derivePasswordHash from the token and the password it
 * was created with, and returns the result. The body makes no network call, and it does the same
 * work as SessionTokenFetcher, only with a token as the first argument.
 */
package app.race;

import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionKeyFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $token;
    public final String $senha;

    public SessionKeyFetcher(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
        this.$senha = str2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        String str2 = this.$senha;
        // Argument order is token first and password second; swapping them changes the result.
        return ApiParsersKt.derivePasswordHash(this.$token, str2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionKeyFetcher(this.$token, this.$senha, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionKeyFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
