/*
 * Holds the resume state for one GattClient.write call: j records the value it is resumed with,
 * marks flags, and re-enters write with itself as the continuation.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Iterator;

public final class ConnectContinuation3 extends x4.c_2 {
    public int state;
    public Object result;
    public int flags;

    public GattClient owner;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic characteristic;
    public Iterator candidates;
    public final GattClient connection;

    public ConnectContinuation3(GattClient connection, x4.c_2 completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return connection.write(null, this);
    }
}
