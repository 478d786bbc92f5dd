/*
 * Bundles many small UI and device actions into one callable type. Each instance runs one action,
 * chosen by kind. a() casts the three captured values to whatever types that case expects, so a
 * caller must pair each kind with matching arguments; a mismatch fails with ClassCastException
 * only when a() runs. Most cases return the shared value held in unit. Case 1 and case 2 return a
 * Boolean, and case 10 returns the result of DialogQueue.advance(). Kinds outside 0 to 28 fall
 * through to the default clipboard copy.
 */
package app.gopro;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import app.calibration.AccelerometerStatus;
import app.calibration.CalibrationMode;
import app.calibration.CalibrationState;
import app.calibration.GForceMonitor;
import app.callbacks.ActivityLambda;
import app.camera.CameraOption;
import app.camera.CameraViewModel;
import app.camera.RecorderState;
import app.capture.SessionRepository;
import app.capture.VideoFinder;
import app.data.ChecksumEntry;
import app.data.DataDefinitions;
import app.data.ValueOption;
import app.lap.ReferenceMode;
import app.lap.Track2;
import app.lap.LapTimer;
import app.race.CallbackRunner;
import app.race.EventPanel;
import app.race.PilotSession;
import app.race.SiteEvent;
import app.race.Submission;
import app.race.VideoUploader;
import app.session3.AppPreferences;
import app.session3.LapData;
import app.session3.Profile;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.Participation;
import app.telemetry.SessionManager;
import app.io.AppUtilKt;
import app.ui3.DialogController;
import app.ui3.DialogQueue;
import app.ui3.EcuControlDestination;
import app.ui3.GpsScreens;
import app.ui3.ImportRankingLapItem;
import app.ui3.LabeledItem;
import app.ui3.AreaOption;
import app.ui3.SettingsRestoreTask;
import app.ui3.TrackLapsItem;
import app.ui3.ViewModelTask;
import app.session.RankingSupport;
import app.util.Outlines;
import java.io.File;
import java.util.List;
import java.util.Map;

/** No-argument action whose behaviour is chosen by {@code kind}, over up to three captured values. */
public final class ActionLambda implements E4.a_2 {
    /**
     * Selects the switch branch in a(); it never changes after construction.
     */
    public final int kind;
    /**
     * The role and type of first, second and third depend entirely on kind; the same slot holds a
     * Context in one case and a DialogController in another.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments come in the order values first, kind last; kind is not checked here.
     */
    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 0 and stores the callback holder, the client and the connectivity manager in the
     * slots that case 0 reads.
     */
    public ActionLambda(F4.v_2 callbackHolder, GoProBleClient client, VideoFinder videoFinder, ConnectivityManager manager) {
        this.kind = 0;
        this.first = callbackHolder;
        this.second = client;
        this.third = manager;
    }

    @Override
    public final Object a() {
        // Starts true; only cases 1, 5 and 8 may clear it before returning it.
        boolean flag = true;
        Object unit = q4.n_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Unregisters the stored network callback if there is one. Errors are caught, so the
            // holder is still cleared and the session is still marked lost. Clearing P means a
            // second run skips the unregister call.
            case 0: {
                ConnectivityManager manager = (ConnectivityManager) third;
                F4.v_2 callbackHolder = (F4.v_2) first;
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) callbackHolder.P;
                if (callback != null) {
                    try {
                        manager.unregisterNetworkCallback(callback);
                    } catch (Throwable e) {
                        D.g_2.O(e);
                    }
                }
                callbackHolder.P = null;
                ((GoProBleClient) second).markSessionLost("wifi");
                return unit;
            }
            // Returns false only when the uploader's video map contains the key in second and the
            // session file for third's sessionId exists on disk; if either check fails it returns
            // true.
            case 1:
                if (((Map) ((VideoUploader) first).videos.getValue()).containsKey((String) second)) {
                    if (((VideoUploader) first).sessionStore.fileFor(((SessionSummary) third).sessionId).exists()) {
                        flag = false;
                    }
                }
                return Boolean.valueOf(flag);
            case 2: {
                O4.a0_2 pending = (O4.a0_2) first;
                // Simplifies to (pending is null or pending.d() is true) and the video map
                // contains the key in third. For example, a non-null pending whose d() is false
                // gives false whatever the map holds.
                return Boolean.valueOf(!((pending != null && !pending.d()) || !((Map) ((VideoUploader) second).videos.getValue()).containsKey((String) third)));
            }
            case 3: {
                // The dialog only shows; the CallbackRunner built from second and third with code
                // 7 runs only if the user confirms.
                CallbackRunner callbackRunner = new CallbackRunner((T4.c_2) second, 7, (AppController) third);
                ((DialogController) first).show("Sair da conta?", "As sessões que ainda não subiram esperam neste celular e sobem quando você entrar de novo.", "Sair", "Cancelar", callbackRunner);
                return unit;
            }
            // Clears first, empties the text held by second, then sets third to true, in that
            // order.
            case 4:
                ((N0.t_2) first).clear();
                ((D0.b0_2) second).setValue("");
                ((D0.b0_2) third).setValue(Boolean.TRUE);
                return unit;
            case 5: {
                ((D0.b0_2) second).setValue(Integer.valueOf(((Number) ((D0.b0_2) second).getValue()).intValue() + 1));
                Context context = (Context) first;
                String[] permissions;
                // API 31 and above needs both Bluetooth permissions; older releases need only fine
                // location.
                if (Build.VERSION.SDK_INT >= 31) {
                    permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
                } else {
                    permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                }
                for (String permission : permissions) {
                    // Any nonzero result counts as not granted and ends the loop, so third gets
                    // true only when every listed permission passes.
                    if (RankingSupport.checkSelfPermission(context, permission) != 0) {
                        flag = false;
                        break;
                    }
                }
                ((D0.b0_2) third).setValue(Boolean.valueOf(flag));
                return unit;
            }
            case 6:
                ((E4.c_2) first).c(N4.i_2.h1((String) ((D0.b0_2) third).getValue()).toString());
                ((E4.a_2) second).a();
                return unit;
            case 7:
                ((E4.e_2) first).f((String) second, (String) third);
                return unit;
            case 8: {
                ((D0.f0_2) first).l(((D0.f0_2) first).k() + 1);
                for (String permission : android.support.v4.media.session.b_2.A0()) {
                    if (RankingSupport.checkSelfPermission((Context) second, permission) != 0) {
                        flag = false;
                        break;
                    }
                }
                ((D0.b0_2) third).setValue(Boolean.valueOf(flag));
                return unit;
            }
            case 9: {
                // Blanks both stored GPS entries, each through its own asynchronous apply(). It
                // then clears the shown value and calls refreshSource() after the edits.
                SharedPreferences sharedPreferences = ((AppPreferences) first).prefs;
                sharedPreferences.edit().putString("gpsEndereco", "").apply();
                sharedPreferences.edit().putString("gpsNome", "").apply();
                ((D0.b0_2) third).setValue("");
                ((AppController) second).gpsTracker.refreshSource();
                return unit;
            }
            case 10: {
                SessionManager sessionManager = ((AppController) first).sessionManager;
                // The reference mode is switched before the track check, so it changes even when
                // no session is running.
                sessionManager.setReferenceMode(ReferenceMode.MELHOR_PISTA);
                Track2 track = ((TrackLapsItem) second).track;
                F4.j_2.e(track, "p");
                LapTimer reference = sessionManager.currentSession;
                // The stored best lap replaces the initial reference only when a session is
                // running on the same track id. It is sampled to that track's path length, and it
                // becomes null when no best lap exists.
                if (reference != null) {
                    Track2 referenceTrack = reference.config;
                    if (F4.j_2.a(referenceTrack.id, track.id)) {
                        LapData lapData = sessionManager.repository.loadBestLap(track.id);
                        reference.initialReference = lapData != null ? lapData.toDataSeries(referenceTrack.getPath().length) : null;
                    }
                }
                sessionManager.selectedTrackFlowSource.k(null, track.id);
                // Publishes the chosen track id, then returns whatever advancing the dialog queue
                // returns instead of unit.
                return ((DialogQueue) third).advance();
            }
            case 11: {
                SessionRepository sessionRepository = ((AppController) first).fileStore;
                String pistaId = ((TrackLapsItem) second).track.id;
                F4.j_2.e(pistaId, "pistaId");
                // Removes "<id>.minha.json" under the repository's source directory, so track id
                // "abc" targets abc.minha.json. The delete result is ignored, so a missing file
                // raises no error and third still runs.
                new File((File) sessionRepository.source, pistaId.concat(".minha.json")).delete();
                ((E4.a_2) third).a();
                return unit;
            }
            case 12: {
                // For idSite 42 the path becomes "/telemetria/#s/42".
                String path = "/telemetria/#s/" + ((Submission) third).idSite;
                RankingSupport.drawDeviceSafe((Context) first, (AppController) second, path);
                return unit;
            }
            case 13:
                // Publishes the pilot session only when the event is open and the session is
                // approved; otherwise nothing changes.
                if (((SiteEvent) first).open) {
                    PilotSession pilotSession = (PilotSession) second;
                    if (pilotSession.isApproved()) {
                        ((D0.b0_2) third).setValue(pilotSession);
                    }
                }
                return unit;
            case 14: {
                // Reads both parts of the pair, or nulls when there is none, before anything is
                // cleared. The text and pair are then reset so the next message starts empty.
                q4.g_2 pair = (q4.g_2) ((D0.b0_2) second).getValue();
                String str = pair != null ? (String) pair.P : null;
                q4.g_2 pair2 = (q4.g_2) ((D0.b0_2) second).getValue();
                String str2 = pair2 != null ? (String) pair2.Q : null;
                ((LiveSessionViewModel) first).sendFlag("aviso", str, str2, N4.i_2.h1((String) ((D0.b0_2) third).getValue()).toString());
                ((D0.b0_2) third).setValue("");
                ((D0.b0_2) second).setValue(null);
                return unit;
            }
            case 15: {
                EventPanel panel = (EventPanel) second;
                // The second sentence depends on evento0: one text for an event day, another for a
                // session that cannot be reopened.
                String message = "Os pilotos saem dela no app, e voltas e bandeiras param de valer. ".concat(panel.evento0 ? "Num evento, o próximo inscrito que entrar hoje abre outra sessão do dia: encerre só no fim do dia." : "Não dá para reabrir.");
                ViewModelTask viewModelTask = new ViewModelTask((LiveSessionViewModel) third, 0);
                DialogController dialogController = (DialogController) first;
                dialogController.show("Encerrar a sessão ao vivo?", message, "Encerrar a sessão", "Cancelar", viewModelTask);
                return unit;
            }
            case 16: {
                // The title embeds the profile name, so a profile named "Kart 1" gives "Apagar o
                // carro Kart 1?".
                String title = Outlines.concat("Apagar o carro ", ((Profile) second).name, "?");
                SettingsRestoreTask settingsRestoreTask = new SettingsRestoreTask((AppController) third, (Profile) second, 0);
                DialogController dialogController2 = (DialogController) first;
                dialogController2.show(title, "As configurações e os dados dele saem do celular. As sessões gravadas continuam.", "Apagar o carro", "Cancelar", settingsRestoreTask);
                return unit;
            }
            case 17:
                // When second holds false it only sets third to true; otherwise it starts the
                // "NENHUM" source with true.
                if (!((Boolean) ((D0.b0_2) second).getValue()).booleanValue()) {
                    ((D0.b0_2) third).setValue(Boolean.TRUE);
                } else {
                    ((AppController) first).startSource("NENHUM", true);
                }
                return unit;
            case 18:
                // Sets third to false before queueing the item held in second.
                AppUtilKt.setBoolean((D0.b0_2) third, false);
                ((DialogQueue) first).addItem((LabeledItem) second);
                return unit;
            case 19:
                AppUtilKt.setBoolean((D0.b0_2) third, false);
                RankingSupport.drawDeviceSafe((Context) first, (AppController) second, "/telemetria/");
                return unit;
            case 20: {
                ((D0.b0_2) third).setValue(Boolean.FALSE);
                GForceMonitor monitor = ((AppController) first).gForceMonitor;
                CalibrationMode calibrationMode = (CalibrationMode) second;
                F4.j_2.e(calibrationMode, "m");
                CalibrationState calibration = monitor.calibration;
                calibration.mode = calibrationMode;
                Outlines.putString(monitor.prefs.prefs, "accModo", calibrationMode.name());
                R4.W_2 state = monitor.statusFlow;
                state.k(null, AccelerometerStatus.copy((AccelerometerStatus) state.getValue(), false, false, calibration.isAutomatic(), calibrationMode, null, false, "", 103));
                return unit;
            }
            case 21: {
                ((D0.b0_2) third).setValue(Boolean.FALSE);
                CameraViewModel camera = ((AppController) first).cameraViewModel;
                CameraOption option = (CameraOption) second;
                // The chosen option's key is saved under "camera" whether or not the rebind below
                // happens.
                Outlines.putString(camera.preferences.prefs, "camera", option.chave);
                // Rebinds only while the camera is on and no recording is held; the old error is
                // cleared first.
                if (((RecorderState) camera.state.getValue()).ligada && camera.recording == null) {
                    camera.mutableState.k(null, RecorderState.copy((RecorderState) camera.mutableState.getValue(), false, false, 0.0, "", null, 23));
                    camera.withCameraProvider(new ActivityLambda(17, camera));
                }
                return unit;
            }
            case 22:
                // An approved participation asks for confirmation first; otherwise it leaves at
                // once with no dialog.
                if (((Participation) first).isApproved()) {
                    ViewModelTask viewModelTask2 = new ViewModelTask((LiveSessionViewModel) second, 2);
                    ((DialogController) third).show("Sair da sessão ao vivo?", "As voltas deixam de ir para o painel e as bandeiras não aparecem mais. A sessão gravada continua no celular e sobe no fim, como sempre.", "Sair da sessão", "Cancelar", viewModelTask2);
                } else {
                    ((LiveSessionViewModel) second).leave();
                }
                return unit;
            case 23: {
                // Clears the cached key for the entry's config and sets FALSE_VALUE to true. Only
                // if the queue cannot advance is ECU_CONTROL added.
                DataDefinitions.DEFAULT_ITEM.clearCachedKey((Context) first, ((ChecksumEntry) second).config.key());
                DataDefinitions.FALSE_VALUE.k(null, Boolean.TRUE);
                DialogQueue queue = (DialogQueue) third;
                if (!queue.advance()) {
                    queue.addItem(EcuControlDestination.ECU_CONTROL);
                }
                return unit;
            }
            case 24: {
                Track2 track2 = (Track2) first;
                ((D0.b0_2) third).setValue(track2.id);
                ((AppController) second).settings.setLastTrack(track2.id);
                return unit;
            }
            case 25: {
                Track2 track3 = (Track2) second;
                ((D0.b0_2) third).setValue(Boolean.FALSE);
                ((DialogQueue) first).addItem(new ImportRankingLapItem(track3));
                return unit;
            }
            case 26:
                ((D0.b0_2) third).setValue(Boolean.FALSE);
                ((E4.c_2) first).c((AreaOption) second);
                return unit;
            case 27:
                ((D0.b0_2) third).setValue((String) first);
                Outlines.putString(((AppController) second).settings.prefs, "fonteDesempenho", (String) first);
                return unit;
            case 28:
                ((D0.b0_2) third).setValue(Boolean.FALSE);
                ((E4.c_2) first).c((ValueOption) second);
                return unit;
            default: {
                Context context = (Context) first;
                F4.j_2.e(context, "context");
                String texto = (String) second;
                F4.j_2.e(texto, "texto");
                // Copies the text in second to the clipboard as plain text, then sets third to
                // true.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("BTT Suite", texto));
                ((D0.b0_2) third).setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
