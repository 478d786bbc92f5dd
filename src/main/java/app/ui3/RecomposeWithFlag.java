/*
 * Stores two arguments and a flag so that f can repeat one of four composable calls with a
 * composer. The four-argument constructor fixes kind 3, the RacePanels.panel call. The
 * five-argument constructor leaves the kind to the caller, for AccountEditor.content,
 * DateFormats.valueText or b_2.H. Neither constructor stores its changed argument, and f passes
 * fixed values instead.
 */
package app.ui3;

import java.io.Serializable;
import java.util.ArrayList;

import app.account.AccountEditor;
import app.lap.ReferenceMode;
import app.telemetry.AppController;
import app.telemetry.RaceState;

// Re-invokes one of four composables with the captured arguments and a boolean flag.
public final class RecomposeWithFlag implements E4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public RecomposeWithFlag(AppController viewModel, RaceState state, boolean flag, int changed) {
        this.kind = 3;
        this.first = viewModel;
        this.second = state;
        this.flag = flag;
    }

    public RecomposeWithFlag(Serializable serializable, boolean flag, Object argument, int changed, int kind) {
        this.kind = kind;
        this.first = serializable;
        this.flag = flag;
        this.second = argument;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // Kind 0 passes a fixed 385 to D0.d_2.a0, while the other kinds pass 1.
                AccountEditor.content((ArrayList) this.first, this.flag, (P0.p_2) this.second, composer, D0.d_2.a0(385));
                return q4.n_2.a;
            }
            case 1: {
                DateFormats.valueText((Double) this.first, this.flag, (E4.a_2) this.second, composer, D0.d_2.a0(1));
                return q4.n_2.a;
            }
            case 2: {
                android.support.v4.media.session.b_2.H((ReferenceMode) this.first, this.flag, (E4.c_2) this.second, composer, D0.d_2.a0(1));
                return q4.n_2.a;
            }
            // Any kind other than 0, 1 or 2 lands here and casts first to AppController and second
            // to RaceState.
            default: {
                RacePanels.panel((AppController) this.first, (RaceState) this.second, this.flag, composer, D0.d_2.a0(1));
                return q4.n_2.a;
            }
        }
    }
}
