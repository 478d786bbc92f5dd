/*
 * Implements E4.e_2 to show one Channel's label() text through A0.D1_2.b, returning q4.n_2.a. Both
 * branches contain the same code, so caseIndex does not change what is drawn.
 */
package app.ui3;

import app.diagnostics.Channel;

public final class StateContent implements E4.e_2 {
    public final int caseIndex;
    public final Channel state;

    public StateContent(Channel channel, int n) {
        this.caseIndex = n;
        this.state = channel;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                D0.p_2 composer = (D0.p_2) object;
                // Drawing is skipped only when the low two bits equal 2 and composer.C() returns
                // true. For example, 2 gives the C() check, while 3 always draws.
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // Only the text is given. Every other argument is left at null, 0 or false,
                    // with fixed trailing integers.
                    A0.D1_2.b(this.state.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer = (D0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    A0.D1_2.b(this.state.label(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
        }
    }
}
