/*
 * Listens for Bluetooth bond-state broadcasts about one device and passes only the final outcomes
 * on to a listener. onReceive takes the device out of the intent and drops broadcasts for any
 * other address. It then reports state 10 (BOND_NONE) or 12 (BOND_BONDED) through the Sink held in
 * listener. Any other state, such as 11 while bonding is in progress, is ignored.
 */
package app.gopro;

import C.IntentCompat;
import F4.Intrinsics;
import O4.Receiver;
import O4.Sink;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class BondStateReceiver extends BroadcastReceiver {
    public final BluetoothDevice device;
    public final Sink listener;

    public BondStateReceiver(BluetoothDevice device, Sink sink) {
        this.device = device;
        this.listener = sink;
    }

    @Override
    public final void onReceive(Context c, Intent i) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(i, "i");
        Object parcelableExtra;
        // From API 34 a typed helper reads the extra. Older releases use the untyped
        // getParcelableExtra, and the isInstance check turns a value of the wrong type into null.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableExtra = IntentCompat.getParcelableDevice(i);
        } else {
            Class<BluetoothDevice> deviceClass = BluetoothDevice.class;
            parcelableExtra = i.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (!deviceClass.isInstance(parcelableExtra)) {
                parcelableExtra = null;
            }
        }
        BluetoothDevice bluetoothDevice = (BluetoothDevice) parcelableExtra;
        // Matches by address string rather than by reference; a broadcast with no device extra
        // also stops here.
        if (bluetoothDevice == null || !Intrinsics.areEqual(bluetoothDevice.getAddress(), this.device.getAddress())) {
            return;
        }
        // A missing state extra defaults to 10, so it is reported as unbonded.
        int intExtra = i.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
        Receiver receiver = this.listener;
        if (intExtra == 10) {
            receiver.onBondStateChanged(10);
        } else if (intExtra == 12) {
            receiver.onBondStateChanged(12);
        }
    }
}
