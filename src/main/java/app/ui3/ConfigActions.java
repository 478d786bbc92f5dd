/*
 * Holds the arguments for CanvasText.drawInfoRow and makes that call when f runs. It passes the
 * composer it receives and a fixed value run through D0.d_2.a0.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.race.SiteEvent;
import app.race.TrackdayEvent;
import app.telemetry.AppController;

public final class ConfigActions implements E4.e_2 {
    public final TrackdayEvent config;
    public final Double weight;
    public final boolean selected;
    public final SiteEvent source;
    public final String label;
    public final AppController state;
    public final ConfirmCallback repository;
    public final E4.c_2 onAction;

    public ConfigActions(TrackdayEvent config, Double weight, boolean selected, SiteEvent source, String label, AppController state, ConfirmCallback repository, E4.c_2 onAction, int i) {
        this.config = config;
        this.weight = weight;
        this.selected = selected;
        this.source = source;
        this.label = label;
        this.state = state;
        this.repository = repository;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object obj, Object changedObj) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) changedObj).getClass();
        // The final argument is the same constant on every call, so nothing from the caller's
        // change value reaches drawInfoRow.
        CanvasText.drawInfoRow(this.config, this.weight, this.selected, this.source, this.label, this.state, this.repository, this.onAction, composer, D0.d_2.a0(12582913));
        return q4.n_2.a;
    }
}
