/*
 * Composable callback with two modes fixed by the constructor used. The controller form (kind 0)
 * draws the settings section with the flag. The callback form (kind 1) draws the circuit selector
 * with the flag and the callback.
 */
package app.ui3;

import app.telemetry.AppController;
import app.race.ui.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui3.FileIo;

public final class SettingsAction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Both constructors ignore their int argument. The choice of constructor alone sets kind, and
     * with it the type stored in target.
     */
    public SettingsAction(int i, Function1 callback, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.target = callback;
    }

    public SettingsAction(AppController controller, boolean flag, int i) {
        this.kind = 0;
        this.target = controller;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        D0.p_2 composer = (D0.p_2) object1;
        switch (kind) {
            case 0: {
                int flags = D0.d_2.a0(1);
                FileIo.settingsSection((AppController) this.target, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero kind casts target to Function1. This holds because only the
                // callback constructor sets a non-zero kind.
                int flags = D0.d_2.a0(49);
                DialogsKt.showCircuitSelector(this.flag, (Function1) this.target, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
