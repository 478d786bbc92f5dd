package continuations;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (invented name continuations.ContinuationFrame = x4.c_2): subclasses implement resume = invokeSuspend. */
public abstract class ContinuationFrame extends x4.c_2 {
    public ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    public Object j(Object result) {
        return resume(result);
    }
}
