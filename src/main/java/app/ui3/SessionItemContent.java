/*
 * Draws one selectable row of a channel list. The row is clickable and holds a checkbox, a column
 * with the channel name and its PID line, and, for selected channels only, a tappable speed label.
 * The index, session, list and enabled holder are passed unchanged into the SelectionUpdater and
 * ProgressUpdater handlers. The composer remembers these handlers and rebuilds them only when the
 * index or the session changes. The Row and Column nodes are emitted by hand, so the start, set
 * and end calls around them must stay in the order shown.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.diagnostics.Channel;
import app.gopro.ProgressUpdater;

public final class SessionItemContent implements E4.f_2 {
    /**
     * Position of this row, captured by every handler and compared on each recomposition.
     */
    public final int index;
    public final Channel session;
    public final N0.t_2 sessionList;
    public final D0.b0_2 enabled;

    public SessionItemContent(int index, D0.b0_2 enabled, N0.t_2 sessionList, Channel session) {
        this.index = index;
        this.session = session;
        this.sessionList = sessionList;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object receiver, Object composer, Object flags) {
        D0.p_2 composerInstance = (D0.p_2) composer;
        int flagsValue = ((Number) flags).intValue();
        // The body is skipped only when bit 0x10 is set, bit 0x1 is clear and the composer permits
        // skipping.
        if ((flagsValue & 0x11) == 16 && composerInstance.C()) {
            composerInstance.P();
            return q4.n_2.a;
        }
        P0.m_2 companion = P0.m_2.a;
        P0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.a;
        composerInstance.V(559654619);
        int currentIndex = this.index;
        boolean indexChanged = composerInstance.e(currentIndex);
        Channel currentSession = this.session;
        boolean sessionChanged = composerInstance.i(currentSession);
        Object lastValue = composerInstance.L();
        D0.V_2 empty = D0.l_2.a;
        N0.t_2 currentList = this.sessionList;
        D0.b0_2 currentEnabled = this.enabled;
        // Tapping anywhere in the row runs the variant 0 SelectionUpdater; it is rebuilt only when
        // the index or the session changes.
        if (indexChanged | sessionChanged || lastValue == empty) {
            SelectionUpdater clickAction = new SelectionUpdater(currentList, currentIndex, currentSession, currentEnabled, 0);
            composerInstance.f0(clickAction);
            lastValue = clickAction;
        }
        E4.a_2 clickAction2 = (E4.a_2) lastValue;
        composerInstance.q(false);
        P0.p_2 modifier = androidx.compose.foundation.a_2.e(fillModifier, false, null, clickAction2, 7);
        P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 2, 1);
        P0.g_2 alignment = P0.b_2.Z;
        n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, alignment, composerInstance, 48);
        int snapshotState = composerInstance.P;
        D0.m0_2 composition = composerInstance.n();
        P0.p_2 modifiedRow = P0.a_2.c(composerInstance, rowModifier);
        l1.i_2 factory = l1.j_2.b;
        // While inserting, the factory creates a new layout node; otherwise the existing node is
        // reused. The steps that follow then set the measure policy, the composition locals, the
        // snapshotState value and finally the modifier on it.
        composerInstance.Z();
        if (composerInstance.O) {
            composerInstance.m(factory);
        } else {
            composerInstance.i0();
        }
        l1.h_2 setPolicy = l1.j_2.f;
        D0.d_2.X(composerInstance, setPolicy, rowPolicy);
        l1.h_2 setComposition = l1.j_2.e;
        D0.d_2.X(composerInstance, setComposition, composition);
        l1.h_2 setSnapshot = l1.j_2.g;
        // snapshotState is written only when the node is new or when the remembered value differs
        // from it.
        if (composerInstance.O || !F4.j_2.a(composerInstance.L(), Integer.valueOf(snapshotState))) {
            c.b_2.s(snapshotState, composerInstance, snapshotState, setSnapshot);
        }
        l1.h_2 setModifier = l1.j_2.d;
        D0.d_2.X(composerInstance, setModifier, modifiedRow);
        composerInstance.V(553037842);
        boolean changed2 = composerInstance.e(currentIndex);
        boolean changed3 = composerInstance.i(currentSession);
        Object lastValue2 = composerInstance.L();
        if (changed2 | changed3 || lastValue2 == empty) {
            // The checkbox handler takes the new checked value and is keyed on the same two inputs
            // as the row handler.
            ProgressUpdater updater = new ProgressUpdater(currentIndex, currentEnabled, currentList, currentSession);
            composerInstance.f0(updater);
            lastValue2 = updater;
        }
        E4.c_2 lambda = (E4.c_2) lastValue2;
        composerInstance.q(false);
        long thumbnailColor = ChartColors.accent;
        long textColor = W0.r_2.g;
        // checkbox defaults of the current theme
        A0.G_2 defaultColors = A0.N0_2.f((A0.N_2) composerInstance.l(A0.P_2.a));
        long secondaryColor = W0.r_2.f;
        // 16 marks an unspecified color, which falls back to the theme default
        long resolvedPrimary = textColor != 16 ? textColor : defaultColors.a;
        long resolvedSecondary = secondaryColor != 16 ? secondaryColor : defaultColors.b;
        // With the values used here, accent fills slots c_3 and h, W0.r_2.f fills b, d and f, and
        // W0.r_2.g fills the rest; only a color equal to 16 would fall back, slot by slot, to
        // defaultColors.
        A0.G_2 textColors = new A0.G_2(resolvedPrimary, resolvedSecondary,
                thumbnailColor != 16 ? thumbnailColor : defaultColors.c_3,
                secondaryColor != 16 ? secondaryColor : defaultColors.d,
                textColor != 16 ? textColor : defaultColors.e,
                secondaryColor != 16 ? secondaryColor : defaultColors.f,
                textColor != 16 ? textColor : defaultColors.g,
                thumbnailColor != 16 ? thumbnailColor : defaultColors.h,
                textColor != 16 ? textColor : defaultColors.i,
                textColor != 16 ? textColor : defaultColors.j,
                textColor != 16 ? textColor : defaultColors.k,
                textColor != 16 ? textColor : defaultColors.l);
        // The checked state comes from session.selected, and changes go to the remembered
        // ProgressUpdater.
        A0.M_2.a(currentSession.selected, lambda, null, false, textColors, composerInstance, 0, 44);
        // The text column takes the width left over after the checkbox and fills it.
        LayoutWeightElement weightedModifier = new LayoutWeightElement(1.0f, true);
        n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composerInstance, 0);
        int snapshotState2 = composerInstance.P;
        D0.m0_2 composition2 = composerInstance.n();
        P0.p_2 columnModifier = P0.a_2.c(composerInstance, weightedModifier);
        composerInstance.Z();
        if (composerInstance.O) {
            composerInstance.m(factory);
        } else {
            composerInstance.i0();
        }
        D0.d_2.X(composerInstance, setPolicy, columnPolicy);
        D0.d_2.X(composerInstance, setComposition, composition2);
        if (composerInstance.O || !F4.j_2.a(composerInstance.L(), Integer.valueOf(snapshotState2))) {
            c.b_2.s(snapshotState2, composerInstance, snapshotState2, setSnapshot);
        }
        D0.d_2.X(composerInstance, setModifier, columnModifier);
        long nameColor = ChartColors.text;
        long nameFontSize = I3.v_2.S(15);
        String name = currentSession.name;
        A0.D1_2.b(name, null, nameColor, nameFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 3072, 0, 131058);
        String mode = currentSession.owner;
        // The owner is appended only when it is non-empty: pid "0C" with owner "ECU" gives "PID 0C
        // · ECU", and with an empty owner just "PID 0C".
        String modeText = mode.length() > 0 ? " · ".concat(mode) : "";
        String pid = currentSession.pid;
        String pidText = "PID " + pid + modeText;
        long pidColor = ChartColors.textSecondary;
        long pidFontSize = I3.v_2.S(12);
        A0.D1_2.b(pidText, null, pidColor, pidFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 3072, 0, 131058);

        // Ends the Column node started above; the Row stays open for the speed label.
        composerInstance.q(true);
        composerInstance.V(553054320);
        // Slow channels read "1 vez/s" in the secondary text color and others read "rápido" in the
        // highlight color; tapping the label runs the variant 1 SelectionUpdater.
        if (currentSession.selected) {
            boolean oncePerSecond = currentSession.slow;
            String progressText = oncePerSecond ? "1 vez/s" : "rápido";
            long progressColor = oncePerSecond ? pidColor : ChartColors.highlight;
            long progressFontSize = I3.v_2.S(13);
            composerInstance.V(553061342);
            boolean indexChanged2 = composerInstance.e(currentIndex);
            boolean sessionChanged2 = composerInstance.i(currentSession);
            Object lastValue3 = composerInstance.L();
            if (indexChanged2 | sessionChanged2 || lastValue3 == empty) {
                SelectionUpdater toggleAction = new SelectionUpdater(currentList, currentIndex, currentSession, currentEnabled, 1);
                composerInstance.f0(toggleAction);
                lastValue3 = toggleAction;
            }
            E4.a_2 toggleAction2 = (E4.a_2) lastValue3;
            composerInstance.q(false);
            P0.p_2 toggleModifier = androidx.compose.foundation.a_2.e(companion, false, null, toggleAction2, 7);
            // The 12 of padding sits inside the clickable modifier, so it counts as part of the
            // label's tap area.
            P0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(toggleModifier, 12);
            A0.D1_2.b(progressText, paddedModifier, progressColor, progressFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerInstance, 3072, 0, 131056);
        }
        // Closes the group opened for the speed label, then q(true) ends the Row node.
        composerInstance.q(false);
        composerInstance.q(true);
        return q4.n_2.a;
    }
}
