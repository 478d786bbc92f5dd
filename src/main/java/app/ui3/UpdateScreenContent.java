/*
 * Packs six different row or menu bodies into one three-argument callback. Each constructor fixes
 * caseIndex and spreads its arguments over the shared fields, and e casts them back per case.
 * Cases 0, 3 and 5 add toggle rows through UiComponents.ToggleRow. Case 1 adds a best-lap card,
 * case 2 adds menu entries through A0.t_2.b, and case 4 hands settings to b_2.G. Every click
 * handler is fetched with L() between a V(key) call and q(false), and is built anew and passed to
 * f0 only when its dirty check or the D0.l_2.a sentinel asks for it.
 */
package app.ui3;

import android.content.Context;
import app.diagnostics.Features;
import app.gopro.ActionLambda;
import app.lap.Track2;
import app.race.CarroNoSite;
import app.race.TrackBank;
import app.session3.LapData;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.telemetry.Warning;
import java.util.List;

public final class UpdateScreenContent implements E4.f_2 {
    // Selects which composable body this instance runs; the other fields are reused per case.
    public final int caseIndex;
    /**
     * first through fourth are untyped slots whose meaning depends on caseIndex; for example,
     * first is a TrackBank in case 0, a CarroNoSite in case 3 and a DialogQueue in case 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final AppController controller;
    /**
     * Every constructor fills this slot, and cases 1, 2 and 3 read it with getValue. Case 5 stores
     * a D0.f0_2 here and casts it back to D0.f0_2 for SaveReportAction.
     */
    public final D0.b0_2 state;
    public final Object fourth;

    /**
     * Case 3: first is the site, second the scope, third the Context, state the id being
     * downloaded and fourth the progress holder.
     */
    public UpdateScreenContent(D0.b0_2 downloadingId, D0.b0_2 progress, T4.c_2 scope, AppController controller, Context context, CarroNoSite site) {
        caseIndex = 3;
        first = site;
        second = scope;
        third = context;
        this.controller = controller;
        state = downloadingId;
        fourth = progress;
    }

    /**
     * Case 0: first is the TrackBank offering the new version, second the scope, third the status
     * holder and fourth the track.
     */
    public UpdateScreenContent(D0.b0_2 state, T4.c_2 scope, AppController controller, TrackBank update, Track2 track, StatusState status) {
        caseIndex = 0;
        first = update;
        second = scope;
        third = status;
        this.controller = controller;
        fourth = track;
        this.state = state;
    }

    /**
     * Case 4: first is the race state, second the list, third the area option and fourth the
     * dialog controller.
     */
    public UpdateScreenContent(AppController controller, RaceState raceState, List list, AreaOption areaOption, DialogController dialogController, D0.b0_2 state) {
        caseIndex = 4;
        this.controller = controller;
        first = raceState;
        second = list;
        third = areaOption;
        fourth = dialogController;
        this.state = state;
    }

    /**
     * Case 2: state holds the connection name, third the warning holder and fourth the menu state.
     * first and second hold the dialog controller and queue.
     */
    public UpdateScreenContent(AppController controller, DialogController dialogController, DialogQueue queue, D0.b0_2 connection, D0.b0_2 warning, D0.b0_2 menuState) {
        caseIndex = 2;
        this.controller = controller;
        first = dialogController;
        second = queue;
        state = connection;
        third = warning;
        fourth = menuState;
    }

    /**
     * Case 5: first is the queue, second the scope, third the status holder, fourth the Features
     * and state the D0.f0_2 report holder.
     */
    public UpdateScreenContent(DialogQueue queue, AppController controller, Features features, T4.c_2 scope, StatusState status, D0.f0_2 reportState) {
        caseIndex = 5;
        first = queue;
        this.controller = controller;
        fourth = features;
        second = scope;
        third = status;
        state = reportState;
    }

    /**
     * Case 1: first is the best-lap time, second the LapData, which may be null, third the list
     * item, fourth the click callback and state the busy flag.
     */
    public UpdateScreenContent(Double bestLap, LapData lapData, AppController controller, TrackLapsItem item, E4.a_2 onClick, D0.b0_2 busy) {
        caseIndex = 1;
        first = bestLap;
        second = lapData;
        this.controller = controller;
        third = item;
        fourth = onClick;
        state = busy;
    }

    @Override
    public final Object e(Object content, Object message, Object ui) {
        switch (caseIndex) {
            case 0:
                {
                    n0.d0_2 $this$Acoes = (n0.d0_2) content;
                    D0.p_2 $composer = (D0.p_2) message;
                    int $changed = ((Number) ui).intValue();
                    F4.j_2.e($this$Acoes, "$this$Acoes");
                    // The body is skipped only when $changed has bit 0x10 set and 0x01 clear and
                    // C() is true; for example, $changed 16 gives 16 & 0x11 = 16. Unlike cases 3
                    // and 4, no g() bit is folded in first.
                    if (($changed & 0x11) == 16 && $composer.C()) {
                        $composer.P();
                    } else {
                        TrackBank trackBank = (TrackBank) first;
                        String str = s.s_2.d("Atualizar para a vers\u00e3o ", trackBank.version);
                        $composer.V(1920908172);
                        T4.c_2 coroutineScope = (T4.c_2) second;
                        boolean $dirty = $composer.i(coroutineScope);
                        StatusState statusState = (StatusState) third;
                        boolean $dirty2 = $dirty | $composer.g(statusState);
                        AppController appController = controller;
                        boolean $dirty3 = $dirty2 | $composer.i(appController);
                        // i() checks on scope, controller, bank and track and a g() check on the
                        // status holder are ORed together; any true value replaces the ActionTask.
                        boolean $dirty4 = $composer.i(trackBank) | $dirty3 | $composer.i((Track2) fourth);
                        // The object from L() is kept unless a dirty check on one of its inputs is
                        // true or L() returned D0.l_2.a. Otherwise a new ActionTask is built and
                        // handed to f0, so the click handler always captures the current inputs.
                        Object it = $composer.L();
                        if ($dirty4 || it == D0.l_2.a) {
                            D0.b0_2 mutableState = state;
                            TrackBank trackBank2 = (TrackBank) first;
                            Track2 track2 = (Track2) fourth;
                            ActionTask action = new ActionTask(mutableState, coroutineScope, appController, trackBank2, track2, statusState);
                            $composer.f0(action);
                            it = action;
                        }
                        E4.a_2 onClick = (E4.a_2) it;
                        $composer.q(false);
                        // The label is "Atualizar para a versão " joined with trackBank.version
                        // through s.s_2.d. The row is given no modifier.
                        UiComponents.ToggleRow(str, null, false, true, false, onClick, $composer, 3072, 22);
                    }
                    return q4.n_2.a;
                }
            case 1:
                {
                    o0.c_2 $this$item = (o0.c_2) content;
                    D0.p_2 $composer2 = (D0.p_2) message;
                    int $changed2 = ((Number) ui).intValue();
                    F4.j_2.e($this$item, "$this$item");
                    if (($changed2 & 0x11) == 16 && $composer2.C()) {
                        $composer2.P();
                    } else {
                        // missing is true when the constructor received no LapData. It goes to
                        // bestLapCard with the best-lap time in first, which may itself be null.
                        boolean missing = (LapData) second == null;
                        $composer2.V(1536141525);
                        E4.a_2 action;
                        // The busy value is unboxed, so it must be non-null. While it is true,
                        // action stays null and the card gets no click handler. Otherwise
                        // ActionLambda mode 11 is reused or rebuilt from the controller, item and
                        // callback.
                        if (!(Boolean) state.getValue()) {
                            $composer2.V(1536142072);
                            AppController appController = controller;
                            boolean $dirty = $composer2.i(appController);
                            TrackLapsItem trackLapsItem = (TrackLapsItem) third;
                            boolean $dirty2 = $dirty | $composer2.i(trackLapsItem);
                            E4.a_2 onClick = (E4.a_2) fourth;
                            boolean $dirty3 = $dirty2 | $composer2.g(onClick);
                            Object it = $composer2.L();
                            if ($dirty3 || it == D0.l_2.a) {
                                it = new ActionLambda(appController, trackLapsItem, onClick, 11);
                                $composer2.f0(it);
                            }
                            action = (E4.a_2) it;
                            $composer2.q(false);
                        } else {
                            action = null;
                        }
                        // This closes the outer V(1536141525) group and runs on both paths; the
                        // inner group opened on the non-busy path is closed separately above.
                        $composer2.q(false);
                        LapComponents.bestLapCard((Double) first, missing, action, $composer2, 0);
                    }
                    return q4.n_2.a;
                }
            case 2:
                {
                    n0.v_2 $this$DropdownMenu = (n0.v_2) content;
                    D0.p_2 $composer3 = (D0.p_2) message;
                    int $changed3 = ((Number) ui).intValue();
                    F4.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                    if (($changed3 & 0x11) == 16 && $composer3.C()) {
                        $composer3.P();
                    } else {
                        // isElm is F4.j_2.a applied to the connection value and "ELM". It is
                        // passed to both StatusMessage texts, which use variants 0 and 1.
                        boolean isElm = F4.j_2.a((String) state.getValue(), "ELM");
                        $composer3.V(-1249805160);
                        Warning warning = (Warning) ((D0.b0_2) third).getValue();
                        D0.V_2 composerEmptyValue = D0.l_2.a;
                        D0.b0_2 menuState = (D0.b0_2) fourth;
                        AppController appController = controller;
                        // The swap entry is added only when a Warning is present with trocaAMao
                        // set. The q(false) after the if closes the V(-1249805160) group whether
                        // or not the entry was added.
                        if (warning != null && warning.trocaAMao) {
                            L0.a_2 swapText = ComposableLambdas3.loggerModeNote;
                            $composer3.V(-1249801999);
                            boolean $dirty5 = $composer3.i(appController);
                            Object it2 = $composer3.L();
                            if ($dirty5 || it2 == composerEmptyValue) {
                                // SessionActions modes 3 and 4 both capture controller and
                                // menuState, but only the controller's i() check triggers a
                                // rebuild.
                                it2 = new SessionActions(appController, menuState, 3);
                                $composer3.f0(it2);
                            }
                            E4.a_2 onSwap = (E4.a_2) it2;
                            $composer3.q(false);
                            A0.t_2.b(swapText, onSwap, null, false, null, null, $composer3, 6);
                        }
                        $composer3.q(false);
                        L0.a_2 LAMBDA_$1 = L0.f_2.b(1782860623, new StatusMessage(0, isElm), $composer3);
                        $composer3.V(-1249795546);
                        boolean $dirty6 = $composer3.i(appController);
                        Object tcp = $composer3.L();
                        if ($dirty6 || tcp == composerEmptyValue) {
                            tcp = new SessionActions(appController, menuState, 4);
                            $composer3.f0(tcp);
                        }
                        E4.a_2 onConnection = (E4.a_2) tcp;
                        $composer3.q(false);
                        // The entries come in a fixed order: the optional swap entry, the first
                        // status text, the phoneOnlyNote entry, then the second status text.
                        A0.t_2.b(LAMBDA_$1, onConnection, null, false, null, null, $composer3, 6);
                        L0.a_2 dialogText = ComposableLambdas3.phoneOnlyNote;
                        $composer3.V(-1249791306);
                        DialogController dialogController = (DialogController) first;
                        boolean $dirty7 = $composer3.g(dialogController) | $composer3.i(appController);
                        Object it3 = $composer3.L();
                        if ($dirty7 || it3 == composerEmptyValue) {
                            // DialogAction mode 0 is rebuilt when the dialog controller fails g()
                            // or the app controller fails i().
                            it3 = new DialogAction(dialogController, appController, menuState, 0);
                            $composer3.f0(it3);
                        }
                        E4.a_2 onDialog = (E4.a_2) it3;
                        $composer3.q(false);
                        A0.t_2.b(dialogText, onDialog, null, false, null, null, $composer3, 6);
                        L0.a_2 LAMBDA_$2 = L0.f_2.b(1900546263, new StatusMessage(1, isElm), $composer3);
                        $composer3.V(-1249782971);
                        DialogQueue dialogQueue = (DialogQueue) second;
                        boolean $dirty8 = $composer3.g(dialogQueue);
                        Object it4 = $composer3.L();
                        if ($dirty8 || it4 == composerEmptyValue) {
                            // NavigationAction mode 0 is rebuilt only when g() reports a change in
                            // the queue; menuState is captured but not checked.
                            it4 = new NavigationAction(dialogQueue, menuState, 0);
                            $composer3.f0(it4);
                        }
                        E4.a_2 onNavigate = (E4.a_2) it4;
                        $composer3.q(false);
                        A0.t_2.b(LAMBDA_$2, onNavigate, null, false, null, null, $composer3, 6);
                    }
                    return q4.n_2.a;
                }
            case 3:
                {
                    n0.d0_2 $this$Acoes2 = (n0.d0_2) content;
                    D0.p_2 $composer4 = (D0.p_2) message;
                    int $changed4 = ((Number) ui).intValue();
                    F4.j_2.e($this$Acoes2, "$this$Acoes");
                    // When bit 6 of $changed4 is clear, bit 4 or 2 is folded in from
                    // g($this$Acoes2) before the 0x13 == 18 skip test, as in the other "Acoes"
                    // rows.
                    if ((((($changed4 & 6) == 0) ? $changed4 | ($composer4.g($this$Acoes2) ? 4 : 2) : $changed4) & 0x13) == 18 && $composer4.C()) {
                        $composer4.P();
                    } else {
                        D0.X0_2 downloading = state;
                        String downloadingId = (String) downloading.getValue();
                        CarroNoSite site = (CarroNoSite) first;
                        // The title is "Baixando..." only when the downloading id equals this
                        // site's id. enabled is true only while no id is stored. Example:
                        // downloadingId "x" and site.id "y" give "Atualizar" with enabled false; a
                        // null id gives "Atualizar" with enabled true.
                        String title = F4.j_2.a(downloadingId, site.id) ? "Baixando..." : "Atualizar";
                        P0.p_2 Toggle$default$modifier = $this$Acoes2.a(P0.m_2.a, 1.0F, true);
                        boolean enabled = (String) downloading.getValue() == null;
                        $composer4.V(1090724123);
                        T4.c_2 coroutineScope3 = (T4.c_2) second;
                        boolean $dirty8 = $composer4.i(coroutineScope3) | $composer4.i((Context) third);
                        AppController appController3 = controller;
                        boolean $dirty9 = $dirty8 | $composer4.i(appController3) | $composer4.g(site);
                        Object it2 = $composer4.L();
                        if ($dirty9 || it2 == D0.l_2.a) {
                            D0.b0_2 mutableProgress = (D0.b0_2) fourth;
                            CarroNoSite site2 = (CarroNoSite) first;
                            D0.b0_2 mutableRegister = state;
                            Context context = (Context) third;
                            // TrackLoadAction mode 0 gets state as the register holder and fourth
                            // as the progress holder. It is rebuilt when the scope, Context or
                            // controller fails i() or the site fails g().
                            TrackLoadAction action = new TrackLoadAction(site2, coroutineScope3, mutableRegister, mutableProgress, appController3, context, 0);
                            $composer4.f0(action);
                            it2 = action;
                        }
                        E4.a_2 onClick = (E4.a_2) it2;
                        $composer4.q(false);
                        UiComponents.ToggleRow(title, Toggle$default$modifier, false, true, enabled, onClick, $composer4, 3072, 4);
                    }
                    return q4.n_2.a;
                }
            case 4:
                {
                    P0.p_2 m = (P0.p_2) content;
                    D0.p_2 $composer5 = (D0.p_2) message;
                    int $dirty10 = ((Number) ui).intValue();
                    F4.j_2.e(m, "m");
                    // Bit 4 or 2 is added from g(m) when bit 6 is clear. The flags passed to G are
                    // 0x40 ORed with $dirty10 shifted left by 15 and masked by 0x70000. Example:
                    // $dirty10 4 gives 0x20000, so 0x20040 is passed.
                    if (($dirty10 & 6) == 0) {
                        $dirty10 |= $composer5.g(m) ? 4 : 2;
                    }
                    if (($dirty10 & 0x13) == 18 && $composer5.C()) {
                        $composer5.P();
                    } else {
                        $composer5.V(-1504042310);
                        AppController appController = controller;
                        boolean $dirty11 = $composer5.i(appController);
                        Object it3 = $composer5.L();
                        D0.V_2 composerEmptyValue2 = D0.l_2.a;
                        if ($dirty11 || it3 == composerEmptyValue2) {
                            D0.b0_2 mutableState = state;
                            // SettingsToggleHandler mode 7 captures the controller and state; only
                            // the controller's i() check triggers a rebuild.
                            it3 = new SettingsToggleHandler(appController, mutableState, 7);
                            $composer5.f0(it3);
                        }
                        E4.c_2 onToggle = (E4.c_2) it3;
                        $composer5.q(false);
                        $composer5.V(-1504040286);
                        DialogController dialogController = (DialogController) fourth;
                        boolean $dirty12 = $composer5.g(dialogController) | $composer5.i(appController);
                        Object it4 = $composer5.L();
                        if ($dirty12 || it4 == composerEmptyValue2) {
                            // DialogActions mode 1 becomes the onLoadHistory callback; it is
                            // rebuilt when the dialog controller fails g() or the app controller
                            // fails i().
                            it4 = new DialogActions(dialogController, appController, 1);
                            $composer5.f0(it4);
                        }
                        E4.a_2 onLoadHistory = (E4.a_2) it4;
                        $composer5.q(false);
                        Object list = second;
                        android.support.v4.media.session.b_2.G(appController, (RaceState) first, (List) list, (AreaOption) third, onToggle, m, onLoadHistory, $composer5,
                                0x40 | $dirty10 << 15 & 0x70000);
                    }
                    return q4.n_2.a;
                }
            // Any caseIndex not matched above lands here; of the constructors, only the case-5 one
            // stores such a value.
            default:
                {
                    n0.d0_2 $this$Acoes3 = (n0.d0_2) content;
                    D0.p_2 $composer6 = (D0.p_2) message;
                    int $changed5 = ((Number) ui).intValue();
                    F4.j_2.e($this$Acoes3, "$this$Acoes");
                    if (($changed5 & 0x11) == 16 && $composer6.C()) {
                        $composer6.P();
                    } else {
                        $composer6.V(892768728);
                        DialogQueue value = (DialogQueue) first;
                        boolean $dirty12 = $composer6.g(value);
                        AppController appController5 = controller;
                        boolean $dirty13 = $dirty12 | $composer6.i(appController5);
                        Object it6 = $composer6.L();
                        D0.V_2 composerEmptyValue3 = D0.l_2.a;
                        if ($dirty13 || it6 == composerEmptyValue3) {
                            // The TXT and CSV rows use ReportExportAction2 modes 1 and 2 with the
                            // same queue and controller, each kept in its own L() slot.
                            it6 = new ReportExportAction2(value, appController5, 1);
                            $composer6.f0(it6);
                        }
                        E4.a_2 onViewTxt = (E4.a_2) it6;
                        $composer6.q(false);
                        UiComponents.ToggleRow("Ver TXT", null, false, false, false, onViewTxt, $composer6, 6, 30);
                        $composer6.V(892773086);
                        boolean $dirty14 = $composer6.g(value) | $composer6.i(appController5);
                        Object it8 = $composer6.L();
                        if ($dirty14 || it8 == composerEmptyValue3) {
                            it8 = new ReportExportAction2(value, appController5, 2);
                            $composer6.f0(it8);
                        }
                        E4.a_2 onViewCsv = (E4.a_2) it8;
                        $composer6.q(false);
                        UiComponents.ToggleRow("Ver CSV", null, false, false, false, onViewCsv, $composer6, 6, 30);
                        // The third row is added only when relatoriosGuardados is true. Its
                        // SaveReportAction mode 0 takes the state field cast to D0.f0_2, and it is
                        // rebuilt when the scope or controller fails i() or the status holder
                        // fails g().
                        if (((Features) fourth).relatoriosGuardados) {
                            $composer6.V(892779095);
                            T4.c_2 coroutineScope5 = (T4.c_2) second;
                            boolean $dirty15 = $composer6.i(coroutineScope5) | $composer6.i(appController5);
                            StatusState statusState3 = (StatusState) third;
                            boolean $dirty16 = $dirty15 | $composer6.g(statusState3);
                            Object it9 = $composer6.L();
                            if ($dirty16 || it9 == composerEmptyValue3) {
                                D0.f0_2 dialogState = (D0.f0_2) state;
                                SaveReportAction action = new SaveReportAction(coroutineScope5, appController5, statusState3, dialogState, 0);
                                $composer6.f0(action);
                                it9 = action;
                            }
                            E4.a_2 onSave = (E4.a_2) it9;
                            $composer6.q(false);
                            UiComponents.ToggleRow("Guardar na placa", null, false, false, false, onSave, $composer6, 6, 30);
                        }
                    }
                    return q4.n_2.a;
                }
        }
    }
}
