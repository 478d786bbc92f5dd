/*
 * Action that forwards its captured values to AccountEditor.loadIfEmpty: two MutableState holders,
 * the coroutine scope, the controller, the Context and a CarroNoSite. It has no logic of its own,
 * so whether loading runs and how the states change are decided inside loadIfEmpty. Both switch
 * branches make this call with the same arguments in the same order.
 */
package app.ui3;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.account.AccountEditor;
import app.race.CarroNoSite;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackLoadAction implements E4.Function0 {
    public final int mode;
    public final CarroNoSite carroNoSite;
    public final T4.c_2 scope;
    public final MutableState loadVersion;
    public final MutableState loadApplied;
    public final AppController controller;
    public final Context context;

    public TrackLoadAction(CarroNoSite carroNoSite, T4.c_2 scope, MutableState loadVersion, MutableState loadApplied, AppController controller, Context context, int i) {
        this.mode = i;
        this.carroNoSite = carroNoSite;
        this.scope = scope;
        this.loadVersion = loadVersion;
        this.loadApplied = loadApplied;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The argument order differs from the constructor: the two states come first, then
                // the scope, controller and context, with the CarroNoSite last.
                AccountEditor.loadIfEmpty(this.loadVersion, this.loadApplied, this.scope, this.controller, this.context, this.carroNoSite);
                return Unit.INSTANCE;
            default:
                AccountEditor.loadIfEmpty(this.loadVersion, this.loadApplied, this.scope, this.controller, this.context, this.carroNoSite);
                return Unit.INSTANCE;
        }
    }
}
