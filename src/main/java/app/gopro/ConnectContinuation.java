/*
 * Resume holder for GoProBleClient.connect: invokeSuspend saves the incoming result, sets the sign
 * bit of label and calls connect again with a null first argument and this object.
 */
package app.gopro;

import x4.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoProBleClient owner;

    public ConnectContinuation(GoProBleClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
