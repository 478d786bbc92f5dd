/*
 * Calls a stored composable again with the same target. f selects AppController or String
 * rendering by kind and passes on the composer plus a value derived from the stored flags.
 */
package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;

/**
 * Recomposition restart lambdas sharing one class; {@code kind} selects the composable to call again.
 */
public final class RetryBlock implements E4.e_2 {
    public final int kind;
    /**
     * Must be an AppController for kinds 0 to 6 and a String otherwise; a mismatch fails with
     * ClassCastException only when f runs.
     */
    public final Object target;
    /**
     * Stored unchanged; each call of f derives the flags it passes on from this value.
     */
    public final int flags;

    /**
     * Parameters come as flags, kind, target, not in field order, so callers pass the int flags
     * first.
     */
    public RetryBlock(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        // Kinds 0 to 3 call AppUtilKt.render and kinds 4 to 6 call CarSessionUi.render, all with
        // target cast to AppController. Any other kind casts target to String for
        // UiComponents.messageView.
        int selected = kind;
        D0.p_2 composer = (D0.p_2) composerObj;
        // The cast, and the intValue or getClass call in each case, make a null changedObj fail
        // with NullPointerException and a non-Integer one fail with ClassCastException before
        // anything is rendered.
        Integer changed = (Integer) changedObj;
        switch (selected) {
            case 0:
                {
                    changed.intValue();
                    // The lowest bit of flags is forced on before D0.d_2.a0 converts it. For
                    // example, stored flags 6 become 7, and 7 stays 7. Every case does the same.
                    int updated = D0.d_2.a0(flags | 1);
                    AppUtilKt.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 1:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    AppUtilKt.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 2:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    AppUtilKt.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 3:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    AppUtilKt.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 4:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    CarSessionUi.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 5:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    CarSessionUi.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            case 6:
                {
                    changed.intValue();
                    int updated = D0.d_2.a0(flags | 1);
                    CarSessionUi.render((AppController) target, composer, updated);
                    return q4.n_2.a;
                }
            default:
                {
                    changed.getClass();
                    int updated = D0.d_2.a0(flags | 1);
                    UiComponents.messageView((String) target, composer, updated);
                    return q4.n_2.a;
                }
        }
    }
}
