/*
 * Resumes TransformingFlow.g after it suspends: j keeps the resumed value in result, sets the top
 * bit of label, then calls g again, passing itself.
 */
package app.ui3;

import app.account.TransformingFlow;

public final class TrackBankLoadContinuation extends x4.c_2 {
    public Object result;
    public int label;
    public final TransformingFlow flow;

    public TrackBankLoadContinuation(TransformingFlow flow, v4.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object j(Object o) {
        result = o;
        label |= 0x80000000;
        return flow.g(null, this);
    }
}
