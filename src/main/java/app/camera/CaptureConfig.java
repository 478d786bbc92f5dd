package app.camera;

import android.net.Uri;

/**
 * A clip written to the phone's shared videos (ClipExportTask): where the user finds it, its
 * MediaStore address and which pieces of the session's video it holds.
 */
public final class CaptureConfig {
    public final String location;
    public final Uri uri;
    public final String pieces;

    public CaptureConfig(String location, Uri uri, String pieces) {
        this.location = location;
        this.uri = uri;
        this.pieces = pieces;
    }
}
