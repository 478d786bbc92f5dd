/*
 * Sets the controller's readyFlow to true when the given FrameState reports inSession, and
 * otherwise does nothing. f asks h for a fresh instance that shares the same FrameState and
 * AppController but has the given continuation, then runs j on it at once with q4.n_2.a. j first
 * hands its argument to D.g_2.t0 and only then checks the flag.
 */
package app.ui3;

import app.telemetry.AppController;

public final class EnableFlagCoroutine extends x4.i_2 implements E4.e_2 {
    public final FrameState result;
    public final AppController viewModel;

    public EnableFlagCoroutine(FrameState $result, AppController $viewModel, v4.c_2 continuation) {
        super(2, continuation);
        this.result = $result;
        this.viewModel = $viewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        EnableFlagCoroutine coroutine = (EnableFlagCoroutine) h((O4.w_2) obj, (v4.c_2) obj2);
        Object unit = q4.n_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new EnableFlagCoroutine(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object j(Object pendingResult) {
        D.g_2.t0(pendingResult);
        // inSession is read when j runs, not when the instance is built, so a change to the
        // FrameState in between counts.
        if (this.result.inSession) {
            AppController controller = this.viewModel;
            Boolean visible = Boolean.TRUE;
            R4.W_2 panelFlow = (R4.W_2) controller.readyFlow;
            // This is the same write to readyFlow through k with a null first argument that
            // SessionActions kind 2 uses.
            panelFlow.k(null, visible);
        }
        return q4.n_2.a;
    }
}
