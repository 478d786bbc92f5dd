/*
 * Passes the stored onClick and a content object chosen by variant to A0.N0_2.e, together with the
 * D0.p_2 taken from the first argument. The second argument is read only for the skip check in
 * each branch.
 */
package app.ui3;

import E4.Function0;
import E4.Function2;
import q4.Unit;

/**
 * Wraps onClick around one of three fixed contents chosen by variant: ComposableSingletons.secondary
 * for 0, SessionConstants.titleStyle for 1, and ButtonSingletons.lambda1 otherwise.
 */
public final class TitledContent implements Function2 {
    public final int variant;
    public final E4.a_2 onClick;

    public TitledContent(E4.a_2 action, int i) {
        this.variant = i;
        this.onClick = action;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                // Work is skipped only when the low two bits of the second argument equal 2 and
                // composer.C() returns true; a value of 6 still matches the check, while 3 does
                // not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The trailing 805306368 and 510 are the same in all three branches, so only
                    // the content argument separates them.
                    A0.N0_2.e(this.onClick, null, false, null, null, null, ComposableSingletons.secondary, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    A0.N0_2.e(this.onClick, null, false, null, null, null, SessionConstants.titleStyle, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                D0.p_2 composer3 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    A0.N0_2.e(this.onClick, null, false, null, null, null, ButtonSingletons.lambda1, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
