package app.bluetooth;

import continuations.ContinuationFrame;

/**
 * read, timed read and write take the caller's ContinuationFrame.
 */
public interface ObdTransport {
    Object read(ContinuationFrame continuation);

    Object readWithTimeout(long timeout, ContinuationFrame continuation);

    Object write(byte[] data, ContinuationFrame continuation);

    void close();

    String getDeviceName();
}
