package app.ui3;

import android.content.Context;

/**
 * ON_RESUME action of the adapter panel: counts the resume (what reads the Bluetooth state again)
 * and reads again whether the transport's permissions are granted, as the user may come back
 * from the system settings.
 */
public final class ResumeCheck implements E4.a_2 {
    public final int kind;
    public final String[] permissions;
    public final D0.f0_2 resumeCount;
    public final Context context;
    public final D0.b0_2 grantedState;

    public ResumeCheck(String[] permissions, D0.f0_2 resumeCount, Context context, D0.b0_2 grantedState, int kind) {
        this.kind = kind;
        this.permissions = permissions;
        this.resumeCount = resumeCount;
        this.context = context;
        this.grantedState = grantedState;
    }

    @Override
    public final Object a() {
        resumeCount.l(resumeCount.k() + 1);
        grantedState.setValue(Boolean.valueOf(allGranted(context, permissions)));
        return q4.n_2.a;
    }

    /** Whether every one of {@code permissions} is granted to {@code context}. */
    static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (E.i_2.s(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
