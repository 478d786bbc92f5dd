/*
 * Replays one call to app.session.RankingSupport.uploadActions, keeping its AppController,
 * SessionSummary, flag and two E4.a_2 callbacks from construction. f casts its first argument to
 * D0.p_2 and passes it after the stored values with D0.d_2.a0(65); its second argument is not
 * read. kind is kept for the switch in f, and both of its branches make this same call.
 */
package app.ui3;

import app.telemetry.AppController;
import app.session3.SessionSummary;

public final class ScaffoldContentLambda implements E4.e_2 {
    public final int kind;
    public final AppController viewModel;
    public final SessionSummary session;
    public final boolean isEnabled;
    public final E4.a_2 content;
    public final E4.a_2 actions;

    public ScaffoldContentLambda(AppController viewModel2, SessionSummary session2, boolean isEnabled2, E4.a_2 content2, E4.a_2 actions2, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel2;
        this.session = session2;
        this.isEnabled = isEnabled2;
        this.content = content2;
        this.actions = actions2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj;
                // The value passed on is built from the constant 65 alone, so it is the same on
                // every call.
                int $changed$iv$iv = D0.d_2.a0(65);
                app.session.RankingSupport.uploadActions(viewModel, session, isEnabled, content, actions, composer, $changed$iv$iv);
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer2 = (D0.p_2) obj;
                int $changed$iv$iv2 = D0.d_2.a0(65);
                app.session.RankingSupport.uploadActions(viewModel, session, isEnabled, content, actions, composer2, $changed$iv$iv2);
                return q4.n_2.a;
            }
        }
    }
}
