/*
 * Two-argument callback that calls q_2.b with the stored enabled, action, flags and key, passing
 * its first argument as the composer.
 */
package ui.util;

import D0.p_2;

import F4.k_2;

import app.account.q_2;

import q4.n_2;

public final class ComposableInvoker extends k_2 implements E4.e_2 {
    public final boolean enabled;
    public final E4.a_2 action;
    public final int flags;
    public final int key;

    public ComposableInvoker(boolean enabled, E4.a_2 action, int flags, int key) {
        super(2);
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object f(Object a, Object b) {
        p_2 composer = (p_2) a;
        ((Number) b).intValue();
        // The int argument is unboxed but not used; flags | 1 sets the lowest bit, so flags 6 is
        // passed as 7.
        q_2.b(this.enabled, this.action, composer, flags | 1, this.key);
        return n_2.a;
    }
}
