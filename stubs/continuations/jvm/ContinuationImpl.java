package continuations.jvm;

/** Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (invented name continuations.jvm.ContinuationImpl = x4.c_2): subclasses implement invokeSuspend. */
public abstract class ContinuationImpl extends x4.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
