/*
 * Runs one Bluetooth LE scan window: while the scanning flag is set it starts an unfiltered
 * low-latency scan that reports to the given callback, waits ten seconds, stops the scan and
 * clears the flag. The entry point f hands both arguments to run, which ignores them and calls
 * invoke.
 */
package app.ui3

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * Escaneia por 10 s, sem filtro, e limpa o estado de busca ao terminar.
 **/
internal class BleScanTask2(
        private val adapter: BluetoothAdapter?,
        private val scanCallback: android.bluetooth.le.ScanCallback,
        private val scanningState: MutableState<Boolean>,
) : E4.e_2<Any?, Any?, Any?> {
        /** The LaunchedEffect block form: (scope, continuation), the continuation handed at the call. */
        constructor(adapter: BluetoothAdapter?, scanCallback: android.bluetooth.le.ScanCallback,
                    scanningState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
                this(adapter, scanCallback, scanningState)

        @Suppress("UNCHECKED_CAST")
        override fun f(p1: Any?, p2: Any?): Any? = (run as (Any?, Any?) -> Any?).invoke(p1, p2)

        private val run: suspend (Any?) -> Unit = { invoke() }

        suspend operator fun invoke() {
            // A false flag makes the whole call a no-op, so a caller must set the flag before
            // launching this.
            if (scanningState.value) {
                // A null adapter or scanner skips starting and stopping but still waits and clears
                // the flag.
                val scanner = adapter?.bluetoothLeScanner
                if (scanner != null) {
                    try {
                        scanner.startScan(
                            null,
                            ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .build(),
                            scanCallback,
                        )
                    } catch (e: Exception) {
                        // Falha ao iniciar a busca é ignorada.
                    }
                }
                // The finally block stops the scan even when the delay is cancelled, but then the
                // flag stays true, because the assignment below is skipped.
                try {
                    delay(10_000)
                } finally {
                    if (scanner != null) {
                        try {
                            scanner.stopScan(scanCallback)
                        } catch (e: Exception) {
                            // Falha ao parar a busca é ignorada.
                        }
                    }
                }
                scanningState.value = false
            }
        }
}
