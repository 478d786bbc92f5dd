package app.suspend;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name app.suspend.SuspendLambda
 * = x4.i_2), used for one-argument suspend lambdas: subclasses implement invoke(continuation) and
 * invokeSuspend.
 */
public abstract class SuspendLambda extends x4.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
