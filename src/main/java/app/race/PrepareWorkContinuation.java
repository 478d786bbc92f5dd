/*
 * Suspension frame for TrabalhoPreparo.doWork. When resumed, it records the value and calls doWork
 * again, passing itself.
 */
package app.race;

import com.prilelor.r8logger.nuvem.TrabalhoPreparo;

public final class PrepareWorkContinuation extends x4.ContinuationImpl {
    public TrabalhoPreparo currentWork;
    public Object result;
    public Object input;
    public int label;
    public final TrabalhoPreparo work;

    public PrepareWorkContinuation(TrabalhoPreparo work, x4.ContinuationImpl completion) {
        super(completion);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.input = data;
        // Sets only the sign bit of label, keeping its lower bits, before handing this frame back
        // to doWork.
        this.label |= 0x80000000;
        return work.doWork(this);
    }
}
