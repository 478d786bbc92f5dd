/*
 * Runs one Bluetooth LE scan limited to GattUuids.SERVICE_UUID, with results going to the supplied
 * BleScanCallback, and stops it after 12 seconds. The scanning state works both as the start
 * condition, because run returns at once when it is false, and as the end signal, because it is
 * set to false after the scan stops. With no adapter or scanner, run still waits out the full
 * delay.
 */
package app.ui3

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import androidx.compose.runtime.MutableState
import app.gopro.GattUuids
import app.session.RankingSupport
import kotlinx.coroutines.delay

/** Scans for devices advertising the service UUID for 12 seconds, then clears the scanning flag. */
class BleScanTask(
    private val adapter: BluetoothAdapter?,
    private val scanCallback: BleScanCallback,
    private val scanning: MutableState<Boolean>,
) {
    /**
     * Set just before the wait to the scanner in use, which may be null.
     */
    private var scanner: BluetoothLeScanner? = null

    suspend fun run() {
        if (!this@BleScanTask.scanning.value) {
            return
        }
        val bluetoothLeScanner = this@BleScanTask.adapter?.getBluetoothLeScanner()
        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(GattUuids.SERVICE_UUID))
            .build()
        val filters: MutableList<ScanFilter?> = RankingSupport.singletonListOf<ScanFilter?>(filter)
        if (bluetoothLeScanner != null) {
            try {
                val settings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
                bluetoothLeScanner.startScan(filters, settings, this@BleScanTask.scanCallback)
            } catch (_: Exception) {
                // A failed scan start is ignored; stopping is still attempted after the delay.
            }
        }
        try {
            this@BleScanTask.scanner = bluetoothLeScanner
            delay(12000L)
        } finally {
            if (bluetoothLeScanner != null) {
                try {
                    bluetoothLeScanner.stopScan(this@BleScanTask.scanCallback)
                } catch (_: Exception) {
                }
            }
        }
        this@BleScanTask.scanning.value = false
    }
}
