/*
 * Holds the state of StepFunction.invoke while it is suspended: a StepFunction, two strings, the
 * last result and label. invokeSuspend records the result, sets the top bit of label and re-enters
 * invoke with this object, which may throw ImportException.
 */
package app.gopro;

import B.ImportException;
import I3.StepFunction;
import x4.ContinuationImpl;

public final class ImportStepContinuation extends ContinuationImpl {
    public StepFunction L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final StepFunction this$0;

    public ImportStepContinuation(StepFunction rvStep, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = rvStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ImportException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, null, this);
    }
}
