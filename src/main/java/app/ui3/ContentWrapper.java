/*
 * Keeps the arguments of one of two composable calls so that f can repeat that call later with a
 * composer. Kind 0, set by the first constructor, calls b_2.a with target cast to ConfirmCallback.
 * Kind 1, set by the second constructor, calls CarSessionUi.showMessageBlock with target cast to a
 * click action.
 */
package app.ui3;

import app.telemetry.AppController;

// Re-invokes one of two composables with the captured arguments and flags.
public final class ContentWrapper implements E4.e_2 {
    public final int kind;
    public final AppController viewModel;
    public final Object target;
    public final boolean flag;
    public final int changedInt;
    public final int defaults;

    public ContentWrapper(AppController viewModel, ConfirmCallback navigator, boolean flag, int changedInt, int defaults) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.target = navigator;
        this.flag = flag;
        this.changedInt = changedInt;
        this.defaults = defaults;
    }

    public ContentWrapper(AppController viewModel, boolean flag, E4.a_2 onClick, int changedInt, int defaults) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.flag = flag;
        this.target = onClick;
        this.changedInt = changedInt;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object intlam) {
        ((Integer) intlam).getClass();
        switch (kind) {
            case 0:
                // changedInt | 1 forces bit 0 on before the value goes to D0.d_2.a0, so 4 becomes
                // 5 and 5 stays 5.
                android.support.v4.media.session.b_2.a(viewModel, (ConfirmCallback) target, flag, (D0.p_2) composer, D0.d_2.a0(changedInt | 1), defaults);
                return q4.n_2.a;
            default:
                // The argument order differs from kind 0: here flag comes before target.
                CarSessionUi.showMessageBlock(viewModel, flag, (E4.a_2) target, (D0.p_2) composer, D0.d_2.a0(changedInt | 1), defaults);
                return q4.n_2.a;
        }
    }

}
