/*
 * Records a discovered camera against the current session. This happens only while the session
 * manager's UI state reports inSession, and only if no entry in sessionLapList has the same
 * address. The new entry holds the camera address, its current state name, and the discovered
 * value minus headingOffset rounded to three decimals. saveSummary runs only after the list has
 * been replaced. invoke runs the body at once on a fresh copy and returns Unit.
 */
package app.telemetry;

import app.gopro.CameraState;
import app.gopro.GoProBleClient;
import app.io.AppUtilKt;
import app.session3.SessionGoPro;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Adds the camera with its rounded time offset to the session list, unless it is already listed.
public final class RouteStopCoroutine extends SuspendLambda implements Function2 {
    public final double $discoveredMain;
    public final AppController owner;
    public final GoProBleClient stop;

    public RouteStopCoroutine(AppController owner, GoProBleClient stop, double d, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.stop = stop;
        this.$discoveredMain = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteStopCoroutine invoke = (RouteStopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit u = Unit.INSTANCE;
        // The body has no suspension points, so its result is discarded and Unit is returned
        // directly.
        invoke.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteStopCoroutine(this.owner, this.stop, this.$discoveredMain, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        SessionManager sessionManager = this.owner.sessionManager;
        GoProBleClient goProCameraClient = this.stop;
        String address = goProCameraClient.address;
        String camName = ((CameraState) goProCameraClient.state.getValue()).nome;
        sessionManager.getClass();
        // Throws if the camera has no address, before the session state is read.
        Intrinsics.checkNotNullParameter(address, "endereco");
        if (((RaceState) sessionManager.uiState.getValue()).inSession) {
            Object sessionList = sessionManager.sessionLapList;
            notListed: {
                // An empty list skips the search and goes straight to adding.
                if (sessionList == null || !((Collection) sessionList).isEmpty()) {
                    Iterator it = ((Iterable) sessionList).iterator();
                    do {
                        if (!it.hasNext()) {
                            break notListed;
                        }
                    } while (!Intrinsics.areEqual(((SessionGoPro) it.next()).endereco, address));
                    // A camera already listed under this address leaves the list and saved summary
                    // unchanged.
                    return Unit.INSTANCE;
                }
            }
            double adjusted = this.$discoveredMain - sessionManager.headingOffset;
            // For example, discovered 12.34567 with offset 0.5 gives 11.84567, times 1000 is
            // 11845.67, which rounds to 11846, giving 11.846.
            double finalMeters = ((double) Math.round(adjusted * 1000)) / 1000.0d;
            // plus returns a new list, so the previous list object is not modified before
            // saveSummary writes it.
            sessionManager.sessionLapList = CollectionsKt.plus((Collection) sessionList, new SessionGoPro(address, camName, finalMeters));
            sessionManager.saveSummary();
        }
        return Unit.INSTANCE;
    }
}
