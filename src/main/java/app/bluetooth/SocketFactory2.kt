/*
 * Creates a new RFCOMM BluetoothSocket to device on each a() call. Mode 0 gives a secure socket
 * and mode 1 an insecure one, both to SPP_UUID. Any other mode calls the hidden createRfcommSocket
 * on channel 1 through reflection, which throws if that method is absent.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

class SocketFactory2(
    private val device: BluetoothDevice,
    private val mode: Int
) : E4.a_2<BluetoothSocket> {
    @SuppressLint("MissingPermission")
    override fun a(): BluetoothSocket = when (mode) {
        0 -> device.createRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID)
        1 -> device.createInsecureRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID)
        else -> device.javaClass
            .getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
            .invoke(device, 1) as BluetoothSocket
    }
}
