/*
 * Turns each BLE scan result into an (address, name) pair and appends it to the shared devices
 * list, skipping results whose address is already listed.
 */
package app.ui3;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import app.io.AppUtilKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

/**
 * Collects scanned BLE devices as (address, name) pairs, each address only once.
 */
public final class BleScanCallback extends ScanCallback {
    public final N0.t_2 devices;

    public BleScanCallback(N0.t_2 devices) {
        super();
        this.devices = devices;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        Object name;
        // Reading the device name can throw; any throwable is wrapped as a failure result and then
        // treated exactly like a missing name.
        try {
            name = result.getDevice().getName();
        } catch (Throwable t) {
            name = AppUtilKt.wrapFailure(t);
        }
        String deviceName;
        if (name instanceof Result.Failure) {
            deviceName = null;
        } else {
            deviceName = (String) name;
        }
        if (deviceName == null) {
            ScanRecord scanRecord = result.getScanRecord();
            String recordName = scanRecord == null ? null : scanRecord.getDeviceName();
            // Names are tried in order: device name, then the scan record's name, then "GoPro".
            // For example, a null device name with record name "Cam" yields "Cam".
            if (recordName == null) deviceName = "GoPro"; else deviceName = recordName;
        }
        N0.t_2 devices = this.devices;
        // The search by address is linear, so the first name stored for an address is kept and
        // later results for it add nothing.
        if (devices == null || !devices.isEmpty()) {
            ListIterator iterator = devices.listIterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), result.getDevice().getAddress())) {
                    return;
                }
            }
        }
        String address = result.getDevice().getAddress();
        devices.add(new Pair(address, deviceName));
    }
}
