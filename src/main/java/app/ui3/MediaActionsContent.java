/*
 * Lays out the action buttons for one video through VideoStatusUi.StatusText. Outside edit mode it
 * offers open (only for a content URI of the first stored part), show on chart and, when a camera
 * is known, a sync toggle. The remove button appears whenever a camera is known or editing is on.
 * Each action object is kept in the composer and rebuilt only when one of the inputs it is checked
 * against reports a change, so any value added to an action's constructor should also join its
 * change check.
 */
package app.ui3;

import android.content.Context;

import app.camera.ClipExporter;
import app.camera.CameraSession;
import app.camera.VideoPart;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.AppController;
import app.telemetry.GoProImport;

public final class MediaActionsContent implements E4.f_2 {
    public final boolean canEdit;

    public final SessionSummary mediaStore;

    /**
     * Holds the CameraSession; its fonte is the key for the stored media, and it is passed to the
     * chart and remove actions.
     */
    public final CameraSession context;

    /**
     * Holds the Android Context that the open action receives.
     */
    public final Context viewModel;

    public final AppController navigator;

    public final ConfirmCallback syncOption;

    public final VideoCamera cameraLauncher;

    public final DialogController uploader;

    public final GoProImport onPickClick;

    public final E4.a_2 syncSelected;

    public final D0.b0_2 viewModelState;

    public MediaActionsContent(boolean canEdit, SessionSummary scope, CameraSession info, Context context, AppController controller, ConfirmCallback snack, VideoCamera filmedAt, DialogController onSelectCamera, GoProImport session, E4.a_2 onReportClick, D0.b0_2 state) {
        this.canEdit = canEdit;
        this.mediaStore = scope;
        this.context = info;
        this.viewModel = context;
        this.navigator = controller;
        this.syncOption = snack;
        this.cameraLauncher = filmedAt;
        this.uploader = onSelectCamera;
        this.onPickClick = session;
        this.syncSelected = onReportClick;
        this.viewModelState = state;
    }

    @Override
    public final Object e(Object holder, Object composerObject, Object changedObject) {
        D0.p_2 composer = (D0.p_2) composerObject;
        int $dirty = ((Number) changedObject).intValue();
        // When bits 0x11 of $dirty equal 16 and C() is true, only P() runs and no button is
        // emitted.
        if (($dirty & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            composer.V(-1473245041);
            D0.V_2 empty = D0.l_2.a;
            CameraSession session = context;
            SessionSummary summary = mediaStore;
            boolean editing = canEdit;
            VideoCamera camera = cameraLauncher;
            if (!editing) {
                String sessionId = session.fonte;
                String uri = null;
                // The media is looked up by session.fonte; if nothing is found or no part comes
                // back, uri stays null and no open button appears.
                ClipExporter media = android.support.v4.media.session.b_2.K0(summary, sessionId, null);
                if (media != null) {
                    VideoPart first = (VideoPart) r4.l_2.D0(media.parts);
                    if (first != null) {
                        uri = first.uri;
                    }
                }
                composer.V(-1473237824);
                // Only local content URIs can be opened directly.
                if (uri != null && N4.p_2.F0(uri, "content:", false)) {
                    composer.V(-1473235623);
                    Context androidContext = viewModel;
                    // The open action is rebuilt when the Context or the URI changes.
                    boolean openChanged = composer.i(androidContext) | composer.g(uri);
                    Object openAction = composer.L();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenLinkAction2(1, androidContext, uri);
                        composer.f0(openAction);
                    }
                    E4.a_2 onOpen = (E4.a_2) openAction;
                    composer.q(false);
                    VideoStatusUi.StatusText("Abrir", 0L, onOpen, composer, 6, 2);
                }
                composer.q(false);
                composer.V(-1473229183);
                AppController controller = navigator;
                boolean controllerChanged = composer.i(controller);
                ConfirmCallback callback = syncOption;
                // The chart action is rebuilt when the controller, the callback, the summary or
                // the session changes.
                boolean chartChanged = controllerChanged | composer.g(callback) | composer.i(summary) | composer.g(session);
                Object chartAction = composer.L();
                if (chartChanged || chartAction == empty) {
                    chartAction = new ShowOnChartAction(controller, callback, summary, session);
                    composer.f0(chartAction);
                }
                E4.a_2 onChart = (E4.a_2) chartAction;
                composer.q(false);
                VideoStatusUi.StatusText("No gr\u00e1fico", 0L, onChart, composer, 6, 2);
                if (camera != null) {
                    D0.b0_2 expanded = viewModelState;
                    // The arrow is ▾ while the expanded state holds this camera's cameraId per
                    // F4.j_2.a, and ▸ otherwise, for example when another camera's id is stored.
                    String syncLabel = F4.j_2.a((String) expanded.getValue(), camera.cameraId) ? "Sincronia \u25be" : "Sincronia \u25b8";
                    composer.V(-1473224723);
                    boolean cameraChanged = composer.i(camera);
                    Object toggleAction = composer.L();
                    if (cameraChanged || toggleAction == empty) {
                        toggleAction = new StateToggleAction(camera, expanded, 2);
                        composer.f0(toggleAction);
                    }
                    E4.a_2 onToggle = (E4.a_2) toggleAction;
                    composer.q(false);
                    VideoStatusUi.StatusText(syncLabel, 0L, onToggle, composer, 0, 2);
                }
            }
            composer.q(false);
            // Remove is offered in edit mode even without a camera, and outside edit mode only
            // when a camera is known; it is drawn in PanelColors.alertColor.
            if (camera != null || editing) {
                long alert = PanelColors.alertColor;
                composer.V(-1473217340);
                DialogController host = uploader;
                boolean hostChanged = composer.g(host) | composer.g(session) | composer.h(editing) | composer.i(camera);
                GoProImport importer = onPickClick;
                // Seven inputs decide whether RemoveVideoDialog is rebuilt: host, session, edit
                // flag, camera, importer, summary and the removal callback.
                boolean removeChanged = hostChanged | composer.i(importer) | composer.i(summary) | composer.g(syncSelected);
                Object removeAction = composer.L();
                if (removeChanged || removeAction == empty) {
                    VideoCamera currentCamera = cameraLauncher;
                    boolean currentEditing = canEdit;
                    E4.a_2 onRemoved = syncSelected;
                    RemoveVideoDialog action = new RemoveVideoDialog(host, session, currentEditing, currentCamera, importer, summary, onRemoved);
                    composer.f0(action);
                    removeAction = action;
                }
                E4.a_2 onRemove = (E4.a_2) removeAction;
                composer.q(false);
                VideoStatusUi.StatusText("Tirar", alert, onRemove, composer, 54, 0);
            }
        }
        return q4.n_2.a;
    }
}
