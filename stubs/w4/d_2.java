package w4;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the continuation createSimpleCoroutineForSuspendFunction makes with an empty context
 * (kotlin.coroutines.intrinsics ...createSimpleCoroutineForSuspendFunction$1, minified w4.d_2): it
 * hands the result on to its completion.
 */
public final class d_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements v4.c_2 {
    public d_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
