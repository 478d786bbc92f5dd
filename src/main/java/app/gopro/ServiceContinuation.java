/*
 * Resume holder for GoProBleClient.discoverServices, with client, saved value, current
 * BluetoothGattService and iterator fields. invokeSuspend stores the result, sets label's sign bit
 * and calls discoverServices with itself.
 */
package app.gopro;

import android.bluetooth.BluetoothGattService;
import java.util.Iterator;
import x4.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public GoProBleClient client;
    public Object saved;
    public BluetoothGattService service;
    public Iterator iterator;
    public Object result;
    public int label;
    public final GoProBleClient owner;

    public ServiceContinuation(GoProBleClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.discoverServices(this);
    }
}
