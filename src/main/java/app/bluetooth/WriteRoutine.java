/*
 * Writes one byte array to a StreamConnection's output stream and flushes it, as a coroutine body
 * created through h and started through f.
 */
package app.bluetooth;

import java.io.OutputStream;

public final class WriteRoutine extends x4.i_2 implements E4.e_2 {
    public final byte[] bytes;
    public final StreamConnection connection;

    public WriteRoutine(StreamConnection connection, byte[] bytes, v4.c_2 completion) {
        super(2, completion);
        this.connection = connection;
        this.bytes = bytes;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        WriteRoutine routine = (WriteRoutine) h((O4.w_2) p1, (v4.c_2) p2);
        Object unit = q4.n_2.a;
        routine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        // Each copy keeps the same connection and bytes; the scope argument is ignored.
        return (new WriteRoutine(this.connection, this.bytes, continuation));
    }

    @Override
    public final Object j(Object paramObject) {
        try {
            D.g_2.t0(paramObject);
            OutputStream stream = this.connection.output;
            // A null output stream fails with a ConnectionException instead of a
            // NullPointerException.
            if (stream == null) {
                throw new ConnectionException("não conectado", 0);
            } else {
                stream.write(this.bytes);
                // Flushing pushes the bytes out at once, and an IOException from write or flush is
                // rethrown unchanged.
                stream.flush();
                return q4.n_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
