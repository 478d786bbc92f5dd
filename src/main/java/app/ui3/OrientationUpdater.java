/*
 * Runs as a coroutine body that sets the requested screen orientation of an activity from a lock
 * flag and a nullable Boolean held in a MutableState. invoke builds a fresh copy through create
 * with the same activity, flag and state, then runs its body once. A null activity makes the body
 * do nothing.
 */
package app.ui3;

import android.app.Activity;
import E4.Function2;
import F4.Intrinsics;
import O4.CoroutineScope;
import q4.Unit;
import x4.SuspendLambda;
import D0.MutableState;

public final class OrientationUpdater extends SuspendLambda implements Function2 {

    public final Activity activity;
    public final boolean lockEnabled;
    public final MutableState orientationState;
    public OrientationUpdater(Activity activity, boolean lockEnabled, MutableState orientationState, v4.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.lockEnabled = lockEnabled;
        this.orientationState = orientationState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((OrientationUpdater) create((CoroutineScope) object, (v4.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object object, v4.Continuation continuation) {
        Object obj = orientationState;
        return new OrientationUpdater(activity, lockEnabled, (MutableState) obj, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.g_2.t0(obj);
        // -1 is Android's unspecified orientation, which leaves rotation to the system whenever
        // the lock is off or the state is null.
        int i = -1;
        Activity activity = this.activity;
        if (activity != null) {

            // With the lock on, TRUE selects 6 (sensor landscape) and FALSE selects 7 (sensor
            // portrait).
            if (lockEnabled && orientationState.getValue() != null) {
                i = Intrinsics.areEqual((Boolean) orientationState.getValue(), Boolean.TRUE) ? 6 : 7;
            }
            activity.setRequestedOrientation(i);
        }
        return Unit.INSTANCE;
    }
}
