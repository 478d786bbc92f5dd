/*
 * Wraps a controller, a session summary and a callback so that each invocation draws the motor
 * panel through RankingSupport.drawMotorPanel, passing the composer it receives.
 */
package app.ui3;

import app.session.RankingSupport;
import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class ContentLambda4 implements E4.e_2 {
    public final E4.a_2 callback;
    public final int changedBits;
    public final int kind;
    public final AppController model;
    public final int stateFlags;
    public final SessionSummary session;

    /**
     * Stores the six values as given; stateFlags reaches every draw unchanged, while changedBits
     * is adjusted on each call.
     */
    public ContentLambda4(AppController model, SessionSummary session, E4.a_2 callback, int changedBits, int stateFlags, int kind) {
        this.model = model;
        this.session = session;
        this.callback = callback;
        this.changedBits = changedBits;
        this.stateFlags = stateFlags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // All four branches, including default for any kind other than 0 to 2, run the same draw,
        // so kind does not change the output.
        switch (kind){
            case 0:
                D0.p_2 composer = (D0.p_2)composerArg;
                ((Integer)changedArg).intValue();
                // The lowest bit is forced on before D0.d_2.a0 is applied, so changedBits 6 is
                // passed in as 7 and 7 stays 7.
                int i = D0.d_2.a0(this.changedBits | 1);
                RankingSupport.drawMotorPanel(model, session, callback, composer, i, this.stateFlags);

                break;

            case 1:
                D0.p_2 composer2 = (D0.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int i2 = D0.d_2.a0(this.changedBits | 1);

                RankingSupport.drawMotorPanel(model, session, callback, composer2, i2, this.stateFlags);

            break;
            case 2:
                D0.p_2 composer3 = (D0.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int i3 = D0.d_2.a0(this.changedBits | 1);

                RankingSupport.drawMotorPanel(model, session, callback, composer3, i3, this.stateFlags);
                break;

            default:
                D0.p_2 composer4 = (D0.p_2)composerArg;
                ((Integer)changedArg).intValue();
                int i4 = D0.d_2.a0(this.changedBits | 1);

                RankingSupport.drawMotorPanel(model, session, callback, composer4, i4, this.stateFlags);
                break;
        }

        // Returns the shared q4.n_2.a value rather than anything produced by the draw.
        return q4.n_2.a;
    }
}
