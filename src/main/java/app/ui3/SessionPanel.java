/*
 * Renders one collapsible session card inside a composer callback. It draws a header row with a
 * title and an arrow, then a summary caption built from the session detail's laps, launches, cut
 * flags and cameras. Below that comes either a recording warning or the cloud status, the video
 * status and an action row. While expanded is true it adds the motor panel, one text line per
 * saved launch, one row per lap with its action menu and site upload status, a hint, a site
 * button, the video section and a delete button; otherwise it shows a link that counts launches or
 * laps. Summary counts come from sessionDetail, while the launch and lap rows iterate sessionInfo.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.camera.CameraSession;
import app.data.DeviceHelper;
import app.laps.LapRows;
import app.outline.Outlines;
import app.race.CallbackRunner;
import app.race.Conta;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.racing.DragLaunch;
import app.racing.LapValidation;
import app.session.RankingSupport;
import app.session3.LapRecord;
import app.session3.SavedLaunch;
import app.session3.SessionSummary;
import app.strings.Joiner;
import app.tasks.VideoTasks;
import app.telemetry.AppController;
import app.text.Concat;
import app.video.VideoSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Rend o bloc colapsable SESSIÓ.
//
// Tap en la cabecera -> expande/colapsa.
//
// Colapsado: línea de resumen + enlace "Ver ...".
// Expandido: arrancadas, vueltas con sus acciones, vídeo en el site y botón de apagar.
public final class SessionPanel implements E4.f_2 {
    /**
     * Read with getValue as a Boolean; it picks the arrow glyph and chooses between the full body
     * and the collapsed link. The header, expand and link handlers (StateActions codes 10, 12 and
     * 13) all capture it.
     */
    public final D0.b0_2 expanded;
    /**
     * When true, the panel stops after the summary and a warning caption, skipping the cloud line,
     * the actions row and all expanded content.
     */
    public final boolean recording;
    public final AppController controller;
    /**
     * Supplies the title (car and start time) and the launch and lap lists iterated in the
     * expanded body; it is also handed to the cloud line, the motor panel, the video section and
     * the delete action.
     */
    public final SessionSummary sessionInfo;
    public final DialogQueue navigator;
    /**
     * Supplies every count in the summary line and the video checks that decide which per-lap
     * actions are offered.
     */
    public final SessionSummary sessionDetail;
    public final E4.a_2 onRefresh;
    /**
     * Looked up by VideoUploader.findUpload for each lap camera and handed to the delete action.
     */
    public final Map videos;
    /**
     * When non-null, no lap offers the trim action, and the lap whose number equals it shows the
     * trimming status instead of its site status.
     */
    public final Integer selectedLap;
    /**
     * Passed both to the export row content and to the delete action; a change to it causes the
     * delete handler to be rebuilt.
     */
    public final boolean allowDelete;
    public final D0.b0_2 confirmDelete;
    public final DialogController sessionRepo;
    public final Context ctx;
    public final String evName;
    /**
     * Captured by the site callbacks: StateCallbacks code 16, the bottom button's StateActions
     * code 11, and each lap's site LapActions with code 0.
     */
    public final D0.b0_2 siteUploaded;
    /**
     * This field and the three after it are only forwarded to ExportFlowRowContent; nothing else
     * here reads them.
     */
    public final boolean exporting;
    public final D0.b0_2 shareState;
    public final ResultHolder settings;
    public final ContentHolder exportState;
    /**
     * A non-null value lets a valid lap offer sharing even when it has no lap video, provided
     * session video is enabled.
     */
    public final String shareUrl;
    /**
     * Wrapped per lap in a CallbackRunner (code 16) together with that lap, so the attach menu
     * entry knows which lap it targets.
     */
    public final E4.c_2 onAttachVideo;
    public final D0.b0_2 lapToShare;
    /**
     * Its value, cast to Conta, must be non-null before any per-lap site action, per-lap site
     * status or bottom site button appears.
     */
    public final D0.b0_2 siteAccount;
    /**
     * Its value is cast to a List and passed to isOnAir for every camera of a lap when computing
     * the site status.
     */
    public final D0.b0_2 noArState;
    /**
     * Its value is cast to a Set and given to the video section in the expanded body.
     */
    public final D0.b0_2 selectedSet;

    /**
     * Only stores the arguments; all computation happens in e, which reads these final fields each
     * time it runs.
     */
    public SessionPanel(D0.b0_2 expanded, boolean recording, AppController controller, SessionSummary sessionInfo,
            DialogQueue navigator, SessionSummary sessionDetail, E4.a_2 onRefresh, Map videos, Integer selectedLap,
            boolean allowDelete, D0.b0_2 confirmDelete, DialogController sessionRepo, Context ctx, String evName,
            D0.b0_2 siteUploaded, boolean exporting, D0.b0_2 shareState, ResultHolder settings, ContentHolder exportState,
            String shareUrl, E4.c_2 onAttachVideo, D0.b0_2 lapToShare, D0.b0_2 siteAccount, D0.b0_2 noArState,
            D0.b0_2 selectedSet) {
        this.expanded = expanded;
        this.recording = recording;
        this.controller = controller;
        this.sessionInfo = sessionInfo;
        this.navigator = navigator;
        this.sessionDetail = sessionDetail;
        this.onRefresh = onRefresh;
        this.videos = videos;
        this.selectedLap = selectedLap;
        this.allowDelete = allowDelete;
        this.confirmDelete = confirmDelete;
        this.sessionRepo = sessionRepo;
        this.ctx = ctx;
        this.evName = evName;
        this.siteUploaded = siteUploaded;
        this.exporting = exporting;
        this.shareState = shareState;
        this.settings = settings;
        this.exportState = exportState;
        this.shareUrl = shareUrl;
        this.onAttachVideo = onAttachVideo;
        this.lapToShare = lapToShare;
        this.siteAccount = siteAccount;
        this.noArState = noArState;
        this.selectedSet = selectedSet;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        D0.p_2 composer = (D0.p_2) o1;
        int changed = ((Number) o2).intValue();
        // When the flags masked with 0x11 equal 16 and composer.C() is true, only composer.P()
        // runs and nothing is drawn in this call.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composer.V(-1801745440);
            D0.b0_2 expanded = this.expanded;
            boolean expandedChanged = composer.g(expanded);
            // Handler caching pattern used throughout: the object from composer.L() is reused
            // unless the composer.g/i check on its inputs is true or it equals D0.l_2.a; in that
            // case a new object is built and stored with f0.
            Object headerClick = composer.L();
            D0.V_2 empty = D0.l_2.a;
            if (expandedChanged || headerClick == empty) {
                headerClick = new StateActions(expanded, 10);
                composer.f0(headerClick);
            }
            E4.a_2 onHeaderClick = (E4.a_2) headerClick;
            composer.q(false);
            // The header handler and fillMaxWidth go through androidx.compose.foundation.a_2.e;
            // the result is the column modifier, so the handler covers the whole header column
            // including the summary line.
            P0.p_2 headerModifier = androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, onHeaderClick, 7);

            // Columna de la cabecera
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnKey = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, headerModifier);
            l1.i_2 nodeConstructor = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.i0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, columnLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is applied only when composer.O is true or F4.j_2.a reports that the
            // value at composer.L() does not match columnKey; the row and box use the same test.
            if (composer.O || !F4.j_2.a(composer.L(), columnKey)) {
                Outlines.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, columnModifier);

            // Fila: título + flecha
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
            D0.d_2.X(composer, setLocals, rowLocals);
            if (composer.O || !F4.j_2.a(composer.L(), rowKey)) {
                Outlines.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, rowModifier);
            // The weight is the constant 1, so the positivity check and the clamp always leave
            // 1.0F.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = Outlines.buildMessage("invalid weight ", 1.0F, "; must be greater than zero").toString();
                throw new IllegalArgumentException(message);
            }
            float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            // Weight 1 with fill true lets the title box take the row width left beside the arrow.
            LayoutWeightElement weightElement = new LayoutWeightElement(clampedWeight, true);
            j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
            int boxKey = composer.P;
            D0.m0_2 boxLocals = composer.n();
            P0.p_2 boxModifier = P0.a_2.c(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setMeasurePolicy, boxPolicy);
            D0.d_2.X(composer, setLocals, boxLocals);
            if (composer.O || !F4.j_2.a(composer.L(), boxKey)) {
                Outlines.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, boxModifier);
            SessionSummary session = this.sessionInfo;
            // The title joins the car name and the formatted start time from sessionInfo with " ·
            // ".
            UiComponents.sectionTitle(Concat.concatThree(session.car, " · ", UiComponents.formatDate(session.startTime)),
                    0L, composer, 0, 2);
            composer.q(true);
            // The arrow points down while expanded and right while collapsed; it has an 8-unit
            // start padding and size 18.
            String arrow = ((Boolean) expanded.getValue()).booleanValue() ? "▾" : "▸";
            long arrowColor = Palette.muted;
            long arrowSize = I3.v_2.S(18);
            float spacing = 8;
            A0.D1_2.b(arrow, androidx.compose.foundation.layout.a_2.k(modifier, spacing, 0.0F, 0.0F, 0.0F, 14),
                    arrowColor, arrowSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            composer.q(true);

            // Línea de resumen
            String noExtra = "";
            // A null evName gives no prefix; otherwise the prefix is the event name followed by "
            // · ", because concat never returns null.
            String evName = this.evName;
            String prefix;
            if (evName == null || (prefix = evName.concat(" · ")) == null) {
                prefix = "";
            }
            SessionSummary detail = sessionDetail;
            List laps = detail.laps;
            // validLaps counts laps whose valid flag is set; for example, 5 laps with 3 valid give
            // 3 for the "válidas" part. The ++validLaps < 0 branch can run only after the count
            // passes Integer.MAX_VALUE.
            int validLaps;
            if (laps != null && laps.isEmpty()) {
                validLaps = 0;
            } else {
                Iterator lapIterator = laps.iterator();
                validLaps = 0;
                while (lapIterator.hasNext()) {
                    if (((LapRecord) lapIterator.next()).valid && ++validLaps < 0) {
                        r4.m_2.o0();
                        throw null;
                    }
                }
            }
            // Keeps the launches for which F4.j_2.a(source, "CAN") is false. Only these feed the
            // best 0–100 value, although the drag summary's launch count still uses
            // launches.size() with every launch.
            ArrayList timedLaunches = new ArrayList<>();
            List launches = detail.launches;
            Iterator launchIterator = launches.iterator();
            while (launchIterator.hasNext()) {
                Object launch = launchIterator.next();
                if (!F4.j_2.a(((SavedLaunch) launch).estado.source, "CAN")) {
                    timedLaunches.add(launch);
                }
            }
            ArrayList zeroToHundredTimes = new ArrayList<>();
            int launchCount = timedLaunches.size();
            int launchIndex = 0;
            while (launchIndex < launchCount) {
                Object launch = timedLaunches.get(launchIndex);
                launchIndex++;
                // Launches without a time100 are skipped, so a session whose non-CAN launches all
                // lack it gives an empty list.
                Double zeroToHundred = ((SavedLaunch) launch).estado.time100;
                if (zeroToHundred != null) {
                    zeroToHundredTimes.add(zeroToHundred);
                }
            }
            // A null result from r4.l_2.M0 leaves the best-time suffix empty in the drag summary.
            Number bestZeroToHundred = r4.l_2.M0(zeroToHundredTimes);
            ArrayList cameras = android.support.v4.media.session.b_2.h0(detail);
            int fullSessionCameras;
            if (cameras.isEmpty()) {
                fullSessionCameras = 0;
            } else {
                int cameraCount = cameras.size();
                fullSessionCameras = 0;
                int cameraIndex = 0;
                while (cameraIndex < cameraCount) {
                    Object camera = cameras.get(cameraIndex);
                    cameraIndex++;
                    // Counts cameras whose volta is null, meaning cameras not tied to a lap
                    // number; the counter uses the same overflow branch as validLaps.
                    if (((CameraSession) camera).volta == null && ++fullSessionCameras < 0) {
                        r4.m_2.o0();
                        throw null;
                    }
                }
            }
            // Collects the non-null volta numbers; videoLapCount is the size of r4.l_2.x0 applied
            // to that list.
            ArrayList videoLaps = new ArrayList<>();
            int cameraCount = cameras.size();
            int cameraIndex = 0;
            while (cameraIndex < cameraCount) {
                Object camera = cameras.get(cameraIndex);
                cameraIndex++;
                Integer lapNumber = ((CameraSession) camera).volta;
                if (lapNumber != null) {
                    videoLaps.add(lapNumber);
                }
            }
            int videoLapCount = r4.l_2.x0(videoLaps).size();
            boolean dragSession = detail.isDrag();
            List allLaps = detail.laps;
            String summary;
            // Case order: a drag session always gets the launch summary; otherwise an empty
            // trackName gives "sessão sem pista"; otherwise the lap and valid-lap counts plus an
            // optional best partial.
            if (dragSession) {
                String launchText = UiComponents.plural(launches.size(), "arrancada", "arrancadas");
                String best;
                if (bestZeroToHundred == null
                        || (best = Joiner.join(" · melhor 0–100 ",
                        DeviceHelper.formatSignedTime(bestZeroToHundred.doubleValue(), 2))) == null) {
                    best = "";
                }
                summary = Concat.concat(launchText, best);
            } else if (detail.trackName.length() == 0) {
                summary = "sessão sem pista";
            } else {
                String lapText = UiComponents.plural(allLaps.size(), "volta", "voltas");
                String validText = UiComponents.plural(validLaps, "válida", "válidas");
                LapRecord bestLap = detail.getBestPartial();
                String best;
                // The best part appears only when getBestPartial returns a lap, and its time is
                // formatted with DeviceHelper.formatSignedTime.
                if (bestLap == null || (best = Joiner.join(" · melhor ", DeviceHelper.formatSignedTime(bestLap.time, 2))) == null) {
                    best = "";
                }
                summary = Concat.concatFour(lapText, ", ", validText, best);
            }
            String cutWarning = "";
            // One lap with a non-empty cuts list is enough to add the cut warning; the loop stops
            // at the first such lap.
            if (allLaps == null || !allLaps.isEmpty()) {
                Iterator cutIterator = allLaps.iterator();
                while (cutIterator.hasNext()) {
                    if (!((LapRecord) cutIterator.next()).cuts.isEmpty()) {
                        cutWarning = " · corte de caminho?";
                        break;
                    }
                }
            }
            // The caption joins prefix, summary, cut warning and video text. With 2 lap-free
            // cameras the text uses " · vídeo de … câmeras", with 1 it uses " · com vídeo", and
            // with 0 it is empty. A positive videoLapCount then adds "vídeo em" with the plural of
            // that count, joined by " + " if lap-free cameras exist or by " · com " otherwise.
            UiComponents.caption(Concat.concat(prefix,
                    Concat.concatFour(summary, cutWarning,
                    fullSessionCameras > 1 ? Joiner.around(fullSessionCameras, " · vídeo de ", " câmeras")
                    : fullSessionCameras == 1 ? " · com vídeo" : "",
                    videoLapCount > 0
                    ? Concat.concatThree(fullSessionCameras > 0 ? " + " : " · com ", "vídeo em ",
                    UiComponents.plural(videoLapCount, "volta", "voltas")) : "")),
                    0L, composer, 0, 2);
            composer.q(true);
            composer.V(-1801728299);
            boolean recording = this.recording;
            // While recording, only this warning caption follows the summary, and the rest of the
            // body is skipped.
            if (recording) {
                UiComponents.caption("● Gravando agora: o gráfico, o exportar e o site aparecem aqui quando a sessão terminar.",
                        Palette.warning, composer, 6, 0);
                composer.q(false);
            } else {
                composer.q(false);
                composer.V(-1801721559);
                DialogQueue navigator = this.navigator;
                boolean navigatorChanged = composer.g(navigator);
                Object chartClick = composer.L();
                if (navigatorChanged || chartClick == empty) {
                    // SessionActionHandler code 27 is the chart action given to cloudStatusLine;
                    // the navigate handler below uses code 28 on the same navigator.
                    chartClick = new SessionActionHandler(navigator, 27);
                    composer.f0(chartClick);
                }
                E4.a_2 onChartClick = (E4.a_2) chartClick;
                composer.q(false);
                AppController controller = this.controller;
                RankingSupport.cloudStatusLine(controller, session, this.recording, onChartClick, composer, 64);
                composer.V(-1801719411);
                Object siteCallback = composer.L();
                D0.b0_2 siteUploaded = this.siteUploaded;
                // Only the D0.l_2.a test decides here, with no input check, so the StateCallbacks
                // built first keeps the siteUploaded it captured then.
                if (siteCallback == empty) {
                    siteCallback = new StateCallbacks(siteUploaded, 16);
                    composer.f0(siteCallback);
                }
                E4.c_2 onSiteClick = (E4.c_2) siteCallback;
                composer.q(false);
                composer.V(-1801718307);
                boolean expandedChanged2 = composer.g(expanded);
                Object expandClick = composer.L();
                if (expandedChanged2 || expandClick == empty) {
                    expandClick = new StateActions(expanded, 12);
                    composer.f0(expandClick);
                }
                E4.a_2 onExpand = (E4.a_2) expandClick;
                composer.q(false);
                composer.V(-1801717687);
                boolean navigatorChanged2 = composer.g(navigator);
                Object navigateClick = composer.L();
                if (navigatorChanged2 || navigateClick == empty) {
                    navigateClick = new SessionActionHandler(navigator, 28);
                    composer.f0(navigateClick);
                }
                E4.a_2 onNavigate = (E4.a_2) navigateClick;
                composer.q(false);
                // The video status section receives the site callback, the expand handler (code
                // 12) and the navigate handler (code 28).
                VideoStatusUi.VideoSection(controller, sessionDetail, onSiteClick, onExpand, onNavigate, composer, 448);
                P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The action row spans the full width with an 8-unit top padding and 8-unit gaps
                // both ways, and its content is ExportFlowRowContent.
                P0.p_2 actionsModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                n0.g_2 horizontalSpacing = new n0.g_2(spacing);
                n0.g_2 verticalSpacing = new n0.g_2(spacing);
                ResultHolder settings = this.settings;
                ContentHolder exportState = this.exportState;
                boolean allowDelete = this.allowDelete;
                SessionSummary actionsDetail = sessionDetail;
                boolean actionsRecording = this.recording;
                E4.a_2 onRefresh = this.onRefresh;
                boolean exporting = this.exporting;
                D0.b0_2 shareState = this.shareState;
                n0.G_2.a(actionsModifier, horizontalSpacing, verticalSpacing, 0, 0, null,
                        L0.f_2.b(-589371631, new ExportFlowRowContent(session, controller, navigator, actionsDetail,
                        actionsRecording, onRefresh, exporting, shareState, settings, exportState, allowDelete), composer),
                        composer, 1573302, 56);
                // isExpanded is read once here; videoEnabled comes from sessionDetail and gates
                // the share action and the " e os vídeos" link text.
                boolean isExpanded = (Boolean) expanded.getValue();
                boolean videoEnabled = detail.videoEnabled;
                if (isExpanded) {
                    composer.V(-15795066);
                    RankingSupport.drawMotorPanel(controller, session, this.onRefresh, composer, 64, 0);

                    // Una línea por arrancada
                    composer.V(-1801626564);
                    // Each saved launch becomes one text line in this order: number, ". ", the
                    // rolling marker, the joined times, the badge, then the slope warning.
                    for (SavedLaunch savedLaunch : (List<SavedLaunch>) session.launches) {
                        DragLaunch result = savedLaunch.estado;
                        Number sixtyFeet = result.time60;
                        String sixtyFeetText = sixtyFeet != null
                                ? Joiner.join("60 pés ", DeviceHelper.formatSignedTime(Double.valueOf(sixtyFeet.doubleValue()), 2))
                                : null;
                        Number zeroToHundred = result.time100;
                        String zeroToHundredText = zeroToHundred != null
                                ? Joiner.join("0–100 ", DeviceHelper.formatSignedTime(Double.valueOf(zeroToHundred.doubleValue()), 2))
                                : null;
                        Number hundredToTwoHundred = result.time100To200;
                        String hundredToTwoHundredText = hundredToTwoHundred != null
                                ? Joiner.join("100–200 ",
                                DeviceHelper.formatSignedTime(Double.valueOf(hundredToTwoHundred.doubleValue()), 2))
                                : null;
                        Number eighthMile = result.time201;
                        String eighthMileText = eighthMile != null
                                ? Joiner.join("201 m ", DeviceHelper.formatSignedTime(Double.valueOf(eighthMile.doubleValue()), 2))
                                : null;
                        Number quarterMile = result.time402;
                        String quarterMileText = quarterMile != null
                                ? Joiner.join("402 m ", DeviceHelper.formatSignedTime(Double.valueOf(quarterMile.doubleValue()), 2))
                                : null;
                        Number halfMile = result.time804;
                        // Up to six labelled times in fixed order: 60 ft, 0–100, 100–200, 201 m,
                        // 402 m and 804 m. A missing time becomes null before r4.k_2.K0, and the
                        // result is joined with " · ".
                        List parts = r4.k_2.K0(new String[]{sixtyFeetText, zeroToHundredText, hundredToTwoHundredText,
                                eighthMileText, quarterMileText,
                                halfMile != null
                                ? Joiner.join("804 m ", DeviceHelper.formatSignedTime(Double.valueOf(halfMile.doubleValue()), 2))
                                : null});
                        // The "lançada · " marker appears when launched is false; a launched run
                        // gets no marker.
                        String rolling = result.launched ? "" : "lançada · ";
                        String times = r4.l_2.I0(parts, " · ", null, null, null, 62);
                        String source = result.source;
                        boolean fromEcu = F4.j_2.a(source, "CAN");
                        LapValidation validation = result.validation;
                        // Badge priority: a CAN source always shows " · ECU"; otherwise a
                        // validation marked inconsistent shows the GPS/accelerometer warning;
                        // otherwise accelerating adds a check mark; otherwise there is no badge.
                        String badge = fromEcu ? " · ECU"
                                : validation != null && !validation.consistent ? " · ⚠ GPS × acelerômetro"
                                : result.accelerating ? " · ✓" : "";
                        String slopeWarning;
                        // The downhill warning applies only to non-CAN launches for which
                        // isDownhill is true. The slope comes from incline, then from
                        // validation.slope, and falls back to 0 when both are absent.
                        if (!F4.j_2.a(source, "CAN") && result.isDownhill()) {
                            Double slope = result.incline;
                            if (slope == null) {
                                if (validation != null) {
                                    slope = validation.slope;
                                } else {
                                    slope = null;
                                }
                            }
                            // The slope is negated before formatting, so an incline of -3.5 passes
                            // 3.5 to formatNumber with argument 1 inside "descida de …%, não
                            // vale".
                            slopeWarning = Concat.surround(" · ⚠ descida de ",
                                    UiComponents.formatNumber(-(slope != null ? slope.doubleValue() : 0.0), 1),
                                    "%, não vale");
                        } else {
                            slopeWarning = "";
                        }
                        StringBuilder builder = new StringBuilder();
                        Concat.appendParts(builder, result.number, ". ", rolling, times);
                        String line = Outlines.appendAll(builder, badge, slopeWarning);
                        // CAN lines are drawn in the muted color; all other launch lines use the
                        // text color, at size 13 with 2-unit vertical padding.
                        long lineColor = F4.j_2.a(source, "CAN") ? Palette.muted : Palette.text;
                        long lineSize = I3.v_2.S(13);
                        A0.D1_2.b(line, androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 2, 1), lineColor,
                                lineSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    }
                    composer.q(false);
                    // This value is read once and passed as the third argument to statusFor for
                    // every lap whose status comes from an upload state.
                    boolean busy = VideoStatusUi.isUploadEnabled(controller, composer, 0, 2);

                    // Una fila por vuelta, con el menú de acciones de cada una
                    composer.V(-1801581149);
                    Iterator lapIterator = session.laps.iterator();
                    // These flags record whether any lap offered each action. They only feed the
                    // hint sentence after the loop and never reset between laps.
                    int offersTrim = 0;
                    int offersAttach = 0;
                    int attachReplaces = 0;
                    int offersShare = 0;
                    int offersSite = 0;
                    boolean sessionVideoEnabled;
                    D0.b0_2 siteAccountState;
                    VideoUploader uploader;
                    Context context;
                    // The four shared values are assigned before the hasNext test, so they are
                    // still set after the break; sessionVideoEnabled and siteAccountState are used
                    // below the loop even when there are no laps.
                    while (true) {
                        boolean hasNext = lapIterator.hasNext();
                        sessionVideoEnabled = session.videoEnabled;
                        uploader = controller.videoUploader;
                        context = ctx;
                        siteAccountState = this.siteAccount;
                        if (!hasNext) {
                            break;
                        }
                        LapRecord lap = (LapRecord) lapIterator.next();
                        composer.T(-1801580529, lap.number);
                        // noVideo is true when b_2.i0 yields an empty list for this lap in
                        // sessionDetail; it decides the trim action and the attach label.
                        boolean noVideo = android.support.v4.media.session.b_2.i0(detail, lap).isEmpty();
                        D0.X0_2 accountState = siteAccountState;
                        s4.b_2 actions = E.i_2.C();
                        // Share needs a valid lap, session video enabled, and either a non-empty
                        // b_2.i0 list for the lap or a non-null shareUrl. It is built as
                        // LapActions code 1 with lapToShare.
                        if (lap.valid && videoEnabled
                                && (!android.support.v4.media.session.b_2.i0(detail, lap).isEmpty() || shareUrl != null)) {
                            composer.V(-1744422841);
                            boolean lapChanged = composer.i(lap);
                            Object shareAction = composer.L();
                            if (lapChanged || shareAction == empty) {
                                D0.b0_2 lapToShare = this.lapToShare;
                                shareAction = new LapActions(lap, lapToShare, 1);
                                composer.f0(shareAction);
                            }
                            E4.a_2 onShare = (E4.a_2) shareAction;
                            composer.q(false);
                            actions.add(new q4.g_2("Compartilhar ⤴", onShare));
                            offersShare = 1;
                        }
                        Integer trimmingLap = selectedLap;
                        // Trim is offered only for a lap with video and only while selectedLap is
                        // null, so a trim in progress hides the action on every lap.
                        if (!noVideo && trimmingLap == null) {
                            composer.V(-1744417765);
                            boolean trimChanged = composer.i(controller) | composer.i(context) | composer.i(detail)
                                    | composer.i(lap);
                            Object trimAction = composer.L();
                            if (trimChanged || trimAction == empty) {
                                trimAction = new VideoTasks(controller, context, detail, lap, 20);
                                composer.f0(trimAction);
                            }
                            E4.a_2 onTrim = (E4.a_2) trimAction;
                            composer.q(false);
                            actions.add(new q4.g_2("Recortar o vídeo ✂ (10 s antes e depois)", onTrim));
                            offersTrim = 1;
                        }
                        // Attach needs session video enabled, a lap startTime and no recording. A
                        // lap that already has video gets the "outro vídeo" label and sets
                        // attachReplaces for the hint.
                        if (sessionVideoEnabled && lap.startTime != null && !recording) {
                            if (!noVideo) {
                                attachReplaces = 1;
                            }
                            String attachLabel = !noVideo ? "Pôr outro vídeo nesta volta"
                                    : "Pôr um vídeo nesta volta";
                            composer.V(-1744408070);
                            E4.c_2 onAttachVideo = this.onAttachVideo;
                            boolean attachChanged = composer.g(onAttachVideo) | composer.i(lap);
                            Object attachAction = composer.L();
                            if (attachChanged || attachAction == empty) {
                                attachAction = new CallbackRunner(onAttachVideo, 16, lap);
                                composer.f0(attachAction);
                            }
                            E4.a_2 onAttach = (E4.a_2) attachAction;
                            composer.q(false);
                            actions.add(new q4.g_2(attachLabel, onAttach));
                            offersAttach = 1;
                        }
                        Conta account = (Conta) accountState.getValue();
                        int lapNumber = lap.number;
                        // The per-lap site action needs a Conta and hasVideoFor on sessionDetail;
                        // the site status below checks hasVideoFor on sessionInfo instead.
                        if (account != null && VideoStatusUi.hasVideoFor(detail, lapNumber)) {
                            composer.V(-1744403329);
                            boolean lapChanged = composer.i(lap);
                            Object siteAction = composer.L();
                            if (lapChanged || siteAction == empty) {
                                siteAction = new LapActions(lap, siteUploaded, 0);
                                composer.f0(siteAction);
                            }
                            E4.a_2 onSite = (E4.a_2) siteAction;
                            composer.q(false);
                            actions.add(new q4.g_2("Vídeo no site", onSite));
                            offersSite = 1;
                        }
                        s4.b_2 lapActions = (s4.b_2) E.i_2.i(actions);

                        // Estado de subida al site de los vídeos de la vuelta
                        q4.g_2 siteStatus;
                        if ((Conta) accountState.getValue() != null && VideoStatusUi.hasVideoFor(session, lapNumber)) {
                            List onAir = (List) noArState.getValue();
                            Map videoMap = videos;
                            int number = lap.number;
                            VideoUploader lapUploader = controller.videoUploader;
                            Iterable lapCameras = VideoStatusUi.camerasFor(session, number);
                            int capacity = r4.n_2.q0(lapCameras);
                            ArrayList submissions = new ArrayList<>(capacity);
                            // Each lap camera yields a pair: the upload found by session, lap
                            // number, camera.fonte and videos, and the isOnAir result against the
                            // noAr list.
                            for (CameraSession camera : (Iterable<CameraSession>) lapCameras) {
                                VideoSubmission submission = VideoUploader.findUpload(session, number, camera.fonte, videoMap);
                                Boolean live = lapUploader.isOnAir(session, number, camera.fonte, onAir);
                                submissions.add(new q4.g_2(submission, live));
                            }
                            // The states in VideoStatusUi.uploadStates are tried in their list
                            // order. The first state that any camera's upload holds wins, and its
                            // status comes from statusFor.
                            Iterator states = VideoStatusUi.uploadStates.iterator();
                            while (true) {
                                boolean hasState = states.hasNext();
                                int onSiteCount = 0;
                                if (hasState) {
                                    UploadState state = (UploadState) states.next();
                                    int submissionCount = submissions.size();
                                    int position = 0;
                                    VideoSubmission candidate;
                                    Object match;
                                    // Finds the first pair whose upload estado is this state; a
                                    // pair with a null upload has a null estado and never matches
                                    // a non-null state.
                                    do {
                                        if (position >= submissionCount) {
                                            match = null;
                                            break;
                                        }
                                        match = submissions.get(position);
                                        position++;
                                        candidate = (VideoSubmission) ((q4.g_2) match).P;
                                    } while ((candidate != null ? candidate.estado : null) != state);
                                    q4.g_2 found = (q4.g_2) match;
                                    if (found != null) {
                                        siteStatus = VideoStatusUi.statusFor((VideoSubmission) found.P, false, busy);
                                        break;
                                    }
                                    continue;
                                }
                                // Reached only when no listed state matched. It counts cameras
                                // whose upload estado is NO_SITE or whose isOnAir flag is true.
                                if (!submissions.isEmpty()) {
                                    int submissionCount = submissions.size();
                                    int position = 0;
                                    while (position < submissionCount) {
                                        Object entry = submissions.get(position);
                                        position++;
                                        q4.g_2 pair = (q4.g_2) entry;
                                        VideoSubmission submission = (VideoSubmission) pair.P;
                                        if (((submission != null ? submission.estado : null) == UploadState.NO_SITE
                                                || (Boolean) pair.Q) && ++onSiteCount < 0) {
                                            r4.m_2.o0();
                                            throw null;
                                        }
                                    }
                                }
                                // Zero is checked before the full match, so an empty camera list
                                // gives the empty muted result rather than "no site ✓". For
                                // example, 2 counted out of 3 gives "no site: 2 de 3 câmeras", and
                                // 3 out of 3 gives "no site ✓".
                                if (onSiteCount == 0) {
                                    long mutedColor = Palette.muted;
                                    W0.r_2 color = new W0.r_2(mutedColor);
                                    siteStatus = new q4.g_2("", color);
                                    break;
                                }
                                if (onSiteCount == submissions.size()) {
                                    long successColor = Palette.success;
                                    W0.r_2 color = new W0.r_2(successColor);
                                    siteStatus = new q4.g_2("no site ✓", color);
                                    break;
                                }
                                String partial = Concat.joinCounts("no site: ", onSiteCount, " de ", submissions.size(),
                                        " câmeras");
                                long successColor = Palette.success;
                                W0.r_2 color = new W0.r_2(successColor);
                                siteStatus = new q4.g_2(partial, color);
                                break;
                            }
                        } else {
                            siteStatus = null;
                        }
                        // A lap is marked best when it equals the lap returned by getBestPartial
                        // on sessionInfo.
                        boolean isBest = lap.equals(session.getBestPartial());
                        q4.g_2 status;
                        // For the lap numbered selectedLap, the accent "recortando o vídeo…"
                        // status replaces the site status. For other laps, an empty site text is
                        // dropped and any other text is prefixed with "vídeo " and keeps its
                        // color.
                        if (trimmingLap == null || trimmingLap.intValue() != lapNumber) {
                            if (siteStatus != null) {
                                if (((CharSequence) siteStatus.P).length() <= 0) {
                                    siteStatus = null;
                                }
                                if (siteStatus != null) {
                                    String statusText = "vídeo " + siteStatus.P;
                                    Object statusColor = siteStatus.Q;
                                    status = new q4.g_2(statusText, statusColor);
                                } else {
                                    status = null;
                                }
                            } else {
                                status = null;
                            }
                        } else {
                            long accentColor = Palette.accent;
                            W0.r_2 color = new W0.r_2(accentColor);
                            status = new q4.g_2("recortando o vídeo…", color);
                        }
                        // Each row receives the lap, its best flag, the optional status pair and
                        // the action list produced by E.i_2.i.
                        LapRows.lapRow(lap, isBest, status, lapActions, composer, 8);
                        composer.q(false);
                    }
                    composer.q(false);

                    // Pista con las acciones que ofrecen las vueltas
                    String hint = null;
                    // Up to four phrases, built from the session-wide flags, go through r4.k_2.K0.
                    // Because attachReplaces is set by any lap with video, the "outro vídeo"
                    // phrase is used even if other laps had none.
                    List hintParts = r4.k_2.K0(new String[]{offersShare != 0 ? "compartilhar" : null,
                            offersTrim != 0 ? "recortar o vídeo" : null,
                            offersAttach == 0 ? null
                            : attachReplaces != 0 ? "pôr outro vídeo nela" : "pôr um vídeo nela",
                            offersSite != 0 ? "mandar o vídeo dela ao site" : null});
                    // The hint is shown only when that list is non-empty, wrapped as "Toque numa
                    // volta para …".
                    if (!hintParts.isEmpty()) {
                        hint = Concat.surround("Toque numa volta para ", UiComponents.joinList(hintParts), ".");
                    }
                    composer.V(-1801532228);
                    if (hint != null) {
                        UiComponents.caption(hint, 0L, composer, 0, 2);
                    }
                    // The bottom site button needs a Conta from siteAccountState and no recording.
                    // It appears when hasVideoFor on sessionDetail is true for number 0 or for any
                    // lap's number.
                    if ((Conta) Outlines.endAndRead(composer, false, -1801527477, siteAccountState) != null && !recording) {
                        boolean siteVideo = VideoStatusUi.hasVideoFor(detail, 0);
                        if (!siteVideo && (allLaps == null || !allLaps.isEmpty())) {
                            Iterator siteLaps = allLaps.iterator();
                            while (siteLaps.hasNext()) {
                                if (VideoStatusUi.hasVideoFor(detail, ((LapRecord) siteLaps.next()).number)) {
                                    siteVideo = true;
                                    break;
                                }
                            }
                        }
                        if (siteVideo) {
                            P0.p_2 siteButtonModifier = androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
                            composer.V(-1801521477);
                            Object siteButton = composer.L();
                            if (siteButton == empty) {
                                // Like the site callback above, this StateActions code 11 is
                                // created only on the D0.l_2.a test, so it keeps the siteUploaded
                                // captured first.
                                siteButton = new StateActions(siteUploaded, 11);
                                composer.f0(siteButton);
                            }
                            E4.a_2 onSiteButton = (E4.a_2) siteButton;
                            composer.q(false);
                            UiComponents.actionButton("Vídeo no site", siteButtonModifier, false, false, false, onSiteButton,
                                    composer, 196662, 28);
                        }
                    }
                    composer.q(false);
                    composer.V(-1801516201);
                    // The video section appears only when session video is enabled and nothing is
                    // recording, and it receives the selectedSet value.
                    if (sessionVideoEnabled && !recording) {
                        VideoSection.videoSection(controller, navigator, session, (Set) selectedSet.getValue(), this.onRefresh,
                                composer, 512);
                    }
                    composer.t();
                    // The delete button is hidden while recording and sits below a 10-unit top
                    // padding.
                    if (!recording) {
                        P0.p_2 deleteModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.c_2.c(modifier), 0.0F, 10, 0.0F, 0.0F, 13);
                        composer.V(-1801509247);
                        boolean allowDeleteChanged = composer.h(this.allowDelete);
                        D0.b0_2 confirmDelete = this.confirmDelete;
                        boolean deleteChanged = allowDeleteChanged | composer.g(confirmDelete) | composer.i(session)
                                | composer.i(videos);
                        DialogController sessionRepo = this.sessionRepo;
                        boolean repoChanged = deleteChanged | composer.g(sessionRepo) | composer.i(controller);
                        // The delete handler is rebuilt when the composer reports a change in any
                        // of allowDelete, confirmDelete, session, videos, sessionRepo, controller,
                        // context or onRefresh, so that SessionActions3 never keeps old captures.
                        boolean anyChanged = composer.i(context) | repoChanged | composer.g(this.onRefresh);
                        Object deleteAction = composer.L();
                        if (anyChanged || deleteAction == empty) {
                            boolean canDelete = this.allowDelete;
                            Map videoMap = videos;
                            Context deleteContext = ctx;
                            E4.a_2 afterDelete = this.onRefresh;
                            deleteAction = new SessionActions3(canDelete, session, videoMap, sessionRepo, confirmDelete,
                                    controller, deleteContext, afterDelete);
                            composer.f0(deleteAction);
                        }
                        E4.a_2 onDelete = (E4.a_2) deleteAction;
                        composer.t();
                        UiComponents.actionButton("Apagar a sessão", deleteModifier, true, false, false, onDelete, composer,
                                438, 24);
                    }
                    composer.t();
                } else {
                    // Enlace para expandir
                    composer.V(-16159967);
                    // Link text choice: a drag session with launches counts launches; otherwise a
                    // non-empty lap list counts laps; otherwise "Ver os detalhes". A count of 1
                    // uses the singular form, for example "Ver a volta".
                    String link = Concat.concatThree(detail.isDrag() && !launches.isEmpty()
                            ? Joiner.join("Ver ",
                            launches.size() == 1 ? "a arrancada" : Joiner.around(launches.size(), "as ", " arrancadas"))
                            : !allLaps.isEmpty()
                            ? Joiner.join("Ver ",
                            allLaps.size() == 1 ? "a volta" : Joiner.around(allLaps.size(), "as ", " voltas"))
                            : "Ver os detalhes",
                            videoEnabled && (detail.videoStart != null && detail.video != null
                            || !detail.cameras.isEmpty()) && !recording ? " e os vídeos" : noExtra,
                            " ▸");
                    long linkColor = Palette.accent;
                    long linkSize = I3.v_2.S(14);
                    z1.t_2 linkWeight = z1.t_2.V;
                    composer.V(-1801631715);
                    boolean expandedChanged3 = composer.g(expanded);
                    Object linkClick = composer.L();
                    if (expandedChanged3 || linkClick == empty) {
                        // StateActions code 13 with expanded handles the link, which is padded,
                        // drawn in the accent color at size 14 and uses its own handler separate
                        // from the header's.
                        linkClick = new StateActions(expanded, 13);
                        composer.f0(linkClick);
                    }
                    E4.a_2 onLinkClick = (E4.a_2) linkClick;
                    composer.q(false);
                    A0.D1_2.b(link,
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillWidth, false,
                            null, onLinkClick, 7), 0.0F, 10, 0.0F, 2, 5), linkColor, linkSize, linkWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                    composer.q(false);
                }
            }
        }
        // The same value is returned whether the body was drawn or skipped.
        return q4.n_2.a;
    }
}
