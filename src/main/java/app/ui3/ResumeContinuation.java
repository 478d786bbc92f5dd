/*
 * Continuation that resumes the wrapped flow's transform. It records the resume result, sets the
 * top bit of label while keeping its lower bits, and calls transform again with a null value and
 * itself.
 */
package app.ui3;

import app.account.TransformingFlow;
import continuations.Continuation;
import continuations.jvm.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final TransformingFlow delegate;
    public int label;
    public Object result;

    public ResumeContinuation(TransformingFlow delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.transform(null, this);
    }
}
