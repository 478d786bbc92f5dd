/*
 * Builds a task from a button press and hands it to O4.y_2.u with scope, in one of two variants
 * fixed by the constructor. One variant carries a SessionSummary with a text extra and a callback.
 * The other carries a RankingEntry with two more state holders. Both first set busyFlag to true
 * and clear messageState. The task then receives busyFlag and messageState along with the other
 * values.
 */
package app.ui3;

import D0.MutableState;
import E4.Function0;
import app.race.RankingEntry;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import q4.Unit;

public final class LaunchJob implements Function0 {
    public final int caseIndex;
    public final T4.c_2 scope;
    public final MutableState busyFlag;
    public final MutableState messageState;
    public final AppController viewModel;
    /**
     * payload, extra and callback are typed Object because their contents differ by variant;
     * invoke casts them back according to caseIndex.
     */
    public final Object payload;
    public final Object extra;
    public final Object callback;
    public final MutableState stateFlag;

    public LaunchJob(T4.c_2 scope, MutableState busyFlag, MutableState messageState, AppController viewModel, SessionSummary summary, String extra, Function0 callback, MutableState stateFlag) {
        this.caseIndex = 0;
        this.scope = scope;
        this.busyFlag = busyFlag;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.payload = summary;
        this.extra = extra;
        this.callback = callback;
        this.stateFlag = stateFlag;
    }

    /**
     * Parameter order differs from the field order: stateFlag comes before extra and callback
     * here. In this variant, extra and callback hold MutableState values rather than a String and
     * a Function0.
     */
    public LaunchJob(T4.c_2 scope, MutableState busyFlag, MutableState messageState, AppController viewModel, RankingEntry entry, MutableState stateFlag, MutableState extra, MutableState callback) {
        this.caseIndex = 1;
        this.scope = scope;
        this.busyFlag = busyFlag;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.payload = entry;
        this.stateFlag = stateFlag;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.busyFlag.setValue(true);
                this.messageState.setValue("");
                // The summary variant always passes true as the fourth argument to ActionRunner2,
                // and a trailing null.
                O4.y_2.u(this.scope, null, null, new ActionRunner2(this.viewModel, (SessionSummary)this.payload, (String)this.extra, true, (Function0)this.callback, this.stateFlag, this.messageState, this.busyFlag, null), 3);
                return Unit.INSTANCE;
            default:
                this.busyFlag.setValue(true);
                this.messageState.setValue("");
                ReportLapTimeTask j = new ReportLapTimeTask(this.viewModel, (RankingEntry)this.payload, this.stateFlag, (MutableState)this.extra, (MutableState)this.callback, this.messageState, this.busyFlag, null);
                O4.y_2.u(this.scope, null, null, j, 3);
                return Unit.INSTANCE;
        }
    }
}
