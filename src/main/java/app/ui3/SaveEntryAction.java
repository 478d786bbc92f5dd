/*
 * Stores an offset for one camera and then applies it. Invoke writes an OffsetShiftMapper built
 * from the amount and the camera id into storage for the summary's session, runs onSuccess, and
 * finally calls CanvasText.applyCameraOffset with the same id and amount.
 */
package app.ui3;

import java.util.HashMap;

public final class SaveEntryAction implements E4.Function0 {
    public final app.telemetry.GoProImport client;
    public final app.session3.SessionSummary request;
    public final app.session3.VideoCamera camera;
    public final double amount;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final app.telemetry.AppController repository;
    public final HashMap cache;
    public final androidx.compose.runtime.MutableState state;
    public final StatusState context;

    public SaveEntryAction(app.telemetry.GoProImport goProImport, app.session3.SessionSummary sessionSummary, app.session3.VideoCamera videoCamera, double d, kotlin.jvm.functions.Function0 action, app.telemetry.AppController appController, HashMap hashMap, androidx.compose.runtime.MutableState mutableState, StatusState routeState) {
        this.client = goProImport;
        this.request = sessionSummary;
        this.camera = videoCamera;
        this.amount = d;
        this.onSuccess = action;
        this.repository = appController;
        this.cache = hashMap;
        this.state = mutableState;
        this.context = routeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final app.telemetry.GoProImport goProImport = this.client;
        app.session3.SessionSummary summary = this.request;
        final app.session3.VideoCamera camera = this.camera;
        // The camera must be non-null; its id is read here and again below, so both calls use the
        // same camera.
        final String id = camera.cameraId;
        final double d = this.amount;
        ((app.capture.SessionRepository) goProImport.storage).updateCameras(summary.sessionId, new app.gopro.OffsetShiftMapper(d, 0, id));
        this.onSuccess.invoke();
        StatusState packageDetails = this.context;
        // Runs after the storage update and onSuccess and passes the same amount d, so the stored
        // and applied values match.
        render.CanvasText.applyCameraOffset(this.repository, summary, this.cache, this.state, packageDetails, camera.cameraId, d);
        return kotlin.Unit.INSTANCE;
    }
}
