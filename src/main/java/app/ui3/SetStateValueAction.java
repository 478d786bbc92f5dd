/*
 * Writes a value into a state holder when invoked. Variants 0 to 2 store the string itself. Any
 * other variant stores a q4.l_2 built from the literal ELM, the
 * CaptureHelpers.summarizeAdapterReply summary of the string, and a DeferredText of the raw string
 * with flag 1.
 */
package app.ui3;

import app.capture.CaptureHelpers;

public final class SetStateValueAction implements E4.a_2 {
    public final int variant;
    public final String value;
    public final D0.b0_2 state;

    public SetStateValueAction(String value, D0.b0_2 state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                state.setValue(value);
                return q4.n_2.a;
            case 1:
                state.setValue(value);
                return q4.n_2.a;
            case 2:
                state.setValue(value);
                return q4.n_2.a;
            default:
                {
                    String reply = value;
                    q4.l_2 reading = new q4.l_2("ELM", CaptureHelpers.summarizeAdapterReply(reply), new DeferredText(reply, null, 1));
                    state.setValue(reading);
                    return q4.n_2.a;
                }
        }
    }
}
