/*
 * Counts the sessions returned by controller.sessionRepository.listSessions() and returns the size
 * as a boxed Integer. f builds a fresh instance bound to the given continuation through h, then
 * runs j on it at once. Each call therefore starts its own step instead of reusing this one.
 */
package app.ui3;

import app.telemetry.AppController;

public final class SessionCountContinuation extends x4.i_2 implements E4.e_2 {
    public final AppController controller;

    public SessionCountContinuation(AppController controller, v4.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SessionCountContinuation) h((O4.w_2) scope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object value, v4.c_2 continuation) {
        return new SessionCountContinuation(controller, continuation);
    }

    @Override
    public final Object j(Object result) {
        D.g_2.t0(result);
        return new Integer(controller.sessionRepository.listSessions().size());
    }
}
