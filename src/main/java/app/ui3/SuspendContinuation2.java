/*
 * Resumption state for TransformingFlow.collect: on resume it stores the result, sets the top bit
 * of stateBits and calls collect again with a null collector and itself.
 */
package app.ui3;

import app.account.TransformingFlow;
import v4.Continuation;

public final class SuspendContinuation2 extends x4.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformingFlow invoker;

    public SuspendContinuation2(TransformingFlow source, Continuation continuation) {
        super(continuation);
        this.invoker = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.invoker.collect(null, this);
    }
}
