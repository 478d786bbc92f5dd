/*
 * Lays out a single button whose click action and content both come from the stored DialogState
 * and DialogController. The constructor used picks the variant: content first gives 0, action
 * first gives 1. Variant 0 rebuilds its CallbackRunner whenever the content reports a change.
 * Variant 1 builds its StateResetter once and keeps reusing it. Both pass a TextButtonContent over
 * the same DialogState to A0.N0_2.e.
 */
package app.ui3;

import app.race.CallbackRunner;

public final class ButtonRow implements E4.e_2 {
    /**
     * Only the two constructors set this; anything other than 0 takes the default branch.
     */
    public final int variant;
    public final DialogState content;
    public final DialogController action;

    public ButtonRow(DialogState content, DialogController action) {
        variant = 0;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        switch (variant) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                // Skips the button only when the low two bits of changed equal 2 and composer.C()
                // is true. For example, changed = 2 may skip, while 3 never does.
                if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    DialogState buttonContents = this.content;
                    composer.V(1547396809);
                    boolean contentChanged = composer.g(buttonContents);
                    Object remembered = composer.L();
                    if (contentChanged || remembered == D0.l_2.a) {
                        remembered = new CallbackRunner(this.action, 5, buttonContents);
                        composer.f0(remembered);
                    }
                    composer.q(false);
                    A0.N0_2.e((E4.a_2) remembered, null, false, null, null, null, L0.f_2.b(-862633656, new TextButtonContent(this.content, 0), composer), composer, 805306368, 510);
                }
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1547400287);
                    Object remembered = composer.L();
                    // No input is checked here, so the StateResetter stays bound to the action
                    // seen on the first pass.
                    if (remembered == D0.l_2.a) {
                        remembered = new StateResetter(this.action, 1);
                        composer.f0(remembered);
                    }
                    composer.q(false);
                    A0.N0_2.e((E4.a_2) remembered, null, false, null, null, null, L0.f_2.b(-1473902714, new TextButtonContent(this.content, 1), composer), composer, 805306374, 510);
                }
                return q4.n_2.a;
            }
        }
    }

    public ButtonRow(DialogController action, DialogState content) {
        variant = 1;
        this.action = action;
        this.content = content;
    }
}
