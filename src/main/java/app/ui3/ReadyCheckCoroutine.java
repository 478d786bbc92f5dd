/*
 * Checks once whether a Situation has reached Stage.PRONTO and, if so, invokes a no-argument
 * callback. f makes a copy through h with the same situation and callback, then runs j on that
 * copy, where the check happens. The value passed to f is cast but not kept.
 */
package app.ui3;

import app.gopro.Situation;
import app.gopro.Stage;
import app.io.AppUtilKt;

public final class ReadyCheckCoroutine extends x4.i_2 implements E4.e_2 {
    public final Situation state;
    public final E4.a_2 version;

    public ReadyCheckCoroutine(Situation situation, E4.a_2 onReady, v4.c_2 continuation) {
        super(2, continuation);
        this.state = situation;
        this.version = onReady;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        ReadyCheckCoroutine coroutine = (ReadyCheckCoroutine) h((O4.w_2) arg0, (v4.c_2) arg1);
        Object unit = q4.n_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new ReadyCheckCoroutine(this.state, this.version, continuation);
    }

    @Override
    public final Object j(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        Situation situation = this.state;
        // A null situation yields null here, which never equals PRONTO, so the callback is skipped
        // instead of failing.
        if ((situation != null ? situation.stage : null) == Stage.PRONTO) {
            this.version.a();
        }
        return q4.n_2.a;
    }
}
