package app.ui3;

import android.content.Context;

/**
 * ON_RESUME of the video settings (CaptureHelpers.videoSettingsSection, kind 1): the camera
 * permission is read again, since the driver may have granted or revoked it in the system
 * settings meanwhile.
 */
public final class CameraGrantRefresh implements E4.a_2 {
    public final int kind;
    public final Context context;
    public final D0.b0_2 granted;

    public CameraGrantRefresh(Context context, D0.b0_2 granted, int kind) {
        this.kind = kind;
        this.context = context;
        this.granted = granted;
    }

    @Override
    public final Object a() {
        this.granted.setValue(Boolean.valueOf(E.i_2.s(this.context, "android.permission.CAMERA") == 0));
        return q4.n_2.a;
    }
}
