/*
 * Coroutine block that opens a GATT connection from a GattClient to one BluetoothDevice. invoke
 * uses create to build a fresh copy bound to the caller's continuation, then runs it at once with
 * NoValue. resume then connects and finishes without suspending.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import app.io.AppUtilKt;
import continuations.SuspendBlock;
import coroutines.ContinuationHandle;
import functions.TwoArgFunction;
import scopes.TaskScope;
import values.NoValue;

public final class GattConnectAction extends SuspendBlock implements TwoArgFunction {
    public final GattClient manager;
    public final BluetoothDevice device;

    public GattConnectAction(GattClient gattClient, BluetoothDevice device, ContinuationHandle continuation) {
        super(2, continuation);
        this.manager = gattClient;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GattConnectAction action = (GattConnectAction) create((TaskScope) obj, (ContinuationHandle) obj2);
        Object unit = NoValue.INSTANCE;
        action.resume(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new GattConnectAction(this.manager, this.device, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        GattClient manager = this.manager;
        // Transport 2 is BluetoothDevice.TRANSPORT_LE, and autoConnect false asks for a direct
        // attempt. The returned BluetoothGatt overwrites whatever manager.gatt held.
        manager.gatt = this.device.connectGatt(manager.application, false, manager.gattCallback, 2);
        return NoValue.INSTANCE;
    }
}
