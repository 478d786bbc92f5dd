/*
 * Acts as a two-argument callback whose behaviour depends on mode. Mode 1 picks which screen
 * function to call for a destination item. Mode 0 and any other mode draw a single button, and
 * only when the simulated flag is set. The first constructor always gives mode 1; the second takes
 * the mode from its last argument, and the four Object fields then hold different types per mode,
 * cast back inside f. Every mode first tests the second argument's low two bits and C, and calls P
 * instead of doing any work when that test passes.
 */
package app.ui3;

import app.account.AccountEditor;
import android.content.Context;
import app.capture.CaptureHelpers;
import app.race.ui.DialogsKt;
import app.io.FileIo;
import app.ecu.helpers.EcuHelpers;
import app.race.PilotSession;
import app.io.AppUtilKt;
import app.session.RankingSupport;
import app.session2.SessionActionTask;
import app.telemetry2.TelemetryUtils;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;

public final class ScreenRouter implements E4.e_2 {
    /**
     * 0 gives a button whose action is a SessionActionTask of kind 6, 1 gives the destination
     * dispatch, and any other value gives a button for a non-null string with a kind 27 task.
     */
    public final int mode;
    public final Object item;
    public final Object theme;
    public final Object callbacks;
    public final boolean simulated;
    public final Object onAction;

    public ScreenRouter(LabeledItem labeledItem, AppController appController, ConfirmCallback confirmCallback, boolean z, E4.a_2 action) {
        // The LabeledItem constructor always yields the destination dispatch.
        this.mode = 1;
        this.item = labeledItem;
        this.theme = appController;
        this.callbacks = confirmCallback;
        this.simulated = z;
        this.onAction = action;
    }

    /**
     * The argument order differs from the first constructor: the boolean comes first and the mode
     * last. For mode 0, obj to obj4 are a DialogController, a PilotSession, a LiveSessionViewModel
     * and a state holder; for other modes they are a String, an action, a Context and an
     * AppController.
     */
    public ScreenRouter(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.simulated = z;
        this.item = obj;
        this.theme = obj2;
        this.callbacks = obj3;
        this.onAction = obj4;
    }

    @Override
    public final Object f(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                D0.p_2 composer = (D0.p_2) object;
                // Example: a second argument of 6 gives 6 & 3 = 2, so P runs when C also returns
                // true; values such as 7 or 0 always fall through.
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else if (simulated) {
                    composer.V(228347343);
                    DialogController dialogController = (DialogController) item;
                    boolean changed = composer.g(dialogController);
                    PilotSession pilotSession = (PilotSession) theme;
                    boolean changed2 = changed | composer.g(pilotSession);
                    LiveSessionViewModel viewModel = (LiveSessionViewModel) callbacks;
                    boolean changed3 = changed2 | composer.i(viewModel);
                    Object remembered = composer.L();
                    // The task is rebuilt only when one of the three checked values changed or L
                    // returns D0.l_2.a. The onAction state holder is not among the checked values,
                    // so a new holder alone does not rebuild it.
                    if (changed3 || remembered == D0.l_2.a) {
                        SessionActionTask sessionActionTask = new SessionActionTask(dialogController, pilotSession, (D0.b0_2) onAction, viewModel, 6);
                        composer.f0(sessionActionTask);
                        remembered = sessionActionTask;
                    }
                    E4.a_2 onClick = (E4.a_2) remembered;
                    composer.q(false);
                    A0.N0_2.e(onClick, null, false, null, null, null, SessionConstants.footerStyle, composer, 805306368, 510);
                }
                return q4.n_2.a;
            }
            case 1: {
                D0.p_2 composer = (D0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    LabeledItem destination = (LabeledItem) item;
                    ConfirmCallback confirmCallback = (ConfirmCallback) callbacks;
                    AppController appController = (AppController) theme;
                    // Destinations are tested in order, first against fixed instances and then by
                    // type. The first match calls its screen function and the rest are skipped.
                    if (F4.j_2.a(destination, PainelSection.PAINEL)) {
                        composer.V(-1575625721);
                        // This branch and several below cast the callback to DialogQueue, so for
                        // those destinations the ConfirmCallback passed in must be a DialogQueue,
                        // or the cast throws ClassCastException.
                        RankingSupport.channelList(appController, (DialogQueue) confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, TrackMode.TRACK)) {
                        composer.V(-1575623780);
                        // Only the track, drag, live-mode and settings screens receive the
                        // simulated flag, and of these only track, drag and live-mode also receive
                        // onAction.
                        android.support.v4.media.session.SessionUiKt.showSessionScreen(appController, (DialogQueue) confirmCallback, simulated, (E4.a_2) onAction, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, PerformanceMode.DRAG)) {
                        composer.V(-1575621188);
                        DragScreenKt.dragScreen(appController, confirmCallback, simulated, (E4.a_2) onAction, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, LogsDestination.LOGS)) {
                        composer.V(-1575618811);
                        LogsScreens.renderContent(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, FailuresTab.instance)) {
                        composer.V(-1575617081);
                        TelemetryUtils.replaysScreen(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, Canais.INSTANCE)) {
                        composer.V(-1575615289);
                        RankingSupport.drawStatusRow(appController, (DialogQueue) confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, EcuControlDestination.ECU_CONTROL)) {
                        composer.V(-1575613365);
                        EcuHelpers.ecuControlScreen(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, CarCategory.INSTANCE)) {
                        composer.V(-1575611449);
                        MenuScreens.carFilesScreen(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, LiveMode.INSTANCE)) {
                        composer.V(-1575609640);
                        DialogsKt.liveModeScreen(appController, confirmCallback, simulated, (E4.a_2) onAction, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, ConnectionDiagnostic.INSTANCE)) {
                        composer.V(-1575607288);
                        CaptureHelpers.connectionSection(appController, (DialogQueue) confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, SettingsRoute.Settings)) {
                        composer.V(-1575605457);
                        CaptureHelpers.obdConnectionSection(appController, (DialogQueue) confirmCallback, simulated, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, MyAccountDestination.myAccount)) {
                        composer.V(-1575603285);
                        MenuScreens.myAccountScreen(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, HelpDestination.HELP)) {
                        composer.V(-1575601407);
                        // The help and my-cars screens receive only the AppController, without the
                        // callback.
                        MenuScreens.helpScreen(appController, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, MyCarsDestination.myCars)) {
                        composer.V(-1575599674);
                        CarSessionUi.showCarSection(appController, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, RecognitionReturn.VOLTA)) {
                        composer.V(-1575597649);
                        DialogsKt.recordingPanel(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, BancoPistas.INSTANCE)) {
                        composer.V(-1575595444);
                        SiteScreens.bancoPistasScreen(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (destination instanceof RankingTab) {
                        composer.V(-1575593365);
                        SiteScreens.rankingTabScreen(appController, confirmCallback, (RankingTab) destination, composer, 0);
                        composer.q(false);
                    } else if (destination instanceof ImportRankingLapItem) {
                        composer.V(-1616140717);
                        ImportRankingLapItem importItem = (ImportRankingLapItem) destination;
                        // The import and track-lap branches use the same V key and add a T call
                        // that receives the track id, so each track gives a different key value.
                        // They end with two q calls where the other branches have one.
                        composer.T(-1575586781, importItem.track.id);
                        SiteScreens.importRankingLapScreen(appController, confirmCallback, importItem, composer, 512);
                        composer.q(false);
                        composer.q(false);
                    } else if (destination instanceof TrackLapsItem) {
                        composer.V(-1616140717);
                        TrackLapsItem trackLapsItem = (TrackLapsItem) destination;
                        composer.T(-1575583004, trackLapsItem.track.id);
                        LapComponents.lapListScreen(appController, confirmCallback, trackLapsItem, composer, 512);
                        composer.q(false);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, GoProsTab.instance)) {
                        composer.V(-1575580346);
                        android.support.v4.media.session.b_2.K(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (F4.j_2.a(destination, ExternalGpsMode.INSTANCE)) {
                        composer.V(-1575578453);
                        GpsScreens.showGpsSettings(appController, confirmCallback, composer, 0);
                        composer.q(false);
                    } else if (destination instanceof TrackDrawing) {
                        composer.V(-1575576438);
                        DialogsKt.trackDrawingScreen(appController, (DialogQueue) confirmCallback, (TrackDrawing) destination, composer, 512);
                        composer.q(false);
                    } else if (destination instanceof Playlist) {
                        composer.V(-1575574435);
                        // The Playlist and TrackFileEntry screens take only the item, with no
                        // AppController or callback.
                        RunLogChartKt.RunLogChart((Playlist) destination, composer, 0);
                        composer.q(false);
                    } else if (destination instanceof TrackFileEntry) {
                        composer.V(-1575572901);
                        LogsScreens.trackFileScreen((TrackFileEntry) destination, composer, 0);
                        composer.q(false);
                    } else if (destination instanceof LiveSessionPanel) {
                        composer.V(-1575571184);
                        DialogsKt.liveSessionPanelScreen(appController, confirmCallback, (LiveSessionPanel) destination, composer, 0);
                        composer.q(false);
                    } else {
                        // An item matching none of the branches still gets its V and q calls
                        // before D3.c_2 is thrown, so a new destination type needs its own branch
                        // here.
                        composer.V(-1575625296);
                        composer.q(false);
                        throw new D3.c_2();
                    }
                }
                return q4.n_2.a;
            }
            default: {
                D0.p_2 composer = (D0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else if (simulated) {
                    // In this mode a null string draws nothing, even when simulated is set.
                    String str = (String) item;
                    if (str != null) {
                        composer.V(1567998272);
                        E4.a_2 action = (E4.a_2) theme;
                        boolean changed = composer.g(action);
                        Context context = (Context) callbacks;
                        boolean changed2 = changed | composer.i(context);
                        AppController appController = (AppController) onAction;
                        // Unlike mode 0, the string itself is part of the change check, so a
                        // different string builds a new task.
                        boolean changed3 = composer.i(appController) | changed2 | composer.g(str);
                        Object remembered = composer.L();
                        if (changed3 || remembered == D0.l_2.a) {
                            // The last argument is 27 here and 6 in mode 0, and the other slots
                            // hold differently typed values.
                            SessionActionTask sessionActionTask = new SessionActionTask(action, context, appController, str, 27);
                            composer.f0(sessionActionTask);
                            remembered = sessionActionTask;
                        }
                        E4.a_2 onClick = (E4.a_2) remembered;
                        composer.q(false);
                        A0.N0_2.e(onClick, null, false, null, null, null, ButtonSingletons.lambda2, composer, 805306368, 510);
                    }
                }
                return q4.n_2.a;
            }
        }
    }
}
