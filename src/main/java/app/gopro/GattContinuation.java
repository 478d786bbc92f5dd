/*
 * Resume holder for GoProBleClient.writeDescriptor, carrying GATT handle, descriptor, byte value
 * and lock fields beside result and label. invokeSuspend stores the result, sets label's sign bit
 * and re-enters writeDescriptor with two null arguments and itself.
 */
package app.gopro;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import x4.ContinuationImpl;

public final class GattContinuation extends ContinuationImpl {
    public Object saved;
    public BluetoothGatt gatt;
    public BluetoothGattDescriptor descriptor;
    public byte[] value;
    public W4.d_2 lock;
    public Object result;
    public int label;
    public final GoProBleClient owner;

    public GattContinuation(GoProBleClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeDescriptor(null, null, this);
    }
}
