/*
 * Defers one of two composable card calls until it is invoked with a composer. The session-card
 * constructor sets mode 0 and stores the controller, summary, lap, title and two no-argument
 * callbacks. The ranking constructor sets mode 1 and stores the controller, entry, number, an int,
 * a title and two one-argument callbacks. invoke unboxes and ignores its own changed argument,
 * then forwards the stored values according to mode.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.io.FileIo;
import app.race.RankingEntry;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final /* synthetic */ int changed;
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ Object payload;
    public final /* synthetic */ AppController viewModel;
    public final /* synthetic */ Function second;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function first;

    public /* synthetic */ ComposeAction(AppController app, SessionSummary sessionSummary, LapRecord lapRecord, String str, Function0 action, Function0 action2, int i) {
        this.mode = 0;
        this.viewModel = app;
        this.payload = sessionSummary;
        this.extra = lapRecord;
        this.title = str;
        this.first = action;
        this.second = action2;
        this.changed = i;
    }

    /**
     * The final i2 argument is not stored; in this mode the field named changed holds the int i,
     * which is a plain argument for drawRankingEntry.
     */
    public /* synthetic */ ComposeAction(AppController app, RankingEntry rankingEntry, Double number, int i, String str, Function1 firstCallback, Function1 secondCallback, int i2) {
        this.mode = 1;
        this.viewModel = app;
        this.payload = rankingEntry;
        this.extra = number;
        this.changed = i;
        this.title = str;
        this.first = firstCallback;
        this.second = secondCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            default:
                // Here this.changed goes in as an ordinary argument, and the flags are fixed at
                // a0(1).
                FileIo.drawRankingEntry(this.viewModel, (RankingEntry) this.payload, (Double) this.extra, this.changed, this.title, (Function1) this.first, (Function1) this.second, composer, D0.d_2.a0(1));
                return Unit.INSTANCE;
            case 0:
                // For the session card the stored value is used as a flag mask, so its low bit is
                // set before a0; for example, 6 becomes 7.
                int updateChangedFlags = this.changed | 1;
                CanvasText.sessionCard(this.viewModel, (SessionSummary) this.payload, (LapRecord) this.extra, this.title, (Function0) this.first, (Function0) this.second, composer, D0.d_2.a0(updateChangedFlags));
                return Unit.INSTANCE;
        }
    }
}
