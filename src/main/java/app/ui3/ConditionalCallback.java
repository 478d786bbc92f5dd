/*
 * Runs a callback when invoked, by mode. Modes 0 and 1 call it with null only while the boolean
 * state is false; any other mode sets the state to false and then calls it with an empty string.
 */
package app.ui3;

public final class ConditionalCallback implements E4.a_2 {
    public final int mode;
    public final E4.c_2 callback;
    public final D0.b0_2 state;

    public ConditionalCallback(int inMode, D0.b0_2 inState, E4.c_2 inCallback) {
        mode = inMode;
        this.callback = inCallback;
        this.state = inState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                // The state must hold a Boolean, because the unboxing cast fails on null.
                if (!(Boolean) this.state.getValue()) {
                    this.callback.c(null);
                }
                return q4.n_2.a;
            case 1:
                if (!(Boolean) this.state.getValue()) {
                    this.callback.c(null);
                }
                return q4.n_2.a;
            default:
                {
                    this.state.setValue(Boolean.FALSE);
                    this.callback.c("");
                    return q4.n_2.a;
                }
        }
    }
}
