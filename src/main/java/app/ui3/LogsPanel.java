/*
 * Draws the logs item of a list. A tappable title toggles a locally remembered expandable flag.
 * Below it, the LogState held in expanded decides what follows: a querying or no-connection line
 * when it is null; otherwise lines about recording, memory use and erased sessions, and, when
 * expanded, the full session list via AppUtilKt.showRecordingSessions. Callbacks are cached in
 * composer slots: read with composer.L(), compared with the D0.l_2.a marker, rebuilt when a
 * dependency check with composer.g or composer.i reports true, and stored with composer.f0. Each
 * group opened with V(...) is closed by q(false) on every branch.
 */
package app.ui3;

import android.content.Context;


import app.diagnostics.LogState;
import app.diagnostics.SessionLog;
import app.io.AppUtilKt;
import app.race.Conta;
import app.support.ComposeSupport;
import app.support.StringFormat;
import app.support.TextJoin;
import app.telemetry.ActionDispatcher;
import app.telemetry.AppController;
import app.telemetry.Connection;

import java.util.ArrayList;
import java.util.List;

public final class LogsPanel implements E4.f_2 {
    public final AppController owner;
    public final DialogQueue logState;
    public final StatusState connection;
    public final ContentHolder holder;
    public final DialogController settings;
    public final T4.c_2 exportAction;
    public final Context context;
    public final D0.b0_2 expanded;
    public final D0.b0_2 recording;
    public final D0.b0_2 sessions;
    public final D0.b0_2 selectedSession;
    public final D0.f0_2 onToggle;

    public LogsPanel(AppController appController, DialogQueue logState, ContentHolder holder, DialogController settings, StatusState statusState, T4.c_2 coroutineScope, Context context, D0.b0_2 mutableState, D0.b0_2 mutableState2, D0.b0_2 mutableState3, D0.b0_2 mutableState4, D0.f0_2 state) {
        this.owner = appController;
        this.logState = logState;
        this.holder = holder;
        this.settings = settings;
        this.connection = statusState;
        this.exportAction = coroutineScope;
        this.context = context;
        this.expanded = mutableState;
        this.recording = mutableState2;
        this.sessions = mutableState3;
        this.selectedSession = mutableState4;
        this.onToggle = state;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        o0.c_2 itemScope = (o0.c_2) o;
        D0.p_2 composer = (D0.p_2) o2;
        int i = ((Number) o3).intValue();
        F4.j_2.e(itemScope, "$this$item");
        // Skips only when (i & 17) == 16 and composer.C() is true. For example, i = 16 can skip,
        // but i = 17 always draws.
        if ((i & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            // The empty key array and the cached initial-state provider are passed to a4.q_2.w0 to
            // obtain the expandable state.
            Object[] keys = new Object[0];
            composer.V(-635034225);
            Object onLogsToggle = composer.L();
            D0.V_2 empty = D0.l_2.a;
            // The provider is built once, when the slot still holds the empty marker, and then
            // reused from the slot.
            if (onLogsToggle == empty) {
                onLogsToggle = new DefaultStateProvider(0);
                composer.f0(onLogsToggle);
            }
            E4.a_2 initialState = (E4.a_2) onLogsToggle;
            composer.q(false);
            D0.b0_2 expandable = (D0.b0_2) a4.q_2.w0(keys, null, initialState, composer, 3072, 6);
            LogState value = (LogState) this.expanded.getValue();
            P0.p_2 fillMax = androidx.compose.foundation.layout.c_2.a;
            composer.V(-635030742);
            // The toggle action is rebuilt only when composer.g reports that expandable changed,
            // or when the slot is empty.
            boolean changed = composer.g(expandable);
            Object setExpandable = composer.L();
            if (changed || setExpandable == empty) {
                setExpandable = new ToggleStateAction(expandable, 17);
                composer.f0(setExpandable);
            }
            E4.a_2 toggleAction = (E4.a_2) setExpandable;
            composer.q(false);
            Object accountProvider = null;
            // The whole box is made clickable with the toggle action. The title ends in ▾ when
            // expanded and ▸ when collapsed.
            P0.p_2 clickable = androidx.compose.foundation.a_2.e(fillMax, false, null, toggleAction, 7);
            j1.F_2 expect = n0.p_2.e(P0.b_2.P, false);
            int keyHash = composer.P;
            D0.m0_2 slice = composer.n();
            P0.p_2 toJson = P0.a_2.c(composer, clickable);
            l1.k_2.N.getClass();
            l1.i_2 constructor = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, expect);
            D0.d_2.X(composer, l1.j_2.e, slice);
            l1.h_2 h_23 = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, h_23);
            }
            D0.d_2.X(composer, l1.j_2.d, toJson);
            UiComponents.SectionTitle("Logs da interface R8 OBD ".concat(((Boolean) expandable.getValue()).booleanValue() ? "\u25be" : "\u25b8"),
                    null, null, composer, 0, 6);
            composer.q(true);
            D0.X0_2 recording = this.recording;
            // A null LogState goes to the connection message in the else branch.
            if (value != null) {
                composer.V(1789175128);
                ArrayList partialSwipeState = value.sessions;
                int size = partialSwipeState.size();
                int index = 0;
                // This loop keeps the first active session and stops. If none is active,
                // accountProvider stays null.
                while (index < size) {
                    Object next = partialSwipeState.get(index);
                    index++;
                    if (((SessionLog) next).active) {
                        accountProvider = next;
                        break;
                    }
                }
                SessionLog accountStateProvider = (SessionLog) accountProvider;
                ArrayList recordingInfo = new ArrayList<>();
                int count = partialSwipeState.size();
                int position = 0;
                // Every non-active session is collected here. Their count feeds the collapsed
                // summary line.
                while (position < count) {
                    Object connectionRepo = partialSwipeState.get(position);
                    position++;
                    if (!((SessionLog) connectionRepo).active) {
                        recordingInfo.add(connectionRepo);
                    }
                }
                long blePermissionHelper = value.total;
                int settingsRepo;
                // The percentage is integer division, so it truncates: used 850 of total 1000
                // gives 85. A total of 0 or less gives 0, which also avoids dividing by zero.
                if (blePermissionHelper > 0L) {
                    settingsRepo = (int) (value.used * 100 / blePermissionHelper);
                } else {
                    settingsRepo = 0;
                }
                boolean bleWrapper = value.recording;
                boolean proximityUnplugSetting = value.mounted;
                // While recording and collapsed, a red line shows the active session's count and
                // start time, or an ellipsis when no session is active.
                if (bleWrapper && !(Boolean) expandable.getValue()) {
                    composer.V(-635014295);
                    String logUploader;
                    if (accountStateProvider != null) {
                        String emulatorSafetyChecker = UiComponents.formatTime(accountStateProvider.startTime);
                        logUploader = " a sess\u00e3o " + accountStateProvider.count + " \u00b7 " + emulatorSafetyChecker;
                        if (logUploader == null) {
                            logUploader = "\u2026";
                        }
                    } else {
                        logUploader = "\u2026";
                    }
                    UiComponents.InfoText("\u25cf Gravando".concat(logUploader), PanelColors.softRed, composer, 0, 0);
                    composer.q(false);
                } else if (!(Boolean) expandable.getValue()) {
                    composer.V(-635009307);
                    UiComponents.InfoText(TextJoin.join(UiComponents.plural(recordingInfo.size(), "sess\u00e3o gravada", "sess\u00f5es gravadas"),
                            proximityUnplugSetting ? StringFormat.withNumber(settingsRepo, " \u00b7 mem\u00f3ria ", "% em uso") : "",
                            " \u00b7 toque no t\u00edtulo para ver"), 0L, composer, 0, 2);
                    composer.q(false);
                } else {
                    // When expanded, this emits an empty group, and the full list below replaces
                    // the summary.
                    composer.V(1789716140);
                    composer.q(false);
                }
                // An unmounted memory shows its own warning regardless of the percentage.
                // Otherwise the near-full warning appears at 80% or more, so 85 shows it and 79
                // does not.
                if (!proximityUnplugSetting) {
                    composer.V(-634999001);
                    UiComponents.InfoText("A mem\u00f3ria de logs n\u00e3o abriu. Os logs que estavam nela n\u00e3o foram apagados: a interface tenta abrir de novo sozinha a cada 10 s.",
                            PanelColors.peachRed, composer, 6, 0);
                    composer.q(false);
                } else if (settingsRepo >= 80) {
                    composer.V(-634993006);
                    UiComponents.InfoText("Mem\u00f3ria quase cheia (" + settingsRepo
                            + "%): quando encher, a interface apaga sozinha as sess\u00f5es mais antigas. Baixe ou mande ao site as que quiser guardar.",
                            PanelColors.peachRed, composer, 0, 0);
                    composer.q(false);
                } else {
                    composer.V(1790233964);
                    composer.q(false);
                }
                composer.V(-634986337);
                int limit = value.erased;
                // The erased-sessions notice appears only when at least one session was erased.
                if (limit > 0) {
                    UiComponents.InfoText(TextJoin.concat("A mem\u00f3ria encheu: a interface apagou ",
                            UiComponents.plural(limit, "sess\u00e3o antiga", "sess\u00f5es antigas"),
                            " para abrir espa\u00e7o desde que ligou."), PanelColors.peachRed, composer, 0, 0);
                }
                composer.q(false);
                if ((Boolean) expandable.getValue()) {
                    // This is true only when the connection is connected and its phase is 1.
                    boolean hasSessions = ((Connection) recording.getValue()).connected && ((Connection) recording.getValue()).phase == 1;
                    List sessions = (List) this.sessions.getValue();
                    // This is true when a session is selected, that is, when the selected value is
                    // non-null.
                    boolean onRecordingChange = (Conta) this.selectedSession.getValue() != null;
                    composer.V(-634975678);
                    T4.c_2 exportSession = this.exportAction;
                    boolean dashcamUpload = composer.i(exportSession);
                    StatusState dashcamManager = this.connection;
                    // The non-short-circuit | makes every dependency check run on each pass, even
                    // when an earlier one already returned true.
                    boolean dashcamStateProvider = dashcamUpload | composer.g(dashcamManager);
                    Object videoUploader = composer.L();
                    D0.f0_2 channel = this.onToggle;
                    if (dashcamStateProvider || videoUploader == empty) {
                        videoUploader = new ExportActionHandler(exportSession, dashcamManager, channel);
                        composer.f0(videoUploader);
                    }
                    E4.c_2 selectedSession = (E4.c_2) videoUploader;
                    composer.q(false);
                    composer.V(-634975188);
                    AppController sessionManager = this.owner;
                    boolean fetchVideoCallback = composer.i(sessionManager);
                    Context json = this.context;
                    boolean contextChanged = fetchVideoCallback | composer.i(json);
                    Object obdLinkConnectedProvider = composer.L();
                    if (contextChanged || obdLinkConnectedProvider == empty) {
                        obdLinkConnectedProvider = new ActionDispatcher(sessionManager, 11, json);
                        composer.f0(obdLinkConnectedProvider);
                    }
                    // The dispatcher, built with code 11 and the context, is wrapped by E4.e_2.of
                    // before it is passed on.
                    E4.e_2 file = E4.e_2.of((kotlin.jvm.functions.Function2) obdLinkConnectedProvider);
                    composer.q(false);
                    composer.V(-634973054);
                    boolean receivedBytesProvider = composer.i(exportSession) | composer.i(sessionManager) | composer.g(dashcamManager);
                    Object appDownloadManager = composer.L();
                    if (receivedBytesProvider || appDownloadManager == empty) {
                        // This handler depends on the export scope, the owner and the connection,
                        // and is rebuilt when any of the three changes.
                        appDownloadManager = new ActionHandler2(exportSession, sessionManager, dashcamManager, channel, 9);
                        composer.f0(appDownloadManager);
                    }
                    E4.c_2 mainViewModel = (E4.c_2) appDownloadManager;
                    composer.q(false);
                    // The owner, dialog queue, holder, settings, connection state and the three
                    // cached callbacks are passed together with flag 512.
                    AppUtilKt.showRecordingSessions(sessionManager, this.logState, value, hasSessions, sessions, onRecordingChange, this.holder, this.settings, dashcamManager, selectedSession, file, mainViewModel, composer, 512);
                }
                composer.q(false);
            } else {
                composer.V(-635026862);
                // Without a LogState, the text depends only on whether the connection reports
                // connected.
                UiComponents.InfoText(((Connection) recording.getValue()).connected ? "Consultando a interface\u2026"
                        : "Sem conex\u00e3o com a interface R8 OBD.", 0L, composer, 0, 2);
                composer.q(false);
            }
        }
        return q4.n_2.a;
    }
}
