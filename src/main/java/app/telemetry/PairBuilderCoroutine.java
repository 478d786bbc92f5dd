/*
 * Each three-argument invoke builds a fresh instance holding the given Connection and State and
 * runs its body at once, without suspending. The body rethrows a failed result, then pairs the
 * connected flag first and the factor second.
 */
package app.telemetry;

import app.io.AppUtilKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Combines the connection flag and the state's factor into a pair.
public final class PairBuilderCoroutine extends SuspendLambda implements Function3 {
    public Connection which;
    public State upstream;

    public PairBuilderCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Connection connection = (Connection) obj;
        State state = (State) obj2;
        // A new instance per call keeps which and upstream from being shared between overlapping
        // invocations.
        PairBuilderCoroutine coroutine = new PairBuilderCoroutine(3, (Continuation) obj3);
        coroutine.which = connection;
        coroutine.upstream = state;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        Boolean bluetooth = this.which.connected;
        return new Pair(bluetooth, this.upstream.factor);
    }
}
