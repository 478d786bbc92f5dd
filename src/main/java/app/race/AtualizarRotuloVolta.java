package app.race;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.race.ui.DialogsKt;
import app.session3.SessionSummary;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowImpl;
import support.Results;

public final class AtualizarRotuloVolta extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoUploader owner;
    public final SessionSummary $volta;
    public final String $sessionId;
    public final String $label;

    public AtualizarRotuloVolta(VideoUploader videoUploader, SessionSummary sessionSummary, String sessionId, String label, Continuation continuation) {
        super(2, continuation);
        owner = videoUploader;
        $volta = sessionSummary;
        $sessionId = sessionId;
        $label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AtualizarRotuloVolta atualizar = (AtualizarRotuloVolta) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        atualizar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AtualizarRotuloVolta(owner, $volta, $sessionId, $label, continuation);
    }

    /**
     * Relabels an uploaded video for a lap.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The coroutine returns quietly with no request when the session was never sent, the
        // source resolves to "voltas", no camera id is found, or no uploaded part matches.
        try {
            Results.rethrowFailure(obj);
            SessionSummary summary = $volta;
            VideoUploader uploadReady = owner;
            String localId = summary.sessionId;
            // Only a session that has a server-side id can be patched. sentId is that id.
            String sentId = uploadReady.sentSessionId(localId);
            Unit unit = Unit.INSTANCE;
            if (sentId != null) {
                String source = $sessionId;
                // The "voltas" source is never relabelled.
                if (!DialogsKt.resolveSourceLabel(summary, source).equals("voltas")) {
                    Integer camera = VideoUploader.cameraIdOf(uploadReady, summary, source);
                    if (camera != null) {
                        int cameraId = camera;
                        // The camera is recorded before the request, so it stays stored even if
                        // the PATCH fails.
                        uploadReady.sessionStore.put(localId, source, new Integer(cameraId));
                        StateFlowImpl uploadedParts = uploadReady.uploadedParts;
                        Iterator it = ((Iterable) uploadedParts.getValue()).iterator();
                        Object found;
                        OnAirSession candidate;
                        // Finds the first uploaded part with the same server session and camera.
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            candidate = (OnAirSession) found;
                        } while (!Intrinsics.areEqual(candidate.session, sentId) || candidate.camera != cameraId);
                        OnAirSession match = (OnAirSession) found;
                        if (match == null) {
                            return unit;
                        }
                        SessionRepository sessionRepository = uploadReady.api;
                        String suffix = DialogsKt.cameraSuffix(cameraId);
                        // Example: sentId "s1" and videoId "v9" give telemetria/s1/video/v9
                        // followed by the cameraSuffix text.
                        String path = new StringBuilder("telemetria/").append(sentId).append("/video/")
                                .append(match.videoId).append(suffix).toString();
                        JSONObject body = new JSONObject();
                        String label = $label;
                        SessionRepository.sendRequest$default(sessionRepository, "PATCH", path, body.put("rotulo", label), null, 0, null, 504);
                        // The list is rebuilt from the current state only after the request
                        // succeeds, so a failed PATCH leaves the state unchanged.
                        Iterable iterable = (Iterable) uploadedParts.getValue();
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                        for (OnAirSession session : (Iterable<OnAirSession>) iterable) {
                            // Every part that matches the session and camera is replaced by a copy
                            // built with label, not only the first match.
                            if (Intrinsics.areEqual(session.session, sentId) && session.camera == cameraId) {
                                session = OnAirSession.copy$default(session, label, 0.0d, 23);
                            }
                            arrayList.add(session);
                        }
                        // The list is replaced rather than mutated, so collectors receive a new
                        // value.
                        uploadedParts.updateState(null, arrayList);
                        return unit;
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Request failures reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Relanca excecoes verificadas sem declara-las.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
