package app.ui3;

import app.gopro.Situation;

/**
 * The touch on a session's video line (VideoStatusUi.VideoSection): with videos queued and no
 * account it signs in (onLogin); while a GoPro transfer of this session is under way it opens the
 * session card (abreCartao); otherwise it opens the choice of what to send (abreSite) on the lap
 * the line reports, or on none.
 */
public final class ClickHandlers implements E4.a_2 {
    public final F4.q_2 needsLogin;
    public final E4.a_2 onLogin;
    public final Situation situation;
    public final E4.a_2 abreCartao;
    public final E4.c_2 abreSite;
    public final F4.v_2 lapToOpen;
    public final int kind;

    /** kind is the merged class's selector; its only call site passes 9. */
    public ClickHandlers(F4.q_2 needsLogin, E4.a_2 onLogin, Situation situation, E4.a_2 abreCartao, E4.c_2 abreSite, F4.v_2 lapToOpen, int kind) {
        this.needsLogin = needsLogin;
        this.onLogin = onLogin;
        this.situation = situation;
        this.abreCartao = abreCartao;
        this.abreSite = abreSite;
        this.lapToOpen = lapToOpen;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.needsLogin.P && this.onLogin != null) {
            this.onLogin.a();
        } else if (this.situation != null) {
            this.abreCartao.a();
        } else {
            this.abreSite.c(this.lapToOpen.P);
        }
        return q4.n_2.a;
    }
}
