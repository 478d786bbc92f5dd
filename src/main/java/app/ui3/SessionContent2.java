/*
 * Renders one of four Compose UI blocks from a single lambda object, chosen by the kind field: a
 * saved-track card (kind 0), a GoPro panel (kind 1), the automatic session start and stop settings
 * (kind 2), and for any other kind the items of a car-profile dropdown. The three constructors
 * store their arguments in the same generic fields, and e() casts those fields back according to
 * kind, so the type each field holds depends on which constructor or kind value built the object.
 * Each body either skips, when the changed bits and composer.C() allow it, or emits nested layout
 * nodes, reads state values and builds change or click handlers. Those handlers are stored with
 * composer.f0, reused from composer.L() and rebuilt only when their keyed inputs change. User
 * input leaves through the shared controller, preferences and state holders passed to those
 * handlers, not back through this class.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.CarState;
import app.telemetry.ChannelOption;
import app.telemetry.SessionActionSource;
import app.dialogs.SessionContent2Task;
import app.lap.LatLon;
import app.lap.Track2;
import app.gopro.CameraState;
import app.gopro.ConnectionState;
import app.session3.AppPreferences;
import app.session3.Profile;
import app.callbacks.ActivityLambda;
import app.trackmap.SessionList;
import app.race.TrackBank;
import app.ecu.helpers.EcuHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves four different screens: the fields are untyped slots whose meaning depends on
 * kind. A maintainer who adds a kind or changes a constructor must keep the casts in e() and
 * drawAutoStartSection in step with it, or a ClassCastException follows when that body is first
 * composed.
 */
public final class SessionContent2 implements E4.f_2 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * Shared by every kind. It is the key for the cached auto-start switch handler, for the record
     * and connect actions, and for the dropdown tasks, and it is passed on to the track download
     * and update sections.
     */
    public final AppController controller;
    /**
     * Kind 0 keeps a TrackBank here, kind 1 the label String, kind 2 the AppPreferences, and the
     * dropdown kinds the DialogController.
     */
    public final Object subject;
    /**
     * The only field typed as a state holder. Kind 0 reads it as the id of the downloading track,
     * kind 1 as the camera list, kind 2 as the CarState and the dropdown kinds as the Profile
     * list.
     */
    public final D0.b0_2 state;
    /**
     * Kind 0 keeps the local Track2 here, which may be null. Kind 1 keeps the ConfirmCallback,
     * kind 2 the track-only Boolean state, and the dropdown kinds the row state handed to each
     * SessionRowContent.
     */
    public final Object detail;
    /**
     * Kind 0 keeps the phone LatLon here, which may be null. Kind 1 keeps the AppPreferences, kind
     * 2 the start-condition state, and the dropdown kinds the selection state used by both item
     * actions.
     */
    public final Object setting;
    /**
     * Kind 0 keeps the T4.c_2 scope here, kind 1 the auto-connect Boolean state, kind 2 the
     * stop-condition state, and the dropdown kinds the second state passed to MultiAction.
     */
    public final Object option;
    /**
     * Kind 0 keeps the StatusState here, kind 1 the highlight Boolean state, kind 2 the
     * stop-seconds String state, and the dropdown kinds the third state passed to MultiAction.
     */
    public final Object extra;

    /**
     * Builds the kind 2 settings block. prefs goes into subject, and the four extra states fill
     * detail, setting, option and extra in argument order, matching the casts in
     * drawAutoStartSection.
     */
    public SessionContent2(AppController controller, AppPreferences prefs, D0.b0_2 autoState, D0.b0_2 trackOnlyState, D0.b0_2 startConditionState, D0.b0_2 stopConditionState, D0.b0_2 stopSecondsState) {
        this.kind = 2;
        this.controller = controller;
        this.subject = prefs;
        this.state = autoState;
        this.detail = trackOnlyState;
        this.setting = startConditionState;
        this.option = stopConditionState;
        this.extra = stopSecondsState;
    }

    /**
     * Builds kind 3, which e() routes to its default dropdown branch. dialogHost is stored in
     * subject, and listState must hold Profile items because the loop casts each element to
     * Profile.
     */
    public SessionContent2(DialogController dialogHost, AppController controller, D0.b0_2 listState, D0.b0_2 rowState, D0.b0_2 selectionState, D0.b0_2 secondState, D0.b0_2 thirdState) {
        this.kind = 3;
        this.subject = dialogHost;
        this.controller = controller;
        this.state = listState;
        this.detail = rowState;
        this.setting = selectionState;
        this.option = secondState;
        this.extra = thirdState;
    }

    /**
     * General form for kinds 0 and 1. Kind 0 takes a TrackBank, a nullable local Track2, a
     * nullable phone LatLon, a state holding the id of the downloading track, a T4.c_2 scope and a
     * StatusState. Kind 1 takes a label String, the navigator (ConfirmCallback), AppPreferences, a state
     * holding a list of CameraState, and the auto-connect and highlight Boolean states.
     */
    public SessionContent2(Object subject, Object detail, Object setting, D0.b0_2 state, Object option, Object extra, AppController controller, int kind) {
        // No check ties kind to the argument types. A caller must pass the objects listed above
        // for kind 0 or 1, and any kind other than 0, 1 or 2 sends the object to the dropdown
        // body, which casts subject to DialogController.
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
        this.setting = setting;
        this.state = state;
        this.option = option;
        this.extra = extra;
        this.controller = controller;
    }

    /**
     * Kind 2 body. It draws a title, then a start row with a text column and a switch bound to
     * CarState.armed. When armed, it adds the start-condition selector, a track-only switch with
     * its hint, and a live reading of the condition. It then draws a stop row with a switch bound
     * to CarState.stopping, and when stopping it adds the stop-condition selector and a seconds
     * field. Every handler writes through AppPreferences or AppController, and the displayed
     * values come back through the state holders.
     */
    private final Object drawAutoStartSection(Object receiver, Object composerArg, Object changedArg) {
        n0.v_2 caixa = (n0.v_2) receiver;
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        F4.j_2.e(caixa, "$this$Caixa");
        // With the changed bits masked by 0x11 equal to 16 and composer.C() true, only
        // composer.P() runs and nothing below is emitted. Any new content must go inside the else
        // branch.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            UiComponents.SubtitleText("Sessão automática", 0L, composer, 6, 2);
            P0.m_2 companionMod = P0.m_2.a;
            P0.p_2 alignmentFillWidth = androidx.compose.foundation.layout.c_2.a;
            // The same top padding of 6 is reused for the start row and for the track-only row.
            // The stop row further down uses 10 instead.
            float topPadding = 6;
            P0.p_2 alignedModifier = androidx.compose.foundation.layout.a_2.k(alignmentFillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            P0.g_2 borderholder = P0.b_2.Z;
            n0.M_2 arrangementSpec2 = n0.j_2.a;
            n0.c0_2 boxLayout = n0.a0_2.b(arrangementSpec2, borderholder, composer, 48);
            // Each layout node below follows the same sequence: capture composer.P and
            // composer.n() before the node starts, resolve the modifier, then call composer.m with
            // the factory when composer.O is true or composer.i0 otherwise. After that the layout
            // policy, the locals and the modifier are set, and the hash setter runs only when
            // composer.O is true or the stored value differs from the captured hash. Keep the
            // steps in this order when copying the block.
            int compoundHash = composer.P;
            D0.m0_2 slotHashCache = composer.n();
            P0.p_2 composedModifier = P0.a_2.c(composer, alignedModifier);
            l1.k_2.N.getClass();
            l1.i_2 composeNodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.i0();
            }
            l1.h_2 composeNodeSetter = l1.j_2.f;
            D0.d_2.X(composer, composeNodeSetter, boxLayout);
            l1.h_2 composeNodeSetter2 = l1.j_2.e;
            D0.d_2.X(composer, composeNodeSetter2, slotHashCache);
            l1.h_2 composeNodeSetter3 = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), compoundHash)) {
                c.b_2.s(compoundHash, composer, compoundHash, composeNodeSetter3);
            }
            l1.h_2 composeNodeSetter4 = l1.j_2.d;
            D0.d_2.X(composer, composeNodeSetter4, composedModifier);
            n0.e0_2 alignedRowModifier = n0.e0_2.a;
            // The text column gets this modifier with 1.0F and true. The switch is emitted after
            // the column's composer.q(true), so it is a sibling that follows the column in the
            // same row.
            P0.p_2 weightedModifier = alignedRowModifier.a(companionMod, 1.0F, true);
            n0.d_2 columnArrangement = n0.j_2.c;
            P0.f_2 alignmentTop = P0.b_2.b0;
            n0.u_2 columnPolicy = n0.t_2.a(columnArrangement, alignmentTop, composer, 0);
            int compoundHashText = composer.P;
            D0.m0_2 slotHashCacheText = composer.n();
            P0.p_2 composedModifierText = P0.a_2.c(composer, weightedModifier);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, composeNodeSetter, columnPolicy);
            D0.d_2.X(composer, composeNodeSetter2, slotHashCacheText);
            if (composer.O || !F4.j_2.a(composer.L(), compoundHashText)) {
                c.b_2.s(compoundHashText, composer, compoundHashText, composeNodeSetter3);
            }
            D0.d_2.X(composer, composeNodeSetter4, composedModifierText);
            long primaryColor = ChartColors.primary;
            A0.D1_2.b("Começar sozinha", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            long mutedColor = ChartColors.muted;
            // The description promises a 12-hour limit on the armed state. Nothing in this class
            // enforces that limit; it only shows the text.
            A0.D1_2.b("A sessão começa sozinha quando a condição abaixo valer. Ligada, o app fica atento (com a notificação na tela) até você desligar, ou por 12 horas.", null, mutedColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.q(true);
            D0.b0_2 autoState = state;
            // The switch shows CarState.armed, the live state from autoState, rather than a stored
            // preference. Toggling it only changes what is shown after autoState is updated
            // through the handler.
            boolean boolChecked = ((CarState) autoState.getValue()).armed;
            composer.V(-1655657722);
            AppController appController = controller;
            // The handler is rebuilt when composer.i reports a change in appController or when the
            // slot holds the empty marker. Its key is appController alone, even though it also
            // captures trackOnlyState.
            boolean isChanged = composer.i(appController);
            Object rememberedValue = composer.L();
            D0.V_2 composerEmptyValue = D0.l_2.a;
            D0.b0_2 trackOnlyState = (D0.b0_2) detail;
            if (isChanged || rememberedValue == composerEmptyValue) {
                rememberedValue = new SettingsToggleHandler(appController, trackOnlyState, 2);
                composer.f0(rememberedValue);
            }
            E4.c_2 onAutoStartChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue);
            composer.q(false);
            androidx.compose.material3.a_2.a(boolChecked, onAutoStartChange, null, false, null, composer, 0, 124);
            composer.q(true);
            // The Context is read from the AndroidCompositionLocals_androidKt.b local. It is
            // needed only for the notification check below, which builds a new N1.a_2 on every
            // composition.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(3791191);
            // The warning appears only while the session is armed and notifications are off for
            // the app, because the stop control lives in that notification. When disarmed, the
            // check is not made at all.
            if (((CarState) autoState.getValue()).armed && !new N1.a_2(context).a.areNotificationsEnabled()) {
                UiComponents.HeaderText("As notificações do app estão desligadas: a notificação com o Desligar não aparece. Desligue por aqui.", ChartColors.warning, composer, 6, 0);
            }
            // armed is read a second time, through c.b_2.h with its own group key, and this second
            // read decides whether any start-condition controls are drawn.
            boolean boolEnabled = ((CarState) c.b_2.h(composer, false, 3800289, autoState)).armed;
            AppPreferences prefs = (AppPreferences) subject;
            // Set in both branches so the stop section below can read the same CarState holder
            // whichever branch ran.
            D0.X0_2 carStateHolder;
            if (boolEnabled) {
                D0.b0_2 startConditionState = (D0.b0_2) setting;
                AutoCondition autoConditionObj = (AutoCondition) startConditionState.getValue();
                composer.V(3801065);
                boolean isChanged2 = composer.i(prefs);
                Object rememberedValue2 = composer.L();
                if (isChanged2 || rememberedValue2 == composerEmptyValue) {
                    // Cached per prefs. The writer captures startConditionState, so choosing a
                    // condition in the selector updates both the preference and the displayed
                    // condition.
                    rememberedValue2 = new SettingWriter(prefs, startConditionState, 5);
                    composer.f0(rememberedValue2);
                }
                E4.c_2 onStartConditionChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue2);
                composer.q(false);
                CarSessionUi.showSelectorRow(appController, autoConditionObj, onStartConditionChange, composer, 8);
                P0.p_2 paddingMod2 = androidx.compose.foundation.layout.a_2.k(alignmentFillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
                n0.c0_2 boxLayout2 = n0.a0_2.b(arrangementSpec2, borderholder, composer, 48);
                int compoundHash2 = composer.P;
                D0.m0_2 slotHashCache2 = composer.n();
                P0.p_2 composedModifierText2 = P0.a_2.c(composer, paddingMod2);
                composer.Z();
                if (composer.O) {
                    composer.m(composeNodeFactory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, composeNodeSetter, boxLayout2);
                D0.d_2.X(composer, composeNodeSetter2, slotHashCache2);
                if (composer.O || !F4.j_2.a(composer.L(), compoundHash2)) {
                    c.b_2.s(compoundHash2, composer, compoundHash2, composeNodeSetter3);
                }
                D0.d_2.X(composer, composeNodeSetter4, composedModifierText2);
                long fs14 = I3.v_2.S(14);
                // Keeps startConditionState under another name; its channel is read below to
                // describe the live reading.
                D0.X0_2 composableSessionObj = startConditionState;
                P0.p_2 modifier3 = alignedRowModifier.a(companionMod, 1.0F, true);
                carStateHolder = autoState;
                A0.D1_2.b("Só quando o carro estiver numa pista salva", modifier3, primaryColor, fs14, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                // This switch shows the track-only Boolean held in detail. Its writer, keyed on
                // prefs, captures that same state.
                boolean autoStartValue = (Boolean) trackOnlyState.getValue();
                composer.V(-1655625213);
                boolean isChanged3 = composer.i(prefs);
                Object rememberedValue3 = composer.L();
                D0.b0_2 stateAutoStart = trackOnlyState;
                if (isChanged3 || rememberedValue3 == composerEmptyValue) {
                    rememberedValue3 = new SettingWriter(prefs, stateAutoStart, 6);
                    composer.f0(rememberedValue3);
                }
                E4.c_2 onTrackOnlyChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue3);
                composer.q(false);
                androidx.compose.material3.a_2.a(autoStartValue, onTrackOnlyChange, null, false, null, composer, 0, 124);
                composer.q(true);
                // Both the text and the color follow the track-only value. When it is true, a
                // muted note says nothing starts away from a saved track. When it is false, a
                // warning-colored note says the session can start anywhere, even on the street.
                UiComponents.HeaderText(((Boolean) stateAutoStart.getValue()).booleanValue() ? "Fora de uma pista salva, nada começa sozinho." : "Desligado, a sessão começa sozinha em qualquer lugar, até na rua. O app é para uso em pista.", ((Boolean) stateAutoStart.getValue()).booleanValue() ? mutedColor : ChartColors.warning, composer, 0, 0);
                String autoName = ((AutoCondition) composableSessionObj.getValue()).channel;
                // The channel chosen in the start condition is looked up through
                // autoStartController to get the unit appended to the live value.
                ChannelOption autoOption = appController.autoStartController.describeChannel(autoName);
                // Order of precedence: waitingRelease first, then offTrack, and only then the live
                // value. If both flags are set, the waiting-release message wins.
                String readingText;
                if (((CarState) carStateHolder.getValue()).waitingRelease) {
                    readingText = "Esperando a condição de início deixar de valer para armar de novo.";
                } else if (((CarState) carStateHolder.getValue()).offTrack) {
                    readingText = "A condição vale, mas o carro não está numa pista salva.";
                } else {
                    // A null startValue shows "sem leitura". Otherwise, a value of 42.37 with unit
                    // "km/h" is passed as formatDecimal(42.37, 1), then a space and "km/h" are
                    // appended, and the result is prefixed with "Agora: ".
                    Number numObj = ((CarState) carStateHolder.getValue()).startValue;
                    String valueText = "sem leitura";
                    if (numObj != null) {
                        String vtmp = A.m_2.q(UiComponents.formatDecimal(numObj.doubleValue(), 1), " ").append(autoOption.unit).toString();
                        if (vtmp != null) {
                            valueText = vtmp;
                        }
                    }
                    readingText = "Agora: ".concat(valueText);
                }
                // The color follows the same flags as the text: warning when either waitingRelease
                // or offTrack is set, muted when a reading or "sem leitura" is shown.
                UiComponents.HeaderText(readingText, (((CarState) carStateHolder.getValue()).waitingRelease || ((CarState) carStateHolder.getValue()).offTrack) ? ChartColors.warning : mutedColor, composer, 0, 0);
            } else {
                carStateHolder = autoState;
            }
            composer.q(false);
            // The stop row is laid out like the start row, but with top padding 10. Its text
            // column and switch are emitted in the same order.
            P0.p_2 paddingMod3 = androidx.compose.foundation.layout.a_2.k(alignmentFillWidth, 0.0F, 10, 0.0F, 0.0F, 13);
            n0.c0_2 boxLayout3 = n0.a0_2.b(arrangementSpec2, borderholder, composer, 48);
            int compoundHash3 = composer.P;
            D0.m0_2 slotHashCache3 = composer.n();
            P0.p_2 composedModifierText3 = P0.a_2.c(composer, paddingMod3);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, composeNodeSetter, boxLayout3);
            D0.d_2.X(composer, composeNodeSetter2, slotHashCache3);
            if (composer.O || !F4.j_2.a(composer.L(), compoundHash3)) {
                c.b_2.s(compoundHash3, composer, compoundHash3, composeNodeSetter3);
            }
            D0.d_2.X(composer, composeNodeSetter4, composedModifierText3);
            P0.p_2 modifier4 = alignedRowModifier.a(companionMod, 1.0F, true);
            n0.u_2 columnPolicy2 = n0.t_2.a(columnArrangement, alignmentTop, composer, 0);
            int compoundHash4 = composer.P;
            D0.m0_2 slotHashCache4 = composer.n();
            P0.p_2 composedModifierText4 = P0.a_2.c(composer, modifier4);
            composer.Z();
            if (composer.O) {
                composer.m(composeNodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, composeNodeSetter, columnPolicy2);
            D0.d_2.X(composer, composeNodeSetter2, slotHashCache4);
            if (composer.O || !F4.j_2.a(composer.L(), compoundHash4)) {
                c.b_2.s(compoundHash4, composer, compoundHash4, composeNodeSetter3);
            }
            D0.d_2.X(composer, composeNodeSetter4, composedModifierText4);
            A0.D1_2.b("Parar sozinha", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            A0.D1_2.b("Encerra a sessão quando a condição abaixo valer pelo tempo pedido, com o carro fora do traçado (no box ou no paddock; parado na pista, numa bandeira vermelha, não conta). Antes, 10 s de aviso na tela: um toque continua.", null, mutedColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.q(true);
            // The stop switch reads CarState.stopping from the same holder the start section used,
            // not a separate state.
            boolean boolChecked2 = ((CarState) carStateHolder.getValue()).stopping;
            composer.V(-1655582061);
            boolean isChanged4 = composer.i(prefs);
            Object rememberedValue4 = composer.L();
            if (isChanged4 || rememberedValue4 == composerEmptyValue) {
                // This handler is an ActivityLambda built from prefs alone, unlike the
                // SettingWriter handlers, so it captures no state holder. It is rebuilt only when
                // prefs changes.
                rememberedValue4 = new ActivityLambda(8, prefs);
                composer.f0(rememberedValue4);
            }
            E4.c_2 onAutoStopChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue4);
            composer.q(false);
            androidx.compose.material3.a_2.a(boolChecked2, onAutoStopChange, null, false, null, composer, 0, 124);
            composer.q(true);
            // The condition selector and the seconds field appear only while stopping is true.
            // Turning the switch off hides them but leaves the stored stop condition and seconds
            // untouched.
            if (((CarState) carStateHolder.getValue()).stopping) {
                D0.b0_2 stopConditionState = (D0.b0_2) option;
                AutoCondition autoCond2 = (AutoCondition) stopConditionState.getValue();
                composer.V(3857539);
                boolean isChanged5 = composer.i(prefs);
                Object rememberedValue5 = composer.L();
                if (isChanged5 || rememberedValue5 == composerEmptyValue) {
                    rememberedValue5 = new SettingWriter(prefs, stopConditionState, 7);
                    composer.f0(rememberedValue5);
                }
                E4.c_2 onStopConditionChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue5);
                composer.q(false);
                CarSessionUi.showSelectorRow(appController, autoCond2, onStopConditionChange, composer, 8);
                // This row starts from companionMod rather than alignmentFillWidth, so it does not
                // take the fill modifier the start rows use.
                P0.p_2 paddingMod4 = androidx.compose.foundation.layout.a_2.k(companionMod, 0.0F, topPadding, 0.0F, 0.0F, 13);
                n0.c0_2 boxLayout4 = n0.a0_2.b(arrangementSpec2, borderholder, composer, 48);
                int compoundHash5 = composer.P;
                D0.m0_2 slotHashCache5 = composer.n();
                P0.p_2 composedModifierText5 = P0.a_2.c(composer, paddingMod4);
                composer.Z();
                if (composer.O) {
                    composer.m(composeNodeFactory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, composeNodeSetter, boxLayout4);
                D0.d_2.X(composer, composeNodeSetter2, slotHashCache5);
                if (composer.O || !F4.j_2.a(composer.L(), compoundHash5)) {
                    c.b_2.s(compoundHash5, composer, compoundHash5, composeNodeSetter3);
                }
                D0.d_2.X(composer, composeNodeSetter4, composedModifierText5);
                A0.D1_2.b("por", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                D0.b0_2 stopSecondsState = (D0.b0_2) extra;
                // The seconds are held as the raw String typed into the field. Any parsing of that
                // text is left to the writer.
                String valueText = (String) stopSecondsState.getValue();
                P0.p_2 fieldMod = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.m(90), 8, 0.0F, 2);
                u0.Z_2 keyboardOptions = c.b_2.q(3, 123, composer, -1655571465);
                boolean isChanged6 = composer.i(prefs);
                Object rememberedValue6 = composer.L();
                if (isChanged6 || rememberedValue6 == composerEmptyValue) {
                    // Unlike the other SettingWriter calls, this one takes the state first and
                    // prefs second, with selector 8. Keep that argument order if it is edited.
                    rememberedValue6 = new SettingWriter(stopSecondsState, prefs, 8);
                    composer.f0(rememberedValue6);
                }
                E4.c_2 onSecondsChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue6);
                composer.q(false);
                // The field uses the 90-wide, 8-padded modifier and the keyboard options built
                // above. Each keystroke goes through onSecondsChange.
                A0.v0_2.a(valueText, onSecondsChange, fieldMod, false, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 384, 12779520, 8224760);
                A0.D1_2.b("segundos seguidos", null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                composer.q(true);
            }
        }
        // Every kind returns this same q4.n_2.a object; callers get no value from rendering.
        return q4.n_2.a;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        P0.m_2 contentlambda = P0.m_2.a;
        D0.V_2 composerEmptyValue = D0.l_2.a;
        Object unitResult = q4.n_2.a;
        Object extraValue = extra;
        Object optionValue = option;
        D0.b0_2 stateValue = state;
        Object settingValue = setting;
        Object detailValue = detail;
        Object subjectValue = subject;
        switch (kind) {
            // Kind 0 draws a saved-track card: the outline on the left, then a column with the
            // name, a summary line and the author. Below them comes one status area that depends
            // on publication, on an active download and on the local copy.
            case 0: {
                n0.v_2 col = (n0.v_2) p1;
                D0.p_2 composer = (D0.p_2) p2;
                int bitmask = ((Number) p3).intValue();
                F4.j_2.e(col, "$this$Caixa");
                if ((bitmask & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    P0.g_2 borderholder = P0.b_2.Z;
                    n0.c0_2 boxLayout = n0.a0_2.b(n0.j_2.a, borderholder, composer, 48);
                    int compoundHash = composer.P;
                    D0.m0_2 slotHashCache = composer.n();
                    P0.p_2 composedModifier = P0.a_2.c(composer, contentlambda);
                    l1.k_2.N.getClass();
                    l1.i_2 composeNodeFactory = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    l1.h_2 composeNodeSetter = l1.j_2.f;
                    D0.d_2.X(composer, composeNodeSetter, boxLayout);
                    l1.h_2 composeNodeSetter2 = l1.j_2.e;
                    D0.d_2.X(composer, composeNodeSetter2, slotHashCache);
                    l1.h_2 composeNodeSetter3 = l1.j_2.g;
                    if (composer.O || !F4.j_2.a(composer.L(), compoundHash)) {
                        c.b_2.s(compoundHash, composer, compoundHash, composeNodeSetter3);
                    }
                    l1.h_2 composeNodeSetter4 = l1.j_2.d;
                    D0.d_2.X(composer, composeNodeSetter4, composedModifier);
                    TrackBank track = (TrackBank) subjectValue;
                    ArrayList contourList = track.contour;
                    P0.p_2 contourModifier = androidx.compose.foundation.layout.c_2.i(contentlambda, 64);
                    boolean trackClosed = track.closed;
                    // The outline uses the track's contour points and closed flag, sized by the 64
                    // modifier. The same closed flag later picks the closed or open circuit text.
                    SessionList.TrackOutline(contourList, trackClosed, contourModifier, composer, 384);
                    // With the constant 1.0F this check passes and the clamp keeps 1.0F. A weight
                    // of zero or less would throw the IllegalArgumentException before the column
                    // is built.
                    if (!(1.0F > 0.0)) {
                        String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                        throw new IllegalArgumentException(message);
                    }
                    float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                    // The info column takes a LayoutWeightElement with fill true and a padding of
                    // 10 in the first position, which separates it from the outline.
                    P0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(weight, true), 10, 0.0F, 0.0F, 0.0F, 14);
                    n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int innerCompoundHash = composer.P;
                    D0.m0_2 innerSlotHashCache = composer.n();
                    P0.p_2 innerComposedModifier = P0.a_2.c(composer, contentModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, composeNodeSetter, columnPolicy);
                    D0.d_2.X(composer, composeNodeSetter2, innerSlotHashCache);
                    if (composer.O || !F4.j_2.a(composer.L(), innerCompoundHash)) {
                        c.b_2.s(innerCompoundHash, composer, innerCompoundHash, composeNodeSetter3);
                    }
                    D0.d_2.X(composer, composeNodeSetter4, innerComposedModifier);
                    UiComponents.SubtitleText(track.name, 0L, composer, 0, 2);
                    String trackLocation = track.location;
                    // An empty location becomes null, like distanceText when there is no phone
                    // location. All five parts go through r4.k_2.K0 before being joined with " ·
                    // ".
                    String str = trackLocation.length() == 0 ? null : trackLocation;
                    // Length is formatted with 0 decimals and " m". For example, track.length 3450
                    // gives formatDecimal(3450, 0) followed by " m".
                    String istr = UiComponents.formatDecimal(track.length, 0).concat(" m");
                    String trackClosedText = trackClosed ? "circuito fechado" : "circuito aberto";
                    String partialsCount = UiComponents.plural(track.partials, "parcial", "parciais");
                    String distanceText = null;
                    LatLon phoneLocation = (LatLon) settingValue;
                    // Distance is shown only when a phone LatLon was passed. Under 1000 m it stays
                    // in meters, so 850 gives formatDecimal(850, 0) plus " m". Up to 100000 m it
                    // uses km with one decimal, so 12345 m gives formatDecimal(12.345, 1) plus "
                    // km". Beyond that it uses km with no decimals, so 250000 m gives
                    // formatDecimal(250.0, 0) plus " km".
                    if (phoneLocation != null) {
                        double distanceMeters = EcuHelpers.calculateDistance(phoneLocation, new LatLon(track.lat, track.lon));
                        String meters;
                        if (distanceMeters < 1000.0) {
                            meters = UiComponents.formatDecimal(distanceMeters, 0).concat(" m");
                        } else {
                            double kmDistance = distanceMeters / (double) 1000;
                            if (distanceMeters < 100000.0) {
                                meters = UiComponents.formatDecimal(kmDistance, 1).concat(" km");
                            } else {
                                meters = UiComponents.formatDecimal(kmDistance, 0).concat(" km");
                            }
                        }
                        // The distance text is prefixed with "a " before joining the summary.
                        distanceText = s.s_2.e("a ", meters);
                    }
                    String summaryText = r4.l_2.I0(r4.k_2.K0(new String[]{str, istr, trackClosedText, partialsCount, distanceText}), " · ", null, null, null, 62);
                    UiComponents.HeaderText(summaryText, 0L, composer, 0, 2);
                    long displayColor = ChartColors.muted;
                    // Tracks marked mine show "sent by you", others show "por " followed by the
                    // author.
                    UiComponents.HeaderText(track.mine ? "mandada por você" : "por ".concat(track.author), displayColor, composer, 0, 0);
                    // The two q(true) calls pair with the info column and the outer node opened
                    // above, before the status area is drawn.
                    composer.q(true);
                    composer.q(true);
                    // Publication is checked first, so an unpublished track never shows the
                    // download or update controls even if its id is downloading or a local copy
                    // exists.
                    if (!track.isPublished()) {
                        composer.V(-34726652);
                        // A "recusada" status shows "Recusada", then the note after ": " when the
                        // note is not empty, then the instruction to correct and resend. Any other
                        // unpublished track shows "correction awaiting approval" when replaces is
                        // non-null, and otherwise "awaiting admin approval".
                        String pendingMessage = track.status.equals("recusada") ? A.m_2.p("Recusada", track.note.length() > 0 ? ": ".concat(track.note) : "", ". Corrija e mande de novo.") : track.replaces != null ? "Correção esperando aprovação." : "Esperando um admin do site aprovar.";
                        UiComponents.HeaderText(pendingMessage, ChartColors.warning, composer, 0, 0);
                        composer.q(false);
                    } else if (F4.j_2.a((String) stateValue.getValue(), track.id)) {
                        composer.V(-34717075);
                        UiComponents.SubtitleText("Baixando...", 0L, composer, 6, 2);
                        composer.q(false);
                    } else {
                        T4.c_2 sessionScope = (T4.c_2) optionValue;
                        AppController appController = controller;
                        StatusState downloadHost = (StatusState) extraValue;
                        Track2 recTrack = (Track2) detailValue;
                        // No local Track2 means the download section is offered; it receives the
                        // scope, status host, controller, track and downloading-id state.
                        if (recTrack == null) {
                            composer.V(-34715209);
                            TrackBank tr1 = (TrackBank) subjectValue;
                            D0.b0_2 downloadingState = state;
                            UiComponents.Section(L0.f_2.b(-535511509, new SessionContent(sessionScope, downloadHost, appController, tr1, downloadingState, 0), composer), composer, 6);
                            composer.q(false);
                        } else if (recTrack.bankVersion < track.version) {
                            composer.V(-34711531);
                            Track2 tr2 = (Track2) detailValue;
                            D0.b0_2 lastUpdateState = state;
                            TrackBank tr1 = (TrackBank) subjectValue;
                            UiComponents.Section(L0.f_2.b(-1572521910, new UpdateScreenContent(lastUpdateState, sessionScope, appController, tr1, tr2, downloadHost), composer), composer, 6);
                            composer.q(false);
                        } else {
                            composer.V(-34707738);
                            UiComponents.HeaderText(c.b_2.l(new StringBuilder("✓ no celular ("), recTrack.name, ")"), ChartColors.success, composer, 0, 0);
                            composer.q(false);
                        }
                    }
                }
                return unitResult;
            }
            // Kind 1 draws the GoPro panel: a title with an auto-connect switch once cameras
            // exist, then either a pairing prompt for an empty list or per-camera lines, the
            // highlight option, and a row of action buttons.
            case 1: {
                n0.v_2 col2 = (n0.v_2) p1;
                D0.p_2 composer2 = (D0.p_2) p2;
                int bitmask2 = ((Number) p3).intValue();
                F4.j_2.e(col2, "$this$Caixa");
                if ((bitmask2 & 0x11) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    P0.g_2 borderholder2 = P0.b_2.Z;
                    n0.c0_2 boxLayout2 = n0.a0_2.b(n0.j_2.a, borderholder2, composer2, 48);
                    int compoundHash2 = composer2.P;
                    D0.m0_2 slotHashCache2 = composer2.n();
                    P0.p_2 composedModifier2 = P0.a_2.c(composer2, contentlambda);
                    l1.k_2.N.getClass();
                    l1.i_2 composeNodeFactory2 = l1.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory2);
                    } else {
                        composer2.i0();
                    }
                    l1.h_2 composeNodeSetter5 = l1.j_2.f;
                    D0.d_2.X(composer2, composeNodeSetter5, boxLayout2);
                    l1.h_2 composeNodeSetter6 = l1.j_2.e;
                    D0.d_2.X(composer2, composeNodeSetter6, slotHashCache2);
                    l1.h_2 composeNodeSetter7 = l1.j_2.g;
                    if (composer2.O || !F4.j_2.a(composer2.L(), compoundHash2)) {
                        c.b_2.s(compoundHash2, composer2, compoundHash2, composeNodeSetter7);
                    }
                    l1.h_2 composeNodeSetter8 = l1.j_2.d;
                    D0.d_2.X(composer2, composeNodeSetter8, composedModifier2);
                    n0.e0_2 alignedRowModifier2 = n0.e0_2.a;
                    P0.p_2 weightedModifier2 = alignedRowModifier2.a(contentlambda, 1.0F, true);
                    n0.u_2 columnPolicy2 = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer2, 0);
                    int innerCompoundHash2 = composer2.P;
                    D0.m0_2 innerSlotHashCache2 = composer2.n();
                    P0.p_2 innerComposedModifier2 = P0.a_2.c(composer2, weightedModifier2);
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(composeNodeFactory2);
                    } else {
                        composer2.i0();
                    }
                    D0.d_2.X(composer2, composeNodeSetter5, columnPolicy2);
                    D0.d_2.X(composer2, composeNodeSetter6, innerSlotHashCache2);
                    if (composer2.O || !F4.j_2.a(composer2.L(), innerCompoundHash2)) {
                        c.b_2.s(innerCompoundHash2, composer2, innerCompoundHash2, composeNodeSetter7);
                    }
                    D0.d_2.X(composer2, composeNodeSetter8, innerComposedModifier2);
                    // The title becomes plural only when the camera list holds more than one
                    // entry.
                    UiComponents.SubtitleText(((List) stateValue.getValue()).size() > 1 ? "GoPros" : "GoPro", 0L, composer2, 0, 2);
                    // The auto-connect switch is drawn next to the title only when the list read
                    // through c.b_2.h is not empty. With no cameras, the row holds just the title.
                    boolean noCamerasYet = ((List) c.b_2.h(composer2, true, 1105066999, stateValue)).isEmpty();
                    AppPreferences prefs = (AppPreferences) settingValue;
                    D0.b0_2 autoConnectState = (D0.b0_2) optionValue;
                    if (!noCamerasYet) {
                        boolean autoStartChecked = (Boolean) autoConnectState.getValue();
                        composer2.V(1105068207);
                        boolean isChanged = composer2.i(prefs);
                        Object rememberedValue = composer2.L();
                        if (isChanged || rememberedValue == composerEmptyValue) {
                            rememberedValue = new SettingWriter(prefs, autoConnectState, 3);
                            composer2.f0(rememberedValue);
                        }
                        E4.c_2 onAutoConnectChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue);
                        composer2.q(false);
                        androidx.compose.material3.a_2.a(autoStartChecked, onAutoConnectChange, null, false, null, composer2, 0, 124);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    composer2.V(348514784);
                    // The list is read again to choose between the pairing prompt and the camera
                    // lines. The composer.q(false) at the end of each branch pairs with
                    // composer.V(348514784) above.
                    boolean noCameras = ((List) stateValue.getValue()).isEmpty();
                    String label = (String) subjectValue;
                    ConfirmCallback pairing = (ConfirmCallback) detailValue;
                    if (noCameras) {
                        // The label is inserted into the explanation, which states support for up
                        // to four cameras. This class does not enforce that count.
                        UiComponents.HeaderText(A.m_2.p("A GoPro grava, para e marca ", label, " junto com a sessão, pelo Bluetooth (da HERO9 em diante); até 4, cada uma uma câmera."), 0L, composer2, 0, 2);
                        P0.p_2 parModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
                        composer2.V(348522623);
                        boolean isChanged2 = composer2.g(pairing);
                        Object rememberedValue2 = composer2.L();
                        if (isChanged2 || rememberedValue2 == composerEmptyValue) {
                            // The pairing action is cached against the ConfirmCallback through
                            // composer.g, with selector 2. The "Parear e nomear" button below uses
                            // the same callback with selector 3.
                            rememberedValue2 = new SessionActionHandler(pairing, 2);
                            composer2.f0(rememberedValue2);
                        }
                        E4.a_2 parAction = (E4.a_2) rememberedValue2;
                        composer2.q(false);
                        UiComponents.ActionButton("Parear uma GoPro", parModifier, false, false, false, parAction, composer2, 54, 28);
                        composer2.q(false);
                    } else {
                        // Each camera gets a title, colored primary when connected and muted
                        // otherwise, and a warning-colored status line when hasStatus holds.
                        for (CameraState cam : (List<CameraState>) c.b_2.h(composer2, false, 348525060, stateValue)) {
                            UiComponents.HeaderText(android.support.v4.media.session.SessionUiKt.goProTitle(cam), cam.isConnected() ? ChartColors.primary : ChartColors.muted, composer2, 0, 0);
                            composer2.V(348528123);
                            if (android.support.v4.media.session.SessionUiKt.hasStatus(cam)) {
                                UiComponents.HeaderText(android.support.v4.media.session.SessionUiKt.goProStatus(cam), ChartColors.warning, composer2, 0, 0);
                            }
                            composer2.q(false);
                            composer2.V(348530258);
                            String cameraError = cam.erro;
                            // An error is shown only when it is non-empty and the camera is not
                            // connected. With more than one camera it is prefixed by name, so a
                            // camera "Frente" with error "timeout" shows "Frente: timeout".
                            if (cameraError.length() > 0 && !cam.isConnected()) {
                                UiComponents.HeaderText(A.m_2.e(((List) stateValue.getValue()).size() > 1 ? cam.nome.concat(": ") : "", cameraError), ChartColors.warning, composer2, 0, 0);
                            }
                            composer2.q(false);
                        }
                        // The hint shows only while auto-connect is on and no camera in the list
                        // is connected. Once any camera connects, the hint disappears.
                        if ((Boolean) c.b_2.h(composer2, false, 348537179, autoConnectState)) {
                            // Hint shown only while no camera is connected yet.
                            boolean anyConnectedNow = false;
                            for (CameraState cam : (List<CameraState>) stateValue.getValue()) {
                                if (cam.isConnected()) {
                                    anyConnectedNow = true;
                                    break;
                                }
                            }
                            if (!anyConnectedNow) {
                                UiComponents.HeaderText("Conectam sozinhas quando a sessão começa. Para ver a bateria e o cartão antes, toque em Conectar.", 0L, composer2, 6, 2);
                            }
                        }
                        // The highlight row is gated by the auto-connect state, not by the
                        // highlight state. Its switch shows and writes the highlight Boolean held
                        // in extra.
                        if ((Boolean) c.b_2.h(composer2, false, 348542348, autoConnectState)) {
                            P0.p_2 rowMod = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 0.0F, 0.0F, 13);
                            n0.c0_2 boxLayout3 = n0.a0_2.b(n0.j_2.a, borderholder2, composer2, 48);
                            int compoundHash3 = composer2.P;
                            D0.m0_2 slotHashCache3 = composer2.n();
                            P0.p_2 composedModifier3 = P0.a_2.c(composer2, rowMod);
                            l1.k_2.N.getClass();
                            l1.i_2 composeNodeFactory3 = l1.j_2.b;
                            composer2.Z();
                            if (composer2.O) {
                                composer2.m(composeNodeFactory3);
                            } else {
                                composer2.i0();
                            }
                            D0.d_2.X(composer2, l1.j_2.f, boxLayout3);
                            D0.d_2.X(composer2, l1.j_2.e, slotHashCache3);
                            l1.h_2 composeNodeSetter11 = l1.j_2.g;
                            if (composer2.O || !F4.j_2.a(composer2.L(), compoundHash3)) {
                                c.b_2.s(compoundHash3, composer2, compoundHash3, composeNodeSetter11);
                            }
                            D0.d_2.X(composer2, l1.j_2.d, composedModifier3);
                            String hiLabel = "Marcar " + label + " no vídeo (HiLight)";
                            long primaryColor = ChartColors.primary;
                            A0.D1_2.b(hiLabel, alignedRowModifier2.a(contentlambda, 1.0F, true), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131064);
                            D0.b0_2 highlightState = (D0.b0_2) extraValue;
                            boolean highlightEnabled = (Boolean) highlightState.getValue();
                            composer2.V(1105105579);
                            boolean isChanged3 = composer2.i(prefs);
                            Object rememberedValue3 = composer2.L();
                            if (isChanged3 || rememberedValue3 == composerEmptyValue) {
                                rememberedValue3 = new SettingWriter(prefs, highlightState, 4);
                                composer2.f0(rememberedValue3);
                            }
                            E4.c_2 onHighlightChange = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedValue3);
                            composer2.q(false);
                            androidx.compose.material3.a_2.a(highlightEnabled, onHighlightChange, null, false, null, composer2, 0, 124);
                            composer2.q(true);
                        }
                        composer2.q(false);
                        P0.p_2 actionRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13);
                        n0.M_2 spacingArrangement = n0.j_2.a;
                        // The button row is built with an 8 spacing argument and its own
                        // alignment. The buttons below share it through the 1.0F modifier.
                        n0.c0_2 boxLayout4 = n0.a0_2.b(new n0.g_2(8), P0.b_2.Y, composer2, 6);
                        int compoundHash4 = composer2.P;
                        D0.m0_2 slotHashCache4 = composer2.n();
                        P0.p_2 composedModifier4 = P0.a_2.c(composer2, actionRowModifier);
                        l1.k_2.N.getClass();
                        l1.i_2 composeNodeFactory4 = l1.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.m(composeNodeFactory4);
                        } else {
                            composer2.i0();
                        }
                        D0.d_2.X(composer2, l1.j_2.f, boxLayout4);
                        D0.d_2.X(composer2, l1.j_2.e, slotHashCache4);
                        l1.h_2 composeNodeSetter15 = l1.j_2.g;
                        if (composer2.O || !F4.j_2.a(composer2.L(), compoundHash4)) {
                            c.b_2.s(compoundHash4, composer2, compoundHash4, composeNodeSetter15);
                        }
                        D0.d_2.X(composer2, l1.j_2.d, composedModifier4);
                        // anySessionRec needs a camera that is both connected and recording. A
                        // recording flag on a disconnected camera does not turn the button into
                        // "Parar".
                        boolean anySessionRec = false;
                        for (CameraState cam : (List<CameraState>) stateValue.getValue()) {
                            if (cam.isConnected() && cam.gravando) {
                                anySessionRec = true;
                                break;
                            }
                        }
                        AppController appController = controller;
                        boolean anyConnected = false;
                        for (CameraState cam2 : (List<CameraState>) stateValue.getValue()) {
                            if (cam2.isConnected()) {
                                anyConnected = true;
                                break;
                            }
                        }
                        // With at least one connected camera, a single record button toggles
                        // between "Gravar" and "Parar", passes anySessionRec as its third argument
                        // and uses action 20. Otherwise a connect button is shown instead.
                        if (anyConnected) {
                            composer2.V(1105116661);
                            String recLabel = anySessionRec ? "Parar" : "Gravar";
                            P0.p_2 recModifier = alignedRowModifier2.a(contentlambda, 1.0F, true);
                            composer2.V(1105119234);
                            boolean isChanged4 = composer2.i(appController);
                            Object rememberedValue4 = composer2.L();
                            if (isChanged4 || rememberedValue4 == composerEmptyValue) {
                                rememberedValue4 = new SessionActionSource(appController, 20);
                                composer2.f0(rememberedValue4);
                            }
                            E4.a_2 recAction = (E4.a_2) rememberedValue4;
                            composer2.q(false);
                            UiComponents.ActionButton(recLabel, recModifier, anySessionRec, false, false, recAction, composer2, 0, 24);
                            composer2.q(false);
                        } else {
                            composer2.V(-100989846);
                            boolean anyConnecting = false;
                            for (CameraState cam3 : (List<CameraState>) stateValue.getValue()) {
                                // While any camera is in ConnectionState.CONECTANDO, the connect
                                // button shows "Conectando…" and is built with enabled false, so
                                // repeated taps are blocked.
                                if (cam3.situacao == ConnectionState.CONECTANDO) {
                                    anyConnecting = true;
                                    break;
                                }
                            }
                            String connectLabel = anyConnecting ? "Conectando…" : "Conectar";
                            P0.p_2 connModifier = alignedRowModifier2.a(contentlambda, 1.0F, true);
                            boolean connEnabled = !anyConnecting;
                            composer2.V(1105127044);
                            boolean isChanged5 = composer2.i(appController);
                            Object rememberedValue5 = composer2.L();
                            if (isChanged5 || rememberedValue5 == composerEmptyValue) {
                                // The connect action uses the same controller key as the record
                                // action but selector 21. Both are rebuilt only when appController
                                // changes.
                                rememberedValue5 = new SessionActionSource(appController, 21);
                                composer2.f0(rememberedValue5);
                            }
                            E4.a_2 connAction = (E4.a_2) rememberedValue5;
                            composer2.q(false);
                            UiComponents.ActionButton(connectLabel, connModifier, false, false, connEnabled, connAction, composer2, 0, 12);
                            composer2.q(false);
                        }
                        // "Parear e nomear" is added in every non-empty case, after the record or
                        // connect button; the final composer.q(true) ends this button row.
                        P0.p_2 renameModifier = alignedRowModifier2.a(contentlambda, 1.0F, true);
                        composer2.V(1105130334);
                        boolean isChanged6 = composer2.g(pairing);
                        Object rememberedValue6 = composer2.L();
                        if (isChanged6 || rememberedValue6 == composerEmptyValue) {
                            rememberedValue6 = new SessionActionHandler(pairing, 3);
                            composer2.f0(rememberedValue6);
                        }
                        E4.a_2 renameAction = (E4.a_2) rememberedValue6;
                        composer2.q(false);
                        UiComponents.ActionButton("Parear e nomear", renameModifier, false, false, false, renameAction, composer2, 6, 28);
                        composer2.q(true);
                    }
                }
                return unitResult;
            }
            case 2:
                return drawAutoStartSection(p1, p2, p3);
            // Every other kind, including 3, fills a DropdownMenu. It adds one item per car Profile in
            // state, then a final item built from ComposableLambdaCache.lambda1.
            default: {
                n0.v_2 dropdown = (n0.v_2) p1;
                D0.p_2 composer3 = (D0.p_2) p2;
                int flags = ((Number) p3).intValue();
                F4.j_2.e(dropdown, "$this$DropdownMenu");
                // This is the inverse of the skip test used by the other kinds: the items are
                // emitted unless the masked bits equal 16 and composer.C() is true, in which case
                // composer.P() runs below.
                if ((flags & 0x11) != 16 || !composer3.C()) {
                    composer3.V(-1313133301);
                    List options = CarSessionUi.comparisonLabels;
                    AppController appController = controller;
                    DialogController dialogHost = (DialogController) subjectValue;
                    // An empty preset list still draws the final item. Each preset item captures
                    // its own preset, so selecting it passes that exact Profile to
                    // SessionContent2Task.
                    for (Object item : (List) stateValue.getValue()) {
                        Profile preset = (Profile) item;
                        D0.b0_2 rowState = (D0.b0_2) detailValue;
                        // Each row's content is a SessionRowContent built for its own preset with
                        // selector 0 and the shared row state.
                        L0.a_2 rowLambda = L0.f_2.b(43187171, new SessionRowContent(preset, 0, rowState), composer3);
                        composer3.V(-1313130481);
                        // The key includes the preset itself, so each item keeps its own cached
                        // task. The task is rebuilt when the dialog host, the controller or that
                        // item's Profile changes.
                        boolean controllerChanged = composer3.g(dialogHost) | composer3.i(appController) | composer3.g(preset);
                        Object optionAction = composer3.L();
                        if (controllerChanged || optionAction == composerEmptyValue) {
                            D0.b0_2 selectionState = (D0.b0_2) settingValue;
                            // The task takes the dialog host, the controller, the selection state
                            // and this preset, with selector 8.
                            SessionContent2Task task = new SessionContent2Task(dialogHost, appController, selectionState, preset, 8);
                            composer3.f0(task);
                            optionAction = task;
                        }
                        E4.a_2 actionContent = (E4.a_2) optionAction;
                        composer3.q(false);
                        A0.t_2.b(rowLambda, actionContent, null, false, null, null, composer3, 6);
                    }
                    composer3.q(false);
                    // The last item's content comes from the shared ComposableLambdaCache.lambda1
                    // rather than from a preset row.
                    L0.a_2 rowLambdaText = ComposableLambdaCache.lambda1;
                    composer3.V(-1313122383);
                    boolean actionsChanged = composer3.g(dialogHost) | composer3.i(appController);
                    Object rememberedActions = composer3.L();
                    if (actionsChanged || rememberedActions == composerEmptyValue) {
                        D0.b0_2 selectionState = (D0.b0_2) settingValue;
                        D0.b0_2 secondState = (D0.b0_2) optionValue;
                        D0.b0_2 thirdState = (D0.b0_2) extraValue;
                        // The final item's action takes all three states held by this object, with
                        // selector 4. It is keyed on the dialog host and controller only, so a
                        // change in any of the three states alone does not rebuild it.
                        MultiAction multiAction = new MultiAction(dialogHost, appController, selectionState, secondState, thirdState, 4);
                        composer3.f0(multiAction);
                        rememberedActions = multiAction;
                    }
                    E4.a_2 actionLambda = (E4.a_2) rememberedActions;
                    composer3.q(false);
                    A0.t_2.b(rowLambdaText, actionLambda, null, false, null, null, composer3, 6);
                    return unitResult;
                }
                // Skip path: nothing is emitted and the same result object is returned.
                composer3.P();
                return unitResult;
            }
        }
    }
}
