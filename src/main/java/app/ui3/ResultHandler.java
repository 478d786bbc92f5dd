/*
 * Bundles several one-argument screen callbacks into one ValueCallback. The constructor stores a
 * kind and up to seven captured objects, and accept() switches on kind, casts the slots and the
 * incoming value, and always returns Unit. The branches cover saving a lap, reading the camera and
 * microphone permissions, switching video recording on or off, and renaming a session's camera.
 * Fast changes to states and preferences happen inline, while saving and syncing run in coroutines
 * launched on the captured scope.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;

import app.callbacks.Action;
import app.callbacks.ValueCallback;
import app.capture.SessionRepository;
import app.coroutines.Coroutines;
import app.coroutines.LaunchScope;
import app.coroutines.UiScope;
import ui.util.LauncherCallbackHolder;
import app.session.RankingSupport;
import app.session3.AppPreferences;
import app.session3.Lap;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.state.MutableState;
import app.telemetry.AppController;
import app.telemetry.GoProImport;
import app.telemetry.RaceState;
import app.telemetry.SessionManager;
import app.ui.ActionLambda;
import app.util.StringFormat;
import kotlin.Unit;

/** Callbacks da tela com multi-lambda. */
public final class ResultHandler implements ValueCallback {
    /**
     * Picks the branch of accept(). 0, 1 and 2 have their own cases, and 3 or any other value
     * takes the default camera-rename branch.
     */
    public final int kind;
    /**
     * This and the slots below hold objects whose type depends on kind; each branch casts them
     * back.
     */
    public final Object slotT;
    public final Object slotQ;
    public final Object slotR;
    public final Object slotU;
    public final Object slotV;
    public final Object slotW;
    public final Object slotS;

    /**
     * The caller picks kind. The slot layout fits kind 1 (permission check) and kind 2
     * (record-video toggle).
     */
    public ResultHandler(AppPreferences appPreferences, Object valueU, Object valueV, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableState stateS, Object valueW, int kind) {
        this.kind = kind;
        this.slotT = appPreferences;
        this.slotU = valueU;
        this.slotV = valueV;
        this.slotQ = stateQ;
        this.slotR = stateR;
        this.slotS = stateS;
        this.slotW = valueW;
    }

    /**
     * Always kind 0. The value passed to accept() is the Lap to save.
     */
    public ResultHandler(UiScope uiScope, MutableState stateQ, MutableState stateR, AppController appController, TrackLapsItem trackLoader, Action action, MutableState stateS) {
        this.kind = 0;
        this.slotT = uiScope;
        this.slotQ = stateQ;
        this.slotR = stateR;
        this.slotU = appController;
        this.slotV = trackLoader;
        this.slotW = action;
        this.slotS = stateS;
    }

    /**
     * Always kind 3, handled by the default branch. The value is the new camera name.
     */
    public ResultHandler(VideoCamera videoCamera, GoProImport goProImport, SessionSummary sessionSummary, Action action, LaunchScope launchScope, AppController appController, StatusState lapStartStore) {
        this.kind = 3;
        this.slotT = videoCamera;
        this.slotQ = goProImport;
        this.slotR = sessionSummary;
        this.slotW = action;
        this.slotS = launchScope;
        this.slotU = appController;
        this.slotV = lapStartStore;
    }

    @Override // app.callbacks.ValueCallback
    public final Object accept(Object value) {
        switch (this.kind) {
            case 0: {
                Lap lap = (Lap) value;
                Boolean busy = Boolean.TRUE;
                MutableState busyState = (MutableState) this.slotQ;
                // Busy is switched on and the error cleared before the save coroutine starts; the
                // coroutine receives both states.
                busyState.setValue(busy);
                MutableState errorState = (MutableState) this.slotR;
                errorState.setValue("");
                SaveLapFileTask saveLapFileTask = new SaveLapFileTask(lap, (AppController) this.slotU, (TrackLapsItem) this.slotV, (Action) this.slotW, errorState, busyState, (MutableState) this.slotS, null);
                Coroutines.launch((UiScope) this.slotT, null, null, saveLapFileTask, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.slotV;
                // A result of 0 (Android's PERMISSION_GRANTED) counts as granted.
                boolean cameraGranted = RankingSupport.checkSelfPermission(context, "android.permission.CAMERA") == 0;
                MutableState cameraState = (MutableState) this.slotQ;
                cameraState.setValue(Boolean.valueOf(cameraGranted));
                AppPreferences appPreferences = (AppPreferences) this.slotT;
                // Without the microphone, sound with video is switched off in state and saved as
                // false under "somVideo".
                if (RankingSupport.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    ((MutableState) this.slotR).setValue(Boolean.FALSE);
                    StringFormat.setFlag(appPreferences.prefs, "somVideo", false);
                }
                // Without the camera, video recording is switched off in state and saved as false
                // under "gravarVideo".
                if (!((Boolean) cameraState.getValue()).booleanValue()) {
                    ((MutableState) this.slotS).setValue(Boolean.FALSE);
                    StringFormat.setFlag(appPreferences.prefs, "gravarVideo", false);
                }
                boolean cameraDenied = !((Boolean) cameraState.getValue()).booleanValue();
                Activity activity = (Activity) this.slotU;
                // The camera stays denied and Android will no longer ask on its own.
                boolean cameraBlocked = false;
                // With a null Activity, blocked stays false even when the camera is denied.
                if (activity != null && cameraDenied && !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    cameraBlocked = true;
                }
                ((MutableState) this.slotW).setValue(Boolean.valueOf(cameraBlocked));
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean recordVideo = (Boolean) value;
                boolean booleanValue = recordVideo.booleanValue();
                ((MutableState) this.slotQ).setValue(recordVideo);
                // The choice goes both into state and into the "gravarVideo" preference.
                StringFormat.setFlag(((AppPreferences) this.slotT).prefs, "gravarVideo", booleanValue);
                AppController appController = (AppController) this.slotU;
                // Only while auto-arming is on is the service updated, using the current
                // in-session and video flags from the session UI state.
                if (appController.settings.isAutoArmado()) {
                    SessionManager sessionManager = appController.sessionManager;
                    appController.updateService(((RaceState) sessionManager.uiState.getValue()).inSession, ((RaceState) sessionManager.uiState.getValue()).video);
                }
                // Camera and microphone are requested together only when video is being turned on
                // and either the camera state is false, or sound is on while the microphone is not
                // granted. Turning video off never asks.
                if (booleanValue && (!((Boolean) ((MutableState) this.slotR).getValue()).booleanValue() || (((Boolean) ((MutableState) this.slotS).getValue()).booleanValue() && RankingSupport.checkSelfPermission((Context) this.slotW, "android.permission.RECORD_AUDIO") != 0))) {
                    ((LauncherCallbackHolder) this.slotV).notifyLauncher(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                }
                return Unit.INSTANCE;
            }
            default: {
                String newName = (String) value;
                // An empty name, or one equal to the current label, changes nothing.
                if (newName.length() != 0) {
                    VideoCamera videoCamera = (VideoCamera) this.slotT;
                    if (!newName.equals(videoCamera.label)) {
                        GoProImport goProImport = (GoProImport) this.slotQ;
                        SessionSummary sessionSummary = (SessionSummary) this.slotR;
                        String cameraId = videoCamera.cameraId;
                        String displayName = android.support.v4.media.session.b_2.E0(sessionSummary, newName, cameraId);
                        ((SessionRepository) goProImport.storage).updateCameras(sessionSummary.sessionId, new ActionLambda(cameraId, 3, displayName));
                        ((Action) this.slotW).execute();
                        // After the local camera update and the refresh action, the new name is
                        // synced in a coroutine on the LaunchScope, which reports to the
                        // StatusState.
                        DriverNameSyncer driverNameSyncer = new DriverNameSyncer((AppController) this.slotU, sessionSummary, videoCamera, displayName, (StatusState) this.slotV, null);
                        Coroutines.launch((LaunchScope) this.slotS, null, null, driverNameSyncer, 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
