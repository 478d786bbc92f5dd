package continuations.jvm;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name continuations.jvm.SuspendLambda =
 * x4.i_2): the same class as coroutines.SuspendLambda, which holds the code.
 */
public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
