/*
 * A job that, when run, adds or clears the keep-screen-on window flag on an activity according to
 * keepOn. h builds a fresh copy bound to a new continuation, f builds that copy and runs its j
 * with the unit value, and j makes the window change.
 */
package app.ui3;

import android.app.Activity;
import android.view.Window;

public final class KeepScreenOnJob extends x4.i_2 implements E4.e_2 {

    public final boolean keepOn;

    public final Activity activity;

    public KeepScreenOnJob(boolean keepOn, Activity activity, v4.c_2 continuation) {
        super(2, continuation);
        this.keepOn = keepOn;
        this.activity = activity;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        // Only keepOn and activity carry over to the copy; obj is not used.
        return new KeepScreenOnJob(this.keepOn, this.activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        KeepScreenOnJob job = (KeepScreenOnJob) h((O4.w_2) obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        Window window;
        Window window2;
        D.g_2.t0(obj);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        if (this.keepOn) {
            Activity activity = this.activity;
            // A null activity or a null window makes this a no-op, so the flag stays as it was.
            if (activity != null && (window2 = activity.getWindow()) != null) {
                window2.addFlags(128);
            }
        } else {
            Activity activity2 = this.activity;
            if (activity2 != null && (window = activity2.getWindow()) != null) {
                window.clearFlags(128);
            }
        }
        return q4.n_2.a;
    }
}
