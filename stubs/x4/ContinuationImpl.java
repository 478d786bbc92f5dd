package x4;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (half-renamed x4.ContinuationImpl = x4.c_2): subclasses implement invokeSuspend. */
public abstract class ContinuationImpl extends c_2 {
    /**
     * Only the completion constructor is offered here, while the library class also has one that
     * takes a context.
     */
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public Object j(Object result) {
        return invokeSuspend(result);
    }
}
