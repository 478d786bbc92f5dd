/*
 * Keeps the two arguments and the flags of one call of CaptureHelpers.cameraPreview or
 * CaptureHelpers.infoRow, so the runtime can redraw that row. The kind chooses which composable is
 * called.
 */
package app.ui3;

import app.camera.CameraViewModel;
import app.capture.CaptureHelpers;

/**
 * Restart lambda of two small CaptureHelpers composables: kind 0 cameraPreview (camera view model,
 * modifier), kind 2 infoRow (label, value).
 */
public final class RowRestart implements E4.e_2 {
    public final int flags;
    public final int kind;
    public final Object first;
    public final Object second;

    public RowRestart(int flags, int kind, Object first, Object second) {
        this.flags = flags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = D0.d_2.a0(this.flags | 1);
        // Only kind 0 draws the camera preview. Every other kind, not just 2, falls to infoRow and
        // casts both arguments to String.
        switch (this.kind) {
            case 0:
                CaptureHelpers.cameraPreview((CameraViewModel) this.first, (P0.p_2) this.second, (D0.p_2) composer, flags);
                break;
            default:
                CaptureHelpers.infoRow((String) this.first, (String) this.second, (D0.p_2) composer, flags);
                break;
        }
        return q4.n_2.a;
    }
}
