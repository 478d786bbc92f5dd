package w4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the continuation createCoroutineUnintercepted makes for a suspend function that is
 * not a lambda, with an empty context (kotlin.coroutines.intrinsics ...createCoroutineFromSuspendFunction$1,
 * minified w4.b_2): its first resume calls block(receiver, this), the second hands on the result.
 */
public final class b_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements v4.c_2 {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public b_2(Function2 block, Continuation completion, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
