/*
 * Reads the device extra with the typed call on API 34 and up, otherwise cast-checked.
 */
package C

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build

/**
 * Stand-in for androidx.core.content.IntentCompat (half-renamed C.IntentCompat), specialised by R8:
 * getParcelableDevice(intent) = getParcelableExtra(intent, BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class).
 */
object IntentCompat {
    @JvmStatic
    fun getParcelableDevice(intent: Intent): BluetoothDevice? =
        if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<android.os.Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
        }
}
