/*
 * Runs as a no-argument callback. It builds a LiveSessionPanel from the stored SiteEvent's eventId
 * and adds it to the stored DialogQueue through addItem. Both values of caseIndex lead to that
 * same step, so the index given to the constructor does not change the outcome.
 */
package app.ui3;

import app.race.SiteEvent;

public final class NavigateAction implements E4.a_2 {
    public final int caseIndex;
    public final DialogQueue reverseApi;
    public final SiteEvent settings;

    public NavigateAction(DialogQueue dispatcher, SiteEvent source, int i) {
        this.caseIndex = i;
        this.reverseApi = dispatcher;
        this.settings = source;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                {
                    LiveSessionPanel panel = new LiveSessionPanel(this.settings.eventId);
                    this.reverseApi.addItem(panel);
                    return q4.n_2.a;
                }
            default:
                {
                    LiveSessionPanel panel = new LiveSessionPanel(this.settings.eventId);
                    this.reverseApi.addItem(panel);
                    return q4.n_2.a;
                }
        }
    }
}
