/*
 * Opens a video for random-access reading from a content: URI, a file: URI or a plain path, and
 * records its size. A content: URI is opened read-only through the ContentResolver and read
 * through a FileChannel over its descriptor, with file left null. Any other source opens a
 * RandomAccessFile and leaves descriptor and channel null. close releases whichever resources are
 * set.
 */
package app.race;

import android.app.Application;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public final class VideoSource implements Closeable, AutoCloseable {
    public final ParcelFileDescriptor descriptor;
    public final RandomAccessFile file;
    public final FileChannel channel;
    public final long size;

    public VideoSource(Application application, String path) throws IOException {
        ParcelFileDescriptor opened;
        if (N4.p_2.F0(path, "content:", false)) {
            opened = application.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
            // A null descriptor from the resolver ends construction with IllegalStateException, so
            // no half-open source is returned.
            if (opened == null) {
                throw new IllegalStateException("o vídeo não está mais na galeria");
            }
        } else {
            opened = null;
        }
        this.descriptor = opened;
        // A file: URI is reduced to its path with Uri.getPath; any other string is used directly
        // as a file path.
        RandomAccessFile ranAcc = this.descriptor == null ? new RandomAccessFile(N4.p_2.F0(path, "file:", false) ? Uri.parse(path).getPath() : path, "r") : null;
        this.file = ranAcc;
        FileChannel fcha = this.descriptor != null ? new FileInputStream(this.descriptor.getFileDescriptor()).getChannel() : null;
        this.channel = fcha;
        // For a content URI the size comes from getStatSize, which gives -1 when the descriptor is
        // not a regular file.
        this.size = this.descriptor != null ? this.descriptor.getStatSize() : this.file.length();
    }

    @Override
    public final void close() {
        try {
            RandomAccessFile f = this.file;
            if (f != null) {
                f.close();
            }
        } catch (Exception e) {
        }
        try {
            FileChannel fcha = this.channel;
            if (fcha != null) {
                fcha.close();
            }
        } catch (Exception e) {
        }
        try {
            ParcelFileDescriptor fd = this.descriptor;
            if (fd != null) {
                fd.close();
            }
        } catch (Exception e) {
        }
    }
}
