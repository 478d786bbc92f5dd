package x4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (half-renamed x4.SuspendLambda =
 * x4.i_2): subclasses implement invoke, create(value, v4.Continuation) and invokeSuspend.
 */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public v4.Continuation create(Object value, v4.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Unlike the library, where this create throws unless overridden, it hands on to the v4
     * overload and wraps the completion with v4.c_2.of.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(O4.y_2.receiver(value), (v4.Continuation) v4.c_2.of(completion));
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public Object j(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public v4.c_2 h(Object value, v4.c_2 completion) {
        return (v4.c_2) create(value, (v4.Continuation) completion);
    }
}
