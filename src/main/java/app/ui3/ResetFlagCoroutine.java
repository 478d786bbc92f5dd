/*
 * Coroutine body that, once resumed, first passes the resumed value to AppUtilKt.rethrowFailure.
 * Then, only when flag is true, it sets the state holder to TRUE and runs the action, in that
 * order. f builds a fresh instance through h for the given continuation and runs it at once with
 * q4.n_2.a.
 */
package app.ui3;

import app.io.AppUtilKt;

public final class ResetFlagCoroutine extends x4.i_2 implements E4.e_2 {
    public final boolean flag;
    public final E4.a_2 action;
    public final D0.b0_2 state;

    public ResetFlagCoroutine(boolean inFlag, E4.a_2 inAction, D0.b0_2 inState, v4.c_2 cont5) {
        super(2, cont5);
        this.flag = inFlag;
        this.action = inAction;
        this.state = inState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) h((O4.w_2) obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 cont5) {
        return new ResetFlagCoroutine(this.flag, this.action, this.state, cont5);
    }

    @Override
    public final Object j(Object obj6) {
        AppUtilKt.rethrowFailure(obj6);
        if (this.flag) {
            this.state.setValue(Boolean.TRUE);
            this.action.a();
        }
        return q4.n_2.a;
    }
}
