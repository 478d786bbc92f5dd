/*
 * Bundles the many no-argument actions of the screens into one Action. Each constructor stores a
 * kind, either fixed or given by the caller, plus five captured objects in slotQ to slotU.
 * execute() switches on kind, casts those slots back to the types that branch expects, and runs
 * its step. Most branches set some state first and then start the slow part as a coroutine with
 * Coroutines.launch on a captured scope; others open a confirmation dialog whose confirm step is
 * another Action, or work directly. Each constructor and the branch for its kind must agree on
 * which object sits in which slot, because a mismatch only shows up at run time as a
 * ClassCastException.
 */
package app.ui3;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.account.AccountEditor;
import app.callbacks.Action;
import app.callbacks.BiCallback;
import app.callbacks.ValueCallback;
import app.camera.CameraSession;
import app.capture.SaveFileHelpers;
import app.coroutines.Coroutines;
import app.coroutines.LaunchScope;
import app.coroutines.UiScope;
import app.diagnostics.Capture;
import app.diagnostics.Channel;
import app.diagnostics.ObdSession;
import app.diagnostics.SavedReport;
import app.flow.ValueFlow;
import app.gopro.CameraState;
import app.io.AppUtilKt;
import app.io.FileIo;
import app.race.SiteEvent;
import app.race.TelemetryQueue;
import app.race.TrackBank;
import app.race.TrackdayEvent;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.session2.SessionActionTask;
import app.session3.AppPreferences;
import app.session3.CarData;
import app.session3.Profile;
import app.session3.SessionSummary;
import app.state.MutableState;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.MessageText;
import app.profile.ProfileStore;
import app.text.NumberParsing;
import app.text.TextTools;
import app.util.StringFormat;
import kotlin.Unit;

/** Ações sem argumento de várias telas; {@link #kind} escolhe qual delas roda. */
public final class MultiAction implements Action {
    /**
     * Picks the branch of execute(). Values 0 to 19 have their own cases, and any other value
     * falls to the default branch, the give-up-video dialog.
     */
    public final int kind;
    /**
     * This and the four fields below hold the captured objects. Their real type depends on kind
     * and is fixed only by the casts in the matching branch of execute().
     */
    public final Object slotS;
    public final Object slotQ;
    public final Object slotT;
    public final Object slotR;
    public final Object slotU;

    /**
     * Always builds kind 10. slotS is the callback that gets cleared, and slotQ is the controller
     * whose onResult receives the built task.
     */
    public MultiAction(ValueCallback valueCallback, AppController appController, UiScope uiScope, LiveSessionViewModel liveSessionViewModel, TrackdayEvent trackdayEvent) {
        this.kind = 10;
        this.slotS = valueCallback;
        this.slotQ = appController;
        this.slotT = uiScope;
        this.slotR = liveSessionViewModel;
        this.slotU = trackdayEvent;
    }

    /**
     * Generic form where the caller supplies kind. The parameters arrive in the order S, T, R, U,
     * Q, not in field order, so each argument must match the slot its branch reads.
     */
    public MultiAction(Object valueS, Object valueT, Object valueR, Object valueU, Object valueQ, int kind) {
        this.kind = kind;
        this.slotS = valueS;
        this.slotT = valueT;
        this.slotR = valueR;
        this.slotU = valueU;
        this.slotQ = valueQ;
    }

    /**
     * Generic form for branches that read an AppController in slotQ and states in slotR, slotT and
     * slotU.
     */
    public MultiAction(Object valueS, AppController appController, MutableState stateR, MutableState stateT, MutableState stateU, int kind) {
        this.kind = kind;
        this.slotS = valueS;
        this.slotQ = appController;
        this.slotR = stateR;
        this.slotT = stateT;
        this.slotU = stateU;
    }

    /**
     * Generic form with the controller first. The caller picks kind and must place the other
     * objects where that branch casts them.
     */
    public MultiAction(AppController appController, Object valueS, Object valueT, Object valueR, Object valueU, int kind) {
        this.kind = kind;
        this.slotQ = appController;
        this.slotS = valueS;
        this.slotT = valueT;
        this.slotR = valueR;
        this.slotU = valueU;
    }

    /**
     * Always kind 3. slotR holds the selected-profile state, slotT the Boolean passed to
     * saveCarData, and slotU receives the result message.
     */
    public MultiAction(AppController appController, CarData carData, StatusState lapStartStore, MutableState stateR, MutableState stateT) {
        this.kind = 3;
        this.slotQ = appController;
        this.slotS = carData;
        this.slotU = lapStartStore;
        this.slotR = stateR;
        this.slotT = stateT;
    }

    /**
     * The slot layout fits the branches for kinds 14, 17 and 19, which launch on the UiScope in
     * slotT and read slotR as D0.f0_2.
     */
    public MultiAction(UiScope uiScope, AppController appController, Object valueS, StatusState lapStartStore, D0.f0_2 channelState, int kind) {
        this.kind = kind;
        this.slotT = uiScope;
        this.slotQ = appController;
        this.slotS = valueS;
        this.slotU = lapStartStore;
        this.slotR = channelState;
    }

    /**
     * Always kind 8, the join-event task launched on the UiScope.
     */
    public MultiAction(UiScope uiScope, LiveSessionViewModel liveSessionViewModel, SiteEvent siteEvent, ValueCallback valueCallback, TrackdayEvent trackdayEvent) {
        this.kind = 8;
        this.slotT = uiScope;
        this.slotS = liveSessionViewModel;
        this.slotR = siteEvent;
        this.slotU = valueCallback;
        this.slotQ = trackdayEvent;
    }

    /**
     * The slot layout fits kind 2 (busy and error states in slotR and slotS, event in slotU) and
     * kind 11 (four states and the controller).
     */
    public MultiAction(UiScope uiScope, MutableState stateR, MutableState stateS, AppController appController, Object valueU, int kind) {
        this.kind = kind;
        this.slotT = uiScope;
        this.slotR = stateR;
        this.slotS = stateS;
        this.slotQ = appController;
        this.slotU = valueU;
    }

    /**
     * Always kind 18. slotR becomes the progress text state that the started task keeps using.
     */
    public MultiAction(UiScope uiScope, MutableState stateR, AppController appController, ObdSession diagnosticSession, MutableState stateU) {
        this.kind = 18;
        this.slotT = uiScope;
        this.slotR = stateR;
        this.slotQ = appController;
        this.slotS = diagnosticSession;
        this.slotU = stateU;
    }

    /**
     * Always kind 16, which saves the given bytes under fileName and reports the outcome in
     * mutableState.
     */
    public MultiAction(Context context, String fileName, byte[] bytes, ResultHolder appSettings, MutableState mutableState) {
        this.kind = 16;
        this.slotS = context;
        this.slotT = fileName;
        this.slotU = bytes;
        this.slotQ = appSettings;
        this.slotR = mutableState;
    }

    /**
     * Always kind 13. This is the one branch that launches on a LaunchScope held in slotS.
     */
    public MultiAction(LaunchScope launchScope, AppController appController, StatusState lapStartStore, MutableState mutableState, Channel channel) {
        this.kind = 13;
        this.slotS = launchScope;
        this.slotQ = appController;
        this.slotU = lapStartStore;
        this.slotR = mutableState;
        this.slotT = channel;
    }

    /**
     * Always kind 1, the "forget camera" confirmation.
     */
    public MultiAction(DialogController dialogHost, CameraState cameraState, AppController appController, Object sessionRef, MutableState mutableState) {
        this.kind = 1;
        this.slotS = dialogHost;
        this.slotT = cameraState;
        this.slotQ = appController;
        this.slotU = sessionRef;
        this.slotR = mutableState;
    }

    /**
     * Always kind 12, the clear-measurement-history confirmation.
     */
    public MultiAction(DialogController dialogHost, MutableState mutableState, LaunchScope launchScope, AppController appController, StatusState lapStartStore) {
        this.kind = 12;
        this.slotS = dialogHost;
        this.slotR = mutableState;
        this.slotT = launchScope;
        this.slotQ = appController;
        this.slotU = lapStartStore;
    }

    @Override // app.callbacks.Action
    public final Object execute() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiScope uiScope = (UiScope) this.slotT;
                StatusState lapStartStore = (StatusState) this.slotU;
                AppController appController = (AppController) this.slotQ;
                TrackBank trackBank = (TrackBank) this.slotS;
                String candidateName = trackBank.name;
                MutableState mutableState = (MutableState) this.slotR;
                // The track name is written into the state before the download coroutine starts,
                // and the coroutine gets the same state.
                mutableState.setValue(candidateName);
                Coroutines.launch(uiScope, null, null, new ClueDownloader(lapStartStore, appController, trackBank, null, mutableState, null), 3);
                return unit;
            }
            case 1: {
                CameraState cameraState = (CameraState) this.slotT;
                String cameraName = cameraState.nome;
                // The name part gets the "GoPro " prefix only when startsWithIgnoreCase says the
                // camera name does not already begin with "GoPro". So "Hero 9" becomes "GoPro Hero
                // 9", while a name that already starts that way is used as it is.
                String title = StringFormat.format("Esquecer a ", !NumberParsing.startsWithIgnoreCase(cameraName, "GoPro", true) ? "GoPro ".concat(cameraName) : cameraName, "?");
                AppController appController = (AppController) this.slotQ;
                Object sessionRef = (Object) this.slotU;
                MutableState mutableState = (MutableState) this.slotR;
                // The forget task is only built here and handed to the dialog as its confirm
                // action. Nothing is removed until that action runs.
                SessionActionTask sessionActionTask = new SessionActionTask(appController, cameraState, sessionRef, mutableState, 4);
                ((DialogController) this.slotS).show(title, "Ela n\u00e3o grava mais com a sess\u00e3o. Os v\u00eddeos dela que j\u00e1 est\u00e3o nas sess\u00f5es ficam. O pareamento do Android sai em Configura\u00e7\u00f5es \u203a Bluetooth do celular.", "Esquecer", "Cancelar", sessionActionTask);
                return unit;
            }
            case 2: {
                MutableState busyState = (MutableState) this.slotR;
                // Busy is switched on and the old error cleared before the delete coroutine
                // starts. The coroutine receives both states to update later.
                busyState.setValue(Boolean.TRUE);
                MutableState errorState = (MutableState) this.slotS;
                errorState.setValue("");
                DeleteItemCoroutine deleteItemCoroutine = new DeleteItemCoroutine((AppController) this.slotQ, (SiteEvent) this.slotU, errorState, busyState);
                Coroutines.launch((UiScope) this.slotT, null, null, deleteItemCoroutine, 3);
                return unit;
            }
            case 3: {
                List labels = CarSessionUi.comparisonLabels;
                // With no profile selected the branch does nothing at all, not even a status
                // message.
                Profile profile = (Profile) ((MutableState) this.slotR).getValue();
                if (profile != null) {
                    int count = 0;
                    AppController appController = (AppController) this.slotQ;
                    // The current profile is saved before its sessions are looked up and changed.
                    appController.profiles.saveCurrent();
                    boolean booleanValue = ((Boolean) ((MutableState) this.slotT).getValue()).booleanValue();
                    TelemetryQueue telemetryQueue = appController.telemetryQueue;
                    String profileId = profile.id;
                    String profileName = profile.name;
                    CarData carData = (CarData) this.slotS;
                    // If carData equals a freshly built CarData, nothing is resent and count stays
                    // 0.
                    if (!carData.equals(new CarData())) {
                        ArrayList sessions = telemetryQueue.sessionsForProfile(profileId, profileName);
                        int size = sessions.size();
                        // Each matching session gets the car data stored and its id queued. The
                        // upload is scheduled once after the loop, and only when at least one
                        // session was found.
                        for (int index = 0; index < size; index++) {
                            SessionSummary session = (SessionSummary) sessions.get(index);
                            telemetryQueue.sessionStore.saveCarData(session.sessionId, carData, booleanValue);
                            telemetryQueue.enqueue(session.sessionId);
                        }
                        if (!sessions.isEmpty()) {
                            telemetryQueue.scheduleUpload();
                        }
                        count = sessions.size();
                    }
                    // For example, 3 sessions give the plural phrase for 3 followed by the "de
                    // novo para o site" text, while 0 sessions, or empty car data, give "Nenhuma
                    // sessão para completar."
                    String message = count > 0 ? StringFormat.concat(UiComponents.plural(count, "sess\u00e3o vai", "sess\u00f5es v\u00e3o"), " de novo para o site, agora com os dados do carro.") : "Nenhuma sess\u00e3o para completar.";
                    ((StatusState) this.slotU).setStatus(message);
                }
                return unit;
            }
            case 4: {
                List labels = CarSessionUi.comparisonLabels;
                ((MutableState) this.slotR).setValue(Boolean.FALSE);
                FileIo.showConfirm((DialogController) this.slotS, (AppController) this.slotQ, "Criar um carro novo", E4.a_2.of(new ResetFormAction((MutableState) this.slotT, (MutableState) this.slotU, 1)));
                return unit;
            }
            case 5: {
                // slotS is a mode string. Exactly "novo" adds a profile under the trimmed name,
                // and any other value renames the profile held in slotT.
                boolean isNew = ((String) this.slotS).equals("novo");
                AppController appController = (AppController) this.slotQ;
                ProfileStore sessionController = appController.profiles;
                MutableState nameState = (MutableState) this.slotR;
                if (isNew) {
                    List labels = CarSessionUi.comparisonLabels;
                    String newName = TextTools.trim((String) nameState.getValue()).toString();
                    sessionController.addProfile(newName, true);
                    appController.refreshSettings();
                } else {
                    List labels = CarSessionUi.comparisonLabels;
                    Profile profile = (Profile) ((MutableState) this.slotT).getValue();
                    if (profile != null) {
                        String newName = TextTools.trim((String) nameState.getValue()).toString();
                        String profileId = profile.id;
                        R4.W_2 profiles = (R4.W_2) sessionController.profiles;
                        // Linear search by id over the current profile list. If no id matches,
                        // candidate ends up null and the rename is skipped without any message.
                        Iterator it = ((Iterable) profiles.getValue()).iterator();
                        Object candidate;
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            } else {
                                candidate = it.next();
                                if (Objects.equals(((Profile) candidate).id, profileId)) {
                                    break;
                                }
                            }
                        }
                        Profile existing = (Profile) candidate;
                        if (existing != null) {
                            R4.W_2 currentProfile = (R4.W_2) sessionController.selected;
                            Profile current = (Profile) currentProfile.getValue();
                            JSONObject exportSettings;
                            // For the active profile, the live preferences are exported. For any
                            // other profile, the settings come from the "valores" object in its
                            // file.
                            if (profileId.equals(current != null ? current.id : null)) {
                                exportSettings = ((AppPreferences) sessionController.prefs).exportSettings();
                            } else {
                                // A profile file that can't be read or parsed counts as empty settings.
                                try {
                                    String text = AppUtilKt.readText(sessionController.fileFor(profileId));
                                    exportSettings = new JSONObject(text).getJSONObject("valores");
                                } catch (Throwable e) {
                                    exportSettings = new JSONObject();
                                }
                            }
                            // A blank new name keeps the old name. The settings are still written
                            // again, but the label stays the same.
                            Profile renamed = new Profile(existing.id, TextTools.isBlank(newName) ? existing.name : newName);
                            Objects.requireNonNull(exportSettings);
                            sessionController.saveProfile(renamed, exportSettings);
                            // The list is reloaded from storage after saving. The selection is
                            // replaced only if it is still the renamed profile, so the selected
                            // entry shows the new name too.
                            profiles.k(null, sessionController.loadProfiles());
                            Profile updated = (Profile) currentProfile.getValue();
                            if (profileId.equals(updated != null ? updated.id : null)) {
                                currentProfile.k(null, renamed);
                            }
                        }
                    }
                }
                List labels = CarSessionUi.comparisonLabels;
                ((MutableState) this.slotU).setValue(null);
                return unit;
            }
            case 6: {
                // While the slotR flag is false, only slotU is set to true and no source is
                // started.
                if (!((Boolean) ((MutableState) this.slotR).getValue()).booleanValue()) {
                    ((MutableState) this.slotU).setValue(Boolean.TRUE);
                } else {
                    AppController appController = (AppController) this.slotQ;
                    String source = (String) this.slotS;
                    appController.startSource(source, false);
                    // Only the "ELM" source also adds the settings route to the dialog queue.
                    if (source.equals("ELM")) {
                        ((DialogQueue) this.slotT).addItem(SettingsRoute.Settings);
                    }
                }
                return unit;
            }
            case 7: {
                SiteEvent siteEvent = (SiteEvent) this.slotS;
                // An event of one's own or an open one is never stored as the selection (no PIN
                // to ask). It is joined at once, and the failure reporter shows any error.
                if (siteEvent.owner || siteEvent.open) {
                    JoinFailureReporter joinFailureReporter = new JoinFailureReporter((LiveSessionViewModel) this.slotU, siteEvent, (MutableState) this.slotQ, null);
                    Coroutines.launch((UiScope) this.slotT, null, null, joinFailureReporter, 3);
                } else {
                    ((MutableState) this.slotR).setValue(siteEvent);
                }
                return unit;
            }
            case 8: {
                // No state is touched before the launch; the join task gets the view model, the
                // event, the callback and the trackday event.
                JoinSessionTask joinSessionTask = new JoinSessionTask((LiveSessionViewModel) this.slotS, (SiteEvent) this.slotR, (ValueCallback) this.slotU, (TrackdayEvent) this.slotQ, null);
                Coroutines.launch((UiScope) this.slotT, null, null, joinSessionTask, 3);
                return unit;
            }
            case 9: {
                ValueCallback valueCallback = (ValueCallback) this.slotS;
                // The callback's text is cleared before the open task starts, and the task
                // receives the same callback.
                valueCallback.accept("");
                OpenSessionTask openSessionTask = new OpenSessionTask((LiveSessionViewModel) this.slotR, (TrackdayEvent) this.slotU, (DialogQueue) this.slotQ, valueCallback, null);
                Coroutines.launch((UiScope) this.slotT, null, null, openSessionTask, 3);
                return unit;
            }
            case 10: {
                ValueCallback valueCallback = (ValueCallback) this.slotS;
                // After clearing the callback, the built task is passed to the controller's
                // onResult function rather than launched from this branch.
                valueCallback.accept("");
                kotlin.jvm.functions.Function1 commandChannel = ((AppController) this.slotQ).onResult;
                commandChannel.invoke(new SessionActionTask((UiScope) this.slotT, (LiveSessionViewModel) this.slotR, (TrackdayEvent) this.slotU, valueCallback, 14));
                return unit;
            }
            case 11: {
                // All the work is delegated to AccountEditor.startIfNotRunning with the three
                // states and the controller.
                AccountEditor.startIfNotRunning((UiScope) this.slotT, (MutableState) this.slotR, (MutableState) this.slotS, (AppController) this.slotQ, (MutableState) this.slotU);
                return unit;
            }
            case 12: {
                MutableState sourceState = (MutableState) this.slotR;
                // The text names the CAN history only when the source state equals "CAN"; any
                // other value, null included, names the GPS history. The clear itself runs as the
                // dialog's confirm action.
                String message = StringFormat.format("S\u00f3 o hist\u00f3rico de ", Objects.equals((String) sourceState.getValue(), "CAN") ? "medi\u00e7\u00f5es da placa (CAN)" : "medi\u00e7\u00f5es pelo GPS", ". As sess\u00f5es de drag continuam na aba Logs. N\u00e3o d\u00e1 para desfazer.");
                ((DialogController) this.slotS).show("Apagar o hist\u00f3rico de medi\u00e7\u00f5es?", message, "Apagar", "Cancelar", new ClearHistoryAction((LaunchScope) this.slotT, (AppController) this.slotQ, sourceState, (StatusState) this.slotU));
                return unit;
            }
            case 13: {
                // The import task receives the status store, the state and the channel, and it
                // runs on the LaunchScope from slotS.
                ImportTask importTask = new ImportTask((AppController) this.slotQ, (StatusState) this.slotU, (MutableState) this.slotR, (Channel) this.slotT, null);
                Coroutines.launch((LaunchScope) this.slotS, null, null, importTask, 3);
                return unit;
            }
            case 14: {
                BoardPingTask boardPingTask = new BoardPingTask((AppController) this.slotQ, (SavedReport) this.slotS, (StatusState) this.slotU, (D0.f0_2) this.slotR, null);
                Coroutines.launch((UiScope) this.slotT, null, null, boardPingTask, 3);
                return unit;
            }
            case 15: {
                // Runs at once on the calling thread; this branch launches no coroutine.
                LogNotifier.readLog((AppController) this.slotQ, (Context) this.slotS, (String) this.slotT, (List) this.slotR, (E4.e_2) this.slotU);
                return unit;
            }
            case 16: {
                Context context = (Context) this.slotS;
                String fileName = (String) this.slotT;
                byte[] bytes = (byte[]) this.slotU;
                String status;
                try {
                    // Success gives "Salvo em " plus what saveToDownloads returns. Any Exception
                    // gives "Não consegui salvar: " plus its message, so a failed save never
                    // escapes execute(). In both cases the status is then written and the
                    // ResultHolder is set to null.
                    status = "Salvo em " + SaveFileHelpers.saveToDownloads(context, fileName, bytes);
                } catch (Exception e) {
                    status = MessageText.concat("N\u00e3o consegui salvar: ", e.getMessage());
                }
                ((MutableState) this.slotR).setValue(status);
                ((ResultHolder) this.slotQ).setState(null);
                return unit;
            }
            case 17: {
                SendWithRetryCoroutine sendWithRetryCoroutine = new SendWithRetryCoroutine(false, (AppController) this.slotQ, (String) this.slotS, (StatusState) this.slotU, (D0.f0_2) this.slotR, null);
                Coroutines.launch((UiScope) this.slotT, null, null, sendWithRetryCoroutine, 3);
                return unit;
            }
            case 18: {
                MutableState progressState = (MutableState) this.slotR;
                // The progress text "começando" is set before the car-form coroutine starts, and
                // that coroutine goes on updating the same state.
                progressState.setValue("come\u00e7ando");
                CarFormTask carFormTask = new CarFormTask((AppController) this.slotQ, (ObdSession) this.slotS, progressState, (MutableState) this.slotU, null);
                Coroutines.launch((UiScope) this.slotT, null, null, carFormTask, 3);
                return unit;
            }
            case 19: {
                Coroutines.launch((UiScope) this.slotT, null, null, new DelayedRetryCounter((AppController) this.slotQ, (Capture) this.slotS, (StatusState) this.slotU, (D0.f0_2) this.slotR, null), 3);
                return unit;
            }
            default: {
                // Reached by every kind above 19 or below 0. It asks whether to give up on a
                // video, and the confirm step is the Action held in slotQ.
                String title = MessageText.concatAll("Desistir do v\u00eddeo ", ((CameraSession) this.slotT).rotulo, " ", VideoStatusUi.voltaSuffix((Integer) this.slotR), "?");
                VideoSubmission videoSubmission = (VideoSubmission) this.slotU;
                // The warning depends on the submission: while it is PREPARANDO, the message says
                // the conversion stops and restarts from zero. For any other state, or a null
                // submission, it says the part already uploaded is lost.
                String message = (videoSubmission != null ? videoSubmission.estado : null) == UploadState.PREPARANDO ? "A convers\u00e3o para no meio. Para mandar de novo, ela come\u00e7a do zero." : "O que j\u00e1 subiu se perde: para mandar de novo, ele sobe desde o come\u00e7o.";
                ((DialogController) this.slotS).show(title, message, "Desistir", "Continuar", (Action) this.slotQ);
                return unit;
            }
        }
    }
}
