package app.ui3;

/**
 * Dismiss button of a dialog kept open while a state holds a value (CarSessionUi's car name
 * dialog): "Cancelar" clears the state, which closes the dialog.
 */
public final class DismissButtonContent implements E4.e_2 {
    public final int kind;
    public final D0.b0_2 state;

    public DismissButtonContent(D0.b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        D0.p_2 composer = (D0.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.V(-1191583092);
            Object remembered = composer.L();
            if (remembered == D0.l_2.a) {
                // The same clearing action as the dialog's own dismiss (ToggleStateAction kind 24).
                remembered = new ToggleStateAction(state, 24);
                composer.f0(remembered);
            }
            E4.a_2 onClick = (E4.a_2) remembered;
            composer.q(false);
            A0.N0_2.e(onClick, null, false, null, null, null, ComposableSingletons4.lambda1, composer, 805306374, 510);
        }
        return q4.n_2.a;
    }
}
