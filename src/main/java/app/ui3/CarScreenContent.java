/*
 * Implements one three-argument callback, e, that draws one of three screen bodies chosen by
 * caseId. Case 0 draws a car picker with a car summary row, a tyre menu and an optional Editar
 * button, plus a hint, a section and a list of other cars with delete marks when not entering.
 * Case 1 draws the Painel and entry buttons for a SiteEvent, and any other caseId draws the
 * Painel, open-session, join and request buttons for a TrackdayEvent. Click actions and small
 * states are cached between passes and rebuilt only when the stored slot is the emptyValue
 * sentinel or a g or i check on their inputs is true.
 */
package app.ui3;

import app.callbacks.ActivityLambda;
import app.gopro.ActionLambda;
import app.gopro.UnitActionWrapper;
import app.race.SiteEvent;
import app.race.TrackdayEvent;
import app.session3.CarData;
import app.session3.Profile;
import app.telemetry.AppController;
import app.telemetry.LiveSessionViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance renders one of three bodies, picked by caseId. Each constructor packs different
 * values into the same fields. For case 0, onEdit holds an optional action and navigator holds the
 * DialogController. For case 1, onEdit holds a SiteEvent and stateHolder holds the ConfirmCallback. For
 * case 2, onEdit holds a TrackdayEvent, selection holds an optional SiteEvent, and cars holds a
 * pending id string. So read a field only with the cast its case uses.
 */
public final class CarScreenContent implements E4.f_2 {
    // Selects which of the three composable bodies this instance renders.
    public final int caseId;
    public final Object onEdit;
    /**
     * Case 0 reads this as a D0.b0_2 state that is handed to SessionContent2 and SessionContent.
     * Case 2 reads it as the E4.c_2 callback given to every action that case builds.
     */
    public final Object stateHolder;
    /**
     * In case 0, true shows the car summary row and the tyre menu, and hides the hint, the section
     * and the deletion list. In case 1, true turns the entry label into "Entrando…". In case 2,
     * true makes Painel non-primary and, on a today event, picks the "Entrar no evento" button.
     */
    public final boolean entering;
    /**
     * Used by all three cases. Case 0 also reads the car config from its settings and the
     * sessionRepository.extra value that decides the summary colour.
     */
    public final AppController appController;
    /**
     * Case 0 reads this as a D0.b0_2 state passed to SessionContent2 and SessionContent. Cases 1
     * and 2 read it as the T4.c_2 scope that is checked with i and passed into each entry action.
     */
    public final Object eventRef;
    /**
     * Cases 1 and 2 read this as the LiveSessionViewModel. It is both checked with i and passed
     * into the entry actions.
     */
    public final Object navigator;
    /**
     * Case 0 reads this as a state whose value is the selected Profile or null. Case 1 reads it as
     * a state whose String value, while non-null, disables the entry button.
     */
    public final Object selection;
    /**
     * Case 0 reads this as the Boolean state for the car menu. Case 1 passes it untouched to
     * ActionTask, and case 2 reads it as the ConfirmCallback used by its actions.
     */
    public final Object expanded;
    /**
     * Case 0 reads this as a state holding the List of Profile behind the deletion list. Case 1
     * passes it untouched to ActionTask.
     */
    public final Object cars;

    /**
     * Case 1 constructor. confirm lands in stateHolder, scope in eventRef and viewModel in
     * navigator, while the three D0.b0_2 states keep their own names.
     */
    public CarScreenContent(SiteEvent siteEvent, ConfirmCallback confirm, boolean entering, AppController appController,
            T4.c_2 scope, LiveSessionViewModel viewModel, D0.b0_2 selection, D0.b0_2 expanded,
            D0.b0_2 cars) {
        this.caseId = 1;
        this.onEdit = siteEvent;
        this.stateHolder = confirm;
        this.entering = entering;
        this.appController = appController;
        this.eventRef = scope;
        this.navigator = viewModel;
        this.selection = selection;
        this.expanded = expanded;
        this.cars = cars;
    }

    /**
     * Case 2 constructor, where argument order differs from field order. confirm goes to expanded,
     * text to cars and valueCallback to stateHolder. A null siteEvent hides Painel and lets an
     * owner see the open-session button on a today event.
     */
    public CarScreenContent(TrackdayEvent event, SiteEvent siteEvent, boolean entering, ConfirmCallback confirm, String text,
            E4.c_2 valueCallback, T4.c_2 scope, LiveSessionViewModel viewModel, AppController appController) {
        this.caseId = 2;
        this.onEdit = event;
        this.selection = siteEvent;
        this.entering = entering;
        this.expanded = confirm;
        this.cars = text;
        this.stateHolder = valueCallback;
        this.eventRef = scope;
        this.navigator = viewModel;
        this.appController = appController;
    }

    /**
     * Case 0 layout: action may be null, in which case no "Editar" button is drawn. The DialogController
     * is kept in navigator.
     */
    public CarScreenContent(boolean entering, E4.a_2 action, AppController appController, D0.b0_2 mutableState,
            D0.b0_2 mutableState1, DialogController dialogHost, D0.b0_2 mutableState3, D0.b0_2 mutableState4,
            D0.b0_2 mutableState5) {
        // mutableState becomes selection, read as a Profile, and mutableState1 becomes expanded,
        // read as a Boolean. mutableState3 becomes cars, read as a List of Profile. mutableState4
        // and mutableState5 go to stateHolder and eventRef.
        this.caseId = 0;
        this.entering = entering;
        this.onEdit = action;
        this.appController = appController;
        this.selection = mutableState;
        this.expanded = mutableState1;
        this.navigator = dialogHost;
        this.cars = mutableState3;
        this.stateHolder = mutableState4;
        this.eventRef = mutableState5;
    }

    /**
     * o is cast to a scope type that depends on the case, o1 to the D0.p_2 that every call below
     * goes through, and o2 to a Number. Any caseId other than 0 or 1 falls to the default branch,
     * so the case 2 body also runs for out-of-range ids.
     */
    @Override
    public final Object e(Object o, Object o1, Object o2) {
        switch (this.caseId) {
            case 0:
                {
                    n0.v_2 columnScope = (n0.v_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int intValue = ((Number) o2).intValue();
                    F4.Intrinsics.e(columnScope, "$this$Caixa");
                    // When o2 has bit 0x10 set and bit 0x01 clear and C() returns true, nothing is
                    // drawn and only P() runs. Any other combination draws the full body.
                    if ((intValue & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        P0.g_2 topStart = P0.b_2.Z;
                        P0.m_2 modifierCompanion = P0.m_2.a;
                        // Each layout node here is opened with the same steps. The code gets a
                        // measure policy, reads P and n(), builds a modifier and calls Z(). It
                        // then calls m(nodeConstructor) when O is true or i0() otherwise, and
                        // applies policy, slots, hash and modifier through D0.d_2.X. Each node
                        // opened this way is closed by a later q(true), and each V(...) group by a
                        // q(false). Moving a block without its closing call breaks that pairing.
                        n0.c0_2 layoutResult = n0.a0_2.b(n0.j_2.a, topStart, composer, 48);
                        int hash = composer.P;
                        D0.m0_2 slots = composer.n();
                        P0.p_2 modifier = P0.a_2.c(composer, modifierCompanion);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeConstructor = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        l1.h_2 setMeasurePolicy = l1.j_2.f;
                        D0.d_2.X(composer, setMeasurePolicy, layoutResult);
                        l1.h_2 setSlots = l1.j_2.e;
                        D0.d_2.X(composer, setSlots, slots);
                        l1.h_2 setHash = l1.j_2.g;
                        // The hash step runs when O is true or when L() returns something other
                        // than the current hash; on other passes it is skipped.
                        if (composer.O || !F4.Intrinsics.a(composer.L(), hash)) {
                            c.b_2.s(hash, composer, hash, setHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer, setModifier, modifier);
                        n0.e0_2 rowScope = n0.e0_2.a;
                        P0.p_2 weightedModifier = rowScope.a(modifierCompanion, 1.0F, true);
                        // A column opened inside the outer row, given the rowScope.a modifier with
                        // 1.0F and true. It holds the caption, the picker and, when entering, the
                        // summary row; the Editar button follows it in the same row.
                        n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                        int hash2 = composer.P;
                        D0.m0_2 slots2 = composer.n();
                        P0.p_2 columnModifier = P0.a_2.c(composer, weightedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                        D0.d_2.X(composer, setSlots, slots2);
                        if (composer.O || !F4.Intrinsics.a(composer.L(), hash2)) {
                            c.b_2.s(hash2, composer, hash2, setHash);
                        }
                        D0.d_2.X(composer, setModifier, columnModifier);
                        // Fixed "Carro" caption in the muted colour at size S(12), drawn above the
                        // picker label.
                        A0.D1_2.b("Carro", null, Palette.textMuted, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 3078, 0, 131058);
                        P0.h_2 horizontalAlignment = P0.b_2.P;
                        j1.F_2 measurePolicy = n0.p_2.e(horizontalAlignment, false);
                        int hash3 = composer.P;
                        D0.m0_2 slots3 = composer.n();
                        P0.p_2 modifier3 = P0.a_2.c(composer, modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setMeasurePolicy, measurePolicy);
                        D0.d_2.X(composer, setSlots, slots3);
                        if (composer.O || !F4.Intrinsics.a(composer.L(), hash3)) {
                            c.b_2.s(hash3, composer, hash3, setHash);
                        }
                        D0.d_2.X(composer, setModifier, modifier3);
                        D0.b0_2 selectionState = (D0.b0_2) this.selection;
                        Profile profile = (Profile) selectionState.getValue();
                        // Uses the selected profile's name, or an em dash when no profile is
                        // selected, then appends two spaces and a down triangle. For example, a
                        // profile named "Kart" gives "Kart  ▾", and no selection gives "—  ▾".
                        String label = (profile != null ? profile.name : "\u2014").concat("  \u25be");
                        long textColor = Palette.textPrimary;
                        long textSize = I3.v_2.S(18);
                        z1.t_2 textStyle = z1.t_2.V;
                        // There is no key check, so the toggle is built once on the first pass and
                        // stays bound to the expandedState seen then. The code 27 passed with it
                        // differs from the 28 and 29 used by the later toggles.
                        composer.V(484398187);
                        Object stored = composer.L();
                        D0.V_2 emptyValue = D0.l_2.a;
                        D0.b0_2 expandedState = (D0.b0_2) this.expanded;
                        if (stored == emptyValue) {
                            stored = new ToggleStateAction(expandedState, 27);
                            composer.f0(stored);
                        }
                        E4.a_2 onClick = (E4.a_2) stored;
                        composer.q(false);
                        // The click modifier comes first, and the a_2.i padding with spacing 4 is
                        // wrapped around it before the label is drawn.
                        P0.p_2 clickableModifier = androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onClick, 7);
                        float spacing = 4;
                        A0.D1_2.b(label, androidx.compose.foundation.layout.a_2.i(clickableModifier, 0.0F, spacing, 1),
                                textColor, textSize, textStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                                131024);
                        // A0.t_2.a receives the current open flag, the second cached toggle and a
                        // SessionContent2 content. That content carries the dialog host,
                        // controller and the cars, selection, expanded, stateHolder and eventRef
                        // states.
                        boolean expandedValue = (Boolean) expandedState.getValue();
                        composer.V(484400780);
                        Object stored2 = composer.L();
                        if (stored2 == emptyValue) {
                            stored2 = new ToggleStateAction(expandedState, 28);
                            composer.f0(stored2);
                        }
                        E4.a_2 onSwitch = (E4.a_2) stored2;
                        composer.q(false);
                        DialogController dialogHost = (DialogController) this.navigator;
                        AppController controller = this.appController;
                        D0.b0_2 carsState = (D0.b0_2) this.cars;
                        D0.b0_2 stateHolderState = (D0.b0_2) this.stateHolder;
                        D0.b0_2 eventRefState = (D0.b0_2) this.eventRef;
                        A0.t_2.a(expandedValue, onSwitch, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                L0.f_2.b(714459057, new SessionContent2(dialogHost, controller, carsState, selectionState,
                                        expandedState, stateHolderState, eventRefState), composer), composer, 48);
                        // Closes the box that holds the picker label and its menu; the entering
                        // block that follows is drawn in the column beneath it.
                        composer.q(true);
                        composer.V(681522591);
                        boolean entering = this.entering;
                        // Only the entering view shows the summary row and the tyre menu. The
                        // non-entering view instead shows the hint, the section and the deletion
                        // list after the outer row closes.
                        if (entering) {
                            // Read from settings on every pass, whatever profile is selected; a
                            // new profile only resets the local tyre state.
                            CarData carData = controller.settings.getCarConfig();
                            Profile profile2 = (Profile) selectionState.getValue();
                            String profileId = profile2 != null ? profile2.id : null;
                            composer.V(681527915);
                            // Keyed on the selected profile id, with null counted as a value.
                            // Picking another profile resets the local tyre choice to the stored
                            // carData.pneu, discarding an unsaved pick.
                            boolean changed = composer.g(profileId);
                            Object stored3 = composer.L();
                            D0.V_2 policy = D0.V_2.U;
                            if (changed || stored3 == emptyValue) {
                                stored3 = D0.d_2.M(carData.pneu, policy);
                                composer.f0(stored3);
                            }
                            D0.b0_2 keyState = (D0.b0_2) stored3;
                            // A Boolean state for the tyre menu that starts at FALSE. It has no
                            // key check, so unlike keyState it is not reset when the profile
                            // changes.
                            Object stored4 = c.b_2.g(681530559, composer, false);
                            if (stored4 == emptyValue) {
                                stored4 = D0.d_2.M(Boolean.FALSE, policy);
                                composer.f0(stored4);
                            }
                            D0.b0_2 expandedFlag = (D0.b0_2) stored4;
                            composer.q(false);
                            String numeral = carData.numeral;
                            // An empty numeral is treated like null, so numeralText becomes "".
                            // For example, numeral "7" gives "#7", and numeral "" gives "".
                            if (numeral.length() <= 0) {
                                numeral = null;
                            }
                            String extra = "";
                            String numeralText;
                            if (numeral == null || (numeralText = "#".concat(numeral)) == null) {
                                numeralText = "";
                            }
                            // Built from carData.modelo and numeralText, with a single space
                            // passed as the separator argument to I0, then run through N4.i_2.h1
                            // and toString. An empty result is replaced by the fallback text when
                            // the row is drawn.
                            String summary = N4.i_2.h1(r4.l_2.I0(r4.m_2.j0(new String[]{carData.modelo, numeralText}), " ", null, null, null,
                                    62)).toString();
                            // Linear search for the first category option whose P equals
                            // carData.motor. If nothing matches, or the match has a null Q,
                            // extra stays "" and the category segment is left out.
                            Iterator iterator = CarData.ENGINE_OPTIONS.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!F4.Intrinsics.a(((q4.Pair) found).P, carData.motor));
                            q4.Pair match = (q4.Pair) found;
                            if (match != null) {
                                String resolved = (String) match.Q;
                                if (resolved != null) {
                                    extra = resolved;
                                }
                            }
                            composer.V(681544093);
                            // Set to 1 only when carData.isComplete() is false and the value read
                            // from sessionRepository.extra through D0.d_2.w is non-null. Because
                            // && short-circuits, D0.d_2.w is not called at all inside this group
                            // when the car data is complete.
                            int powerFlag = !carData.isComplete() && D0.d_2.w((R4.W_2) controller.sessionRepository.extra, composer).getValue() != null ? 1 : 0;
                            composer.q(false);
                            // A row inside the column that holds the summary text, the tyre label
                            // and menu, and the optional category segment, in that order.
                            n0.c0_2 layoutResult2 = n0.a0_2.b(n0.j_2.a, topStart, composer, 48);
                            int hash5 = composer.P;
                            D0.m0_2 slots4 = composer.n();
                            P0.p_2 modifier7 = P0.a_2.c(composer, modifierCompanion);
                            l1.k_2.N.getClass();
                            l1.i_2 innerConstructor = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(innerConstructor);
                            } else {
                                composer.i0();
                            }
                            l1.h_2 setMeasurePolicy3 = l1.j_2.f;
                            D0.d_2.X(composer, setMeasurePolicy3, layoutResult2);
                            l1.h_2 setSlots4 = l1.j_2.e;
                            D0.d_2.X(composer, setSlots4, slots4);
                            l1.h_2 setHash5 = l1.j_2.g;
                            if (composer.O || !F4.Intrinsics.a(composer.L(), hash5)) {
                                c.b_2.s(hash5, composer, hash5, setHash5);
                            }
                            l1.h_2 setModifier5 = l1.j_2.d;
                            D0.d_2.X(composer, setModifier5, modifier7);
                            // The summary, or "sem os dados do carro" when it is empty, followed
                            // by " · ". For example, a summary of "GT #7" shows "GT #7 · ". The
                            // colour is warning when powerFlag is 1 and muted otherwise.
                            A0.D1_2.b(String.valueOf(summary.length() == 0 ? "sem os dados do carro" : summary) + " \u00b7 ",
                                    null, powerFlag != 0 ? Palette.warning : Palette.textMuted, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false,
                                    1, 0, null, composer, 3072, 3072, 122866);
                            // A box wrapping the tyre label and its menu, so the menu is placed
                            // with the label. It is closed by the first q(true) after the menu.
                            j1.F_2 measurePolicy1 = n0.p_2.e(horizontalAlignment, false);
                            int hash6 = composer.P;
                            D0.m0_2 slots5 = composer.n();
                            P0.p_2 modifier8 = P0.a_2.c(composer, modifierCompanion);
                            composer.Z();
                            if (composer.O) {
                                composer.m(innerConstructor);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setMeasurePolicy3, measurePolicy1);
                            D0.d_2.X(composer, setSlots4, slots5);
                            if (composer.O || !F4.Intrinsics.a(composer.L(), hash6)) {
                                c.b_2.s(hash6, composer, hash6, setHash5);
                            }
                            D0.d_2.X(composer, setModifier5, modifier8);
                            // Looks up the locally chosen tyre (keyState), not carData.pneu, so
                            // the label follows a pick made in the menu. With no match, or a null
                            // Q, the label falls back to "pneu".
                            Iterator iterator1 = CarData.TIRE_OPTIONS.iterator();
                            Object found2;
                            do {
                                if (!iterator1.hasNext()) {
                                    found2 = null;
                                    break;
                                }
                                found2 = iterator1.next();
                            } while (!F4.Intrinsics.a(((q4.Pair) found2).P, (String) keyState.getValue()));
                            q4.Pair match2 = (q4.Pair) found2;
                            String resolvedEngine;
                            if (match2 == null || (resolvedEngine = (String) match2.Q) == null) {
                                resolvedEngine = "pneu";
                            }
                            String engineLabel = resolvedEngine.concat(" \u25be");
                            long engineColor = Palette.accent;
                            long engineSize = I3.v_2.S(13);
                            z1.t_2 engineStyle = z1.t_2.V;
                            // This toggle uses code 29 and acts on expandedFlag, the tyre menu
                            // state, not on the car picker's expanded state.
                            composer.V(-1313068722);
                            Object stored5 = composer.L();
                            if (stored5 == emptyValue) {
                                stored5 = new ToggleStateAction(expandedFlag, 29);
                                composer.f0(stored5);
                            }
                            E4.a_2 engineClick = (E4.a_2) stored5;
                            composer.q(false);
                            // The tyre label gets its click modifier first, then the a_2.h padding
                            // with spacing 4 and 12.
                            A0.D1_2.b(engineLabel,
                                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifierCompanion, false,
                                    null, engineClick, 7), spacing, 12), engineColor, engineSize, engineStyle, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    199680, 3072, 122832);
                            boolean expandedFlagValue = (Boolean) expandedFlag.getValue();
                            composer.V(-1313064977);
                            Object stored6 = composer.L();
                            if (stored6 == emptyValue) {
                                // FlagResetAction(expandedFlag, 0) is wrapped with E4.a_2.of and
                                // cached without a key check. It goes in the same argument
                                // position that onSwitch takes for the car menu.
                                stored6 = E4.a_2.of(new FlagResetAction(expandedFlag, 0));
                                composer.f0(stored6);
                            }
                            E4.a_2 toggleAction = (E4.a_2) stored6;
                            composer.q(false);
                            // The menu content gets keyState, not carData.pneu, so it works on the
                            // local tyre choice, together with the controller and expandedFlag.
                            A0.t_2.a(expandedFlagValue, toggleAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                    L0.f_2.b(1076103826, new DropdownMenuContent(keyState, controller, expandedFlag), composer), composer, 48);
                            composer.q(true);
                            composer.V(484483162);
                            // The category segment is drawn only when extra is non-empty. For
                            // example, extra "Flex" appends " · Flex", and extra "" draws nothing.
                            if (extra.length() > 0) {
                                A0.D1_2.b(" \u00b7 ".concat(extra), null, Palette.textMuted, I3.v_2.S(13), null, null, 0L, null, 0L,
                                        0, false, 1, 0, null, composer, 3072, 3072, 122866);
                            }
                            composer.q(false);
                            // Closes the summary row; the q(false) and q(true) after it close the
                            // entering group and then the column.
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.V(1155862738);
                        // The Editar group is always opened and closed; only the button inside it
                        // depends on editAction being non-null.
                        E4.a_2 editAction = (E4.a_2) this.onEdit;
                        if (editAction != null) {
                            composer.V(1155863916);
                            // Keyed on editAction, so a different action passed in on a later pass
                            // rebuilds the UnitActionWrapper instead of reusing the old one.
                            boolean changed2 = composer.g(editAction);
                            Object stored7 = composer.L();
                            if (changed2 || stored7 == emptyValue) {
                                stored7 = new UnitActionWrapper(editAction, 3);
                                composer.f0(stored7);
                            }
                            E4.a_2 editClick = (E4.a_2) stored7;
                            composer.q(false);
                            UiComponents.button("Editar", null, false, false, false, editClick, composer, 6, 30);
                        }
                        composer.q(false);
                        composer.q(true);
                        // The non-entering view shows the hint, the section built from
                        // SessionContent with code 5, and then the deletion list.
                        if (!entering) {
                            UiComponents.hint("Cada carro guarda a fonte do motor, os canais, os alarmes, o aceler\u00f4metro, o v\u00eddeo e a sess\u00e3o autom\u00e1tica.",
                                    0L, composer, 6, 2);
                            D0.b0_2 stateHolderState2 = (D0.b0_2) this.stateHolder;
                            D0.b0_2 eventRefState2 = (D0.b0_2) this.eventRef;
                            D0.b0_2 selectionState2 = (D0.b0_2) this.selection;
                            UiComponents.section(L0.f_2.b(810549875, new SessionContent(dialogHost, controller, selectionState2, stateHolderState2, eventRefState2, 5), composer), composer, 6);
                            D0.X0_2 carsList = (D0.b0_2) this.cars;
                            // The list appears only with more than one car. For example, with cars
                            // A, B and C and B selected, rows for A and C are drawn. With a single
                            // car, nothing appears, not even the caption.
                            if (((List) carsList.getValue()).size() > 1) {
                                long errorColor = Palette.textMuted;
                                long errorSize = I3.v_2.S(12);
                                A0.D1_2.b("Apagar um carro que n\u00e3o est\u00e1 em uso:",
                                        androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), errorColor, errorSize,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                                Iterable carsValue = (List) carsList.getValue();
                                // Only cars other than the selected one are offered for deletion.
                                ArrayList list = new ArrayList<>();
                                for (Object element : carsValue) {
                                    Object current;
                                    Object kept = current = element;
                                    String carKey = ((Profile) current).id;
                                    // The selected profile is read again for each car. With no
                                    // selection the id is compared against null, so every car with
                                    // a non-null id is kept.
                                    Profile profile3 = (Profile) selectionState.getValue();
                                    if (!F4.Intrinsics.a(carKey, profile3 != null ? profile3.id : null)) {
                                        list.add(kept);
                                    }
                                }
                                // The filtered list is walked by index, and each car gets its own
                                // row node that is closed by the q(true) at the end of the loop
                                // body.
                                int size = list.size();
                                int index = 0;
                                while (index < size) {
                                    Object element = list.get(index);
                                    index++;
                                    Profile item = (Profile) element;
                                    P0.p_2 itemPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a,
                                            0.0F, spacing, 0.0F, 0.0F, 13);
                                    // Each row holds the car name, given the same 1.0F weight
                                    // modifier as the column, and a "×" mark that carries both
                                    // click handlers.
                                    n0.c0_2 itemLayout = n0.a0_2.b(n0.j_2.a, topStart, composer, 48);
                                    int itemHash = composer.P;
                                    D0.m0_2 itemSlots = composer.n();
                                    P0.p_2 itemModifier = P0.a_2.c(composer, itemPadding);
                                    l1.k_2.N.getClass();
                                    l1.i_2 itemConstructor = l1.j_2.b;
                                    composer.Z();
                                    if (composer.O) {
                                        composer.m(itemConstructor);
                                    } else {
                                        composer.i0();
                                    }
                                    D0.d_2.X(composer, l1.j_2.f, itemLayout);
                                    D0.d_2.X(composer, l1.j_2.e, itemSlots);
                                    l1.h_2 itemSetHash = l1.j_2.g;
                                    if (composer.O || !F4.Intrinsics.a(composer.L(), itemHash)) {
                                        c.b_2.s(itemHash, composer, itemHash, itemSetHash);
                                    }
                                    D0.d_2.X(composer, l1.j_2.d, itemModifier);
                                    String itemName = item.name;
                                    long itemColor = Palette.textPrimary;
                                    A0.D1_2.b(itemName, rowScope.a(modifierCompanion, 1.0F, true), itemColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, composer, 0, 0, 131064);
                                    long removeColor = Palette.danger;
                                    long removeSize = I3.v_2.S(20);
                                    composer.V(1155895153);
                                    // Keyed only on item. ActivityLambda(9, item) is passed to
                                    // s1.j_2.a, which wraps the modifier the click action is then
                                    // added to.
                                    boolean changed3 = composer.g(item);
                                    Object stored8 = composer.L();
                                    if (changed3 || stored8 == emptyValue) {
                                        stored8 = new ActivityLambda(9, item);
                                        composer.f0(stored8);
                                    }
                                    E4.c_2 removeCallback = (E4.c_2) stored8;
                                    composer.q(false);
                                    P0.p_2 removeClickable = s1.j_2.a(modifierCompanion, false, removeCallback);
                                    composer.V(1155897355);
                                    // The non-short-circuit | runs all three checks on every pass,
                                    // unlike ||. The ActionLambda is rebuilt when any of the
                                    // checks on the dialog host, the item or the controller is
                                    // true.
                                    boolean changed4 = composer.g(dialogHost) | composer.g(item) | composer.i(controller);
                                    Object stored9 = composer.L();
                                    if (changed4 || stored9 == emptyValue) {
                                        stored9 = new ActionLambda(dialogHost, item, controller, 16);
                                        composer.f0(stored9);
                                    }
                                    E4.a_2 removeAction = (E4.a_2) stored9;
                                    composer.q(false);
                                    // The "×" is drawn in the danger colour at size S(20), using
                                    // the s1.j_2.a modifier and the click modifier built from
                                    // removeAction, then a_2.g with 14.
                                    A0.D1_2.b("\u00d7",
                                            androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(removeClickable,
                                            false, null, removeAction, 7), 14), removeColor, removeSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, composer, 3078, 0, 131056);
                                    composer.q(true);
                                }
                            }
                        }
                    }
                    return q4.Unit.a;
                }
            // Case 1 draws a Painel button for owners, followed by one entry button whose label
            // and style depend on entering, ownership and whether the event is open.
            case 1:
                {
                    n0.d0_2 buttonScope = (n0.d0_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int intValue = ((Number) o2).intValue();
                    F4.Intrinsics.e(buttonScope, "$this$Acoes");
                    if ((intValue & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(1535334817);
                        SiteEvent siteEvent = (SiteEvent) this.onEdit;
                        boolean showPanel = siteEvent.owner;
                        D0.V_2 emptyValue = D0.l_2.a;
                        if (showPanel) {
                            composer.V(1535336212);
                            ConfirmCallback confirmCb = (ConfirmCallback) this.stateHolder;
                            boolean changed = composer.g(confirmCb) | composer.g(siteEvent);
                            Object stored = composer.L();
                            if (changed || stored == emptyValue) {
                                // confirmCb is cast to DialogQueue here, so the ConfirmCallback
                                // stored in stateHolder must also be a DialogQueue, or this throws
                                // ClassCastException when the owner view is built.
                                stored = new NavigateAction((DialogQueue) confirmCb, siteEvent, 0);
                                composer.f0(stored);
                            }
                            E4.a_2 panelClick = (E4.a_2) stored;
                            composer.q(false);
                            UiComponents.button("Painel", null, false, true, false, panelClick, composer, 3078, 22);
                        }
                        composer.q(false);
                        boolean entering = this.entering;
                        boolean isAdmin = siteEvent.owner;
                        // The label is picked in order. Entering gives "Entrando…"; otherwise an
                        // owner gets "Entrar para correr", an open event "Entrar", and anything
                        // else "Entrar com PIN". For example, entering false, owner false and open
                        // false gives "Entrar com PIN".
                        String label = entering ? "Entrando\u2026" : isAdmin ? "Entrar para correr" : siteEvent.open ? "Entrar" : "Entrar com PIN";
                        // Owners already have the primary Painel button, so their entry button is
                        // drawn non-primary; non-owners get a primary entry button.
                        boolean primary = !isAdmin;
                        // Enabled only while the selection state holds null. Any non-null String,
                        // whatever its value, disables the button.
                        boolean enabled = (String) ((D0.b0_2) this.selection).getValue() == null;
                        composer.V(1535347272);
                        AppController controller = this.appController;
                        boolean controllerChanged = composer.i(controller);
                        boolean changedEvent = composer.g(siteEvent) | controllerChanged;
                        T4.c_2 scope = (T4.c_2) this.eventRef;
                        // The action is rebuilt when the check on siteEvent, controller, scope or
                        // view model is true. The expanded and cars states it also captures are
                        // not part of this check.
                        boolean invalid = changedEvent | composer.i(scope) | composer.i((LiveSessionViewModel) this.navigator);
                        Object stored = composer.L();
                        if (invalid || stored == emptyValue) {
                            D0.b0_2 carsState = (D0.b0_2) this.cars;
                            SiteEvent siteEvent1 = (SiteEvent) this.onEdit;
                            D0.b0_2 expandedState = (D0.b0_2) this.expanded;
                            LiveSessionViewModel viewModel = (LiveSessionViewModel) this.navigator;
                            // ActionTask captures the controller, the expanded state, the event,
                            // the scope, the cars state and the view model. Clicking the entry
                            // button runs this cached task.
                            ActionTask actionTask = new ActionTask(controller, expandedState, siteEvent1, scope, carsState, viewModel);
                            composer.f0(actionTask);
                            stored = actionTask;
                        }
                        E4.a_2 action = (E4.a_2) stored;
                        composer.q(false);
                        UiComponents.button(label, null, false, primary, enabled, action, composer, 0, 6);
                    }
                    return q4.Unit.a;
                }
            // The case 2 body, also reached by any caseId other than 0 or 1. It draws an optional
            // Painel button, an optional open-session button, and then at most one of the join or
            // request buttons.
            default:
                {
                    n0.d0_2 buttonScope = (n0.d0_2) o;
                    D0.p_2 composer = (D0.p_2) o1;
                    int intValue = ((Number) o2).intValue();
                    F4.Intrinsics.e(buttonScope, "$this$Acoes");
                    if ((intValue & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        composer.V(-1815968039);
                        TrackdayEvent trackday = (TrackdayEvent) this.onEdit;
                        boolean isAdmin = trackday.owner;
                        D0.V_2 emptyValue = D0.l_2.a;
                        ConfirmCallback confirmCb = (ConfirmCallback) this.expanded;
                        boolean entering = this.entering;
                        SiteEvent siteEvent = (SiteEvent) this.selection;
                        // Painel needs both ownership and a non-null siteEvent. It is primary only
                        // when entering is false.
                        if (isAdmin && siteEvent != null) {
                            boolean panelPrimary = !entering;
                            composer.V(-1815965931);
                            boolean changed = composer.g(confirmCb) | composer.g(siteEvent);
                            Object stored = composer.L();
                            if (changed || stored == emptyValue) {
                                // Same DialogQueue cast as case 1, but with code 1 and with the
                                // ConfirmCallback taken from the expanded field.
                                stored = new NavigateAction((DialogQueue) confirmCb, siteEvent, 1);
                                composer.f0(stored);
                            }
                            E4.a_2 panelClick = (E4.a_2) stored;
                            composer.q(false);
                            UiComponents.button("Painel", null, false, panelPrimary, false, panelClick, composer, 6, 22);
                        }
                        composer.q(false);
                        composer.V(-1815960098);
                        String trackName = trackday.eventId;
                        T4.c_2 scope = (T4.c_2) this.eventRef;
                        boolean isToday = trackday.today;
                        boolean canManage = trackday.owner;
                        LiveSessionViewModel viewModel = (LiveSessionViewModel) this.navigator;
                        E4.c_2 callback = (E4.c_2) this.stateHolder;
                        String pendingId = (String) this.cars;
                        // Shown only to an owner of a today event with no siteEvent. The label
                        // becomes "Abrindo…" when pendingId equals the trackday's eventId.
                        if (canManage && siteEvent == null && isToday) {
                            String label = F4.Intrinsics.a(pendingId, trackName) ? "Abrindo\u2026" : "Abrir a sess\u00e3o de hoje";
                            composer.V(-1815956192);
                            boolean changed = composer.g(callback) | composer.i(scope) | composer.i(viewModel) | composer.i(trackday) | composer.g(confirmCb);
                            Object stored = composer.L();
                            if (changed || stored == emptyValue) {
                                LiveSessionViewModel viewModel1 = (LiveSessionViewModel) this.navigator;
                                E4.c_2 callback3 = (E4.c_2) this.stateHolder;
                                TrackdayEvent trackday1 = (TrackdayEvent) this.onEdit;
                                // MultiAction with code 9 captures the callback, scope, view
                                // model, trackday and confirmCb, and is rebuilt when any of the
                                // five checks is true.
                                stored = new MultiAction(callback3, scope, viewModel1, trackday1, confirmCb, 9);
                                composer.f0(stored);
                            }
                            E4.a_2 action = (E4.a_2) stored;
                            composer.q(false);
                            UiComponents.button(label, null, false, true, false, action, composer, 3072, 22);
                        }
                        composer.q(false);
                        AppController controller = this.appController;
                        // At most one of two buttons follows. Entering on a today event gives
                        // "Entrar no evento"; otherwise a non-owner with a siteEvent gets "Pedir
                        // para entrar", and every other case draws nothing.
                        if (entering && isToday) {
                            composer.V(-459754126);
                            String label = F4.Intrinsics.a(pendingId, trackName) ? "Entrando\u2026" : "Entrar no evento";
                            // Any non-null pendingId disables the button, even one for another
                            // event. For example, pendingId equal to trackName shows "Entrando…"
                            // disabled, and any other non-null id shows "Entrar no evento"
                            // disabled.
                            boolean enabled = pendingId == null;
                            composer.V(-1815942266);
                            boolean changed = composer.g(callback) | composer.i(controller) | composer.i(scope) | composer.i(viewModel);
                            boolean invalid = composer.i(trackday) | changed;
                            Object stored = composer.L();
                            if (invalid || stored == emptyValue) {
                                E4.c_2 callback3 = (E4.c_2) this.stateHolder;
                                LiveSessionViewModel viewModel1 = (LiveSessionViewModel) this.navigator;
                                TrackdayEvent trackday1 = (TrackdayEvent) this.onEdit;
                                // callback3 is cast to app.callbacks.ValueCallback, so the E4.c_2
                                // stored in stateHolder must be one, or building this action
                                // throws ClassCastException.
                                stored = new MultiAction((app.callbacks.ValueCallback) callback3, controller, scope, viewModel1, trackday1);
                                composer.f0(stored);
                            }
                            E4.a_2 action = (E4.a_2) stored;
                            composer.q(false);
                            UiComponents.button(label, null, false, true, enabled, action, composer, 3072, 6);
                            composer.q(false);
                        } else if (siteEvent != null && !canManage) {
                            composer.V(-459394991);
                            // Compares pendingId with the siteEvent's eventId, not the trackday's.
                            // So a pending request on the site event shows "Pedindo…", and like
                            // the join button it is disabled for any non-null pendingId.
                            String label = F4.Intrinsics.a(pendingId, siteEvent.eventId) ? "Pedindo\u2026" : "Pedir para entrar";
                            boolean enabled = pendingId == null;
                            composer.V(-1815931053);
                            boolean changed = composer.g(callback) | composer.i(controller) | composer.i(scope) | composer.i(viewModel) | composer.g(siteEvent);
                            boolean invalid = composer.i(trackday) | changed;
                            Object stored = composer.L();
                            if (invalid || stored == emptyValue) {
                                LiveSessionViewModel viewModel1 = (LiveSessionViewModel) this.navigator;
                                E4.c_2 callback3 = (E4.c_2) this.stateHolder;
                                SiteEvent siteEvent1 = (SiteEvent) this.selection;
                                TrackdayEvent trackday1 = (TrackdayEvent) this.onEdit;
                                // ActionTask is built here from the callback, controller, scope,
                                // view model, siteEvent and trackday, a different argument list
                                // from the one case 1 uses.
                                stored = new ActionTask(callback3, controller, scope, viewModel1, siteEvent1, trackday1);
                                composer.f0(stored);
                            }
                            E4.a_2 action = (E4.a_2) stored;
                            composer.q(false);
                            UiComponents.button(label, null, false, false, enabled, action, composer, 0, 14);
                            composer.q(false);
                        } else {
                            // When neither button applies, a group is still opened and closed with
                            // no content inside it.
                            composer.V(-459081705);
                            composer.q(false);
                        }
                    }
                    return q4.Unit.a;
                }
        }
    }
}
