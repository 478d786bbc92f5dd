/*
 * Bundles up to six captured objects and a case number into one E4.a_2 whose a() performs one of
 * fifteen UI actions. Each constructor stores its arguments in the untyped slots arg0 to arg5 in
 * the layout its case reads back, so a slot's meaning depends on caseIndex. Several cases first
 * write to state holders, setting a flag TRUE or clearing a text to "", and then build a task
 * object that receives those same holders and pass it with arg0 to O4.y_2.u. Others show a dialog
 * through DialogController, forward a MultiAction to AppController.onResult, or check permissions
 * before connecting.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import app.account.AccountEditor;
import app.camera.CameraSession;
import app.diagnostics.Capture;
import app.diagnostics.SavedReport;
import app.gopro.Situation;
import app.gopro.Stage;
import app.gopro.Target;
import app.lap.Track2;
import app.race.SiteEvent;
import app.race.TrackBank;
import app.race.TrackdayEvent;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.session.RankingSupport;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.GoProImport;
import app.telemetry.LiveSessionViewModel;
import ui.util.LauncherCallbackHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Shared click handler; caseIndex selects which action runs.
public final class ActionTask implements E4.a_2 {
    /**
     * Untyped slots shared by every case; each constructor fills them in its own order and a()
     * casts each slot back to the type its case expects, so a value in the wrong slot fails only
     * when the action runs, with a ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Chooses the branch of a(); values 0 to 13 have their own case, and any other value,
     * including the 14 set by the last constructor, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Layout read by the dialog cases 7 and 8: dialog in arg1, the report or capture in arg2,
     * scope in arg0, controller in arg3, status in arg4 and channel in arg5; the caller supplies
     * caseIndex.
     */
    public ActionTask(DialogController dialog, Object value, T4.c_2 scope, AppController controller, StatusState statusState, D0.f0_2 channel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = dialog;
        this.arg2 = value;
        this.arg0 = scope;
        this.arg3 = controller;
        this.arg4 = statusState;
        this.arg5 = channel;
    }

    /**
     * Positional form with a caller-chosen case: obj lands in arg3, obj2 in arg1, obj3 in arg2,
     * obj4 in arg4, obj5 in arg5 and obj6 in arg0.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.caseIndex = i;
        this.arg3 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg0 = obj6;
    }

    /**
     * Fixes case 0: the controller and arg1 feed the SaveActionRunner, while arg0, arg2, arg4 and
     * arg5 go straight to AccountEditor.clearAndSubmit.
     */
    public ActionTask(AppController controller, D0.b0_2 mutableState, T4.c_2 scope, D0.b0_2 mutableState2, D0.b0_2 mutableState3, D0.b0_2 mutableState4) {
        this.caseIndex = 0;
        this.arg3 = controller;
        this.arg1 = mutableState;
        this.arg0 = scope;
        this.arg2 = mutableState2;
        this.arg4 = mutableState3;
        this.arg5 = mutableState4;
    }

    /**
     * Fixes case 1; the Context lands in arg5 and the third holder in arg4, the slots case 1 reads
     * when building AccountDeleter.
     */
    public ActionTask(T4.c_2 scope, D0.b0_2 mutableState, D0.b0_2 mutableState2, AppController controller, Context context, D0.b0_2 mutableState3) {
        this.caseIndex = 1;
        this.arg0 = scope;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = controller;
        this.arg5 = context;
        this.arg4 = mutableState3;
    }

    /**
     * Fixes case 2; the holder in arg1 receives the track bank's name when the action runs.
     */
    public ActionTask(D0.b0_2 mutableState, T4.c_2 scope, AppController controller, TrackBank trackBank, Track2 track2, StatusState statusState) {
        this.caseIndex = 2;
        this.arg2 = trackBank;
        this.arg4 = track2;
        this.arg0 = scope;
        this.arg1 = mutableState;
        this.arg5 = statusState;
        this.arg3 = controller;
    }

    /**
     * Caller-chosen form for cases 3 and 5: value lands in arg3 and value2 in arg5, read as a
     * function and a callback by case 3, or as the controller and site event by case 5.
     */
    public ActionTask(T4.c_2 scope, D0.b0_2 mutableState, Object value, Object value2, D0.b0_2 mutableState2, D0.b0_2 mutableState3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = scope;
        this.arg1 = mutableState;
        this.arg3 = value;
        this.arg5 = value2;
        this.arg2 = mutableState2;
        this.arg4 = mutableState3;
    }

    /**
     * Fixes case 4: arg1 is the text holder cleared before dispatch, and the event, scope, second
     * holder and view model are repacked into a MultiAction.
     */
    public ActionTask(AppController controller, D0.b0_2 mutableState, SiteEvent event, T4.c_2 scope, D0.b0_2 mutableState2, LiveSessionViewModel viewModel) {
        this.caseIndex = 4;
        this.arg3 = controller;
        this.arg1 = mutableState;
        this.arg4 = event;
        this.arg0 = scope;
        this.arg2 = mutableState2;
        this.arg5 = viewModel;
    }

    /**
     * Fixes case 6; the E4.c_2 callback in arg1 is both called with an empty string and passed on
     * as a ValueCallback.
     */
    public ActionTask(E4.c_2 callback, AppController controller, T4.c_2 scope, LiveSessionViewModel viewModel, SiteEvent event, TrackdayEvent trackdayEvent) {
        this.caseIndex = 6;
        this.arg1 = callback;
        this.arg3 = controller;
        this.arg0 = scope;
        this.arg2 = viewModel;
        this.arg4 = event;
        this.arg5 = trackdayEvent;
    }

    /**
     * Fixes case 10; the Integer in arg4 is handed to VideoRemovalTask as the camera id.
     */
    public ActionTask(T4.c_2 scope, StatusState statusState, VideoUploader videoUploader, SessionSummary sessionSummary, Integer num, CameraSession cameraSession) {
        this.caseIndex = 10;
        this.arg0 = scope;
        this.arg3 = statusState;
        this.arg1 = videoUploader;
        this.arg2 = sessionSummary;
        this.arg4 = num;
        this.arg5 = cameraSession;
    }

    /**
     * Fixes case 13; arg0 holds the Context used for the permission checks and arg5 the holder
     * told about missing permissions.
     */
    public ActionTask(Target target, GoProImport goProImport, SessionSummary sessionSummary, LauncherCallbackHolder launcherCallbackHolder, D0.b0_2 mutableState, Context context) {
        this.caseIndex = 13;
        this.arg3 = target;
        this.arg2 = goProImport;
        this.arg4 = sessionSummary;
        this.arg5 = launcherCallbackHolder;
        this.arg1 = mutableState;
        this.arg0 = context;
    }

    /**
     * Sets 14, which has no case of its own and so runs the default branch.
     */
    public ActionTask(T4.c_2 scope, D0.b0_2 mutableState, D0.b0_2 mutableState2, AppController controller, TrackBank trackBank, DialogQueue dialogQueue) {
        this.caseIndex = 14;
        this.arg0 = scope;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = controller;
        this.arg4 = trackBank;
        this.arg5 = dialogQueue;
    }

    /**
     * Runs the action chosen by caseIndex; every branch ends by returning q4.n_2.a.
     */
    @Override
    public final Object a() {
        T4.c_2 coroutineScope;
        StatusState statusState;
        E4.a_2 event;
        Capture capture;
        Situation situation;
        E4.a_2 event2;
        CameraSession cameraSession;
        switch(this.caseIndex) {
            case 0:
                AppController appController = (AppController) this.arg3;
                D0.b0_2 mutableState2 = (D0.b0_2) this.arg1;
                SaveActionRunner saveActionRunner = new SaveActionRunner(appController, mutableState2, null, 0);
                // SaveActionRunner captures the controller and the arg1 holder; clearAndSubmit
                // receives it together with the scope and the three other holders.
                AccountEditor.clearAndSubmit((T4.c_2) this.arg0, (D0.b0_2) this.arg2, (D0.b0_2) this.arg4, (D0.b0_2) this.arg5, saveActionRunner);
                return q4.n_2.a;
            case 1:
                D0.b0_2 mutableState3 = (D0.b0_2) this.arg1;
                // The flag and text are set before the task is built, so AccountDeleter is handed
                // holders already holding TRUE and an empty string.
                mutableState3.setValue(Boolean.TRUE);
                D0.b0_2 mutableState4 = (D0.b0_2) this.arg2;
                mutableState4.setValue("");
                AppController appController2 = (AppController) this.arg3;
                D0.b0_2 mutableState5 = (D0.b0_2) this.arg4;
                Context context2 = (Context) this.arg5;
                AccountDeleter accountDeleter = new AccountDeleter(appController2, context2, mutableState5, mutableState4, mutableState3, null);
                O4.y_2.u((T4.c_2) this.arg0, null, null, accountDeleter, 3);
                return q4.n_2.a;
            case 2:
                T4.c_2 coroutineScope2 = (T4.c_2) this.arg0;
                StatusState statusState2 = (StatusState) this.arg5;
                AppController appController3 = (AppController) this.arg3;
                TrackBank trackBank = (TrackBank) this.arg2;
                String str = trackBank.name;
                D0.b0_2 mutableState6 = (D0.b0_2) this.arg1;
                // The holder shows the chosen bank's name before ClueDownloader is built; the
                // downloader receives that same holder.
                mutableState6.setValue(str);
                Track2 track22 = (Track2) this.arg4;
                ClueDownloader clueDownloader = new ClueDownloader(statusState2, appController3, trackBank, track22, mutableState6, null);
                O4.y_2.u(coroutineScope2, null, null, clueDownloader, 3);
                return q4.n_2.a;
            case 3:
                Boolean bool = Boolean.TRUE;
                D0.b0_2 mutableState7 = (D0.b0_2) this.arg1;
                // Same pattern as case 1: arg1 becomes TRUE before StringValueTask receives it
                // along with the function from arg3 and the callback from arg5.
                mutableState7.setValue(bool);
                D0.b0_2 mutableState8 = (D0.b0_2) this.arg2;
                D0.b0_2 mutableState9 = (D0.b0_2) this.arg4;
                E4.e_2 function22 = (E4.e_2) this.arg3;
                E4.a_2 event3 = (E4.a_2) this.arg5;
                StringValueTask stringValueTask = new StringValueTask(function22, event3, mutableState8, mutableState7, mutableState9, null);
                O4.y_2.u((T4.c_2) this.arg0, null, null, stringValueTask, 3);
                return q4.n_2.a;
            case 4:
                D0.b0_2 mutableState10 = (D0.b0_2) this.arg1;
                // Clearing arg1 first means the MultiAction built with variant 7, which receives
                // the same holder, is created after it holds an empty string; the controller's
                // onResult then gets that MultiAction.
                mutableState10.setValue("");
                ((AppController) this.arg3).onResult.invoke(new MultiAction((SiteEvent) this.arg4, (T4.c_2) this.arg0, (D0.b0_2) this.arg2, (LiveSessionViewModel) this.arg5, mutableState10, 7));
                return q4.n_2.a;
            case 5:
                Boolean bool2 = Boolean.TRUE;
                D0.b0_2 mutableState11 = (D0.b0_2) this.arg1;
                // arg1 is set TRUE before SessionReporter receives it; here arg3 is the controller
                // and arg5 the site event, unlike case 3.
                mutableState11.setValue(bool2);
                AppController appController4 = (AppController) this.arg3;
                SiteEvent siteEvent2 = (SiteEvent) this.arg5;
                D0.b0_2 mutableState12 = (D0.b0_2) this.arg2;
                D0.b0_2 mutableState13 = (D0.b0_2) this.arg4;
                SessionReporter sessionReporter = new SessionReporter(appController4, siteEvent2, mutableState12, mutableState13, mutableState11, null);
                O4.y_2.u((T4.c_2) this.arg0, null, null, sessionReporter, 3);
                return q4.n_2.a;
            case 6:
                E4.c_2 callback = (E4.c_2) this.arg1;
                // The callback is called with "" first; the MultiAction then receives a
                // ValueCallback made from a method reference to the same callback's c, so later
                // values reach the same receiver.
                callback.c("");
                kotlin.jvm.functions.Function1 actionSink = ((AppController) this.arg3).onResult;
                T4.c_2 scope = (T4.c_2) this.arg0;
                SiteEvent siteEvent3 = (SiteEvent) this.arg4;
                TrackdayEvent trackdayEvent2 = (TrackdayEvent) this.arg5;
                LiveSessionViewModel viewModel2 = (LiveSessionViewModel) this.arg2;
                actionSink.invoke(new MultiAction(scope, viewModel2, siteEvent3, (app.callbacks.ValueCallback) callback::c, trackdayEvent2));
                return q4.n_2.a;
            case 7:
                SavedReport savedReport = (SavedReport) this.arg2;
                // The prompt comes from passing the report count and two text pieces to s.s_2.c;
                // the MultiAction with variant 14 is only given to the dialog as its action, so
                // this branch deletes nothing itself.
                String str2 = s.s_2.c(savedReport.count, "Apagar o relatório ", " da placa?");
                T4.c_2 scope2 = (T4.c_2) this.arg0;
                AppController appController5 = (AppController) this.arg3;
                StatusState statusState3 = (StatusState) this.arg4;
                D0.f0_2 channel = (D0.f0_2) this.arg5;
                MultiAction multiAction = new MultiAction(scope2, appController5, savedReport, statusState3, channel, 14);
                ((DialogController) this.arg1).show(str2, "Não dá para desfazer.", "Apagar", "Cancelar", multiAction);
                return q4.n_2.a;
            case 8:
                capture = (Capture) this.arg2;
                // Same as case 7 but for a capture: its field n feeds the prompt and the pending
                // action is a MultiAction with variant 19.
                String str3 = s.s_2.c(capture.n, "Apagar a captura ", " da interface?");
                coroutineScope = (T4.c_2) this.arg0;
                AppController appController6 = (AppController) this.arg3;
                statusState = (StatusState) this.arg4;
                channel = (D0.f0_2) this.arg5;
                MultiAction multiAction2 = new MultiAction(coroutineScope, appController6, capture, statusState, channel, 19);
                ((DialogController) this.arg1).show(str3, "Não dá para desfazer.", "Apagar", "Cancelar", multiAction2);
                return q4.n_2.a;
            case 9:
                // When field P of arg3 is false, a non-null situation whose stage is not PRONTO
                // runs arg4, while a null situation or one at PRONTO sends field P of arg0 to
                // arg5; when P is true, arg1 runs if it is not null. Example: P false and
                // situation null calls arg5.c.
                if (!((F4.q_2) this.arg3).P) {
                    situation = (Situation) this.arg2;
                    if (situation != null) {
                        Stage stage = Stage.PRONTO;
                        if (situation.stage != stage) {
                            event = (E4.a_2) this.arg4;
                            event.a();
                            return q4.n_2.a;
                        }
                    }
                    ((E4.c_2) this.arg5).c(((F4.v_2) this.arg0).P);
                    return q4.n_2.a;
                }
                event2 = (E4.a_2) this.arg1;
                if (event2 != null) {
                    event2.a();
                }
                return q4.n_2.a;
            case 10:
                // Gathers status, uploader, summary, camera id and camera session into one
                // VideoRemovalTask, then hands it with the scope in arg0 to O4.y_2.u.
                statusState = (StatusState) this.arg3;
                SessionSummary summary = (SessionSummary) this.arg2;
                cameraSession = (CameraSession) this.arg5;
                VideoUploader uploader = (VideoUploader) this.arg1;
                Integer camId = (Integer) this.arg4;
                VideoRemovalTask task = new VideoRemovalTask(statusState, uploader, summary, camId, cameraSession, null);
                O4.y_2.u((T4.c_2) this.arg0, null, null, task, 3);
                return q4.n_2.a;
            case 11:
                VideoUploader videoUploader = (VideoUploader) this.arg3;
                cameraSession = (CameraSession) this.arg4;
                VideoSubmission videoSubmission = (VideoSubmission) this.arg5;
                SessionSummary summary2 = (SessionSummary) this.arg1;
                Integer num = (Integer) this.arg2;
                // enqueue receives the summary, the unboxed number and four fields of the session
                // and submission; only a false result sets the status text, and a null Integer in
                // arg2 throws on unboxing.
                if (!videoUploader.enqueue(summary2, num.intValue(), cameraSession.fonte, videoSubmission.motor, videoSubmission.som, videoSubmission.wifi)) {
                    ((StatusState) this.arg0).setStatus("Não deu para mandar de novo: entre na conta do site.");
                }
                return q4.n_2.a;
            case 12:
                cameraSession = (CameraSession) this.arg1;
                String voltaSuffix = VideoStatusUi.voltaSuffix((Integer) this.arg2);
                Long sizeBytes = (Long) this.arg4;
                String sizePart;
                // sizePart stays empty when no size is known or the helper returns null; otherwise
                // the message reads label, the voltaSuffix result, the size part and the closing
                // warning.
                if (sizeBytes == null || (sizePart = s.s_2.e(" tem ", VideoStatusUi.formatSize(sizeBytes.longValue()))) == null) {
                    sizePart = "";
                }
                String str4 = "O vídeo " + cameraSession.rotulo + " " + voltaSuffix + sizePart + ": pode gastar boa parte do pacote de dados do celular.";
                DialogController dialogController = (DialogController) this.arg3;
                VideoSubmission videoSubmission2 = (VideoSubmission) this.arg0;
                VideoUploader videoUploader2 = (VideoUploader) this.arg5;
                // The ClearKeyAction with variant 1 is handed to the dialog as its action; this
                // branch does not run it.
                ClearKeyAction clearKeyAction = new ClearKeyAction(videoUploader2, videoSubmission2, 1);
                dialogController.show("Mandar pelos dados móveis?", str4, "Mandar pelos dados", "Esperar o Wi-Fi", clearKeyAction);
                return q4.n_2.a;
            case 13:
                Target target = (Target) this.arg3;
                ((D0.b0_2) this.arg1).setValue(target);
                // The target is recorded in arg1 before the checks, so it is kept whether this
                // branch connects or asks for permissions.
                int sdkInt = Build.VERSION.SDK_INT;
                // SDK 31 and above lists BLUETOOTH_CONNECT and BLUETOOTH_SCAN, older versions
                // ACCESS_FINE_LOCATION; a further entry is NEARBY_WIFI_DEVICES at 33 and above or
                // ACCESS_FINE_LOCATION below, so SDK 31 or 32 lists the Bluetooth pair plus fine
                // location.
                Iterable permissions = r4.l_2.x0(r4.l_2.O0(r4.k_2.U0(sdkInt >= 31 ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"}), sdkInt >= 33 ? "android.permission.NEARBY_WIFI_DEVICES" : "android.permission.ACCESS_FINE_LOCATION"));
                // Collect the permissions not granted yet; connect directly when none are missing.
                List targets = new ArrayList();
                Iterator iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    String perm = (String) element;
                    // Any nonzero result from checkSelfPermission marks that permission as
                    // missing.
                    if (RankingSupport.checkSelfPermission((Context) this.arg0, perm) != 0) {
                        targets.add(element);
                    }
                }
                if (targets.isEmpty()) {
                    ((GoProImport) this.arg2).connect((SessionSummary) this.arg4, target);
                } else {
                    // The missing names are copied into a String array for notifyLauncher; connect
                    // is not called on this path.
                    Object[] array = targets.toArray(new String[0]);
                    LauncherCallbackHolder launcherCallbackHolder = (LauncherCallbackHolder) this.arg5;
                    launcherCallbackHolder.notifyLauncher(array);
                }
                return q4.n_2.a;
            default:
                // Runs for 14 and any unlisted caseIndex: sets arg1 to TRUE and clears arg2, then
                // gives both, with controller, bank and dialog queue, to DownloadListTask.
                D0.b0_2 mutableState15 = (D0.b0_2) this.arg1;
                mutableState15.setValue(Boolean.TRUE);
                D0.b0_2 mutableState16 = (D0.b0_2) this.arg2;
                mutableState16.setValue("");
                AppController appController7 = (AppController) this.arg3;
                TrackBank trackBank2 = (TrackBank) this.arg4;
                DialogQueue dialogQueue = (DialogQueue) this.arg5;
                DownloadListTask downloadListTask = new DownloadListTask(appController7, trackBank2, dialogQueue, mutableState16, mutableState15, null);
                O4.y_2.u((T4.c_2) this.arg0, null, null, downloadListTask, 3);
                return q4.n_2.a;
        }
    }
}
