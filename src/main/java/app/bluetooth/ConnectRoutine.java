/*
 * Connects a BluetoothConnection's device and is run by BluetoothConnection.read. It checks that
 * an adapter exists and is on, then tries three SocketFactory2 instances in order. Each created
 * socket is stored in connection.socket before connecting, and the first socket that connects has
 * its streams attached to the connection. Each failure is recorded, and the last one's message
 * goes into the final ConnectionException.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class ConnectRoutine extends x4.i_2 implements E4.e_2 {
    public Object scope;

    public final BluetoothConnection connection;

    public ConnectRoutine(BluetoothConnection connection, v4.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // f makes a fresh routine through h, bound to p1 as its scope, and runs it at once with
        // the unit value.
        ConnectRoutine routine = (ConnectRoutine) h((O4.w_2) p1, (v4.c_2) p2);
        Object unit = q4.n_2.a;
        routine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object value, v4.c_2 completion) {
        ConnectRoutine insta = new ConnectRoutine(this.connection, completion);
        insta.scope = value;
        return insta;
    }

    @Override
    public final Object j(Object p1) {
        try {
            D.g_2.t0(p1);
            O4.w_2 arg = (O4.w_2) this.scope;
            BluetoothAdapter adapter = ((BluetoothManager) connection.application.getSystemService(BluetoothManager.class)).getAdapter();
            if (adapter == null) {
                // Missing or switched-off Bluetooth fails here, before any socket is created.
                throw new ConnectionException("o celular não tem Bluetooth", 0);
            } else if (!adapter.isEnabled()) {
                throw new ConnectionException("o Bluetooth está desligado", 0);
            } else {
                BluetoothDevice device = adapter.getRemoteDevice(connection.deviceAddress);
                // Discovery is stopped before any connect attempt because an ongoing scan slows
                // Bluetooth connections.
                adapter.cancelDiscovery();
                Throwable lastError = null;
                // The three factories differ only in the index given to SocketFactory2, and list
                // order is try order.
                E4.a_2 factory1 = new SocketFactory2(device, 0);
                E4.a_2 factory2 = new SocketFactory2(device, 1);
                E4.a_2 factory3 = new SocketFactory2(device, 2);
                List<E4.a_2> factories = (List<E4.a_2>) r4.m_2.j0(new E4.a_2[]{factory1, factory2, factory3});
                // try each way of opening a socket until one connects
                for (E4.a_2 factory : factories) {
                    BluetoothSocket socket;
                    try {
                        // A factory that throws is skipped, and its error is kept for the final
                        // message.
                        socket = (BluetoothSocket) factory.a();
                    } catch (Exception ex) {
                        lastError = ex;
                        continue;
                    }
                    // The socket is stored before connect so closeTransport can reach it while
                    // connect blocks. cancelConnect gets the scope and socket before the attempt,
                    // after a failure and after success.
                    connection.socket = socket;
                    connection.cancelConnect(arg, socket);
                    try {
                        socket.connect();
                    } catch (Exception ex) {
                        try {
                            // A failed socket is closed, ignoring close errors, before the next
                            // factory is tried.
                            socket.close();
                        } catch (Exception closeError) {
                        }
                        connection.cancelConnect(arg, socket);
                        lastError = ex;
                        continue;
                    }
                    connection.cancelConnect(arg, socket);

                    StreamConnection connection = this.connection;
                    InputStream input = socket.getInputStream();
                    F4.j_2.d(input, "getInputStream(...)");
                    OutputStream output = socket.getOutputStream();
                    F4.j_2.d(output, "getOutputStream(...)");
                    connection.attach(input, output);
                    return q4.n_2.a;
                }
                // Reached only after all three attempts failed, so lastError holds the last
                // failure; deviceName here holds the constructor's title argument.
                throw new ConnectionException(s.s_2.g("não consegui conectar a", this.connection.deviceName, " (", lastError != null ? lastError.getMessage() : null, ")"));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
