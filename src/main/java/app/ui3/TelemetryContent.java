/*
 * Builds Jetpack Compose content for the telemetry app: an engine-data source picker, report and
 * upload buttons, dropdown item lists for channels, auto-start options, parameter values, laps and
 * plain string choices, the accelerometer panel, and the live speed and elapsed-time readout. Each
 * constructor stores its arguments in the same five fields, and invoke casts them back to the
 * types its branch expects, so a wrong argument fails with ClassCastException only when invoke
 * runs. Every branch first tests flagsArg and the composer, then builds its click lambdas, which
 * are kept across passes and rebuilt when a value they capture reports a change.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.CallbackLambda;
import app.calibration.AccelerometerStatus;
import app.calibration.CalibrationMode;
import app.calibration.GForce;
import app.data.DataDefinitions;
import app.data.DeviceHelper;
import app.data.ParameterInfo;
import app.data.ValueOption;
import app.diagnostics.Channel;
import app.gopro.ActionLambda;
import app.io.AppUtilKt;
import app.session3.LapRecord;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.ChannelOption;
import app.telemetry.Connection;
import app.telemetry.RaceState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q4.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content shared by several screens; {@code kind} selects which block runs.
 */
public final class TelemetryContent implements Function3 {
    /**
     * Only 0 to 9 have their own branch in invoke. The typed constructors fix 10, 4, 3, 6 and 9,
     * and the two general ones accept any int. Every value outside 0 to 9, 10 included, runs the
     * default branch, which expects the argument types of the first constructor.
     */
    public final int kind;
    /**
     * Holds a Function1 callback for kinds 0, 3, 6 and the default branch, a D0.b0_2 for kinds 1,
     * 2, 4 and 9, a D0.f0_2 for kinds 7 and 8, and a nullable Double speed for kind 5.
     */
    public final Object extra;
    /**
     * The type depends on kind: DialogController (0), ConfirmCallback (1), a list of Channel (2),
     * AutoCondition (3), a Boolean state (4), RaceState (5), ParameterInfo (6), DataDefinitions
     * (7), Context (8), a list of LapRecord (9), and a List of String pairs otherwise.
     */
    public final Object holder;
    /**
     * Kinds 0 to 5 and 8 cast this to AppController. Kind 6 reads it as a nullable Long, kind 7 as
     * ConfirmCallback, kind 9 as a D0.b0_2, and the default branch as the String label of its
     * first item.
     */
    public final Object subject;
    /**
     * Every kind reads this state. Its value is the chosen source key in kind 0,
     * AccelerometerStatus in kind 4 and Connection in kind 5. In kinds 1 and 7 only a null check
     * is made on it, and the remaining kinds pass it on to their item lambdas.
     */
    public final D0.b0_2 state;

    /**
     * Fills the fields for the default branch. The options list is read as Pair entries with a
     * String key first and a String label second. The first item is labelled selectedSymbol and
     * sends null to valueCallback, while each pair's item sends that pair's key.
     */
    public TelemetryContent(Function1 valueCallback, List options, String selectedSymbol, D0.b0_2 expanded) {
        kind = 10;
        extra = valueCallback;
        holder = options;
        subject = selectedSymbol;
        state = expanded;
    }

    /**
     * Sets up the accelerometer panel. accelStatus must hold an AccelerometerStatus, and
     * accelEnabled and modeMenuExpanded must each hold a Boolean, because invoke unboxes both
     * values directly.
     */
    public TelemetryContent(AppController controller, D0.b0_2 accelStatus, D0.b0_2 accelEnabled, D0.b0_2 modeMenuExpanded) {
        kind = 4;
        subject = controller;
        state = accelStatus;
        holder = accelEnabled;
        extra = modeMenuExpanded;
    }

    /**
     * Feeds the auto-start list. The items are not passed in here: they come from controller's
     * autoStartController each time invoke runs. onSelect, condition and expanded go into every
     * item's CallbackLambda.
     */
    public TelemetryContent(AppController controller, Function1 onSelect, AutoCondition condition, D0.b0_2 expanded) {
        kind = 3;
        subject = controller;
        extra = onSelect;
        holder = condition;
        state = expanded;
    }

    /**
     * Feeds the parameter value list, with one item per ValueOption in param.options. override may
     * be null; it is handed as is to each item's label and is not given to the click lambdas.
     */
    public TelemetryContent(ParameterInfo param, Function1 setOverride, Long override, D0.b0_2 expanded) {
        kind = 6;
        holder = param;
        extra = setOverride;
        subject = override;
        state = expanded;
    }

    /**
     * General constructor with subject typed as AppController. It fits the kinds whose branch
     * casts subject to AppController: 0, 1, 2, 5 and 8. holder, extra and state still have to
     * match the types that the chosen branch casts them to.
     */
    public TelemetryContent(Object holder, AppController controller, Object extra, D0.b0_2 state, int kind) {
        this.kind = kind;
        this.holder = holder;
        subject = controller;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Takes kind from the caller with no type on subject; kind 7, for example, needs a ConfirmCallback
     * there.
     */
    public TelemetryContent(Object holder, Object subject, D0.b0_2 state, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.subject = subject;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Feeds the lap list. chosenState and extraState are stored in subject and extra, and only the
     * click lambdas of the laps read them.
     */
    public TelemetryContent(ArrayList laps, D0.b0_2 expanded, D0.b0_2 chosenState, D0.b0_2 extraState) {
        kind = 9;
        holder = laps;
        state = expanded;
        subject = chosenState;
        extra = extraState;
    }

    /**
     * Only kinds 1 and 7 read receiver, as n0.d0_2, and kind 5 reads it as n0.s_2; the other kinds
     * ignore it. composerArg is always cast to D0.p_2 and flagsArg to Number, and every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // With flags 16, the masked value equals 16, so composer.C() decides between
                    // drawing and composer.P(). With flags 17, the masked value is 17, so the
                    // section is drawn without calling composer.C().
                    if ((flags & 0x11) != 16 || !composer.C()) {
                        Ui.SectionTitle("Dados do motor", 0L, composer, 6, 2);
                        Iterable sources = ObdAdapterScreens.adapterTypes;
                        int capacity = r4.n_2.q0(sources);
                        ArrayList labels = new ArrayList<>(capacity);
                        // Labels come from the second element of each pair, while the search below
                        // matches on the first. Both walk ObdAdapterScreens.adapterTypes in the same order, so
                        // an index into one is an index into the other.
                        for (Pair pair : (Iterable<Pair>) sources) {
                            labels.add((String) pair.getSecond());
                        }
                        // Finds the position of the pair whose first element equals the key stored
                        // in state. For example, if the key matches the third pair, the loop
                        // breaks with selectedIndex at 2. If nothing matches, the loop leaves with
                        // -1.
                        Iterator iterator = ObdAdapterScreens.adapterTypes.iterator();
                        int selectedIndex = 0;
                        D0.b0_2 sourceState;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            sourceState = state;
                            if (!hasNext) {
                                selectedIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), (String) sourceState.getValue())) {
                                break;
                            }
                            selectedIndex++;
                        }
                        // A stored key that matches no pair would give -1, so the first label is
                        // passed as selected instead.
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        composer.V(-199892416);
                        DialogController model = (DialogController) holder;
                        boolean changedModel = composer.g(model);
                        AppController controller = (AppController) subject;
                        // The change results are OR-ed with the non-short-circuit | operator, so
                        // every check runs on every pass. ActionHandler2 is rebuilt when any of
                        // model, controller or onChoose reports a change, or when the value read
                        // back is D0.l_2.a. Otherwise the lambda built earlier is reused.
                        boolean changedController = changedModel | composer.i(controller);
                        Function1 onChoose = (Function1) extra;
                        boolean invalid = changedController | composer.g(onChoose);
                        Object remembered = composer.L();
                        if (invalid || remembered == D0.l_2.a) {
                            // sourceState goes into the lambda together with model, controller and
                            // onChoose, but it is not part of the change checks above, so a
                            // changed key alone does not rebuild the lambda.
                            ActionHandler2 choiceLambda = new ActionHandler2(model, controller, sourceState, onChoose, 1);
                            composer.f0(choiceLambda);
                            remembered = choiceLambda;
                        }
                        Function1 onSelect = (Function1) remembered;
                        composer.q(false);
                        D.g_2.e(labels, selectedIndex, onSelect, composer, 0);
                        String value = (String) sourceState.getValue();
                        // The note follows the stored key: "R8" and "ELM" each get their own
                        // description, and any other key, including null, gets the
                        // GPS-and-accelerometer-only text.
                        Ui.Note(Intrinsics.areEqual(value, "R8")
                                ? "A interface R8 OBD: lê a CAN direto (uns 100 pedidos/s), grava logs sozinha e faz a captura de conexão, pela rede Wi-Fi dela."
                                : Intrinsics.areEqual(value, "ELM")
                                ? "Adaptador comum de mercado: o celular lê o carro, mais devagar (de 5 a 50 leituras/s, conforme o modelo). Lê também carros sem CAN (linha K)."
                                : "Sem dados do motor: o cronômetro, o Drag e os vídeos usam só o GPS e o acelerômetro do celular.",
                                0L, composer, 0, 2);
                        // The stored key is read again here, and the connection panel for
                        // controller is shown only for "ELM".
                        if (Intrinsics.areEqual((String) sourceState.getValue(), "ELM")) {
                            ObdAdapterScreens.ObdConnectionPanel(controller, composer, 0);
                        }
                    } else {
                        composer.P();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    n0.d0_2 row = (n0.d0_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // When bits 6 of flags are clear, 4 or 2 is first added from composer.g(row).
                    // For example, flags 16 with false gives 18, which passes the mask test so
                    // composer.C() decides; with true it gives 20, which masks to 16, so the
                    // buttons are always drawn.
                    if ((((flags & 6) == 0 ? flags | (composer.g(row) ? 4 : 2) : flags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        P0.p_2 reportModifier = row.a(modifier, 1.0F, true);
                        composer.V(-1724578690);
                        // holder is cast to ConfirmCallback here and to DialogQueue when the
                        // action is built, so it must implement both types.
                        ConfirmCallback navigator = (ConfirmCallback) holder;
                        boolean changedNavigator = composer.g(navigator);
                        AppController controller = (AppController) subject;
                        boolean invalid = changedNavigator | composer.i(controller);
                        Object remembered = composer.L();
                        D0.V_2 empty = D0.l_2.a;
                        if (invalid || remembered == empty) {
                            remembered = new ReportExportAction2((DialogQueue) navigator, controller, 0);
                            composer.f0(remembered);
                        }
                        Function0 onReport = (Function0) remembered;
                        composer.q(false);
                        Ui.ActionButton("Ver o relatório", reportModifier, false, false, false, onReport, composer, 6, 28);
                        // The upload button appears only while state holds a non-null value; the
                        // report button is always shown.
                        if (state.getValue() != null) {
                            P0.p_2 uploadModifier = row.a(modifier, 1.0F, true);
                            composer.V(-1724571489);
                            Object rememberedUpload = composer.L();
                            // This lambda is checked against the empty marker alone, with no
                            // change checks, so it keeps the uploadState it first captured even if
                            // extra later refers to another state.
                            if (rememberedUpload == empty) {
                                D0.b0_2 uploadState = (D0.b0_2) extra;
                                rememberedUpload = new ToggleStateAction(uploadState, 7);
                                composer.f0(rememberedUpload);
                            }
                            Function0 onUpload = (Function0) rememberedUpload;
                            composer.q(false);
                            Ui.ActionButton("Mandar para o site", uploadModifier, false, false, false, onUpload, composer, 196614, 28);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Adds one menu item per Channel, in list order. Each label is
                        // StateContent built for that channel.
                        ArrayList channels = (ArrayList) holder;
                        int size = channels.size();
                        int index = 0;
                        while (index < size) {
                            Object element = channels.get(index);
                            index++;
                            Channel channel = (Channel) element;
                            L0.a_2 label = L0.f_2.b(-200660339, new StateContent(channel, 0), composer);
                            composer.V(-1552409389);
                            AppController controller = (AppController) subject;
                            boolean changedController = composer.i(controller);
                            D0.b0_2 expanded = state;
                            // The callback is rebuilt when controller, expanded or the channel
                            // reports a change. selection is captured but not checked, so a new
                            // selection state alone does not rebuild it.
                            boolean invalid = changedController | composer.g(expanded) | composer.i(channel);
                            Object remembered = composer.L();
                            if (invalid || remembered == D0.l_2.a) {
                                D0.b0_2 selection = (D0.b0_2) extra;
                                CallbackLambda callback = new CallbackLambda(controller, channel, selection, expanded, 5);
                                composer.f0(callback);
                                remembered = callback;
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.q(false);
                            A0.t_2.b(label, onClick, null, false, null, null, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // buildChannelList runs again on every pass that reaches this branch, so
                        // the items always reflect the controller's current list.
                        ArrayList options = ((AppController) subject).autoStartController.buildChannelList();
                        int size = options.size();
                        int index = 0;
                        while (index < size) {
                            Object element = options.get(index);
                            index++;
                            ChannelOption option = (ChannelOption) element;
                            L0.a_2 label = L0.f_2.b(-1459739507, new ContactFieldLabel(option, 0), composer);
                            composer.V(-1305859123);
                            Function1 onSelect = (Function1) extra;
                            boolean changedCallback = composer.g(onSelect);
                            AutoCondition condition = (AutoCondition) holder;
                            // onSelect, condition and the option are checked for changes, but
                            // expanded is not, although the lambda captures it.
                            boolean invalid = changedCallback | composer.g(condition) | composer.g(option);
                            Object remembered = composer.L();
                            if (invalid || remembered == D0.l_2.a) {
                                D0.b0_2 expanded = state;
                                CallbackLambda callback = new CallbackLambda(onSelect, condition, option, expanded, 7);
                                composer.f0(callback);
                                remembered = callback;
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.q(false);
                            A0.t_2.b(label, onClick, null, false, null, null, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // The row, the weighted column inside it, and the mode box further down
                        // are each opened with the same sequence. Policy, locals and modifier are
                        // set through D0.d_2.X, and the hash only when composer.O holds or the
                        // stored value differs. nodeFactory and the four setters read here are
                        // reused for all three.
                        P0.g_2 alignment = P0.b_2.Z;
                        P0.m_2 modifier = P0.m_2.a;
                        n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, alignment, composer, 48);
                        int rowHash = composer.P;
                        D0.m0_2 rowLocals = composer.n();
                        P0.p_2 rowModifier = P0.a_2.c(composer, modifier);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeFactory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        l1.h_2 setPolicy = l1.j_2.f;
                        D0.d_2.X(composer, setPolicy, rowPolicy);
                        l1.h_2 setLocals = l1.j_2.e;
                        D0.d_2.X(composer, setLocals, rowLocals);
                        l1.h_2 setHash = l1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                            c.b_2.s(rowHash, composer, rowHash, setHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer, setModifier, rowModifier);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                            throw new IllegalArgumentException(message);
                        }
                        float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
                        // The column gets a LayoutWeightElement of weight 1.0, so it takes the
                        // row's remaining width.
                        LayoutWeightElement element = new LayoutWeightElement(clampedWeight, true);
                        n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                        int columnHash = composer.P;
                        D0.m0_2 columnLocals = composer.n();
                        P0.p_2 columnModifier = P0.a_2.c(composer, element);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setPolicy, columnPolicy);
                        D0.d_2.X(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                            c.b_2.s(columnHash, composer, columnHash, setHash);
                        }
                        D0.d_2.X(composer, setModifier, columnModifier);
                        Ui.SectionTitle("Acelerômetro", 0L, composer, 6, 2);
                        composer.q(true);
                        composer.V(-194617882);
                        D0.b0_2 statusState = state;
                        // available comes from AccelerometerStatus.hasSensor. Demo mode, read from
                        // controller.settings, is treated like a present sensor in every check
                        // below.
                        boolean available = ((AccelerometerStatus) statusState.getValue()).hasSensor;
                        D0.V_2 empty = D0.l_2.a;
                        AppController controller = (AppController) subject;
                        D0.b0_2 enabledState = (D0.b0_2) holder;
                        AppPreferences sensors = controller.settings;
                        D0.X0_2 enabled;
                        // Without a sensor and outside demo mode, no switch is drawn. enabled
                        // still points at enabledState in both paths, because the notes below read
                        // it.
                        if (!available && !sensors.isDemo()) {
                            enabled = enabledState;
                        } else {
                            boolean checked = (Boolean) enabledState.getValue();
                            composer.V(-194616271);
                            boolean changedController = composer.i(controller);
                            Object remembered = composer.L();
                            // The toggle handler is rebuilt only when controller reports a change.
                            // enabledState is captured but not checked.
                            if (changedController || remembered == empty) {
                                remembered = new SettingsToggleHandler(controller, enabledState, 3);
                                composer.f0(remembered);
                            }
                            Function1 onCheckedChange = (Function1) remembered;
                            composer.q(false);
                            enabled = enabledState;
                            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, 0, 124);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.V(1962744193);
                        // Picks one of two paths: a phone without a sensor, outside demo mode,
                        // gets only the no-accelerometer note. Otherwise the recommendation and
                        // the details follow.
                        if (!((AccelerometerStatus) statusState.getValue()).hasSensor && !sensors.isDemo()) {
                            Ui.Note("Este celular não tem acelerômetro.", 0L, composer, 6, 2);
                            composer.q(false);
                        } else {
                            composer.q(false);
                            // The recommendation uses the muted color while the accelerometer is
                            // on and the warning color while it is off.
                            Ui.Note("Recomendado: com o celular bem preso no carro e o acelerômetro ligado, a telemetria fica mais precisa.",
                                    ((Boolean) enabled.getValue()).booleanValue() ? Palette.muted : Palette.warning, composer, 6, 0);
                            composer.V(1962753071);
                            // While the switch is off, only the off note is shown. The calibration
                            // status, mode selector, readings and actions need the accelerometer
                            // to be on.
                            if (!(Boolean) enabled.getValue()) {
                                Ui.Note("Desligado: a sessão grava sem as forças G e, no Drag, a largada sai só do GPS.",
                                        0L, composer, 6, 2);
                                composer.q(false);
                            } else {
                                composer.q(false);
                                // Demo mode wins over calibration. For example, a demo session
                                // shows the simulated-forces text in muted color, and an
                                // uncalibrated real sensor shows the calibration instruction in
                                // warning color.
                                Ui.Note(sensors.isDemo() ? "Modo demonstração: forças simuladas."
                                        : ((AccelerometerStatus) statusState.getValue()).calibrated ? "Calibrado."
                                        : "Não calibrado: com o celular preso e o carro parado no plano, toque em Calibrar.",
                                        !((AccelerometerStatus) statusState.getValue()).calibrated && !sensors.isDemo() ? Palette.warning : Palette.muted,
                                        composer, 0, 0);
                                long mutedColor = Palette.muted;
                                long captionSize = I3.v_2.S(13);
                                float topPadding = 6;
                                A0.D1_2.b("Frente do carro",
                                        androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), mutedColor, captionSize,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
                                j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
                                int boxHash = composer.P;
                                D0.m0_2 boxLocals = composer.n();
                                P0.p_2 boxModifier = P0.a_2.c(composer, modifier);
                                composer.Z();
                                if (composer.O) {
                                    composer.m(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                D0.d_2.X(composer, setPolicy, boxPolicy);
                                D0.d_2.X(composer, setLocals, boxLocals);
                                if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                                    c.b_2.s(boxHash, composer, boxHash, setHash);
                                }
                                D0.d_2.X(composer, setModifier, boxModifier);
                                // The current mode's label, followed by two spaces and a down
                                // arrow, forms the clickable text that opens the mode menu.
                                String modeLabel = ((AccelerometerStatus) statusState.getValue()).mode.label.concat("  ▾");
                                long textColor = Palette.text;
                                P0.p_2 borderModifier = android.support.v4.media.session.b_2.V(androidx.compose.foundation.layout.c_2.a,
                                        1, Palette.outline, Ui.cornerShape);
                                composer.V(-194581556);
                                Object rememberedOpen = composer.L();
                                D0.b0_2 menuState = (D0.b0_2) extra;
                                // Both handlers wrap the same menuState, with 7 for the label
                                // click and 8 for dismissing the menu. Each is built once, when
                                // the stored value is the empty marker.
                                if (rememberedOpen == empty) {
                                    rememberedOpen = new FlagResetAction(menuState, 7);
                                    composer.f0(rememberedOpen);
                                }
                                Function0 onOpen = (Function0) rememberedOpen;
                                composer.q(false);
                                A0.D1_2.b(modeLabel,
                                        androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(borderModifier,
                                        false, null, onOpen, 7), 12), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 384, 0, 131064);
                                boolean menuExpanded = (Boolean) menuState.getValue();
                                composer.V(-194579411);
                                Object rememberedDismiss = composer.L();
                                if (rememberedDismiss == empty) {
                                    rememberedDismiss = new FlagResetAction(menuState, 8);
                                    composer.f0(rememberedDismiss);
                                }
                                Function0 onDismiss = (Function0) rememberedDismiss;
                                composer.q(false);
                                A0.t_2.a(menuExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                        L0.f_2.b(1471130660, new MenuContent(controller, menuState, 0), composer), composer, 48);
                                // The front-learning note needs all three conditions: AUTOMATICO
                                // mode, no demo, and frontProvisional set.
                                if (((AccelerometerStatus) c.b_2.h(composer, true, 1962784182, statusState)).mode == CalibrationMode.AUTOMATICO
                                        && !sensors.isDemo()
                                        && ((AccelerometerStatus) statusState.getValue()).frontProvisional) {
                                    Ui.Note("Aprendendo a frente: umas acelerações e freadas em reta.", Palette.warning,
                                            composer, 54, 0);
                                }
                                composer.q(false);
                                // current may be null, and in that case no g-force line is drawn.
                                GForce gravity = ((AccelerometerStatus) statusState.getValue()).current;
                                composer.V(1962790860);
                                if (gravity != null) {
                                    String longitudinal = Ui.formatNumber(gravity.longitudinal, 2);
                                    String lateral = Ui.formatNumber(gravity.lateral, 2);
                                    String vertical = Ui.formatNumber(gravity.vertical, 2);
                                    double yawRate = gravity.yaw;
                                    // Each axis goes through Ui.formatNumber with 2, and the yaw
                                    // rate with 0. When yaw is NaN, the line ends after the
                                    // vertical value and its " g", so nothing is shown for yaw
                                    // instead of a NaN.
                                    String summary = "longitudinal " + longitudinal + " g · lateral " + lateral + " g · vertical "
                                            + vertical + " g" + (!Double.isNaN(yawRate)
                                            ? A.m_2.p(" · guinada ", Ui.formatNumber(yawRate, 0), " °/s") : "");
                                    long summarySize = I3.v_2.S(13);
                                    u1.J_2 numberStyle = Ui.numberStyle;
                                    A0.D1_2.b(summary, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                                            textColor, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 3504, 1572864,
                                            65520);
                                }
                                // An empty status message draws no note, and any non-empty message
                                // is shown in the accent color.
                                if (((AccelerometerStatus) c.b_2.h(composer, false, 1962801623, statusState)).message.length() > 0) {
                                    Ui.Note(((AccelerometerStatus) statusState.getValue()).message, Palette.accent, composer, 48, 0);
                                }
                                composer.q(false);
                                // The action row gets its content from MenuContent with controller
                                // and the status state, using 1 where the mode menu above uses 0.
                                Ui.Actions(L0.f_2.b(300349063, new MenuContent(controller, statusState, 1), composer), composer, 6);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    n0.s_2 scope = (n0.s_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((((flags & 6) == 0 ? flags | (composer.g(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // The density read here divides both space measures. For example, with
                        // scope.a() at 340 × density and scope.b() at 660 × density, the terms are
                        // (340 − 60) / 140 = 2.0 and 660 / 220 = 3.0, so the smaller one, 2.0, is
                        // passed to E.i_2.x.
                        float density = ((G1.b_2) composer.l(m1.f0_2.f)).q();
                        // Text scale from the available space, kept between 0.5 and 2.4
                        float scale = E.i_2.x(Math.min((scope.a() / density - 60.0F) / 140.0F, scope.b() / (density * 220.0F)), 0.5F, 2.4F);
                        P0.m_2 modifier = P0.m_2.a;
                        P0.p_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                        n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.e, P0.b_2.b0, composer, 6);
                        int columnHash = composer.P;
                        D0.m0_2 columnLocals = composer.n();
                        P0.p_2 columnModifier = P0.a_2.c(composer, fillElement);
                        l1.k_2.N.getClass();
                        l1.i_2 nodeFactory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        l1.h_2 setPolicy = l1.j_2.f;
                        D0.d_2.X(composer, setPolicy, columnPolicy);
                        l1.h_2 setLocals = l1.j_2.e;
                        D0.d_2.X(composer, setLocals, columnLocals);
                        l1.h_2 setHash = l1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                            c.b_2.s(columnHash, composer, columnHash, setHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer, setModifier, columnModifier);
                        // The first part shows whether this is a drag session. The connection
                        // suffix is skipped when controller reports no source, and otherwise it
                        // depends on Connection.connected. For example, a drag session with a
                        // connected car ends in " · lendo o carro".
                        RaceState raceState = (RaceState) holder;
                        String status = (raceState.drag ? "Sessão de drag (as arrancadas estão na aba Drag)"
                                : "Gravando sem pista")
                                .concat(((AppController) subject).isNoSource() ? ""
                                : ((Connection) state.getValue()).connected ? " · lendo o carro"
                                : " · sem conexão com o carro");
                        long mutedColor = Palette.muted;
                        A0.D1_2.b(status, null, mutedColor, I3.v_2.S(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072,
                                3120, 120818);
                        P0.g_2 alignment = P0.b_2.a0;
                        n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, alignment, composer, 48);
                        int rowHash = composer.P;
                        D0.m0_2 rowLocals = composer.n();
                        P0.p_2 rowModifier = P0.a_2.c(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setPolicy, rowPolicy);
                        D0.d_2.X(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                            c.b_2.s(rowHash, composer, rowHash, setHash);
                        }
                        D0.d_2.X(composer, setModifier, rowModifier);
                        // extra holds the speed, which may be null and then shows as a dash. A
                        // non-null value is multiplied by 3.6 to match the " km/h" label, so 25.0
                        // becomes 90.0 before formatting.
                        Number speed = (Double) extra;
                        String speedText = speed != null ? Ui.formatNumber(speed.doubleValue() * 3.6, 0) : "—";
                        long textColor = Palette.text;
                        long speedSize = I3.v_2.S(88);
                        I3.v_2.I(speedSize);
                        // The 88 and 92 text sizes, and the 32 and 36 below, are each combined
                        // with scale through c.b_2.e. The part of each value masked by
                        // 0xff00000000L is passed along separately.
                        long scaledSpeedSize = c.b_2.e(scale, speedSize, speedSize & 0xff00000000L);
                        long speedLineHeight = I3.v_2.S(92);
                        I3.v_2.I(speedLineHeight);
                        long scaledSpeedLineHeight = c.b_2.e(scale, speedLineHeight, speedLineHeight & 0xff00000000L);
                        z1.t_2 speedWeight = z1.t_2.W;
                        u1.J_2 numberStyle = Ui.numberStyle;
                        A0.D1_2.b(speedText, null, textColor, scaledSpeedSize, speedWeight, null, 0L, null, scaledSpeedLineHeight, 0, false, 1, 0,
                                numberStyle, composer, 196608, 3456, 52178);
                        long unitSize = I3.v_2.S(18);
                        // The unit's bottom padding grows with the same scale. For example, scale
                        // 2.0 gives 14 × 2 = 28.
                        A0.D1_2.b(" km/h", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, 14 * scale, 7), mutedColor,
                                unitSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                        composer.q(true);
                        // The elapsed time comes from RaceState.duration through
                        // DeviceHelper.formatElapsed and is drawn in the accent color.
                        String elapsed = DeviceHelper.formatElapsed(raceState.duration);
                        long accentColor = Palette.accent;
                        long elapsedSize = I3.v_2.S(32);
                        I3.v_2.I(elapsedSize);
                        long scaledElapsedSize = c.b_2.e(scale, elapsedSize, elapsedSize & 0xff00000000L);
                        long elapsedLineHeight = I3.v_2.S(36);
                        I3.v_2.I(elapsedLineHeight);
                        long scaledElapsedLineHeight = c.b_2.e(scale, elapsedLineHeight, elapsedLineHeight & 0xff00000000L);
                        A0.D1_2.b(elapsed, null, accentColor, scaledElapsedSize, z1.t_2.V, null, 0L, null, scaledElapsedLineHeight, 0, false,
                                1, 0, numberStyle, composer, 196608, 3072, 56274);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Adds one item per option in param.options, in list order. subject is
                        // read on every iteration, so each label gets the same override.
                        for (ValueOption option : (List<ValueOption>) ((ParameterInfo) holder).options) {
                            Long override = (Long) subject;
                            L0.a_2 label = L0.f_2.b(1503031157, new ParameterOptionLabel(option, 1, override), composer);
                            composer.V(1268476262);
                            Function1 setOverride = (Function1) extra;
                            // Only setOverride and the option are checked for changes, and
                            // expanded is captured without a check.
                            boolean invalid = composer.g(setOverride) | composer.g(option);
                            Object remembered = composer.L();
                            if (invalid || remembered == D0.l_2.a) {
                                D0.b0_2 expanded = state;
                                remembered = new ActionLambda(setOverride, option, expanded, 28);
                                composer.f0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.q(false);
                            A0.t_2.b(label, onClick, null, false, null, null, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    n0.d0_2 row = (n0.d0_2) receiver;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((((flags & 6) == 0 ? flags | (composer.g(row) ? 4 : 2) : flags) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        P0.p_2 detectModifier = row.a(modifier, 1.0F, true);
                        D0.X0_2 detection = state;
                        // idle is true while state holds null, and it is passed as the fifth
                        // ActionButton argument of both buttons.
                        boolean idle = detection.getValue() == null;
                        composer.V(-32082338);
                        Object remembered = composer.L();
                        D0.V_2 empty = D0.l_2.a;
                        if (remembered == empty) {
                            D0.f0_2 detectState = (D0.f0_2) extra;
                            // DetectLambda wraps extra and is built only when the stored value is
                            // the empty marker, so it keeps the D0.f0_2 it first captured.
                            remembered = new DetectLambda(detectState, 0);
                            composer.f0(remembered);
                        }
                        Function0 onDetect = (Function0) remembered;
                        composer.q(false);
                        Ui.ActionButton("Detectar de novo", detectModifier, false, false, idle, onDetect, composer, 196614, 12);
                        // The label depends on the number of entries. With two or more entries it
                        // is "Trocar de carro", and with one or none it is "Arquivos de carro".
                        String carLabel = ((DataDefinitions) holder).entries.size() > 1 ? "Trocar de carro" : "Arquivos de carro";
                        P0.p_2 carModifier = row.a(modifier, 1.0F, true);
                        boolean carIdle = detection.getValue() == null;
                        composer.V(-32077244);
                        ConfirmCallback navigator = (ConfirmCallback) subject;
                        boolean changedNavigator = composer.g(navigator);
                        Object rememberedCars = composer.L();
                        // The cars action is rebuilt only when the navigator reports a change; the
                        // number 24 is passed to SessionActionHandler unchanged.
                        if (changedNavigator || rememberedCars == empty) {
                            rememberedCars = new SessionActionHandler(navigator, 24);
                            composer.f0(rememberedCars);
                        }
                        Function0 onCars = (Function0) rememberedCars;
                        composer.q(false);
                        Ui.ActionButton(carLabel, carModifier, false, false, carIdle, onCars, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a,
                                0.0F, 12, 0.0F, 0.0F, 13);
                        composer.V(-1211313019);
                        Context context = (Context) holder;
                        boolean changedContext = composer.i(context);
                        AppController controller = (AppController) subject;
                        boolean changedController = changedContext | composer.i(controller);
                        D0.f0_2 extraState = (D0.f0_2) extra;
                        // context, controller and extraState are checked for changes, but
                        // valueState is captured without a check.
                        boolean invalid = changedController | composer.g(extraState);
                        Object remembered = composer.L();
                        if (invalid || remembered == D0.l_2.a) {
                            D0.b0_2 valueState = state;
                            CallbackLambda callback = new CallbackLambda(context, controller, extraState, valueState, 26);
                            composer.f0(callback);
                            remembered = callback;
                        }
                        Function0 onOpen = (Function0) remembered;
                        composer.q(false);
                        Ui.ActionButton("Abrir no site", buttonModifier, false, false, false, onOpen, composer, 54, 28);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // Adds one item per LapRecord, in list order, each labelled through
                        // VolumeLabel.
                        ArrayList laps = (ArrayList) holder;
                        int size = laps.size();
                        int index = 0;
                        while (index < size) {
                            Object element = laps.get(index);
                            index++;
                            LapRecord lap = (LapRecord) element;
                            L0.a_2 label = L0.f_2.b(687553202, new VolumeLabel(lap, 1), composer);
                            composer.V(1210255399);
                            boolean changedLap = composer.i(lap);
                            Object remembered = composer.L();
                            // Only the lap is checked for changes. The three captured states are
                            // read from the fields only when the lambda is rebuilt.
                            if (changedLap || remembered == D0.l_2.a) {
                                D0.b0_2 chosenState = (D0.b0_2) subject;
                                D0.b0_2 extraState = (D0.b0_2) extra;
                                D0.b0_2 expanded = state;
                                CallbackLambda callback = new CallbackLambda(lap, expanded, chosenState, extraState, 29);
                                composer.f0(callback);
                                remembered = callback;
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.q(false);
                            A0.t_2.b(label, onClick, null, false, null, null, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for kind 10 and for any kind a general constructor set outside 0 to 9.
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        String firstLabel = (String) subject;
                        // The first item's label is subject, and its PickLambda carries null as
                        // the key, so choosing it sends null rather than a pair key.
                        L0.a_2 label = L0.f_2.b(-2070151287, new ScreenTextLambda(17, firstLabel), composer);
                        composer.V(-1379440851);
                        Function1 onSelect = (Function1) extra;
                        boolean changedCallback = composer.g(onSelect);
                        Object remembered = composer.L();
                        D0.V_2 empty = D0.l_2.a;
                        D0.b0_2 expanded = state;
                        // This lambda is rebuilt only when onSelect changes, and expanded is
                        // captured without a check.
                        if (changedCallback || remembered == empty) {
                            remembered = new PickLambda(onSelect, null, expanded, 2);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        A0.t_2.b(label, onClick, null, false, null, null, composer, 6);
                        // Each pair adds an item labelled with its second element. Its PickLambda
                        // carries the first element as the key, with 1 where the first item uses
                        // 2.
                        for (Pair option : (List<Pair>) holder) {
                            String key = (String) option.getFirst();
                            String text = (String) option.getSecond();
                            L0.a_2 optionLabel = L0.f_2.b(-653709717, new ScreenTextLambda(18, text), composer);
                            composer.V(-1379437135);
                            // The lambda is rebuilt when onSelect or the key reports a change, so
                            // two pairs with the same key give items that send the same value.
                            boolean invalid = composer.g(onSelect) | composer.g(key);
                            Object rememberedOption = composer.L();
                            if (invalid || rememberedOption == empty) {
                                rememberedOption = new PickLambda(onSelect, key, expanded, 1);
                                composer.f0(rememberedOption);
                            }
                            Function0 onPick = (Function0) rememberedOption;
                            composer.q(false);
                            A0.t_2.b(optionLabel, onPick, null, false, null, null, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
