/*
 * Holds the state of DeviceHelper.bondDevice while it is suspended: a Context, a
 * BondStateReceiver, the last result and label. invokeSuspend records the result, sets the top bit
 * of label and calls bondDevice again, passing this object.
 */
package app.gopro;

import android.content.Context;
import app.data.DeviceHelper;
import x4.ContinuationImpl;

public final class ConnectCoroutineContinuation extends ContinuationImpl {
    public Context L$0;
    public BondStateReceiver L$1;
    public Object result;
    public int label;
    public final DeviceHelper this$0;

    public ConnectCoroutineContinuation(DeviceHelper deviceHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bondDevice(null, null, this);
    }
}
