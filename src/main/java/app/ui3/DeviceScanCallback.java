/*
 * Collects nearby Bluetooth LE devices into a shared list of (address, name) pairs as scan results
 * arrive. The name comes from the device, or from the advertised scan record when the device name
 * is missing or reading it throws. Results with no name at all are dropped, and an address already
 * in the list is not added again.
 */
package app.ui3;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.ListIterator;

import app.io.AppUtilKt;
import checks.Intrinsics;
import core.Failure;
import core.Pair2;
import snapshots.ListCursor;
import snapshots.ResultList;

public final class DeviceScanCallback extends ScanCallback {

    public final ResultList devices;

    public DeviceScanCallback(ResultList devices) {
        this.devices = devices;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult res) {
        Intrinsics.checkNotNullParameter(res, "res");
        Object objWrapFailure;
        // Any throwable from reading the device name becomes a failure value and is then treated
        // like a missing name.
        try {
            objWrapFailure = res.getDevice().getName();
        } catch (Throwable e) {
            objWrapFailure = AppUtilKt.createFailure(e);
        }
        if (objWrapFailure instanceof Failure) {
            objWrapFailure = null;
        }
        String str = (String) objWrapFailure;
        if (str == null) {
            ScanRecord scanRecord = res.getScanRecord();
            String name = scanRecord != null ? scanRecord.getDeviceName() : null;
            if (name == null) {
                // A nameless device is ignored for now, but a later result that carries a name can
                // still add it.
                return;
            } else {
                str = name;
            }
        }
        ResultList list = this.devices;
        // skip devices that are already listed
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator();
            while (true) {
                ListCursor cursor = (ListCursor) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((Pair2) cursor.next()).first, res.getDevice().getAddress())) {
                    return;
                }
            }
        }
        String address = res.getDevice().getAddress();
        // The first element of the pair is the address, which is what the duplicate check
        // compares.
        list.add(new Pair2(address, str));
    }

}
