/*
 * Collects written bytes in memory, starting from a 64 KiB buffer. Each write is checked against
 * limit before anything is copied, and throws A2.L_2 when it would overshoot.
 */
package app.race;

import java.io.ByteArrayOutputStream;

// Buffer that refuses to grow past a fixed limit of 20 MiB.
public final class LimitedByteArrayOutputStream extends ByteArrayOutputStream {
    public final int limit;

    @Override
    public final void write(int b) {
        try {
            // A write that lands exactly on the limit is accepted; with 20971520 bytes already
            // held, one more byte is refused.
            if (size() + 1 > this.limit) {
                throw new A2.L_2();
            }
            super.write(b);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {
        try {
            // A chunk that would overshoot is refused whole, not truncated.
            if (size() + len > this.limit) {
                throw new A2.L_2();
            }
            super.write(buffer, off, len);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LimitedByteArrayOutputStream() {
        super(65536);
        this.limit = 20971520;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
