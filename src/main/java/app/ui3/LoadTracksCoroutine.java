/*
 * Coroutine body that reads the track list from the controller's file store and publishes it into
 * tracksState.
 */
package app.ui3;

import app.telemetry.AppController;
import app.io.AppUtilKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoadTracksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppController controller;
    public final D0.b0_2 tracksState;

    public LoadTracksCoroutine(D0.b0_2 tracksState, AppController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.tracksState = tracksState;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Each invoke builds a fresh copy through create and runs its body at once with Unit, then
        // returns Unit. There is no suspension point, so listTracks runs inside this call.
        LoadTracksCoroutine coroutine = (LoadTracksCoroutine) create((CoroutineScope) object1, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The value argument is ignored. Copies differ only in their continuation and share the same
     * controller and tracksState.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppController controller = this.controller;
        return new LoadTracksCoroutine(tracksState, controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object1) {
        // A failure result passed in is rethrown before any track is read, so tracksState keeps
        // its previous value in that case.
        AppUtilKt.rethrowFailure(object1);
        List tracks = this.controller.fileStore.listTracks();
        this.tracksState.setValue(tracks);
        return Unit.INSTANCE;
    }
}
