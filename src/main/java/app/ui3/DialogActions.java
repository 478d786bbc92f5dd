/*
 * Implements E4.a_2. a() runs one dialog request, chosen by the caseIndex fixed at construction,
 * and always returns q4.n_2.a. Cases 0, 2, 3 and 4 give FileIo.showConfirm the host, the
 * controller, a title and an action object. Case 1 and the default branch call host.show directly
 * with a message, two button captions and an ActionHandler3. The action objects are built from the
 * controller plus a fixed kind number.
 */
package app.ui3;

import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import app.io.FileIo;

public final class DialogActions implements E4.a_2 {
    /**
     * Only 0 to 4 have their own branches. Every other value, negative ones included, runs the
     * default recalibration dialog.
     */
    public final int caseIndex;
    public final DialogController host;
    public final AppController controller;

    /**
     * The parameter order (host, controller, index) does not match the field order. Callers must
     * pass the index last.
     */
    public DialogActions(DialogController dialogHost, AppController appController, int n) {
        this.caseIndex = n;
        this.host = dialogHost;
        this.controller = appController;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                AppController appController = this.controller;
                // Only case 0 confirms through a SessionActionSource (kind 27). The other branches
                // all use ActionHandler3.
                SessionActionSource sessionActionSource = new SessionActionSource(appController, 27);
                FileIo.showConfirm(this.host, appController, "Sair da demonstração", sessionActionSource);
                return q4.n_2.a;
            }
            case 1: {
                ActionHandler3 actionHandler3 = new ActionHandler3(this.controller, 12);
                // Unlike the FileIo.showConfirm cases, this one passes its own message and both button
                // captions to host.show.
                this.host.show("Encerrar a sessão?", "As voltas e a gravação ficam guardadas na aba Logs.",
                        "Encerrar", "Continuar gravando", actionHandler3);
                return q4.n_2.a;
            }
            case 2: {
                AppController appController = this.controller;
                ActionHandler3 actionHandler3 = new ActionHandler3(appController, 14);
                // Cases 2 and 4 show the same title but pass ActionHandler3 kinds 14 and 18. They
                // look alike on screen but are not interchangeable.
                FileIo.showConfirm(this.host, appController, "Usar só o celular", actionHandler3);
                return q4.n_2.a;
            }
            case 3: {
                AppController appController = this.controller;
                ActionHandler3 actionHandler3 = new ActionHandler3(appController, 15);
                FileIo.showConfirm(this.host, appController, "Ligar a demonstração", actionHandler3);
                return q4.n_2.a;
            }
            case 4: {
                AppController appController = this.controller;
                ActionHandler3 actionHandler3 = new ActionHandler3(appController, 18);
                FileIo.showConfirm(this.host, appController, "Usar só o celular", actionHandler3);
                return q4.n_2.a;
            }
            default: {
                // Default branch: kind 21 goes with the recalibration message. It also catches any
                // unexpected index.
                ActionHandler3 actionHandler3 = new ActionHandler3(this.controller, 21);
                this.host.show("Recalibrar a velocidade da ECU?",
                        "O fator aprendido com este carro é esquecido e o app aprende de novo nas próximas voltas.",
                        "Recalibrar", "Cancelar", actionHandler3);
                return q4.n_2.a;
            }
        }
    }
}
