/*
 * Implements E4.a_2. a() makes one call to L0 on the callback held at construction and then
 * returns q4.n_2.a. The argument depends on caseIndex: cases 0 and 3 pass an f.j_2 whose field a
 * is g.c_2.a. Case 1 and case 4 pass permission-name arrays. Cases 5 to 7 and the default branch
 * pass one-element MIME pattern arrays.
 */
package app.ui3;

import android.os.Build;
import app.account.ExternalGpsReceiver;

public final class PermissionLauncher implements E4.a_2 {
    public final int caseIndex;
    public final d.i_2 callback;

    public PermissionLauncher(d.i_2 launcherCallbackHolder, int n) {
        this.caseIndex = n;
        this.callback = launcherCallbackHolder;
    }

    @Override
    public final Object a() {
        g.c_2 mediaType = g.c_2.a;
        Object unit = q4.n_2.a;
        d.i_2 launcher = this.callback;
        switch (this.caseIndex) {
            case 0: {
                f.j_2 request = new f.j_2();
                request.a = mediaType;
                launcher.L0(request);
                return unit;
            }
            case 1:
                // API 31 (Android 12) added BLUETOOTH_CONNECT and BLUETOOTH_SCAN. On older
                // devices, fine location is requested instead.
                launcher.L0(Build.VERSION.SDK_INT >= 31
                        ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"}
                        : new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                return unit;
            case 2: {
                N4.f_2 clockState = ExternalGpsReceiver.receiverNamePattern;
                launcher.L0(android.support.v4.media.session.b_2.A0());
                return unit;
            }
            case 3: {
                f.j_2 request = new f.j_2();
                request.a = mediaType;
                launcher.L0(request);
                return unit;
            }
            case 4:
                launcher.L0(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                return unit;
            case 5:
                launcher.L0(new String[]{"*/*"});
                return unit;
            case 6:
                launcher.L0(new String[]{"*/*"});
                return unit;
            case 7:
                launcher.L0(new String[]{"video/*"});
                return unit;
            default:
                launcher.L0(new String[]{"video/*"});
                return unit;
        }
    }
}
