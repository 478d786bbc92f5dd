/*
 * Stores the arguments for one of two screen calls and replays them when invoked with a D0.p_2.
 * Variant 0 calls b_2.G with race state, list, area option, value callback, modifier and action.
 * Variant 1 calls VideoStatusUi.VoltaSelector with session, string, integer, action, status state
 * and set. The constructor used fixes the variant, and invoke casts the shared Object fields back
 * to the types that constructor stored.
 */
package app.ui3;

import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import E4.Function0;
import E4.Function1;
import E4.Function2;
import q4.Unit;

import java.util.List;
import java.util.Set;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final AppController controller;
    /**
     * model, data, option, handler and extra are typed Object so both constructors can share them;
     * what each holds depends on variant.
     */
    public final Object model;
    public final Object data;
    public final Object option;
    public final Object handler;
    public final Object extra;
    public final Function0 onAction;
    public final int changed;

    public ScreenLambda(AppController appController, RaceState raceState, List list, AreaOption areaOption, Function1 valueCallback, P0.p_2 modifier, Function0 action, int i) {
        this.variant = 0;
        this.controller = appController;
        this.model = raceState;
        this.data = list;
        this.option = areaOption;
        this.handler = valueCallback;
        this.extra = modifier;
        this.onAction = action;
        this.changed = i;
    }

    /**
     * Unlike the first constructor, this one stores the StatusState in handler and the Set in
     * extra; invoke reads them back in the same arrangement, so the two must change together.
     */
    public ScreenLambda(AppController appController, SessionSummary sessionSummary, String str, Integer num, Function0 action, StatusState statusState, Set set, int i) {
        this.variant = 1;
        this.controller = appController;
        this.model = sessionSummary;
        this.data = str;
        this.option = num;
        this.onAction = action;
        this.handler = statusState;
        this.extra = set;
        this.changed = i;
    }

    @Override // E4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 of changed is set before D0.d_2.a0, the same as in the other branch.
                int updatedFlags = D0.d_2.a0(this.changed | 1);
                AppController appController = this.controller;
                RaceState raceState = (RaceState) this.model;
                List list = (List) this.data;
                Function0 action = this.onAction;
                // The argument order here must match b_2.G's parameters, since the casts alone do
                // not catch a swapped field of a compatible type.
                android.support.v4.media.session.b_2.G(appController, raceState, list, (AreaOption) this.option, (Function1) this.handler, (P0.p_2) this.extra, action, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = D0.d_2.a0(this.changed | 1);
                AppController appController2 = this.controller;
                SessionSummary sessionSummary = (SessionSummary) this.model;
                Function0 action2 = this.onAction;
                VideoStatusUi.VoltaSelector(appController2, sessionSummary, (String) this.data, (Integer) this.option, action2, (StatusState) this.handler, (Set) this.extra, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
