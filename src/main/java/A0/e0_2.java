package A0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The restart of CaptureHelpers.lifecycleEffect (minified A0.e0_2, kind 2; R8 merged the app's
 * restart lambda into this library class): composes it again with the same event, owner and
 * callback.
 */
public final class e0_2 implements E4.e_2 {
    public final Lifecycle.Event event;
    public final LifecycleOwner owner;
    public final E4.a_2 onEvent;
    public final int flags;
    public final int kind;

    public e0_2(Lifecycle.Event event, LifecycleOwner owner, E4.a_2 onEvent, int flags, int kind) {
        this.event = event;
        this.owner = owner;
        this.onEvent = onEvent;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        app.capture.CaptureHelpers.lifecycleEffect(this.event, this.owner, this.onEvent, (D0.p_2) composer, D0.d_2.a0(this.flags | 1));
        return q4.n_2.a;
    }
}
