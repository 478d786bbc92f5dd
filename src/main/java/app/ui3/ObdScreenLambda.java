/*
 * Draws one of eleven Compose bodies for the OBD, drag, ECU, chart and session screens, chosen by
 * caseId: cases 0 through 9 and a default that covers every other value. The three untyped fields
 * hold the inputs for that body, and each case casts them to the types it needs. Every case reads
 * its receiver, composer and dirty flags from the three call arguments and may skip drawing early.
 * Click handlers are stored in the composer and rebuilt only when a checked input changes or the
 * stored slot holds the empty marker D0.l_2.a. The same unit object is returned whichever case
 * runs.
 */
package app.ui3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.capture.CaptureHelpers;
import app.compose.ComposeSupport;
import app.data.ChoiceItem;
import app.data.EcuConfig;
import app.data.BytesValue;
import app.data.IntValue;
import app.data.MapValue;
import app.data.RawValue;
import app.data.ParameterMapper;
import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import app.diagnostics.SessionLog;
import app.ecu.helpers.EcuHelpers;
import app.format.StringFormat;
import app.gopro.ActionLambda;
import app.gopro.UnitActionWrapper;
import app.race.Conta;
import app.racing.DragLaunch;
import app.racing.LapValidation;
import app.session3.AppPreferences;
import app.session3.Profile;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.SessionActionSource;
import app.text.DoubleHashKt;
import app.session.RankingSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A single implementation of E4.f_2 serves many call sites. The constructor decides which switch
 * branch e runs and what each of the three argument fields means for that branch.
 */
public final class ObdScreenLambda implements E4.f_2 {
    /** Selects which composable body this instance renders. */
    public final int caseId;
    /**
     * Holds the first input of the chosen case, usually the AppController. In case 5 it is the
     * DragLaunch, in case 4 the option list, in case 7 the SeriesTable and in case 8 the export
     * callback.
     */
    public final Object primaryArg;
    /**
     * Holds the second input of the chosen case, such as the Context, the AppPreferences, a
     * selection callback or the SessionLog. In case 5 it is the state holding the measurement
     * source name.
     */
    public final Object secondaryArg;
    /**
     * Holds the third input of the chosen case, usually a D0.b0_2 state that the click actions or
     * the text read. In the default case it is the ConfirmCallback.
     */
    public final Object tertiaryArg;

    /**
     * Builds the drag-launch summary (case 5). profileState goes to tertiaryArg and sourceState to
     * secondaryArg, the reverse of their parameter order. Case 5 depends on this: it reads
     * tertiaryArg as the current Profile and compares secondaryArg with "GPS", so swapping them
     * would break both reads.
     */
    public ObdScreenLambda(DragLaunch draw, D0.b0_2 profileState, D0.b0_2 sourceState) {
        this.caseId = 5;
        this.primaryArg = draw;
        this.tertiaryArg = profileState;
        this.secondaryArg = sourceState;
    }

    /**
     * Builds the driver page buttons (case 1). Context goes to secondaryArg, AppController to
     * primaryArg and Conta to tertiaryArg, which are the slots case 1 casts them from.
     */
    public ObdScreenLambda(Context context, AppController appController, Conta conta) {
        this.caseId = 1;
        this.secondaryArg = context;
        this.primaryArg = appController;
        this.tertiaryArg = conta;
    }

    /**
     * General constructor. The caller must pass arguments whose runtime types match the casts of
     * the chosen case, otherwise e fails with a ClassCastException when it runs.
     */
    public ObdScreenLambda(Object primaryArg, Object secondaryArg, Object tertiaryArg, int caseId) {
        this.caseId = caseId;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
    }

    /**
     * obj is the receiver scope, obj2 the composer and obj3 the dirty flags as a Number. Each case
     * casts them to its own receiver type, and a wrong pairing of caseId and receiver fails at the
     * cast.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Every case, including the early skip paths that break out of the switch, returns this
        // same object.
        Object unit = q4.n_2.a;
        switch (this.caseId) {
            // Case 0 draws up to two OBD action buttons. The send button appears only while the
            // count state is above zero; the telemetry button is always drawn.
            case 0: {
                n0.d0_2 $this$Acoes = (n0.d0_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$Acoes, "$this$Acoes");
                // Skip check used by most cases. When the dirty bits masked with 17 give 16 and
                // $composer.C() returns true, $composer.P() is called and nothing is drawn. For
                // example, dirty 16 gives 16 and may skip, while dirty 17 gives 17 and always
                // draws.
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                $composer.V(328614425);
                D0.X0_2 countState = (D0.b0_2) this.tertiaryArg;
                D0.V_2 empty = D0.l_2.a;
                AppController appController = (AppController) this.primaryArg;
                // The count is read from the state each time rather than once. A count of 0 or
                // less draws no send button.
                if (((Number) countState.getValue()).intValue() > 0) {
                    // A count of exactly 1 uses the fixed singular text. Any larger count, for
                    // example 3, is passed to StringFormat.withNumber together with the "Mandar as
                    // " and " do celular" pieces.
                    String label = ((Number) countState.getValue()).intValue() == 1 ? "Mandar a do celular" : StringFormat.withNumber(((Number) countState.getValue()).intValue(), "Mandar as ", " do celular");
                    $composer.V(328617742);
                    boolean invalid$iv = $composer.i(appController);
                    Object value$iv = $composer.L();
                    // The stored action is reused unless appController changed or the slot still
                    // holds the empty marker. In that case a new SessionActionSource with code 19
                    // is stored and used.
                    if (invalid$iv || value$iv == empty) {
                        Object action = new SessionActionSource(appController, 19);
                        $composer.f0(action);
                        value$iv = action;
                    }
                    E4.a_2 onClick = (E4.a_2) value$iv;
                    $composer.q(false);
                    UiComponents.actionButton(label, null, false, false, false, onClick, $composer, 0, 30);
                }
                $composer.q(false);
                $composer.V(328620308);
                Context context = (Context) this.secondaryArg;
                // Both checks are combined with a non-short-circuit OR, so each input is checked
                // on every pass. A change in either the context or the controller rebuilds the
                // OpenLinkAction.
                boolean invalid$iv2 = $composer.i(context) | $composer.i(appController);
                Object value$iv2 = $composer.L();
                if (invalid$iv2 || value$iv2 == empty) {
                    Object action = new OpenLinkAction(context, appController, 6);
                    $composer.f0(action);
                    value$iv2 = action;
                }
                E4.a_2 onClick2 = (E4.a_2) value$iv2;
                $composer.q(false);
                // This button sits outside the count check, so it is drawn even when the count is
                // zero.
                UiComponents.actionButton("Abrir a Telemetria", null, false, false, false, onClick2, $composer, 6, 30);
                break;
            }
            // Case 1 draws the "Minha página" and "Compartilhar" buttons. Both are built from the
            // same context, controller and account.
            case 1: {
                n0.d0_2 $this$Acoes = (n0.d0_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$Acoes, "$this$Acoes");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                // The three inputs are checked one by one and ORed, so a change in any of them
                // rebuilds the page action.
                $composer.V(-1347791597);
                Context context = (Context) this.secondaryArg;
                boolean changedContext = $composer.i(context);
                AppController appController = (AppController) this.primaryArg;
                boolean changedController = changedContext | $composer.i(appController);
                Conta conta = (Conta) this.tertiaryArg;
                boolean invalid$iv3 = $composer.i(conta) | changedController;
                Object value$iv3 = $composer.L();
                D0.V_2 empty = D0.l_2.a;
                if (invalid$iv3 || value$iv3 == empty) {
                    Object action = E4.a_2.of(new DriverPageActions(context, appController, conta));
                    $composer.f0(action);
                    value$iv3 = action;
                }
                E4.a_2 onClick = (E4.a_2) value$iv3;
                $composer.q(false);
                UiComponents.actionButton("Minha p\u00e1gina", null, false, false, false, onClick, $composer, 6, 30);
                $composer.V(-1347788365);
                // The share action checks the same three inputs as the page action. A change in
                // any of them rebuilds both handlers.
                boolean invalid$iv4 = $composer.i(context) | $composer.i(conta) | $composer.i(appController);
                Object value$iv4 = $composer.L();
                if (invalid$iv4 || value$iv4 == empty) {
                    // These arguments are in a different order from the first DriverPageActions, which
                    // picks a different constructor. That is what gives "Compartilhar" a different
                    // action from "Minha página"; reordering them would change which action each
                    // button runs.
                    Object action = E4.a_2.of(new DriverPageActions(context, conta, appController));
                    $composer.f0(action);
                    value$iv4 = action;
                }
                E4.a_2 onShare = (E4.a_2) value$iv4;
                $composer.q(false);
                UiComponents.actionButton("Compartilhar", null, false, false, false, onShare, $composer, 6, 30);
                break;
            }
            // Case 2 draws a reconnect button and a forget button side by side. Each gets a
            // weighted modifier with weight 1.0 and fill true from the row scope.
            case 2: {
                n0.d0_2 $this$Acoes = (n0.d0_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$Acoes, "$this$Acoes");
                // Unlike the other cases, when the low dirty bits masked with 6 are zero this
                // first adds 4 if $composer.g(receiver) is true and 2 otherwise, then compares the
                // result masked with 19 against 18. For example, dirty 16 with g false becomes 18
                // and may skip; with g true it becomes 20, masks to 16 and draws.
                if (((($dirty & 6) == 0 ? $dirty | ($composer.g($this$Acoes) ? 4 : 2) : $dirty) & 19) == 18) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                P0.m_2 modifierCompanion = P0.m_2.a;
                // Both buttons call the same weight call, so they share the row width equally.
                P0.p_2 modifier = $this$Acoes.a(modifierCompanion, 1.0F, true);
                $composer.V(-401584787);
                AppController appController = (AppController) this.primaryArg;
                boolean invalid$iv5 = $composer.i(appController);
                Object value$iv5 = $composer.L();
                D0.V_2 empty = D0.l_2.a;
                if (invalid$iv5 || value$iv5 == empty) {
                    Object action = new SessionActionSource(appController, 22);
                    $composer.f0(action);
                    value$iv5 = action;
                }
                E4.a_2 onReconnect = (E4.a_2) value$iv5;
                $composer.q(false);
                UiComponents.actionButton("Conectar de novo", modifier, false, false, false, onReconnect, $composer, 6, 28);
                P0.p_2 modifier2 = $this$Acoes.a(modifierCompanion, 1.0F, true);
                $composer.V(-401581246);
                AppPreferences preferences = (AppPreferences) this.secondaryArg;
                boolean invalid$iv6 = $composer.i(preferences) | $composer.i(appController);
                Object value$iv6 = $composer.L();
                if (invalid$iv6 || value$iv6 == empty) {
                    // Only preferences and appController are checked. The state in tertiaryArg is
                    // passed into the ActionLambda with code 9, but a new state object alone does
                    // not rebuild the action.
                    Object action = new ActionLambda(preferences, appController, (D0.b0_2) this.tertiaryArg, 9);
                    $composer.f0(action);
                    value$iv6 = action;
                }
                E4.a_2 onForget = (E4.a_2) value$iv6;
                $composer.q(false);
                // This call passes true as the third argument, where the reconnect button passes
                // false, and uses different trailing flag values.
                UiComponents.actionButton("Esquecer", modifier2, true, false, false, onForget, $composer, 390, 24);
                break;
            }
            // Case 3 fills a dropdown menu with one item for each entry of
            // CarSessionUi.comparisonLabels, in list order.
            case 3: {
                n0.v_2 $this$DropdownMenu = (n0.v_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                // The position counter starts at 0 and follows the iterator, so the index handed
                // to each action equals the label's position in the list.
                Iterator iterator = CarSessionUi.comparisonLabels.iterator();
                int index$iv = 0;
                while (iterator.hasNext()) {
                    Object item$iv = iterator.next();
                    int index$iv2 = index$iv + 1;
                    // The index can only be negative after the counter wraps past
                    // Integer.MAX_VALUE. In that case r4.m_2.p0() is called and the method ends
                    // with a throw instead of drawing the item.
                    if (index$iv < 0) {
                        r4.m_2.p0();
                        throw null;
                    }
                    String option = (String) item$iv;
                    // Each item label is built with the same key and a ScreenTextLambda of kind 7
                    // that carries the option text.
                    L0.a_2 itemLabel = L0.f_2.b(-1853452435, new ScreenTextLambda(7, option), $composer);
                    $composer.V(397484101);
                    E4.c_2 onSelect = (E4.c_2) this.primaryArg;
                    boolean changedCallback = $composer.g(onSelect);
                    AutoCondition condition = (AutoCondition) this.secondaryArg;
                    // The item index is part of the check, so each option gets its own action
                    // bound to its position in CarSessionUi.comparisonLabels.
                    boolean invalid$iv7 = changedCallback | $composer.g(condition) | $composer.e(index$iv);
                    Object value$iv7 = $composer.L();
                    if (invalid$iv7 || value$iv7 == D0.l_2.a) {
                        // The SelectionUpdater gets the callback, the condition, the item position
                        // and the state from tertiaryArg. The state is not part of the rebuild
                        // check.
                        Object action = new SelectionUpdater(onSelect, condition, index$iv, (D0.b0_2) this.tertiaryArg);
                        $composer.f0(action);
                        value$iv7 = action;
                    }
                    E4.a_2 onClick = (E4.a_2) value$iv7;
                    $composer.q(false);
                    A0.t_2.b(itemLabel, onClick, null, false, null, null, $composer, 6);
                    index$iv = index$iv2;
                }
                break;
            }
            // Case 4 fills a dropdown menu with one item for each AreaOption in the list held in
            // primaryArg. An empty list gives an empty menu.
            case 4: {
                n0.v_2 $this$DropdownMenu = (n0.v_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                for (Object element$iv : (List) this.primaryArg) {
                    AreaOption option = (AreaOption) element$iv;
                    L0.a_2 itemLabel2 = L0.f_2.b(-1050146152, new PageContent(6, option), $composer);
                    $composer.V(-1871483978);
                    E4.c_2 onSelect = (E4.c_2) this.secondaryArg;
                    // The action is rebuilt when the callback or the option itself changes. Equal
                    // options at different positions therefore pass the same check values.
                    boolean invalid$iv8 = $composer.g(onSelect) | $composer.g(option);
                    Object value$iv8 = $composer.L();
                    if (invalid$iv8 || value$iv8 == D0.l_2.a) {
                        // An ActionLambda with code 26 binds the callback, the chosen option and
                        // the state from tertiaryArg.
                        Object action = new ActionLambda(onSelect, option, (D0.b0_2) this.tertiaryArg, 26);
                        $composer.f0(action);
                        value$iv8 = action;
                    }
                    E4.a_2 onClick = (E4.a_2) value$iv8;
                    $composer.q(false);
                    A0.t_2.b(itemLabel2, onClick, null, false, null, null, $composer, 6);
                }
                break;
            }
            // Case 5 draws a summary card for one drag launch: a title, an optional details line,
            // a stats line and, for GPS runs, a notes line.
            case 5: {
                n0.v_2 $this$Caixa = (n0.v_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$Caixa, "$this$Caixa");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                // Several fields of draw are read directly: launched, track, car, profile, epoch,
                // maxSpeed and validation. The card therefore shows the DragLaunch as it is when
                // this runs.
                DragLaunch draw = (DragLaunch) this.primaryArg;
                boolean launched = draw.launched;
                String track = draw.track;
                // The title picks "Largada" for a launched run. Otherwise it picks "Retomada na
                // pista" when track is not empty and "Retomada" when it is. The formatted epoch is
                // then appended after " · ".
                UiComponents.titleText(DoubleHashKt.concat(launched ? "Largada" : track.length() > 0 ? "Retomada na pista" : "Retomada", " \u00b7 ", UiComponents.formatTime(draw.epoch)), 0L, $composer, 0, 2);
                // An empty track becomes null so that it is treated like a missing value when the
                // details list is built.
                if (track.length() == 0) {
                    track = null;
                }
                // The profile name is only shown when it differs from the current profile.
                String profileName = draw.car;
                if (profileName.length() > 0) {
                    Profile currentProfile = (Profile) ((D0.b0_2) this.tertiaryArg).getValue();
                    String currentId = currentProfile != null ? currentProfile.id : null;
                    if (F4.j_2.a(draw.profile, currentId)) {
                        profileName = null;
                    }
                } else {
                    profileName = null;
                }
                // The details array always holds the track and the profile name, either of which
                // may be null. The result is cast to ArrayList, so a different list type would
                // fail here.
                List details = r4.k_2.K0(new String[]{track, profileName});
                $composer.V(1344767687);
                // When the list is not empty, its entries are joined with " · " and drawn at size
                // 13 in the subtle color.
                if (!((ArrayList) details).isEmpty()) {
                    A0.D1_2.b(r4.l_2.I0(details, " \u00b7 ", null, null, null, 62), null, ChartColors.subtle, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                }
                $composer.q(false);
                Iterable metrics = DragScreenKt.benchmarkRows;
                ArrayList destination$iv = new ArrayList();
                // Each benchmark row carries a name in P, a time getter in Q and a speed getter in
                // R. Each getter is called with draw and returns a Double or null.
                for (q4.l_2 metric : (Iterable<q4.l_2>) metrics) {
                    String metricName = (String) metric.P;
                    E4.c_2 timeGetter = (E4.c_2) metric.Q;
                    E4.c_2 speedGetter = (E4.c_2) metric.R;
                    // A null time drops the whole row. A row with a time of 5.2 and no speed
                    // becomes the name, a space and the formatted seconds, with no speed text
                    // after it.
                    Number time = (Double) timeGetter.c(draw);
                    String line;
                    if (time != null) {
                        String timeText = DragScreenKt.formatSeconds(time.doubleValue());
                        Number speed = (Double) speedGetter.c(draw);
                        String speedText;
                        // The speed text is left empty when speed is null or when
                        // DoubleHashKt.surround returns null. Otherwise it is " a ", the speed
                        // rounded to 0 decimals, and " km/h".
                        if (speed == null
                                || (speedText = DoubleHashKt.surround(" a ", UiComponents.formatDecimal(speed.doubleValue(), 0), " km/h")) == null) {
                            speedText = "";
                        }
                        line = DoubleHashKt.concat4(metricName, " ", timeText, speedText);
                    } else {
                        line = null;
                    }
                    if (line != null) {
                        destination$iv.add(line);
                    }
                }
                double maxSpeed;
                List maxSpeedPart;
                // The maximum-speed entry is added only for a launched run with maxSpeed above
                // 0.0. A maxSpeed of 0 or a non-launched run adds the empty list r4.t_2.P instead.
                if (draw.launched && (maxSpeed = draw.maxSpeed) > 0.0) {
                    maxSpeedPart = E.i_2.O("m\u00e1xima " + UiComponents.formatDecimal(maxSpeed, 0) + " km/h");
                } else {
                    maxSpeedPart = r4.t_2.P;
                }
                // The benchmark lines come first, then the optional maximum speed, all joined with
                // " · ". If no part exists the stats line is still drawn, with empty text.
                String stats = r4.l_2.I0(r4.l_2.N0(destination$iv, maxSpeedPart), " \u00b7 ", null, null, null, 62);
                long textColor = ChartColors.text;
                A0.D1_2.b(stats, null, textColor, I3.v_2.S(13), null, null, 0L, null, I3.v_2.S(19), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
                // The notes line is drawn only when the source state equals "GPS" exactly. Any
                // other value, including null, hides it.
                if (F4.j_2.a((String) ((D0.b0_2) this.secondaryArg).getValue(), "GPS")) {
                    String gpsStatus = DragScreenKt.measurementNotes(draw);
                    LapValidation lapValidation = draw.validation;
                    // The warning color is used when lap validation exists and is invalid, or when
                    // the run is downhill. A missing lapValidation alone never triggers it.
                    long statusColor = lapValidation != null && !lapValidation.valid || draw.isDownhill() ? ChartColors.warning : textColor;
                    long fontSize = I3.v_2.S(12);
                    A0.D1_2.b(gpsStatus, androidx.compose.foundation.layout.a_2.k(P0.m_2.a, 0.0F, 2, 0.0F, 0.0F, 13), statusColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3120, 0, 131056);
                }
                break;
            }
            case 6: {
                n0.v_2 $this$Caixa = (n0.v_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$Caixa, "$this$Caixa");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                // Case 6 lists each ChoiceItem in the EcuConfig formats, in iteration order,
                // together with the ECU's answer for that item.
                Iterator iterator = ((EcuConfig) this.primaryArg).formats.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    ChoiceItem choice = (ChoiceItem) iterator.next();
                    $composer.V(-32162338);
                    // A divider is drawn before every item except the first, so n items get n - 1
                    // dividers.
                    if (index > 0) {
                        A0.N0_2.c(null, 0.0F, ChartColors.border, $composer, 0);
                    }
                    $composer.q(false);
                    ParameterMapper mapper = (ParameterMapper) this.secondaryArg;
                    q4.g_2 statusPair;
                    // With no mapper there is no answer yet. The text depends only on the boolean
                    // state in tertiaryArg.
                    if (mapper == null) {
                        // When the state is true the item shows "—"; when it is false it shows
                        // "procurando...". Both use the normal text color.
                        String waiting = ((Boolean) ((D0.b0_2) this.tertiaryArg).getValue()).booleanValue() ? "—" : "procurando...";
                        long color = ChartColors.text;
                        W0.r_2 statusColor = new W0.r_2(color);
                        statusPair = new q4.g_2(waiting, statusColor);
                    } else if (mapper.byEcu.get(choice.value) instanceof MapValue) {
                        long color = ChartColors.success;
                        W0.r_2 statusColor = new W0.r_2(color);
                        statusPair = new q4.g_2("com a ECU Control", statusColor);
                    } else {
                        Integer code = choice.value;
                        RawValue response = (RawValue) mapper.byEcu.get(code);
                        if (response instanceof IntValue) {
                            // An IntValue is shown as a two-digit uppercase hex reason code. For
                            // example, a value of 10 gives "recusou (motivo 0A)" in the warning
                            // color.
                            String refused = String.format("recusou (motivo %02X)",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(((IntValue) response).value)}, 1));
                            long color = ChartColors.warning;
                            W0.r_2 statusColor = new W0.r_2(color);
                            statusPair = new q4.g_2(refused, statusColor);
                        } else if (response instanceof BytesValue) {
                            // A BytesValue is shown with its bytes turned to hex by
                            // RankingSupport.toHex and wrapped in "respondeu outra coisa (" and
                            // ")".
                            String other = DoubleHashKt.surround("respondeu outra coisa (", RankingSupport.toHex(((BytesValue) response).bytes), ")");
                            long color = ChartColors.warning;
                            W0.r_2 statusColor = new W0.r_2(color);
                            statusPair = new q4.g_2(other, statusColor);
                        } else {
                            // Any other answer, including no entry for the code, shows "não
                            // respondeu" in the warning color.
                            long color = ChartColors.warning;
                            W0.r_2 statusColor = new W0.r_2(color);
                            statusPair = new q4.g_2("n\u00e3o respondeu", statusColor);
                        }
                    }
                    // The chosen text and color are unpacked from the pair and passed to
                    // EcuHelpers.parameterRow together with the choice.
                    EcuHelpers.parameterRow(choice, (String) statusPair.P, ((W0.r_2) statusPair.Q).a, $composer, 0);
                    index = nextIndex;
                }
                break;
            }
            // Case 7 draws one toggle chip per column of the SeriesTable inside a flow row. Each
            // chip shows a palette dot and a bold border while its column index is in the shown
            // set.
            case 7: {
                n0.N_2 $this$FlowRow = (n0.N_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$FlowRow, "$this$FlowRow");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                ArrayList seriesList = ((SeriesTable) this.primaryArg).columns;
                int size = seriesList.size();
                int index = 0;
                int position = 0;
                // The loop goes by position over a size read once at the start, so adding columns
                // while it runs would not be picked up.
                while (position < size) {
                    Object element = seriesList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        r4.m_2.p0();
                        throw null;
                    }
                    ChannelSeries series = (ChannelSeries) element;
                    Integer boxedIndex = index;
                    N0.t_2 shownSeries = (N0.t_2) this.secondaryArg;
                    // The shown set is checked with the column position as the key, so entries in
                    // the shown set are positions, not series objects.
                    boolean isShown = shownSeries.contains(boxedIndex);
                    P0.m_2 modifierCompanion = P0.m_2.a;
                    float borderWidth = 1;
                    N0.w_2 colorIndexes = (N0.w_2) this.tertiaryArg;
                    long borderColor;
                    // A shown chip takes its border color from the palette at the index stored for
                    // its position. A missing stored index falls back to palette entry 0. A hidden
                    // chip uses the border color.
                    if (isShown) {
                        List colors = RunLogChartKt.palette;
                        Integer colorIndex = (Integer) colorIndexes.get(index);
                        borderColor = ((W0.r_2) colors.get(colorIndex != null ? colorIndex.intValue() : 0)).a;
                    } else {
                        borderColor = ChartColors.border;
                    }
                    A.c_2 shape = UiComponents.roundedShape;
                    P0.p_2 modifier$iv = android.support.v4.media.session.b_2.V(modifierCompanion, borderWidth, borderColor, shape);
                    $composer.V(-988750821);
                    // The toggle is rebuilt only when the shown flag or the position changes. The
                    // shown set and the color map reach ChannelSlotToggle without being checked.
                    boolean invalid$iv9 = $composer.h(isShown) | $composer.e(index);
                    Object value$iv9 = $composer.L();
                    if (invalid$iv9 || value$iv9 == D0.l_2.a) {
                        Object action = new ChannelSlotToggle(isShown, shownSeries, index, colorIndexes);
                        $composer.f0(action);
                        value$iv9 = action;
                    }
                    E4.a_2 onToggle = (E4.a_2) value$iv9;
                    $composer.q(false);
                    // The border modifier gets the click handler and padding of 10 and 6 added to
                    // it before it is used for the row.
                    P0.p_2 modifier2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifier$iv,
                            false, null, onToggle, 7), 10, 6);
                    P0.g_2 verticalAlignment = P0.b_2.Z;
                    // The chip's inner row is laid out inline: the measure policy, local map,
                    // composite key hash and modifier are applied in that order before the row
                    // content is emitted.
                    n0.c0_2 rowMeasurePolicy$iv$iv = n0.a0_2.b(n0.j_2.a, verticalAlignment, $composer, 48);
                    int compositeKeyHash$iv = $composer.P;
                    D0.m0_2 localMap$iv = $composer.n();
                    P0.p_2 materialized$iv$iv = P0.a_2.c($composer, modifier2);
                    l1.k_2.N.getClass();
                    l1.i_2 constructor$iv$iv$iv = l1.j_2.b;
                    $composer.Z();
                    // When $composer.O is set the node is created through m with the constructor;
                    // otherwise i0 is called.
                    if ($composer.O) {
                        $composer.m(constructor$iv$iv$iv);
                    } else {
                        $composer.i0();
                    }
                    D0.d_2.X($composer, l1.j_2.f, rowMeasurePolicy$iv$iv);
                    D0.d_2.X($composer, l1.j_2.e, localMap$iv);
                    l1.h_2 setCompositeKeyHash$iv$iv = l1.j_2.g;
                    // The composite key hash is written when $composer.O is set or when the stored
                    // value differs from the current hash.
                    if ($composer.O || !F4.j_2.a($composer.L(), compositeKeyHash$iv)) {
                        ComposeSupport.setCompositeKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, setCompositeKeyHash$iv$iv);
                    }
                    D0.d_2.X($composer, l1.j_2.d, materialized$iv$iv);
                    $composer.V(-1625023164);
                    // The 8-unit dot is drawn only for shown chips, with the same palette lookup
                    // and fallback to 0 as the border.
                    if (isShown) {
                        P0.p_2 dotModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 8);
                        List colors = RunLogChartKt.palette;
                        Integer colorIndex = (Integer) colorIndexes.get(index);
                        n0.p_2.a(androidx.compose.foundation.a_2.a(dotModifier,
                                ((W0.r_2) colors.get(colorIndex != null ? colorIndex.intValue() : 0)).a, shape), $composer, 0);
                    }
                    $composer.q(false);
                    String suffix$iv = "";
                    // The label is a leading space when the chip is shown, then the name, then the
                    // unit in parentheses if it is not empty. A series "RPM" with an empty unit
                    // gives "RPM"; with unit "rpm" it gives "RPM (rpm)".
                    String str3 = isShown ? " " : "";
                    String str4 = series.nome;
                    String seriesUnit = series.unidade;
                    if (seriesUnit.length() > 0) {
                        suffix$iv = DoubleHashKt.surround(" (", seriesUnit, ")");
                    }
                    // A series whose isEmpty returns true is drawn in the dim text color, so chips
                    // without data stay toggleable but look faded.
                    A0.D1_2.b(DoubleHashKt.concat(str3, str4, suffix$iv), null, !series.isEmpty() ? ChartColors.text : ChartColors.dimText, I3.v_2.S(13), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                    $composer.q(true);
                    index = nextIndex;
                }
                break;
            }
            // Case 8 fills a dropdown menu with two export items. The items use the fixed labels
            // from TimeWindow and share the same callback, log and menu state.
            case 8: {
                n0.v_2 $this$DropdownMenu = (n0.v_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                L0.a_2 menuItemLabel = TimeWindow.primaryMenuLabel;
                $composer.V(-122602008);
                E4.e_2 onExport = (E4.e_2) this.primaryArg;
                boolean changedCallback = $composer.g(onExport);
                SessionLog sessionLog = (SessionLog) this.secondaryArg;
                boolean invalid$iv10 = changedCallback | $composer.g(sessionLog);
                Object value$iv10 = $composer.L();
                D0.V_2 empty = D0.l_2.a;
                D0.b0_2 menuState = (D0.b0_2) this.tertiaryArg;
                if (invalid$iv10 || value$iv10 == empty) {
                    // The first item passes mode 0 to ExportAction, while the second passes 1. The
                    // mode is the only difference between the two actions.
                    Object action = new ExportAction(onExport, sessionLog, menuState, 0);
                    $composer.f0(action);
                    value$iv10 = action;
                }
                E4.a_2 onClick = (E4.a_2) value$iv10;
                $composer.q(false);
                A0.t_2.b(menuItemLabel, onClick, null, false, null, null, $composer, 6);
                L0.a_2 menuItemLabel2 = TimeWindow.secondaryMenuLabel;
                $composer.V(-122598394);
                boolean invalid$iv11 = $composer.g(onExport) | $composer.g(sessionLog);
                Object value$iv11 = $composer.L();
                if (invalid$iv11 || value$iv11 == empty) {
                    Object action = new ExportAction(onExport, sessionLog, menuState, 1);
                    $composer.f0(action);
                    value$iv11 = action;
                }
                E4.a_2 onClick2 = (E4.a_2) value$iv11;
                $composer.q(false);
                A0.t_2.b(menuItemLabel2, onClick2, null, false, null, null, $composer, 6);
                break;
            }
            // Case 9 is a list item that draws the sessions header, an empty-state note and the
            // sessions section.
            case 9: {
                o0.c_2 $this$item = (o0.c_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$item, "$this$item");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                // The header is always drawn, even when the session list is empty.
                UiComponents.sectionHeader("Sess\u00f5es de pista e de drag (gravadas no celular)", null, null, $composer, 6, 6);
                $composer.V(-634955608);
                D0.X0_2 sessionsState = (D0.b0_2) this.tertiaryArg;
                // The note appears only for an empty list. The session section below may still be
                // drawn under it.
                if (((List) sessionsState.getValue()).isEmpty()) {
                    UiComponents.noteText("As sess\u00f5es da Pista e do Drag aparecem aqui.", 0L, $composer, 6, 2);
                }
                $composer.q(false);
                AppController appController = (AppController) this.primaryArg;
                // The session list is drawn when the controller's readyFlow is on, and also whenever
                // the list is empty. So an empty list still goes through sessionsSection even with
                // readyFlow off.
                if ((Boolean) D0.d_2.w(appController.readyFlow, $composer).getValue() || ((List) sessionsState.getValue()).isEmpty()) {
                    List sessions = (List) sessionsState.getValue();
                    $composer.V(-634942144);
                    E4.a_2 onChanged = (E4.a_2) this.secondaryArg;
                    boolean invalid$iv12 = $composer.g(onChanged);
                    Object value$iv12 = $composer.L();
                    if (invalid$iv12 || value$iv12 == D0.l_2.a) {
                        // The callback from secondaryArg is wrapped in a UnitActionWrapper with
                        // code 6, which is rebuilt only when that callback changes.
                        Object action = new UnitActionWrapper(onChanged, 6);
                        $composer.f0(action);
                        value$iv12 = action;
                    }
                    E4.a_2 onLabelChanged = (E4.a_2) value$iv12;
                    $composer.q(false);
                    CaptureHelpers.sessionsSection(appController, true, sessions, onLabelChanged, $composer, 48, 0);
                }
                break;
            }
            // The default case draws the OBD connection error item: a message that explains why
            // the adapter is unreachable, plus a row of actions.
            default: {
                p0.j_2 $this$item = (p0.j_2) obj;
                D0.p_2 $composer = (D0.p_2) obj2;
                int $dirty = ((Number) obj3).intValue();
                F4.j_2.e($this$item, "$this$item");
                if (($dirty & 17) == 16) {
                    if ($composer.C()) {
                        $composer.P();
                        break;
                    }
                }
                P0.m_2 modifierCompanion = P0.m_2.a;
                // The column is laid out inline with the same sequence as the chip row in case 7,
                // using n0.j_2.c and P0.b_2.b0 for arrangement and alignment.
                n0.u_2 columnMeasurePolicy$iv$iv = n0.t_2.a(n0.j_2.c, P0.b_2.b0, $composer, 0);
                int compositeKeyHash$iv = $composer.P;
                D0.m0_2 localMap$iv = $composer.n();
                P0.p_2 materialized$iv$iv = P0.a_2.c($composer, modifierCompanion);
                l1.k_2.N.getClass();
                l1.i_2 constructor$iv$iv$iv = l1.j_2.b;
                $composer.Z();
                if ($composer.O) {
                    $composer.m(constructor$iv$iv$iv);
                } else {
                    $composer.i0();
                }
                D0.d_2.X($composer, l1.j_2.f, columnMeasurePolicy$iv$iv);
                D0.d_2.X($composer, l1.j_2.e, localMap$iv);
                l1.h_2 setCompositeKeyHash$iv$iv = l1.j_2.g;
                if ($composer.O || !F4.j_2.a($composer.L(), compositeKeyHash$iv)) {
                    ComposeSupport.setCompositeKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, setCompositeKeyHash$iv$iv);
                }
                D0.d_2.X($composer, l1.j_2.d, materialized$iv$iv);
                $composer.V(1247496323);
                Object value$iv13 = $composer.L();
                D0.V_2 empty = D0.l_2.a;
                // The error message state is created once with empty text and has no input check,
                // so it keeps its text for as long as this slot is kept.
                if (value$iv13 == empty) {
                    Object initialState = D0.d_2.M("", D0.V_2.U);
                    $composer.f0(initialState);
                    value$iv13 = initialState;
                }
                D0.b0_2 errorMessage = (D0.b0_2) value$iv13;
                $composer.q(false);
                $composer.V(1247498895);
                AppController appController = (AppController) this.primaryArg;
                boolean invalid$iv13 = $composer.i(appController);
                Object value$iv14 = $composer.L();
                // The poller is rebuilt only when appController changes. It writes into the
                // errorMessage state that the message below reads.
                if (invalid$iv13 || value$iv14 == empty) {
                    ErrorMessagePoller errorPoller = new ErrorMessagePoller(appController, errorMessage);
                    // The lambda ignores its scope argument and only forwards the continuation to
                    // ErrorMessagePoller.invoke.
                    Object poller = (E4.e_2) (scope, continuation) -> errorPoller.invoke((kotlin.coroutines.Continuation) continuation);
                    $composer.f0(poller);
                    value$iv14 = poller;
                }
                E4.e_2 effect = (E4.e_2) value$iv14;
                $composer.q(false);
                // The effect is handed to D0.d_2.f with the shared unit object as its extra
                // argument.
                D0.d_2.f($composer, effect, unit);
                DialogController showMethod = UiComponents.rememberDialogHost($composer);
                // The medium must equal "WIFI" exactly; any other value, including a different
                // case, takes the Bluetooth path.
                boolean isWifi = appController.settings.getElmMedium().equals("WIFI");
                Context context = (Context) this.secondaryArg;
                // The phone's Bluetooth state only matters when the adapter is not reached over Wi-Fi.
                boolean bluetoothOff;
                if (!isWifi) {
                    Object enabled;
                    try {
                        BluetoothManager systemService = context.getSystemService(BluetoothManager.class);
                        if (systemService != null) {
                            BluetoothAdapter adapter = systemService.getAdapter();
                            if (adapter != null) {
                                enabled = adapter.isEnabled();
                            } else {
                                enabled = null;
                            }
                        } else {
                            enabled = null;
                        }
                    } catch (Throwable e) {
                        // Any failure while reading the Bluetooth state is wrapped by D.g_2.O
                        // instead of escaping from this method.
                        enabled = D.g_2.O(e);
                    }
                    // A result of type q4.i_2 is treated as null. Bluetooth counts as off only
                    // when the adapter reports false; a missing manager, a missing adapter or a
                    // failure all count as not off.
                    bluetoothOff = F4.j_2.a(!(enabled instanceof q4.i_2) ? enabled : null, Boolean.FALSE);
                } else {
                    bluetoothOff = false;
                }
                // With Bluetooth off a fixed message is shown. Otherwise a non-empty error is
                // passed through N4.i_2.X0 with "sem resposta: " and then
                // ObdAdapterScreens.describeError, wrapped in ": " and "."; an empty error adds
                // only ".". The plug and ignition hint comes last.
                UiComponents.noteText(bluetoothOff ? "Sem conexão com o adaptador OBD: o Bluetooth do celular está desligado."
                        : DoubleHashKt.surround("Sem conexão com o adaptador OBD",
                        ((String) errorMessage.getValue()).length() > 0
                        ? DoubleHashKt.surround(": ", ObdAdapterScreens.describeError(N4.i_2.X0((String) errorMessage.getValue(), "sem resposta: ")), ".") : ".",
                        " Confira se ele está na tomada OBD, com a ignição ligada."), 0L, $composer, 0, 2);
                // ObdErrorContent receives the Bluetooth flag so the action row can react to the
                // same result the message used, along with the context, confirm callback, dialog
                // host and controller.
                UiComponents.actionRow(L0.f_2.b(-451018133, new ObdErrorContent(bluetoothOff, context, (ConfirmCallback) this.tertiaryArg, showMethod, appController), $composer), $composer, 6);
                $composer.q(true);
                break;
            }
        }
        // Every branch, drawn or skipped, ends here and returns the shared unit object.
        return unit;
    }
}
