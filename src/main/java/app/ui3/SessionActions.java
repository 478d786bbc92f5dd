/*
 * Runs one of ten controller actions, picked by kind, each time a() is called, and always returns
 * q4.n_2.a. Every action works on the shared AppController and the D0.b0_2 state. state holds a
 * String for kind 0 and a Boolean wherever it is read or set to true or false (kinds 1, 2, 3, 6, 8
 * and the default). Kind 7 fills it with the session list, and kind 5 only hands it on. The
 * actions include joining a network, writing preference flags, launching a ModeRecoveryTask,
 * reconnecting, pruning saved runs, starting recognition and deleting example sessions.
 */
package app.ui3;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.telemetry.AppController;
import app.telemetry.ModeRecoveryTask;
import app.telemetry.ModeSwitcher;
import app.control.RecordTask;
import app.telemetry.SessionManager;
import app.telemetry.RecognitionState;
import app.capture.SessionRepository;
import app.racing.DragLaunch;
import app.race.ui.DialogsKt;
import app.telemetry.GoProImport;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.lap.LapRecorder;
import app.lap.Track2;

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
        // i2 is the index of the deletion loop in the default branch, and obj holds the example
        // track it finds; every other branch leaves both at their start values.
        int i2 = 0;
        Object obj = null;
        Object unit = q4.n_2.a;
        D0.b0_2 state = this.state;
        AppController controller = this.viewModel;
        switch (this.kind) {
            case 0:
                // An empty network name is not joined, but the adapter connection is rebuilt either way.
                if (((String) state.getValue()).length() > 0) {
                    String text = N4.i_2.h1((String) state.getValue()).toString();
                    controller.wifiConnector.connectToWifi(45000, text, "");
                }
                controller.disconnectElm();
                return unit;
            case 1: {
                // The preference is written first, and only then does state show true.
                A.m_2.l(controller.settings.prefs, "inicioFeito", true);
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                // The inverted value goes to readyFlow while state itself is left unchanged, so a
                // state of false sends true.
                Boolean toggled = !(Boolean) state.getValue();
                R4.W_2 panelFlow = (R4.W_2) controller.readyFlow;
                panelFlow.k(null, toggled);
                return unit;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                ModeSwitcher connector = controller.modeSwitcher;
                ModeRecoveryTask task = new ModeRecoveryTask(connector, null);
                // state is cleared before the task is launched on the ModeSwitcher's own scope.
                O4.y_2.u(connector.getScope(), null, null, task, 3);
                return unit;
            }
            case 4:
                I3.v_2.y(state, false);
                controller.connect();
                return unit;
            case 5: {
                // state is wrapped in a StateSetter tagged 17 and handed to controller.onResult,
                // which makes no change here.
                controller.onResult.invoke(new StateSetter(state, 17));
                return unit;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                // Turns off the "retomadasDaPista" preference before the runs are pruned.
                A.m_2.l(controller.settings.prefs, "retomadasDaPista", false);
                GoProImport runStore = controller.goProSync;
                Iterable runs = (Iterable) ((MutableStateFlow) runStore.state).getValue();
                ArrayList kept = new ArrayList<>();
                // keep only the saved runs that are not tied to a track
                for (Object run : runs) {
                    if (((DragLaunch) run).track.length() == 0) {
                        kept.add(run);
                    }
                }
                // The filtered list replaces the runs in memory and is then written as JSON to the
                // storage's extra file, so both hold the same runs; when every run had a track, an
                // empty list is written.
                MutableStateFlow items = (MutableStateFlow) runStore.state;
                items.setValue(kept);
                SessionRepository.writeJsonList((File) ((SessionRepository) runStore.storage).extra, kept);
                return unit;
            }
            case 7:
                // state receives the file store's current session list.
                state.setValue(controller.fileStore.listSessions());
                return unit;
            case 8: {
                // The same Boolean from state goes to the LapRecorder, the RecognitionState and
                // the RecordTask.
                boolean enabled = (Boolean) state.getValue();
                SessionManager recorder = controller.sessionManager;
                // Any running recognition stops before a new one replaces recorder.trackCandidate.
                recorder.cancelRecognition();
                LapRecorder request = recorder.trackCandidate = new LapRecorder(enabled);
                RecognitionState recorderState = new RecognitionState(62, enabled);
                R4.W_2 stateFlow = recorder.liveState;
                // The new RecognitionState is published before the task starts, and the launched
                // job is kept in recorder.trackingJob.
                stateFlow.k(null, recorderState);
                RecordTask task = new RecordTask(recorder, request, enabled, null);
                recorder.trackingJob = O4.y_2.u(recorder.scope, null, null, task, 3);
                return unit;
            }
            default: {
                // Deletes each example session (summary, log and traces) and drops its entry in the
                // upload queue.
                ArrayList tracks = DialogsKt.listSessionNames(controller.app);
                int size = tracks.size();
                File storage;
                while (true) {
                    // directory is read again on every pass, and the loop ends when i2 reaches the
                    // count taken before it.
                    storage = (File) controller.fileStore.directory;
                    if (i2 >= size) {
                        break;
                    }
                    Object item = tracks.get(i2);
                    i2++;
                    String trackKey = (String) item;
                    // Each name maps to three files, name.json, name.r8l and name.tracos.json;
                    // File.delete returns false for a missing file, so an absent one is passed
                    // over without error.
                    new File(storage, trackKey + ".json").delete();
                    new File(storage, trackKey + ".r8l").delete();
                    new File(storage, trackKey + ".tracos.json").delete();
                    controller.telemetryQueue.updateEntry(trackKey, null);
                }
                // The saved-session list is read again, as after loading the examples.
                controller.savedSessions.source = null;
                controller.savedSessions.directory = null;
                controller.savedSessions.extra = kotlin.collections.EmptyList.INSTANCE;
                Iterator it = ((Iterable) controller.sessionManager.trackListFlow.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Then deletes the example track by its fixed id if the list still holds it.
                    // state is cleared whether or not it was found.
                    if (F4.j_2.a(((Track2) next).id, "b_exemplo-pista")) {
                        obj = next;
                        break;
                    }
                }
                Track2 exampleTrack = (Track2) obj;
                if (exampleTrack != null) {
                    controller.sessionManager.deleteTrackFiles(exampleTrack);
                }
                state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
