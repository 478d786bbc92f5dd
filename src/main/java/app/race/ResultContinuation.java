/*
 * Continuation that records the value it is resumed with and then calls back into its owning
 * TransformingFlow's transform, passing itself.
 */
package app.race;

import app.account.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow owner;

    public ResultContinuation(TransformingFlow transformingFlow, Continuation continuation) {
        super(continuation);
        this.owner = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set and the lower bits are kept, before transform is entered
        // again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
