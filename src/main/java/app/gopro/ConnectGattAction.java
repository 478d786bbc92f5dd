/*
 * Suspendable two-argument action that opens a GATT connection to device and stores the handle in
 * client.gatt. invoke builds a fresh copy with the given continuation, runs it at once and returns
 * Unit.
 */
package app.gopro;

import android.bluetooth.BluetoothDevice;
import E4.Function2;
import O4.CoroutineScope;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

public final class ConnectGattAction extends SuspendLambda implements Function2 {
    public final GoProBleClient client;
    public final BluetoothDevice device;

    public ConnectGattAction(GoProBleClient client, BluetoothDevice device, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ConnectGattAction action = (ConnectGattAction) create((CoroutineScope) obj, (Continuation) continuation);
        Object unit = Unit.a;
        // The value returned by invokeSuspend is dropped; callers always get Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectGattAction(this.client, this.device, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.g_2.t0(obj);
        GoProBleClient client = this.client;
        // 2 = BLE transport
        client.gatt = this.device.connectGatt(client.context, false, client.gattCallback, 2);
        return Unit.a;
    }
}
