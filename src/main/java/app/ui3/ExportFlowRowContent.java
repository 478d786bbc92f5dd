/*
 * Builds a session's action row inside a FlowRow. It holds an optional chart button, the upload
 * actions, and an export button with its menu when there is something to export. Each callback is
 * stored through the composer and rebuilt only when its checked inputs change or nothing is stored
 * yet. The exportLabelState boolean links the export button, the menu call and the ActionsMenu
 * content.
 */
package app.ui3;

import app.telemetry.AppController;
import app.session.RankingSupport;
import app.session3.SessionSummary;

public final class ExportFlowRowContent implements E4.f_2 {
    public final SessionSummary siteSettings;
    public final AppController appState;
    public final DialogQueue dialogs;
    public final SessionSummary carList;
    public final boolean isLoggedIn;
    public final E4.a_2 onExport;
    public final boolean isMontando;
    /**
     * Shared by StateSetter 14, StateSetter 15, the menu call's first argument and ActionsMenu.
     */
    public final D0.b0_2 exportLabelState;
    public final ResultHolder navController;
    public final ContentHolder videoRepo;
    public final boolean hasVideo;

    public ExportFlowRowContent(SessionSummary siteSettings, AppController appState, DialogQueue dialogs, SessionSummary carList, boolean isLoggedIn, E4.a_2 onExport, boolean isMontando, D0.b0_2 exportLabelState, ResultHolder navController, ContentHolder videoRepo, boolean hasVideo) {
        this.siteSettings = siteSettings;
        this.appState = appState;
        this.dialogs = dialogs;
        this.carList = carList;
        this.isLoggedIn = isLoggedIn;
        this.onExport = onExport;
        this.isMontando = isMontando;
        this.exportLabelState = exportLabelState;
        this.navController = navController;
        this.videoRepo = videoRepo;
        this.hasVideo = hasVideo;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        n0.N_2 flowRow = (n0.N_2) o;
        D0.p_2 composer = (D0.p_2) o1;
        int intValue = ((Number) o2).intValue();
        F4.j_2.e(flowRow, "$this$FlowRow");
        // C is consulted only when bits 0x01 and 0x10 of the flags equal 0x10. A flag of 16 checks
        // C, while 17 or 0 always draw the row.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            composer.V(1202823147);
            SessionSummary summary = this.siteSettings;
            D0.V_2 empty = D0.l_2.a;
            DialogQueue dialogQueue = this.dialogs;
            AppController appController = this.appState;
            boolean hasChart = summary.hasLog;
            // The chart button appears only for a summary whose hasLog is true.
            if (hasChart) {
                composer.V(1202824108);
                boolean changed = composer.i(appController) | composer.g(dialogQueue);
                SessionSummary sessionSummary = this.carList;
                boolean invalid = changed | composer.i(sessionSummary);
                Object rememberedValue = composer.L();
                // The runner is rebuilt when appController, dialogQueue or carList reports a
                // change, or when L returned D0.l_2.a; otherwise the stored one is reused.
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ActionRunner(appController, dialogQueue, sessionSummary, 7);
                    composer.f0(rememberedValue);
                }
                E4.a_2 action = (E4.a_2) rememberedValue;
                composer.q(false);
                UiComponents.button("Gráfico", null, false, false, false, action, composer, 6, 30);
            }
            composer.q(false);
            composer.V(1202826920);
            boolean dialogsChanged = composer.g(dialogQueue);
            Object rememberedValue2 = composer.L();
            if (dialogsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new SessionActionHandler(dialogQueue, 29);
                composer.f0(rememberedValue2);
            }
            E4.a_2 action2 = (E4.a_2) rememberedValue2;
            composer.q(false);
            // The upload actions are drawn whatever hasLog and laps hold.
            RankingSupport.uploadActions(appController, summary, this.isLoggedIn, this.onExport, action2, composer, 64);
            // Export needs a log or at least one lap. With hasLog false and no laps, the row ends
            // after the upload actions.
            if (hasChart || !summary.laps.isEmpty()) {
                String str;
                P0.m_2 modifier = P0.m_2.a;
                j1.F_2 measurePolicy = n0.p_2.e(P0.b_2.P, false);
                int compositeKey = composer.P;
                D0.m0_2 locals = composer.n();
                P0.p_2 materialized = P0.a_2.c(composer, modifier);
                l1.k_2.N.getClass();
                l1.i_2 factory = l1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                D0.d_2.X(composer, l1.j_2.e, locals);
                l1.h_2 setKey = l1.j_2.g;
                // The key is written again only when O is set or the value from L differs from
                // compositeKey. The policy, the locals and the modifier are set around it in this
                // fixed order.
                if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                    c.b_2.s(compositeKey, composer, compositeKey, setKey);
                }
                D0.d_2.X(composer, l1.j_2.d, materialized);
                boolean zIsMontando = this.isMontando;
                if (zIsMontando) {
                    str = "Montando…";
                } else {
                    str = "Exportar ▾";
                }
                // While isMontando is true the label is "Montando…" and false goes into this slot;
                // otherwise the label is "Exportar ▾" and the slot gets true.
                boolean z = !zIsMontando;
                composer.V(-1744552515);
                Object rememberedValue3 = composer.L();
                D0.b0_2 mutableState = this.exportLabelState;
                // Both setters are stored with no checked input, so once built they keep the
                // exportLabelState they were first given.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateSetter(mutableState, 14);
                    composer.f0(rememberedValue3);
                }
                E4.a_2 action3 = (E4.a_2) rememberedValue3;
                composer.q(false);
                UiComponents.button(str, null, false, false, z, action3, composer, 196608, 14);
                boolean zBooleanValue = (Boolean) mutableState.getValue();
                composer.V(-1744550626);
                Object rememberedValue4 = composer.L();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateSetter(mutableState, 15);
                    composer.f0(rememberedValue4);
                }
                E4.a_2 action4 = (E4.a_2) rememberedValue4;
                composer.q(false);
                // ActionsMenu gets the summary, controller, holders, carList, hasVideo and the
                // same exportLabelState, wrapped by L0.f_2.b with the composer.
                A0.t_2.a(zBooleanValue, action4, null, 0L, null, null, null, 0L, 0.0f, 0.0f, L0.f_2.b(182767284, new ActionsMenu(this.siteSettings, appController, this.navController, this.carList, this.videoRepo, this.hasVideo, mutableState), composer), composer, 48);
                composer.q(true);
            }
        }
        return q4.n_2.a;
    }
}
