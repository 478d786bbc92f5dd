package w4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the continuation createSimpleCoroutineForSuspendFunction makes with a context
 * (kotlin.coroutines.intrinsics ...createSimpleCoroutineForSuspendFunction$2, minified w4.e_2): it
 * hands the result on to its completion.
 */
public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements v4.c_2 {
    public e_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
