/*
 * Collects named Bluetooth LE scan results into devices as q4.g_2 entries built from address and
 * name, skipping results without a name and addresses already present in the list.
 */
package app.ui3;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import app.io.AppUtilKt;

public final class DeviceScanCallback2 extends ScanCallback {
    public final N0.t_2 devices;

    public DeviceScanCallback2(N0.t_2 devices) {
        super();
        this.devices = devices;
    }

    @Override
    public final void onScanResult(int i, ScanResult r) {
        Object result;
        F4.j_2.e(r, "r");
        // Any Throwable from the name lookup is wrapped by wrapFailure; a result of type q4.i_2 is
        // then replaced by null, so a failed lookup is dropped just like a device without a name.
        try {
            result = r.getDevice().getName();
        } catch (Throwable th) {
            result = AppUtilKt.wrapFailure(th);
        }
        if (result instanceof q4.i_2) {
            result = null;
        }
        String name = (String) result;
        if (name == null) {
            return;
        }
        N0.t_2 devices = this.devices;
        // Skip devices whose address is already listed
        if (devices == null || !devices.isEmpty()) {
            N0.z_2 it = (N0.z_2) devices.listIterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (F4.j_2.a(((q4.g_2) it.next()).P, r.getDevice().getAddress())) {
                    return;
                }
            }
        }
        String address = r.getDevice().getAddress();
        devices.add(new q4.g_2(address, name));
    }
}
