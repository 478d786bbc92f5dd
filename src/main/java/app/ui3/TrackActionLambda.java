/*
 * Two-argument callbacks whose captured values sit in shared fields whose meaning depends on the
 * constructor. The first constructor takes kind from i and fills the fields for
 * GpsScreens.saveExternalGps. The second always sets kind 2, ignoring i, and fills them for
 * AccountEditor.trackPicker.
 */
package app.ui3;

import java.util.List;
import app.account.AccountEditor;
import app.session3.AppPreferences;
import app.telemetry.AppController;

public final class TrackActionLambda implements E4.e_2 {
    public final int kind;
    /**
     * Field types depend on the constructor. callback holds a D0.b0_2 or a P0.p_2, data an
     * AppPreferences or a List, extra an AppController or a String, and listener a D0.b0_2 or an
     * E4.c_2.
     */
    public final Object callback;
    public final Object data;
    public final Object extra;
    public final String label;
    public final Object listener;
    public final String title;

    public TrackActionLambda(AppPreferences appPrefs, String title, String slot, AppController app, D0.b0_2 status, D0.b0_2 saving, int i) {
        this.kind = i;
        this.data = appPrefs;
        this.title = title;
        this.label = slot;
        this.extra = app;
        this.callback = status;
        this.listener = saving;
    }

    /**
     * kind is fixed at 2 whatever i is, so instances from this constructor always reach the
     * default branch.
     */
    public TrackActionLambda(String title, List data, String label, String extra, P0.p_2 callback, E4.c_2 listener, int i) {
        this.kind = 2;
        this.title = title;
        this.data = data;
        this.label = label;
        this.extra = extra;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // E4.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 run identical code: both expect two Strings, end then nome, and
            // forward them after the six captured values.
            case 0:
                String end = (String) obj;
                String nome = (String) obj2;
                F4.j_2.e(end, "end");
                F4.j_2.e(nome, "nome");
                GpsScreens.saveExternalGps((AppPreferences) this.data, this.title, this.label, (AppController) this.extra, (D0.b0_2) this.callback, (D0.b0_2) this.listener, end, nome);
                return q4.n_2.a;
            case 1:
                String end2 = (String) obj;
                String nome2 = (String) obj2;
                F4.j_2.e(end2, "end");
                F4.j_2.e(nome2, "nome");
                GpsScreens.saveExternalGps((AppPreferences) this.data, this.title, this.label, (AppController) this.extra, (D0.b0_2) this.callback, (D0.b0_2) this.listener, end2, nome2);
                return q4.n_2.a;
            // Here obj is cast to D0.p_2 and obj2 is unused; the result of D0.d_2.a0(3079) is
            // passed as the last argument.
            default:
                AccountEditor.trackPicker(this.title, (List) this.data, this.label, (String) this.extra, (P0.p_2) this.callback, (E4.c_2) this.listener, (D0.p_2) obj, D0.d_2.a0(3079));
                return q4.n_2.a;
        }
    }
}
