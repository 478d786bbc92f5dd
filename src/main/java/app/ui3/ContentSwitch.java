/*
 * Draws one video section from six values stored at construction. When invoked with two arguments,
 * it casts the first to D0.p_2 and passes the stored state, summary and three callbacks to
 * VideoStatusUi.VideoSection, with flags from D0.d_2.a0(449). All three kind branches make the
 * same call with the same arguments, so the value of kind does not change what is drawn.
 */
package app.ui3;

import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class ContentSwitch implements E4.e_2 {
    public final int kind;
    public final AppController state;
    public final SessionSummary summary;
    public final E4.c_2 onAction;
    public final E4.a_2 onBack;
    public final E4.a_2 onRetry;

    /**
     * The int i parameter is not stored, and i2 becomes kind. onBack and onRetry go to
     * VideoSection in that order, as its fourth and fifth arguments.
     */
    public ContentSwitch(AppController appController, SessionSummary sessionSummary, E4.c_2 valueCallback, E4.a_2 action, E4.a_2 action2, int i, int i2) {
        this.kind = i2;
        this.state = appController;
        this.summary = sessionSummary;
        this.onAction = valueCallback;
        this.onBack = action;
        this.onRetry = action2;
    }

    @Override
    public final Object f(Object o, Object o2) {
        switch (kind) {
            case 0:
                D0.p_2 $composer = (D0.p_2) o;
                ((Number) o2).intValue();
                int a0 = D0.d_2.a0(449);
                E4.a_2 message = this.onBack;
                E4.a_2 action = this.onRetry;
                VideoStatusUi.VideoSection(this.state, this.summary, this.onAction, message, action, $composer, a0);
                return q4.n_2.a;
            case 1:
                D0.p_2 $composer2 = (D0.p_2) o;
                ((Number) o2).intValue();
                int a02 = D0.d_2.a0(449);
                E4.a_2 message2 = this.onBack;
                E4.a_2 action2 = this.onRetry;
                VideoStatusUi.VideoSection(this.state, this.summary, this.onAction, message2, action2, $composer2, a02);
                return q4.n_2.a;
            default:
                D0.p_2 $composer3 = (D0.p_2) o;
                ((Number) o2).intValue();
                int a03 = D0.d_2.a0(449);
                E4.a_2 timber = this.onBack;
                E4.a_2 action3 = this.onRetry;
                VideoStatusUi.VideoSection(this.state, this.summary, this.onAction, timber, action3, $composer3, a03);
                return q4.n_2.a;
        }
    }
}
