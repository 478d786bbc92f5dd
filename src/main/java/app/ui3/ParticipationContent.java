package app.ui3;

import app.telemetry.LiveSessionViewModel;

/**
 * Action rows of the live-session card (SessionContent kind 6), grouped by the minified build;
 * kind picks the row. 2: while the entry waits for approval, the only action is to give up, which
 * leaves the session (LiveSessionViewModel.leave: at once here, the site told after).
 */
public final class ParticipationContent implements E4.f_2 {
    public final int kind;
    public final LiveSessionViewModel viewModel;

    public ParticipationContent(int kind, LiveSessionViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.C()) {
            composer.P();
            return q4.n_2.a;
        }
        LiveSessionViewModel viewModel = this.viewModel;
        composer.V(-1390517236);
        boolean changedViewModel = composer.i(viewModel);
        Object remembered = composer.L();
        if (changedViewModel || remembered == D0.l_2.a) {
            remembered = (E4.a_2) () -> {
                viewModel.leave();
                return q4.n_2.a;
            };
            composer.f0(remembered);
        }
        composer.q(false);
        UiComponents.ActionButton("Desistir", null, true, false, false, (E4.a_2) remembered, composer, 0, 26);
        return q4.n_2.a;
    }
}
