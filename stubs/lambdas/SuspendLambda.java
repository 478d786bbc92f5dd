package lambdas;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name lambdas.SuspendLambda =
 * x4.i_2): subclasses implement invoke, create(value, continuations.Continuation) and invokeSuspend.
 */
public abstract class SuspendLambda extends x4.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        return (continuations.Continuation) create(value, (v4.Continuation) completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(O4.y_2.receiver(value), (continuations.Continuation) v4.c_2.of(completion));
    }

    @Override
    public v4.c_2 h(Object value, v4.c_2 completion) {
        return (v4.c_2) create(value, (continuations.Continuation) completion);
    }
}
