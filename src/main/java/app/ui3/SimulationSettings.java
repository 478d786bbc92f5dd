/*
 * Applies a GPS setting change from the UI. Index 0 takes a Boolean and switches between external
 * and phone GPS. Any other index takes a list position and sets the simulated update rate. Each
 * branch updates valueState, writes the choice to AppPreferences, then calls the controller's
 * GpsTracker.
 */
package app.ui3;

import D0.MutableState;
import E4.Function1;
import app.account.GpsTracker;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import q4.Unit;
import r4.m_2;

public final class SimulationSettings implements Function1 {
    public final int caseIndex;
    public final AppPreferences store;
    public final AppController controller;
    public final MutableState valueState;

    public SimulationSettings(AppPreferences appPreferences, AppController appController, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.store = appPreferences;
        this.controller = appController;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int res;
        switch (this.caseIndex) {
            case 0:
                boolean b = ((Boolean) obj).booleanValue();
                this.valueState.setValue(Boolean.valueOf(b));
                // True stores "EXTERNO" (external) and false stores "CELULAR" (phone);
                // refreshSource is called only after the store is written.
                this.store.setGpsSource(b ? "EXTERNO" : "CELULAR");
                this.controller.getGpsManager().refreshSource();
                return Unit.INSTANCE;
            default:
                int pos = ((Number) obj).intValue();
                // Positions 0, 1 and 2 map to 1, 5 and 10. For example, position 1 stores 5 under
                // "hzSimulado" and restarts the tracker at 5.
                Integer[] arr = {1, 5, 10};
                int hz = ((Number) m_2.j0(arr).get(pos)).intValue();
                this.valueState.setValue(Integer.valueOf(hz));

                res = ((Number)this.valueState.getValue()).intValue();
                this.store.prefs.edit().putInt("hzSimulado", res).apply();
                GpsTracker tracker = this.controller.getGpsManager();
                // The tracker is closed before start is called with the new rate and true.
                tracker.close();
                res = ((Number)this.valueState.getValue()).intValue();
                tracker.start(res, true);
                return Unit.INSTANCE;
        }
    }
}
