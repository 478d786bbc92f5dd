package app.ui3;

import app.session3.SessionSummary;
import app.telemetry.AppController;

/**
 * The upload buttons of RankingSupport.uploadActions. Kind 0 is "Mandar a esta conta" (the session
 * went to the site under another account), kind 1 is "Mandar ao site" or "Tentar de novo" (never
 * sent, or sent with ERRO). Both put the session back in the telemetry queue under the signed-in
 * account: the queue keeps the site id and sent clips only for an entry of that same login, so an
 * upload of another account starts fresh.
 */
public final class SessionUploadAction implements E4.a_2 {
    public final AppController central;
    public final SessionSummary session;
    public final int kind;

    public SessionUploadAction(AppController central, SessionSummary session, int kind) {
        this.central = central;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.central.telemetryQueue.enqueue(this.session.sessionId);
        return q4.n_2.a;
    }
}
