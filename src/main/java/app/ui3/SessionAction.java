/*
 * Runs one of three session edits as a no-argument action, picked by variant. Variant 0 removes a
 * camera source from a session through a GoProImport's storage, and variant 1 submits a video set
 * through VideoSetSubmitKt. Other variants rewrite the fonteVideo key in the session's JSON file.
 * Variants 0 and 2 then call the stored next action. Because target and next are typed as Object
 * and cast per variant, the constructor arguments must match the variant chosen.
 */
package app.ui3;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.camera.CameraSession;
import app.capture.CaptureHelpers;
import app.capture.SessionRepository;
import common.FileIo;
import app.gopro.ItemFilter;
import app.io.AppUtilKt;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.session3.VideoPart;
import app.telemetry.AppController;
import app.telemetry.GoProImport;

public final class SessionAction implements E4.a_2 {
    public final int variant;
    /**
     * Holds a GoProImport for variant 0 and an AppController otherwise; next is a ConfirmCallback
     * for variant 1 and an E4.a_2 for the others.
     */
    public final Object target;
    public final Object next;
    public final SessionSummary session;
    public final CameraSession source;

    /**
     * This constructor fixes variant 1, pairing an AppController with a ConfirmCallback for
     * submitVideoSet.
     */
    public SessionAction(AppController appController, ConfirmCallback callback, SessionSummary session, CameraSession source) {
        this.variant = 1;
        this.target = appController;
        this.next = callback;
        this.session = session;
        this.source = source;
    }

    public SessionAction(Object target, SessionSummary session, CameraSession source, E4.a_2 next, int variant) {
        this.variant = variant;
        this.target = target;
        this.session = session;
        this.source = source;
        this.next = next;
    }

    @Override
    public final Object a() {
        try {
            switch (variant) {
                case 0:
                    {
                        CameraSession source = this.source;
                        GoProImport goProImport = (GoProImport) target;
                        SessionSummary session = this.session;
                        String id = source.fonte;
                        F4.j_2.e(id, "id");
                        // Only the exact source id celular takes the phone path; any other id is
                        // treated as a camera id and looked up in session.cameras.
                        boolean isPhone = id.equals("celular");
                        SessionRepository storage = (SessionRepository) goProImport.storage;
                        String sessionId = session.sessionId;
                        if (!isPhone) {
                            Iterator all = session.cameras.iterator();
                            Object found;
                            // Linear search that stops at the first camera for which
                            // F4.j_2.a(cameraId, id) is true. It leaves found null when none
                            // matches, for example when the session has no camera with that id.
                            do {
                                if (!all.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = all.next();
                            } while (!F4.j_2.a(((VideoCamera) found).cameraId, id));
                            VideoCamera camera = (VideoCamera) found;
                            if (camera != null) {
                                GoProImport.deleteLocalFilesNotIn(camera, null);
                            }
                            // Storage is updated even when no matching camera was found, so the id
                            // is filtered out and its site cleared in either case.
                            storage.updateCameras(sessionId, new ItemFilter(id, 0));
                            storage.setCameraSite(sessionId, id, null);
                            if (camera != null) {
                                Iterable parts = camera.parts;
                                // Collects the URI of each part of the removed camera and passes
                                // them, together with the full stored session list, to
                                // releaseUriPermissions.
                                ArrayList uris = new ArrayList<>(r4.n_2.q0(parts));
                                for (VideoPart part : (Iterable<VideoPart>) parts) {
                                    uris.add(part.uri);
                                }
                                List sessions = storage.listSessions();
                                CaptureHelpers.releaseUriPermissions((Application) goProImport.application, uris, sessions);
                            }
                        } else {
                            SessionSummary stored = storage.readSummary(sessionId);
                            if (stored != null) {
                                // The phone path rewrites the stored summary only if one exists,
                                // through copyWith with false and a fixed integer argument. It
                                // then clears the site for the id, as the camera path does.
                                storage.writeSummary(SessionSummary.copyWith(stored, null, null, false, null, 8388415));
                            }
                            storage.setCameraSite(sessionId, id, null);
                        }
                        ((E4.a_2) next).a();
                        return q4.n_2.a;
                    }
                case 1:
                    {
                        String id = source.fonte;
                        VideoSetSubmitKt.submitVideoSet((AppController) target, (ConfirmCallback) next, session, id);
                        return q4.n_2.a;
                    }
                default:
                    {
                        AppController appController = (AppController) target;
                        SessionSummary session = this.session;
                        CameraSession source = this.source;
                        E4.a_2 action = (E4.a_2) next;
                        SessionRepository sessionRepository = appController.fileStore;
                        String sessionId = session.sessionId;
                        String fonte = source.fonte;
                        // The read, edit and write of the file happen under the repository's
                        // monitor, so other code synchronized on the same repository cannot write
                        // between them.
                        synchronized (sessionRepository) {
                            F4.j_2.e(sessionId, "sessaoId");
                            F4.j_2.e(fonte, "fonte");
                            // The session file is directory/sessionId.json; for example, sessionId
                            // abc gives abc.json in the repository directory.
                            File file = new File((File) sessionRepository.directory, sessionId.concat(".json"));
                            Object result;
                            try {
                                result = new JSONObject(AppUtilKt.readText(file));
                            } catch (Throwable e) {
                                result = AppUtilKt.createFailure(e);
                            }
                            // The catch stores createFailure(e). A result that is a q4.i_2 becomes
                            // null, which skips the edit and the write.
                            JSONObject json = (JSONObject) (result instanceof q4.i_2 ? null : result);
                            if (json != null) {
                                // An empty fonte deletes the fonteVideo key instead of storing an
                                // empty string.
                                if (fonte.length() == 0) {
                                    json.remove("fonteVideo");
                                } else {
                                    json.put("fonteVideo", fonte);
                                }
                                String jsonText = json.toString();
                                F4.j_2.d(jsonText, "toString(...)");
                                FileIo.writeText(file, jsonText);
                            }
                        }
                        // action runs outside the lock, and it still runs when no JSON object was
                        // obtained from the file.
                        action.a();
                        return q4.n_2.a;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
