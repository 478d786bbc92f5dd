/*
 * Holds a controller, a session summary, a flag and a callback until invoke gets a composer and an
 * Integer, then makes one call to RankingSupport.cloudStatusLine with them. Every variant value
 * runs that same call with the same arguments.
 */
package app.ui3;

import app.session.RankingSupport;
import app.session3.SessionSummary;
import app.telemetry.AppController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportDialogLambda implements Function2 {
    public final int variant;
    public final AppController viewModel;
    public final SessionSummary enabled;
    public final boolean action;
    public final Function0 target;

    /**
     * The int i argument is not stored. Only variant is kept, and its value does not change what
     * invoke does.
     */
    public ExportDialogLambda(AppController appController, SessionSummary summary, boolean flag, Function0 callback, int i, int variant) {
        this.variant = variant;
        this.viewModel = appController;
        this.enabled = summary;
        this.action = flag;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                D0.p_2 composer = (D0.p_2) o;
                ((Integer) o1).getClass();
                // The cast to Integer fails for any other type and getClass fails for null, so the
                // second argument must be a non-null Integer even though its value is unused. The
                // flags passed on are always D0.d_2.a0(65), whatever the incoming Integer holds.
                int changedFlags = D0.d_2.a0(65);
                boolean flag = this.action;
                Function0 callback = this.target;
                RankingSupport.cloudStatusLine(this.viewModel, this.enabled, flag, (E4.a_2) callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                D0.p_2 composer = (D0.p_2) o;
                ((Integer) o1).getClass();
                int changedFlags = D0.d_2.a0(65);
                boolean flag = this.action;
                Function0 callback = this.target;
                RankingSupport.cloudStatusLine(this.viewModel, this.enabled, flag, (E4.a_2) callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer = (D0.p_2) o;
                ((Integer) o1).getClass();
                int changedFlags = D0.d_2.a0(65);
                boolean flag = this.action;
                Function0 callback = this.target;
                RankingSupport.cloudStatusLine(this.viewModel, this.enabled, flag, (E4.a_2) callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
