/*
 * Deletes the server copy of each video in a list for one race, sending one request at a time. It
 * runs as a coroutine body: invoke builds a fresh instance through create, then runs invokeSuspend
 * on it. Each video's lap number and camera form the request path. A failing delete is caught, so
 * the remaining deletes still run, and the body always finishes with Unit.
 */
package app.race;

import app.capture.SessionRepository;
import app.race.ui.DialogsKt;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteTelemetryVideosSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public Object scope;
    public final ArrayList videos;
    public final VideoUploader repo;
    public final String raceId;

    public DeleteTelemetryVideosSuspend(ArrayList arrayList, VideoUploader raceRepository, String string, Continuation continuation) {
        super(2, continuation);
        this.videos = arrayList;
        this.repo = raceRepository;
        this.raceId = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        DeleteTelemetryVideosSuspend deleteTelemetryVideosSuspend = new DeleteTelemetryVideosSuspend(this.videos, this.repo, this.raceId, continuation);
        // Keeps the coroutine scope argument on the new instance; invokeSuspend never reads it.
        deleteTelemetryVideosSuspend.scope = object;
        return deleteTelemetryVideosSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeleteTelemetryVideosSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any request is sent.
        ResultKt.throwOnFailure(object);
        ArrayList videos = this.videos;
        int size = videos.size();
        int i = 0;
        while (i < size) {
            Object item = videos.get(i);
            i++;
            VideoSubmission video = (VideoSubmission) item;
            VideoUploader raceRepository = this.repo;
            String string = this.raceId;
            try {
                // Path example: race "r1" and lap 3 give "telemetria/r1/video/3" followed by
                // whatever DialogsKt.cameraQuery returns for the camera.
                SessionRepository.request(raceRepository.api, "DELETE", "telemetria/" + string + "/video/" + video.volta + DialogsKt.cameraQuery(video.camera), null, null, 0, null, 508);
            }
            catch (Throwable throwable) {
                // The wrapped failure is discarded, so one failed delete neither stops the loop
                // nor reaches the caller.
                ResultKt.createFailure(throwable);
            }
        }
        return Unit.INSTANCE;
    }
}
