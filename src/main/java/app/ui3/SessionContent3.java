/*
 * Lays out a session card. Mode 1 prints a title with the session count and start time, then a
 * line with duration, channel count, line count and size. Below that it places a wrapped row whose
 * content is a new mode-0 instance carrying the same fields. Mode 0 draws that row: a chart
 * toggle, a download button with a dropdown driven by the downloading state, an optional site-logs
 * button and a close button. Each callback is remembered in the composer and is rebuilt only when
 * the values it captures change.
 */
package app.ui3;

import app.diagnostics.SessionLog;
import app.session2.SessionActionTask;
import app.telemetry.AppController;

public final class SessionContent3 implements E4.f_2 {
    public final int mode;
    public final SessionLog session;
    public final DialogQueue dialogs;
    public final AppController viewModel;
    public final boolean showLogs;
    public final ContentHolder logs;
    public final DialogController onClose;
    public final E4.c_2 onAction;
    public final D0.b0_2 downloading;
    public final E4.e_2 content;

    /**
     * This is the mode-1 constructor. The mode-0 constructor differs only in taking dialogs before
     * session, so the argument order alone chooses the layout.
     */
    public SessionContent3(SessionLog inSession, DialogQueue inDialogs, AppController inViewModel, boolean inShowLogs, ContentHolder inLogs, DialogController inOnClose, E4.c_2 inOnAction, D0.b0_2 inDownloading, E4.e_2 inContent) {
        this.mode = 1;
        this.session = inSession;
        this.dialogs = inDialogs;
        this.viewModel = inViewModel;
        this.showLogs = inShowLogs;
        this.logs = inLogs;
        this.onClose = inOnClose;
        this.onAction = inOnAction;
        this.downloading = inDownloading;
        this.content = inContent;
    }

    public SessionContent3(DialogQueue inDialogs, SessionLog inSession, AppController inViewModel, boolean inShowLogs, ContentHolder inLogs, DialogController inOnClose, E4.c_2 inOnAction, D0.b0_2 inDownloading, E4.e_2 inContent) {
        this.mode = 0;
        this.dialogs = inDialogs;
        this.session = inSession;
        this.viewModel = inViewModel;
        this.showLogs = inShowLogs;
        this.logs = inLogs;
        this.onClose = inOnClose;
        this.onAction = inOnAction;
        this.downloading = inDownloading;
        this.content = inContent;
    }

    @Override
    public final Object e(Object oi1, Object oc2, Object oi2) {
        Object unit = q4.n_2.a;
        switch (mode) {
            case 0:
                {
                    // Row of session actions inside the FlowRow
                    D0.p_2 comp = (D0.p_2) oc2;
                    int i = ((Number) oi2).intValue();
                    // The body is skipped through comp.P() when bit 16 of the flags is set, bit 1
                    // is clear and comp.C() holds. For example, flags 16 give 16 & 17 = 16 and may
                    // skip, while flags 17 give 17 and always draw.
                    if ((i & 17) == 16 && comp.C()) {
                        comp.P();
                    } else {
                        // Each callback is looked up with comp.L() inside its own group, opened by
                        // comp.V with a fixed key and closed by comp.q(false). These calls must
                        // stay paired.
                        comp.V(1842993509);
                        boolean changed = comp.g(this.dialogs);
                        changed = changed | comp.g(this.session);
                        changed = changed | comp.i(this.viewModel);
                        Object remembered = comp.L();
                        D0.V_2 empty = D0.l_2.a;
                        // The ActionRunner is rebuilt when dialogs, session or viewModel changed,
                        // or when the stored value is still D0.l_2.a. Otherwise the earlier
                        // instance is reused and nothing new is stored.
                        if (changed || remembered == empty) {
                            remembered = new ActionRunner(this.dialogs, this.session, this.viewModel, 4);
                            comp.f0(remembered);
                        }
                        E4.a_2 onSessionChartToggle = (E4.a_2) remembered;
                        comp.q(false);
                        UiComponents.ToggleRow("Gráfico", null, false, false, false, onSessionChartToggle, comp, 6, 30);

                        // Box holding the download button and its dropdown menu
                        P0.m_2 modifier = P0.m_2.a;
                        // The Box node is emitted by hand. comp.O picks between creating it with
                        // the factory and reusing the existing node. Then the measure policy,
                        // local map, compound key and modifier are written in that order, before
                        // the children.
                        j1.F_2 measurePolicy = n0.p_2.e(P0.b_2.P, false);
                        int compoundKey = comp.P;
                        D0.m0_2 localMap = comp.n();
                        P0.p_2 materialized = P0.a_2.c(comp, modifier);
                        l1.i_2 factory = l1.j_2.b;
                        comp.Z();
                        if (comp.O) {
                            comp.m(factory);
                        } else {
                            comp.i0();
                        }
                        D0.d_2.X(comp, l1.j_2.f, measurePolicy);
                        D0.d_2.X(comp, l1.j_2.e, localMap);
                        l1.h_2 setCompoundKey = l1.j_2.g;
                        // The compound key is written only while inserting or when the stored
                        // value differs from it.
                        if (comp.O || !F4.j_2.a(comp.L(), compoundKey)) {
                            c.b_2.s(compoundKey, comp, compoundKey, setCompoundKey);
                        }
                        D0.d_2.X(comp, l1.j_2.d, materialized);

                        comp.V(-1649213899);
                        Object openRemembered = comp.L();
                        // Both StateSetter callbacks capture only downloading and are compared
                        // only against the empty marker, so each is created once and then kept.
                        // The button uses kind 8 and the dropdown's change callback uses kind 9.
                        if (openRemembered == empty) {
                            openRemembered = new StateSetter(this.downloading, 8);
                            comp.f0(openRemembered);
                        }
                        E4.a_2 onDownloadToggle = (E4.a_2) openRemembered;
                        comp.q(false);
                        UiComponents.ToggleRow("Baixar ▾", null, false, false, false, onDownloadToggle, comp, 196614, 30);
                        boolean expanded = (Boolean) this.downloading.getValue();
                        comp.V(-1649212010);
                        Object dismissRemembered = comp.L();
                        if (dismissRemembered == empty) {
                            dismissRemembered = new StateSetter(this.downloading, 9);
                            comp.f0(dismissRemembered);
                        }
                        E4.a_2 onDownloadChange = (E4.a_2) dismissRemembered;
                        comp.q(false);
                        // expanded is read from downloading on every redraw. The dropdown's items
                        // come from an ObdScreenLambda over content, session and downloading,
                        // wrapped under a fixed key.
                        A0.t_2.a(expanded, onDownloadChange, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                L0.f_2.b(1977382041, new ObdScreenLambda(this.content, this.session, this.downloading, 8), comp), comp, 48);
                        // This call closes the Box started with comp.Z(), after its button and
                        // dropdown; it passes true where the other closes pass false.
                        comp.q(true);

                        // This outer group is closed even when showLogs is false, so the group
                        // nesting is the same either way.
                        comp.V(1843018362);
                        if (this.showLogs) {
                            comp.V(1843019478);
                            // logs and viewModel are compared with comp.i and session with comp.g.
                            // A change in any of them rebuilds the ActionRunner with kind 5.
                            boolean logsChanged = comp.i(this.logs) | comp.g(this.session) | comp.i(this.viewModel);
                            Object logsRemembered = comp.L();
                            if (logsChanged || logsRemembered == empty) {
                                logsRemembered = new ActionRunner(this.logs, this.session, this.viewModel, 5);
                                comp.f0(logsRemembered);
                            }
                            E4.a_2 onShowLogs = (E4.a_2) logsRemembered;
                            comp.q(false);
                            UiComponents.ToggleRow("Logs do site", null, false, false, false, onShowLogs, comp, 6, 30);
                        }
                        comp.q(false);

                        comp.V(1843031569);
                        // The close action depends on onClose, session, onAction and viewModel. A
                        // change in any of them builds a new SessionActionTask with kind 18.
                        boolean closeChanged = comp.g(this.onClose) | comp.g(this.session);
                        boolean closeChangedAll = comp.g(this.onAction) | closeChanged | comp.i(this.viewModel);
                        Object closeRemembered = comp.L();
                        if (closeChangedAll || closeRemembered == empty) {
                            closeRemembered = new SessionActionTask(this.onClose, this.session, this.onAction, this.viewModel, 18);
                            comp.f0(closeRemembered);
                        }
                        E4.a_2 onCloseAction = (E4.a_2) closeRemembered;
                        comp.q(false);
                        // Unlike the other buttons, the close button passes true as its third
                        // argument, with flags 390 and 26.
                        UiComponents.ToggleRow("×", null, true, false, false, onCloseAction, comp, 390, 26);
                    }
                    return unit;
                }
            default:
                {
                    // Session summary card with the action row below it
                    D0.p_2 comp = (D0.p_2) oc2;
                    int i = ((Number) oi2).intValue();
                    // This uses the same skip rule as the action row: flags 16 with comp.C() true
                    // skip drawing.
                    if ((i & 17) == 16 && comp.C()) {
                        comp.P();
                    } else {
                        SessionLog log = this.session;
                        String started = UiComponents.formatStartTime(log.startTime);
                        // With count 3 and a formatted start S, the title reads "Sessão 3 · S".
                        UiComponents.TitleText("Sessão " + log.count + " · " + started, 0L, comp, 0, 2);
                        String duration = UiComponents.formatDuration(log.durationMs);
                        String rows = UiComponents.formatCount(log.lines);
                        String size = UiComponents.formatSize(log.bytes);
                        StringBuilder builder = A.m_2.q(duration, " · ");
                        // The second line is appended in this order: duration, columns with "
                        // canais · ", the formatted line count with " linhas · ", and then the
                        // size. For example, duration D, 8 columns, rows R and size S give "D · 8
                        // canais · R linhas · S".
                        A.m_2.o(builder, log.columns, " canais · ", rows, " linhas · ");
                        UiComponents.BodyText(builder.append(size).toString(), 0L, comp, 0, 2);
                        P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // One spacing value of 8 feeds the modifier and both gaps of the row, so
                        // changing it moves all three together.
                        float spacing = 8;
                        P0.p_2 modifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        n0.M_2 arrangement = n0.j_2.a;
                        n0.g_2 horizontalSpacing = new n0.g_2(spacing);
                        n0.g_2 verticalSpacing = new n0.g_2(spacing);
                        n0.G_2.a(modifier, horizontalSpacing, verticalSpacing, 0, 0, null,
                                L0.f_2.b(116262766, new SessionContent3(this.dialogs, log, this.viewModel, this.showLogs, this.logs, this.onClose, this.onAction, this.downloading, this.content), comp), comp, 1573302, 56);
                    }
                    return unit;
                }
        }
    }
}
