/*
 * Resume holder for GoProBleClient.probe, with client and ZonedDateTime fields. invokeSuspend
 * stores the result, sets label's sign bit and calls probe again with itself.
 */
package app.gopro;

import java.time.ZonedDateTime;
import x4.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public GoProBleClient client;
    public ZonedDateTime dateTime;
    public Object result;
    public int label;
    public final GoProBleClient owner;

    public ProbeContinuation(GoProBleClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.probe(this);
    }
}
