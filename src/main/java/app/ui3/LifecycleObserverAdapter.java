package app.ui3;

/**
 * kind 0 mirrors a lifecycle registry's state into LogNotifier.suppressNotifications. Any other kind
 * toggles owner.f on start and stop.
 */
public final class LifecycleObserverAdapter implements androidx.lifecycle.q_2 {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(androidx.lifecycle.s_2 source, androidx.lifecycle.m_2 event) {
        boolean z;
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a lifecycle u_2. For every other kind it must be a
                // z3.e_2.
                androidx.lifecycle.u_2 registry = (androidx.lifecycle.u_2) this.target;
                LogNotifier logNotifier = LogNotifier.INSTANCE;
                // Active only while the lifecycle is at least resumed.
                if (registry.c.compareTo(androidx.lifecycle.n_2.RESUMED) < 0) {
                    z = false;
                } else {
                    z = true;
                }
                // This reads the registry's current state c, not the event argument, so any event
                // can switch the suppression on or off.
                LogNotifier.suppressNotifications = z;
                break;
            default:
                z3.e_2 owner = (z3.e_2) this.target;
                F4.j_2.e(owner, "this$0");
                // owner.f becomes true on ON_START and false on ON_STOP. All other events leave it
                // unchanged.
                if (event == androidx.lifecycle.m_2.ON_START) {
                    owner.f = true;
                }
                if (event == androidx.lifecycle.m_2.ON_STOP) {
                    owner.f = false;
                }
                break;
        }
    }
}
