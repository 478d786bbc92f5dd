package app.ui3;

import app.session3.SessionSummary;
import app.telemetry.AppController;

/**
 * Restart lambda of VideoStatusUi.VideoSection: draws the session's video line again with the same
 * arguments. kind only tells which of VideoSection's exits set it (0 nothing queued without an
 * account, 1 no video, 2 the line drawn); all three redraw the same way.
 */
public final class VolumeLoader implements E4.e_2 {
    public final AppController central;
    public final SessionSummary session;
    public final E4.c_2 abreSite;
    public final E4.a_2 abreCartao;
    public final E4.a_2 onLogin;
    public final int changed;
    public final int kind;

    public VolumeLoader(AppController central, SessionSummary session, E4.c_2 abreSite, E4.a_2 abreCartao, E4.a_2 onLogin, int changed, int kind) {
        this.central = central;
        this.session = session;
        this.abreSite = abreSite;
        this.abreCartao = abreCartao;
        this.onLogin = onLogin;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        VideoStatusUi.VideoSection(this.central, this.session, this.abreSite, this.abreCartao, this.onLogin, (D0.p_2) composer, D0.d_2.a0(this.changed | 1));
        return q4.n_2.a;
    }
}
