/*
 * Wraps another OutputStream and adds up, in the public bytesWritten field, the bytes passed
 * through the two write methods it overrides.
 */
package app.race;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;

    @Override
    public final void write(int b) throws IOException {
        this.out.write(b);
        this.bytesWritten++;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        // len is added only after the delegate write returns, so a write that throws is not
        // counted.
        this.out.write(b, off, len);
        this.bytesWritten += (long) len;
    }

    public CountingOutputStream(OutputStream stream) {
        super(stream);
    }
}
