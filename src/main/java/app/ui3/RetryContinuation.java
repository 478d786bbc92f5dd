/*
 * Resumes a suspended transform call on its TransformingFlow. j stores the incoming value in
 * result, sets the sign bit of state, and calls owner.transform(null, this) again with itself.
 */
package app.ui3;

import app.account.TransformingFlow;

public final class RetryContinuation extends x4.c_2 {
    public Object result;
    public int state;
    public final TransformingFlow owner;

    public RetryContinuation(TransformingFlow flowcollector, v4.c_2 continuation) {
        super(continuation);
        this.owner = flowcollector;
    }

    @Override
    public final Object j(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
