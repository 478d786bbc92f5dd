/*
 * MediaDataSource that serves a file on the camera to Android media readers, fetching it in 1 MiB
 * (1048576-byte) chunks with HTTP Range requests. readAt works out which chunks the requested span
 * covers and takes each one from the ChunkCache, or downloads it through the client connection. It
 * then copies the overlapping bytes into the caller's buffer. The cache keeps at most eight chunks
 * in access order, and every cache access locks on the cache itself.
 */
package app.gopro;

import F4.Intrinsics;
import android.media.MediaDataSource;
import app.ecu.helpers.EcuHelpers;
import app.telemetry2.TelemetryUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class VideoDataSource extends MediaDataSource implements AutoCloseable {
    public final ChunkCache cache;
    public final long fileSize;
    public final String path;
    public final GoProHttpClient source;

    public VideoDataSource(GoProHttpClient source, String caminho, long fileSize) {
        Intrinsics.checkNotNullParameter(caminho, "caminho");
        this.source = source;
        this.path = caminho;
        this.fileSize = fileSize;
        this.cache = new ChunkCache(8, 0.75F, true);
    }

    @Override
    public final void close() {
        // Only the cache needs clearing, because each connection is disconnected right after its
        // chunk is read.
        synchronized (this.cache) {
            this.cache.clear();
        }
    }

    @Override
    public final long getSize() {
        return this.fileSize;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // A read at or past the end returns -1, which MediaDataSource treats as end of stream.
        if (position >= this.fileSize) {
            return -1;
        }
        int total = 0;
        // This loops because one request can cross chunk boundaries. Example: position 1048000
        // with size 1000 takes 576 bytes from chunk 0 and 424 bytes from chunk 1.
        while (total < size) {
            long absolutePos = position + total;
            if (absolutePos >= this.fileSize) {
                break;
            }
            long chunkIndex = absolutePos / 1048576;
            byte[] chunkData = null;
            synchronized (this.cache) {
                // Because the cache is in access order, a lookup also marks the chunk as most
                // recently used.
                chunkData = (byte[]) this.cache.get(Long.valueOf(chunkIndex));
            }
            if (chunkData == null) {
                long chunkStart = chunkIndex * 1048576;
                // The Range end is inclusive, so the last chunk stops at fileSize - 1. For a
                // 2500000-byte file, chunk 2 asks for bytes 2097152-2499999.
                long chunkEnd = Math.min(this.fileSize, chunkStart + 1048576) - 1;

                HttpURLConnection connection = this.source.openGoProConnection(this.path);
                try {
                    connection.setRequestProperty("Range", "bytes=" + chunkStart + "-" + chunkEnd);

                    int responseCode = connection.getResponseCode();
                    // Only a 206 partial response is accepted; any other code, including 200,
                    // throws IOException.
                    if (responseCode != 206) {
                        throw new IOException("a câmera não mandou o pedaço do arquivo (" + responseCode + ")");
                    }

                    InputStream inputStream = connection.getInputStream();

                    try {
                        Intrinsics.checkNotNull(inputStream);
                        chunkData = EcuHelpers.readAllBytes(inputStream);
                    } catch (Throwable e) {
                        // If the read fails, the stream is closed with the exception attached and
                        // the error is rethrown; the outer finally still disconnects.
                        TelemetryUtils.closeFinally(inputStream, e);
                        throw e;
                    }
                    TelemetryUtils.closeFinally(inputStream, null);

                    synchronized (this.cache) {
                        ChunkCache chunkCache = this.cache;
                        chunkCache.put(chunkIndex, chunkData);
                    }
                } finally {
                    connection.disconnect();
                }
            }

            int chunkOffset = (int) (absolutePos - (chunkIndex * 1048576));
            // If the server returned fewer bytes than expected, copyLen can be zero or less, which
            // ends the loop instead of repeating forever.
            int copyLen = Math.min(size - total, chunkData.length - chunkOffset);

            if (copyLen <= 0) {
                break;
            }

            System.arraycopy(chunkData, chunkOffset, buffer, offset + total, copyLen);
            total += copyLen;
        }

        // A call that copies nothing, such as one with size 0, returns -1 rather than 0.
        if (total == 0) {
            return -1;
        }
        return total;
    }
}
