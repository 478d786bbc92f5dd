/*
 * No-argument action with two modes, chosen by the constructor used. In one mode it stores the
 * flag in a LazyFlagHolder and runs that holder's c callback. In the other it runs a wrapped
 * action only when enabled. Both modes return n_2.a.
 */
package ui.util;

import F4.k_2;

import q4.n_2;

public final class DeferredAction extends k_2 implements E4.a_2 {
    public final boolean enabled;
    public final Object target;
    public final int kind;

    public DeferredAction(E4.a_2 target, boolean enabled) {
        super(0);
        this.kind = 1;
        this.enabled = enabled;
        // The action is cast to k_2, so it must also extend k_2 or construction throws
        // ClassCastException.
        this.target = (k_2) target;
    }

    public DeferredAction(LazyFlagHolder lazyFlagHolder, boolean enabled) {
        super(0);
        this.kind = 0;
        this.target = lazyFlagHolder;
        this.enabled = enabled;
    }


    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                LazyFlagHolder it = (LazyFlagHolder) this.target;
                it.a = this.enabled;
                F4.h_2 callback = it.c;
                // A null c skips the call, but the flag has already been stored.
                if (callback != null) {
                    ((E4.a_2) callback).a();
                }
                return n_2.a;
            }
            case 1: {
                if (this.enabled) {
                    ((E4.a_2) this.target).a();
                }
            }
        }
        return n_2.a;
    }
}
