/*
 * Runs one of two rendering calls behind a single two-argument callback, chosen by the kind that
 * each constructor fixes. Kind 0 passes a lap record, flag, pair and list to RaceSummary, and kind
 * 1 passes a controller, confirm callback, lap item and flag to TrackBankStatus. Both kinds take
 * the composer from the first argument and return q4.n_2.a.
 */
package app.ui3;

import app.account.AccountEditor;
import app.io.AppUtilKt;
import app.session3.LapRecord;
import app.telemetry.AppController;

public final class FormActionRunner implements E4.e_2 {

    public final int kind;

    public final Object subject;

    public final Object target;

    public final Object state;

    public final boolean flag;

    public FormActionRunner(LapRecord lapRecord, boolean flag, q4.g_2 pair, s4.b_2 list, int changed) {
        this.kind = 0;
        this.subject = lapRecord;
        this.flag = flag;
        this.target = pair;
        this.state = list;
    }

    @Override
    public final Object f(Object o, Object o1) {
        // subject, target and state hold different types per kind, and each case casts them back
        // by kind, so a mismatch fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    // The second argument is only dereferenced by getClass, so a null there throws
                    // NullPointerException.
                    D0.p_2 composer = (D0.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = D0.d_2.a0(9);
                    LapRecord lapRecord = (LapRecord) subject;
                    q4.g_2 pair = (q4.g_2) target;
                    s4.b_2 list = (s4.b_2) state;
                    AppUtilKt.RaceSummary(lapRecord, flag, pair, list, composer, flags);
                    return q4.n_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) o;
                    ((Integer) o1).getClass();
                    int flags = D0.d_2.a0(513);
                    AccountEditor.TrackBankStatus((AppController) subject, (ConfirmCallback) target, (ImportRankingLapItem) state, flag, composer, flags);
                    return q4.n_2.a;
                }
        }
    }

    public FormActionRunner(AppController appController, ConfirmCallback confirmCallback, ImportRankingLapItem importRankingLapItem, boolean flag, int changed) {
        this.kind = 1;
        this.subject = appController;
        this.target = confirmCallback;
        this.state = importRankingLapItem;
        this.flag = flag;
    }
}
