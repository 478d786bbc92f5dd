package continuations;

import coroutines.ContinuationHandle;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name
 * continuations.SuspendBlock = x4.i_2): subclasses implement invoke, create(value,
 * ContinuationHandle) and resume = invokeSuspend.
 */
public abstract class SuspendBlock extends x4.SuspendLambda {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return (ContinuationHandle) create(value, (v4.Continuation) completion);
    }

    /**
     * Kotlin's own create throws UnsupportedOperationException when it is not overridden; this
     * stub overrides it.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(O4.y_2.receiver(value), (ContinuationHandle) v4.c_2.of(completion));
    }

    @Override
    public v4.c_2 h(Object value, v4.c_2 completion) {
        return (v4.c_2) create(value, (ContinuationHandle) completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
