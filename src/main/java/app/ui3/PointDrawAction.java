/*
 * Adapts four variants of a composable call to a two-argument function taking a composer and an
 * Integer. Variants 0 and 1 call b_2.E and any other variant calls b_2.D, each with the same
 * controller, dialog queue and track and with D0.d_2.a0(513).
 */
package app.ui3;

import app.lap.Track2;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PointDrawAction implements Function2 {
    public final int variant;
    public final AppController controller;
    public final DialogQueue dialogQueue;
    public final Track2 track;

    public PointDrawAction(AppController appController, DialogQueue dialogQueue, Track2 track2, int i, int i2) {
        // variant takes the last int argument, which picks the call made in invoke.
        this.variant = i2;
        this.controller = appController;
        this.dialogQueue = dialogQueue;
        this.track = track2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppController appController = this.controller;
        int i = this.variant;
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int iComputeChanged = D0.d_2.a0(513);
                android.support.v4.media.session.b_2.E(appController, this.dialogQueue, this.track, composer, iComputeChanged);
                return Unit.INSTANCE;
            case 1:
                int iComputeChanged2 = D0.d_2.a0(513);
                android.support.v4.media.session.b_2.E(appController, this.dialogQueue, this.track, composer, iComputeChanged2);
                return Unit.INSTANCE;
            case 2:
                int iComputeChanged3 = D0.d_2.a0(513);
                android.support.v4.media.session.b_2.D(appController, this.dialogQueue, this.track, composer, iComputeChanged3);
                return Unit.INSTANCE;
            default:
                int iComputeChanged4 = D0.d_2.a0(513);
                android.support.v4.media.session.b_2.D(appController, this.dialogQueue, this.track, composer, iComputeChanged4);
                return Unit.INSTANCE;
        }
    }
}
