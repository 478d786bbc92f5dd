/*
 * Coroutine body that returns ApiParsersKt.derivePasswordHash applied to the captured key and
 * value. It sends no request and catches nothing. create and invoke give each run its own
 * instance.
 */
package app.race;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class ConsultaPorChave extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final String $value;

    public ConsultaPorChave(String key, String value, Continuation continuation) {
        super(2, continuation);
        $key = key;
        $value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConsultaPorChave) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsultaPorChave($key, $value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is checked before the hash is computed.
        Results.rethrowFailure(obj);
        String value = $value;
        // The key is passed first and the value second. Swapping them would change the result of
        // the hash.
        return ApiParsersKt.derivePasswordHash($key, value);
    }
}
