/*
 * Passes its initial flag to v_2; on each a call, it fetches lazyValue's value and runs it as an
 * action.
 */
package ui.util;

import D0.b0_2;

import c.v_2;

public final class LazyFlagHolder extends v_2 {
    public final b0_2 lazyValue;

    public LazyFlagHolder(b0_2 lazyValue, boolean initial) {
        super(initial);
        this.lazyValue = lazyValue;
    }

    @Override
    public final void a() {
        ((E4.a_2) this.lazyValue.getValue()).a();
    }
}
