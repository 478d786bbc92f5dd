/*
 * Click handler that asks the user to confirm before throwing away a lap recording. It opens the
 * shared DialogController with a title, a message and two button labels, and hands it a
 * ConfirmRunnable that carries the controller and the callback. Mode 0 covers a recording that is
 * still running, and any other mode covers a lap that has already been recorded.
 */
package app.ui3;

import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscardDialogAction implements E4.Function0 {
    public final int mode;
    public final DialogController confirm;
    public final AppController controller;
    public final ConfirmCallback callback;

    public DiscardDialogAction(DialogController dialogController, AppController appController, ConfirmCallback confirmCallback, int i) {
        this.mode = i;
        this.confirm = dialogController;
        this.controller = appController;
        this.callback = confirmCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The two branches differ only in their texts and in the code given to
                // ConfirmRunnable: 3 here and 4 below.
                ConfirmRunnable action = new ConfirmRunnable(this.controller, this.callback, 3);
                this.confirm.show("Cancelar a gravação?", "A volta gravada até aqui é jogada fora.", "Jogar fora", "Continuar gravando", action);
                return Unit.INSTANCE;
            default:
                ConfirmRunnable action2 = new ConfirmRunnable(this.controller, this.callback, 4);
                this.confirm.show("Descartar a volta gravada?", "Ela não vira pista e não dá para recuperar.", "Descartar", "Voltar", action2);
                return Unit.INSTANCE;
        }
    }
}
