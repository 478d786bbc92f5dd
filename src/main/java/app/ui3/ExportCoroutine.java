package app.ui3;

import app.io.AppUtilKt;
import app.telemetry.AppController;

/**
 * Suspend block of one argument (the continuation) merged for the device exports; variant picks
 * the work on the controller's active source (as in ExportCoroutine.kt): 0 the fault report as
 * text, 1 as CSV, any other value fetchById(null), which deletes every session the source has
 * logged ("Apagar todos os logs gravados?"), giving Unit.
 */
public final class ExportCoroutine extends x4.i_2 implements E4.c_2 {
    public final int variant;
    public final AppController controller;
    private int label;

    public ExportCoroutine(AppController controller, v4.c_2 continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final Object c(Object continuation) {
        return new ExportCoroutine(controller, v4.c_2.of((kotlin.coroutines.Continuation) continuation), variant).j(q4.n_2.a);
    }

    /** The library's start (startCoroutine on this suspend function) asks for a fresh copy. */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ExportCoroutine(controller, v4.c_2.of(completion), variant);
    }

    @Override
    public final Object j(Object result) {
        AppUtilKt.rethrowFailure(result);
        if (label == 0) {
            label = 1;
            switch (variant) {
                case 0:
                    result = controller.getActiveSource().findByName("txt", null, this);
                    break;
                case 1:
                    result = controller.getActiveSource().findByName("csv", null, this);
                    break;
                default:
                    result = controller.getActiveSource().fetchById(null, this);
                    break;
            }
            if (result == w4.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return variant == 0 || variant == 1 ? result : q4.n_2.a;
    }
}
