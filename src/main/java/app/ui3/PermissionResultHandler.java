package app.ui3;

import android.app.Activity;
import android.content.Context;
import java.util.Map;

/**
 * Result of the adapter panel's permission request (ObdAdapterScreens.ObdConnectionPanel): reads
 * again whether every permission of the transport is granted, and marks the request as refused
 * for good when some is missing and Android no longer shows a rationale for any of them.
 */
public final class PermissionResultHandler implements E4.c_2 {
    public final int kind;
    public final String[] permissions;
    public final Activity activity;
    public final Context context;
    public final D0.b0_2 grantedState;
    public final D0.b0_2 deniedState;

    public PermissionResultHandler(String[] permissions, Activity activity, Context context, D0.b0_2 grantedState,
            D0.b0_2 deniedState, int kind) {
        this.kind = kind;
        this.permissions = permissions;
        this.activity = activity;
        this.context = context;
        this.grantedState = grantedState;
        this.deniedState = deniedState;
    }

    @Override
    public final Object c(Object result) {
        F4.j_2.e((Map) result, "it");
        boolean granted = ResumeCheck.allGranted(context, permissions);
        grantedState.setValue(Boolean.valueOf(granted));
        // Refused for good: nothing granted yet and no permission asks for a rationale any more.
        boolean permanentlyDenied = false;
        if (!granted && activity != null) {
            permanentlyDenied = true;
            for (String permission : permissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDenied = false;
                    break;
                }
            }
        }
        deniedState.setValue(Boolean.valueOf(permanentlyDenied));
        return q4.n_2.a;
    }
}
