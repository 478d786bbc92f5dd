/*
 * Wraps one Bluetooth device as a StreamConnection. read runs ConnectRoutine, which opens a
 * BluetoothSocket, stores it in socket and attaches its streams. closeTransport closes whatever
 * socket is stored at that moment. The constructor builds the shown title from the name, or from
 * the address when the name is empty.
 */
package app.bluetooth;

import O4.H_2;

import android.app.Application;
import android.bluetooth.BluetoothSocket;

import java.util.UUID;

public final class BluetoothConnection extends StreamConnection {
    public final Application application;
    public final String deviceAddress;
    public final String deviceName;
    public final String title;
    public static final UUID SPP_UUID;
    /**
     * Volatile, so a socket assigned by ConnectRoutine is visible to closeTransport when that runs
     * on another thread.
     */
    public volatile BluetoothSocket socket;

    static {
        UUID uid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        F4.j_2.d(uid, "fromString(...)");
        SPP_UUID = uid;
    }

    public BluetoothConnection(Application application, String address, String name, String title) {
        this.application = application;
        this.deviceAddress = address;
        this.deviceName = title;
        String rest;
        // An empty name falls back to the address, so a name of "OBD" gives "Bluetooth OBD".
        if (name.length() == 0) {
            rest = address;
        } else {
            rest = name;
        }

        this.title = "Bluetooth " + rest;
    }

    @Override
    public final Object read(kotlin.coroutines.Continuation continuation) {
        V4.e_2 dispatcher = H_2.a;
        Object result = O4.y_2.D(V4.d_2.R, new ConnectRoutine(this, null), continuation);
        // A suspended result is handed back unchanged so the caller suspends; otherwise the
        // connect has already finished.
        if (result == w4.a_2.COROUTINE_SUSPENDED)
            return result;
        else
            return q4.n_2.a;
    }

    @Override
    public final String getDeviceName() {
        return this.title;
    }

    @Override
    public final String getLabel() {
        return this.deviceName;
    }

    @Override
    public final void closeTransport() {
        try {
            // Copied to a local once so the null check and close act on the same socket; a null
            // socket is skipped and any close failure is ignored.
            BluetoothSocket socket = this.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (Exception exception) {
        }
    }

}
