/*
 * Handles one callback argument in one of three ways chosen by mode: sending a picked image,
 * acting on a ranking entry's bloqueado flag, or importing a ranking lap. Each branch updates
 * shared D0.b0_2 states and then either shows a confirmation dialog or hands a job, built from the
 * captured controller and states, to O4.y_2.u together with scope. The first constructor takes its
 * mode from the caller; the second is fixed to mode 1 and fills the generic fields with the
 * status, dialog and counter objects that branch reads.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;
import app.race.Conta;
import app.session3.LapRecord;
import app.race.RankingEntry;
import app.race.SiteEvent;
import app.telemetry.AppController;
import app.util.ComposeSupport;

/**
 * The argument type depends on mode: 0 takes a Uri, 1 a RankingEntry, any other value the RankingEntry of a lap to import.
 * status, target and extra hold different types in each mode.
 */
public final class ActionCallback2 implements E4.c_2 {
    public final int mode;
    public final T4.c_2 scope;
    public final D0.b0_2 state;
    public final AppController controller;
    public final Object status;
    public final Object target;
    public final Object extra;

    /**
     * Used for mode 0 and the default mode: message becomes status, so in both it must be a
     * D0.b0_2 holding text, which those branches set to an empty string before handing off work.
     */
    public ActionCallback2(T4.c_2 scope, D0.b0_2 state, D0.b0_2 message, AppController controller, Object target, Object extra, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.status = message;
        this.controller = controller;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Mode 1 only: account goes into state and is read back as a Conta; a null value there makes
     * the branch show the sign-in message instead of acting.
     */
    public ActionCallback2(StatusState statusState, DialogController dialogController, D0.b0_2 account, T4.c_2 scope, AppController controller, D0.f0_2 counter) {
        this.mode = 1;
        this.status = statusState;
        this.target = dialogController;
        this.state = account;
        this.scope = scope;
        this.controller = controller;
        this.extra = counter;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri leaves every state untouched and returns at once; a real Uri sets
                // state to TRUE and clears status before the image job is built, so the job
                // receives an already cleared message.
                if (uri != null) {
                    this.state.setValue(Boolean.TRUE);
                    ((D0.b0_2) this.status).setValue("");
                    O4.y_2.u(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> SendImageJobKt.sendImageJob(this.controller, (SiteEvent) this.target, (Context) this.extra, uri, (D0.b0_2) this.status, this.state, (kotlin.coroutines.Continuation) c), 3);
                }
                return q4.n_2.a;
            case 1:
                RankingEntry entry = (RankingEntry) obj;
                F4.j_2.e(entry, "x");
                // The profile of the entry's cara is the id given both to the direct job and to
                // the dialog's MultiAction.
                String id = entry.cara.profile;
                D0.X0_2 accountState = this.state;
                Conta account = (Conta) accountState.getValue();
                StatusState statusState = (StatusState) this.status;
                if (account != null) {
                    Conta conta = (Conta) accountState.getValue();
                    // Accounts still pending confirmation cannot block pilots
                    if (conta == null || !F4.j_2.a(conta.situacao, "pendente")) {
                        D0.f0_2 counter = (D0.f0_2) this.extra;
                        // An entry already marked bloqueado goes straight to
                        // SendWithRetryCoroutine with true and no dialog; any other entry needs
                        // confirmation in a dialog whose body names the pilot, and MultiAction
                        // (code 17) carries the same scope, controller, id, status and counter.
                        if (entry.bloqueado) {
                            O4.y_2.u(this.scope, null, null, new SendWithRetryCoroutine(true, this.controller, id, statusState, counter, null), 3);
                        } else {
                            String strConcat = ComposeSupport.concat(new StringBuilder("Para voc\u00ea, "), entry.piloto, " vira \"Piloto bloqueado\" no ranking, na página dele, nos vídeos e nas sessões ao vivo: sem o nome, a foto e o @. O tempo continua no ranking. Desbloqueie aqui ou em ⋮ › Minha conta.");
                            MultiAction multiAction = new MultiAction(this.scope, this.controller, id, statusState, counter, 17);
                            DialogController dialogController = (DialogController) this.target;
                            dialogController.show("Bloquear este piloto?", strConcat, "Bloquear", "Cancelar", multiAction);
                        }
                    } else {
                        statusState.setStatus("Para bloquear um piloto, entre na conta do site (⋮ › Minha conta). Sem conta, dá para denunciar o tempo por e-mail.");
                    }
                } else {
                    // Same text as the pending-account case, so a missing account and an
                    // unconfirmed one produce the same message.
                    statusState.setStatus("Para bloquear um piloto, entre na conta do site (⋮ › Minha conta). Sem conta, dá para denunciar o tempo por e-mail.");
                }
                return q4.n_2.a;
            default:
                RankingEntry lapRecord = (RankingEntry) obj;
                F4.j_2.e(lapRecord, "v");
                // The chosen entry is stored in state before RouteDownloader receives it, together
                // with target as the import row and extra as the DialogQueue.
                this.state.setValue(lapRecord);
                ((D0.b0_2) this.status).setValue("");
                O4.y_2.u(this.scope, null, null, new RouteDownloader(this.controller, lapRecord, (ImportRankingLapItem) this.target, (DialogQueue) this.extra, (D0.b0_2) this.status, this.state, null), 3);
                return q4.n_2.a;
        }
    }
}
