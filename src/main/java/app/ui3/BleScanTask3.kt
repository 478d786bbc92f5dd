/*
 * Runs a timed BLE scan tied to a scanning flag. It does nothing when the flag is already false,
 * and it clears the flag once the scan stops.
 */
package app.ui3

import android.bluetooth.BluetoothAdapter
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Scans for BLE devices for eight seconds, then stops the scan.
private suspend fun BleScanTask3(
    adapter: BluetoothAdapter?,
    scanCallback: DeviceScanCallback2,
    scanningOutput: MutableState<Boolean>
) {
    if (!scanningOutput.value) return
    val scanner = adapter?.bluetoothLeScanner
    try {
        scanner?.startScan(scanCallback)
    } catch (_: Exception) {
    }
    try {
        delay(8000)
    } finally {
        // This runs in the finally block, so it stops the scan even if the delay is cancelled.
        try {
            scanner?.stopScan(scanCallback)
        } catch (_: Exception) {
        }
    }
    scanningOutput.value = false
}
