/*
 * Resumes a TransformingFlow collection: j stores the incoming result, sets the sign bit of label,
 * and calls delegate.collect again with null and this instance.
 */
package app.ui3;

import app.account.TransformingFlow;

public final class SuspendContinuation extends x4.c_2 {
    public final TransformingFlow delegate;
    public int label;
    public Object result;

    public SuspendContinuation(TransformingFlow delegate, v4.c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.collect(null, this);
    }
}
