/*
 * Changes the label of an uploaded lap video on the server and copies the new label into the
 * uploader's in-memory list. invokeSuspend maps the local session to its site id and skips sources
 * whose resolved label is "voltas". It then gets the current camera, records it in the session
 * store, and finds the first onAir entry with the same site session and camera. It sends a PATCH
 * with "rotulo" to that entry's video path. Finally it sets onAir to a rebuilt list in which every
 * matching entry carries the new label.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow;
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
        // The value of invokeSuspend is discarded and Unit is returned in its place.
        AtualizarRotuloVolta atualizar = (AtualizarRotuloVolta) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        atualizar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AtualizarRotuloVolta(owner, $volta, $sessionId, $label, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Results.rethrowFailure(obj);
            SessionSummary summary = $volta;
            VideoUploader uploadReady = owner;
            String localId = summary.sessionId;
            // A null site id means the session has no site counterpart, and the method returns
            // with nothing changed.
            String sentId = uploadReady.siteSessionId(localId);
            Unit unit = Unit.INSTANCE;
            if (sentId != null) {
                String source = $sessionId;
                // Sources whose resolved label is "voltas" are left untouched, and no camera is
                // stored for them.
                if (!DialogsKt.resolveSourceLabel(summary, source).equals("voltas")) {
                    Integer camera = uploadReady.currentCamera(summary, source);
                    if (camera != null) {
                        int cameraId = camera;
                        // The camera is stored before the search, so it stays recorded even when
                        // no uploaded entry matches.
                        uploadReady.sessionStore.setCameraSite(localId, source, new Integer(cameraId));
                        MutableStateFlow uploadedParts = uploadReady.onAir;
                        Iterator it = ((Iterable) uploadedParts.getValue()).iterator();
                        Object found;
                        EnviadoResumo candidate;
                        // Scans until an entry has the same sessao and camera. found is left null
                        // if the list runs out. Example: with entries (s1, camera 0) and (s1,
                        // camera 1), sentId s1 and cameraId 1, the loop stops on the second entry.
                        do {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            candidate = (EnviadoResumo) found;
                        } while (!Intrinsics.areEqual(candidate.sessao, sentId) || candidate.camera != cameraId);
                        EnviadoResumo match = (EnviadoResumo) found;
                        // No match means the request is skipped and the list keeps its old labels.
                        if (match == null) {
                            return unit;
                        }
                        SessionRepository sessionRepository = uploadReady.api;
                        String suffix = DialogsKt.cameraQuery(cameraId);
                        // The path is "telemetria/", the site id, "/video/", the matched entry's
                        // volta and the camera suffix, joined in that order.
                        String path = new StringBuilder("telemetria/").append(sentId).append("/video/")
                                .append(match.volta).append(suffix).toString();
                        JSONObject body = new JSONObject();
                        String label = $label;
                        // The reply is ignored. If the request throws, the exception escapes
                        // before onAir is changed, so local labels stay in step with the server.
                        SessionRepository.sendRequest$default(sessionRepository, "PATCH", path, body.put("rotulo", label), null, 0, null, 504);
                        // The current value is read again after the request. A new list is built
                        // and set, and the existing one is never mutated.
                        Iterable iterable = (Iterable) uploadedParts.getValue();
                        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                        for (EnviadoResumo session : (Iterable<EnviadoResumo>) iterable) {
                            // Every entry with the same site session and camera is relabelled, not
                            // only the first one found. volta, camera and ajuste are copied over
                            // unchanged.
                            if (Intrinsics.areEqual(session.sessao, sentId) && session.camera == cameraId) {
                                session = new EnviadoResumo(session.sessao, session.volta, session.camera, label, session.ajuste);
                            }
                            arrayList.add(session);
                        }
                        uploadedParts.setValue(arrayList);
                        return unit;
                    }
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Relanca excecoes verificadas sem declara-las.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
