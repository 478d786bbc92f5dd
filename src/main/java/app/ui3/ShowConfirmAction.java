/*
 * Click action that asks for confirmation before a live-session change: kind 0 opens the
 * make-public dialog, and any other kind opens the leave-session dialog. Each builds a
 * ViewModelTask over the same view model and hands it to DialogController.show as the dialog's
 * action without running it.
 */
package app.ui3;

import app.telemetry.LiveSessionViewModel;

public final class ShowConfirmAction implements functions.Action {
    public final int kind;
    public final DialogController controller;
    public final LiveSessionViewModel viewModel;

    public ShowConfirmAction(DialogController controller, LiveSessionViewModel viewModel, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                // The only difference between the two actions is the integer passed to
                // ViewModelTask: 1 here and 4 for leaving.
                ViewModelTask confirmAction = new ViewModelTask(viewModel, 1);
                controller.show(
                        "Tornar pública?",
                        "A sessão aparece aberta no app e qualquer um entra, sem o PIN.",
                        "Tornar pública",
                        "Cancelar",
                        confirmAction
                );
                return core.Unit.INSTANCE;
            }
            default: {
                ViewModelTask leaveAction = new ViewModelTask(viewModel, 4);
                controller.show(
                        "Sair da sessão ao vivo?",
                        "As voltas deixam de ir para o painel e as bandeiras não aparecem mais. A sessão gravada continua no celular e sobe no fim, como sempre.",
                        "Sair da sessão",
                        "Cancelar",
                        leaveAction
                );
                return core.Unit.INSTANCE;
            }
        }
    }
}
