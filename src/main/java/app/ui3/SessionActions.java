package app.ui3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.cache.TrackCache;
import app.telemetry.AppController;
import app.control.ConnectTask;
import app.control.Connector;
import app.control.RecordTask;
import app.control.Recorder;
import app.camera.RecorderState;
import app.control.RunStore;
import app.runs.SavedRun;
import app.storage.Storage;
import app.track.SessionRequest;
import app.lap.Track2;

/**
 * One click action per kind, each acting on the controller and one state holder whose value type
 * depends on kind.
 */
public final class SessionActions implements E4.a_2 {
    public final int kind;
    public final AppController viewModel;
    public final D0.b0_2 state;

    public SessionActions(AppController viewModel2, D0.b0_2 state2, int kind) {
        this.kind = kind;
        this.viewModel = viewModel2;
        this.state = state2;
    }

    @Override
    public final Object a() {
        int i2 = 0;
        Object obj = null;
        Object unit = q4.n_2.a;
        D0.b0_2 state = this.state;
        AppController controller = this.viewModel;
        switch (this.kind) {
            case 0:
                // Empty feedback is not sent, but the dialog closes either way.
                if (((String) state.getValue()).length() > 0) {
                    String text = N4.i_2.h1((String) state.getValue()).toString();
                    controller.feedback.send(45000, text, "");
                }
                controller.closeFeedbackDialog();
                return unit;
            case 1: {
                controller.onboardingFlag.set(true);
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                // Only the panel flow receives the inverted value. state is read here, not
                // written.
                Boolean toggled = !(Boolean) state.getValue();
                R4.W_2 panelFlow = controller.panelVisible;
                panelFlow.k(null, toggled);
                return unit;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                Connector connector = controller.connector;
                ConnectTask task = new ConnectTask(connector, null);
                O4.y_2.u(connector.scope, null, null, task, 3);
                return unit;
            }
            case 4:
                I3.v_2.y(state, false);
                controller.reset();
                return unit;
            case 5: {
                controller.actionQueue.post(new StateSetter(state, 17));
                return unit;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                // Turns the pref off, then removes every saved run that has a track id, both in
                // memory and on disk.
                A.m_2.l(controller.settings.prefs, "retomadasDaPista", false);
                RunStore runStore = controller.runStore;
                Iterable runs = (Iterable) ((R4.W_2) runStore.items).getValue();
                ArrayList kept = new ArrayList<>();
                // keep only the saved runs that are not tied to a track
                for (Object run : runs) {
                    if (((SavedRun) run).trackId.length() == 0) {
                        kept.add(run);
                    }
                }
                R4.W_2 items = (R4.W_2) runStore.items;
                // The filtered list is published to the flow before being written to the storage
                // file, so both end with the same entries.
                items.k(null, kept);
                Storage.saveList((File) ((Storage) runStore.storage).file, kept);
                return unit;
            }
            case 7:
                state.setValue(controller.storage.readAll());
                return unit;
            case 8: {
                boolean enabled = (Boolean) state.getValue();
                Recorder recorder = controller.recorder;
                // Any running recording stops before a new request replaces recorder.request.
                recorder.stop();
                SessionRequest request = recorder.request = new SessionRequest(enabled);
                RecorderState recorderState = new RecorderState(62, enabled);
                R4.W_2 stateFlow = recorder.state;
                stateFlow.k(null, recorderState);
                RecordTask task = new RecordTask(recorder, request, enabled, null);
                recorder.job = O4.y_2.u(recorder.scope, null, null, task, 3);
                return unit;
            }
            default: {
                // Deletes each default track from storage and clears its cache entry by putting
                // null.
                ArrayList tracks = H4.a_2.U(controller.defaultTrackIds);
                int size = tracks.size();
                Storage storage;
                while (true) {
                    storage = controller.storage;
                    if (i2 >= size) {
                        break;
                    }
                    Object item = tracks.get(i2);
                    i2++;
                    String trackKey = (String) item;
                    storage.delete(trackKey);
                    TrackCache trackCache = controller.trackCache;
                    trackCache.put(trackKey, null);
                }
                Iterator it = storage.tracks().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Then selects the example track by its fixed id if storage still holds it.
                    // state is cleared whether or not it was found.
                    if (F4.j_2.a(((Track2) next).id, "b_exemplo-pista")) {
                        obj = next;
                        break;
                    }
                }
                Track2 exampleTrack = (Track2) obj;
                if (exampleTrack != null) {
                    controller.recorder.select(exampleTrack);
                }
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
