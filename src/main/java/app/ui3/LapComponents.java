/*
 * Builds the Compose screens for picking a reference lap on a track. lapListScreen keeps its
 * screen state in composer slots: a coroutine scope, the profile catalog, the laps list, a sort
 * flag, an error text and a busy flag. It also loads the track's stored best lap, derives a best
 * time and 1-based sort positions from the loaded laps, and passes all of it, with its callbacks,
 * to an EcuWriteList used as list content. lapCard and bestLapCard each draw one bordered card
 * whose border and text colors mark whether it is the current reference. All three composables
 * store an object with their own arguments in the scope returned by composer.u(). resolveTireLabel
 * maps a lap to a profile name from a list held in state.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.common.DoubleHashKt;
import app.telemetry.AppController;
import app.telemetry.DefaultValueProvider;
import app.gopro.ActionLambda;
import app.session3.Lap;
import app.session3.LapData;
import app.session3.Profile;
import app.session3.TimedSample;
import app.strings.TextJoin;
import app.support.ComposeSupport;
import app.data.DeviceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; nothing here creates an instance.
 */
public abstract class LapComponents {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy HH:mm", new Locale("pt", "BR"));

    /**
     * Draws one lap as a row with three parts: the list number at the left, a column with car,
     * tire, detail, date and status lines, and the signed lap time at the right. Colors depend on
     * two things: whether the lap has a trace and whether it is the reference.
     */
    public static final void lapCard(final int number, final Lap lap, final String carName, final boolean reference, final E4.a_2 onClick, D0.p_2 composer, final int changed) {
        composer.X(-223703302);
        // Each argument adds one of two bits to dirty. With every check false the bits are 2 + 16
        // + 128 + 1024 + 8192 = 9362, the value the skip test looks for.
        int dirty = changed | (composer.e(number) ? 4 : 2) | (composer.g(lap) ? 32 : 16) | (composer.g(carName) ? 256 : 128) | (composer.h(reference) ? 2048 : 1024) | (composer.i(onClick) ? 16384 : 8192);
        // The body is skipped only when the masked bits equal 9362, meaning no argument bit is in
        // its higher state and bit 1 is clear, and composer.C() also holds. Otherwise the whole
        // card is emitted again.
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float borderWidth = 2;
            // The reference card gets a 2-wide brightBlue border, and every other card gets a
            // 1-wide steelBlue one. The click modifier is attached only when onClick is non-null,
            // so a null onClick gives a card that cannot be clicked.
            P0.p_2 cardModifier = android.support.v4.media.session.b_2.V(androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0f, borderWidth, 1), !reference ? 1 : borderWidth, reference ? PanelColors.brightBlue : PanelColors.steelBlue, UiComponents.defaultColors).e(onClick != null ? androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7) : modifier);
            float gap = 8;
            P0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(cardModifier, 10, gap);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.M_2 rowArrangement = n0.j_2.a;
            n0.c0_2 rowPolicy = n0.a0_2.b(rowArrangement, centerVertically, composer, 48);
            int rowHash = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, paddedModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            // Each nested layout (row, column, title row) repeats the same sequence: branch on
            // composer.O, then set the measure policy, then the locals, then the key hash, then
            // the modifier. The setters must stay in this order for every node.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, rowLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            // The key hash is written only when composer.O holds or the value read back from
            // composer.L() differs from the current hash.
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(rowHash))) {
                ComposeSupport.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, rowModifier);
            n0.e0_2 rowScope = n0.e0_2.a;
            long mutedGray = PanelColors.mutedGray;
            // The list number is drawn in a fixed 30-wide box, so numbers of different lengths
            // keep the info column aligned.
            A0.D1_2.b(String.valueOf(number), androidx.compose.foundation.layout.c_2.m(30), mutedGray, I3.v_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, UiComponents.defaultTextStyle, composer, 3120, 0, 65520);
            P0.p_2 infoWeight = rowScope.a(modifier, 1.0f, true);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, infoWeight);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, columnPolicy);
            D0.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(columnHash))) {
                ComposeSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, columnModifier);
            n0.c0_2 titlePolicy = n0.a0_2.b(rowArrangement, centerVertically, composer, 48);
            int titleHash = composer.P;
            D0.m0_2 titleLocals = composer.n();
            P0.p_2 titleModifier = P0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, titlePolicy);
            D0.d_2.X(composer, setLocals, titleLocals);
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(titleHash))) {
                ComposeSupport.applyKeyHash(titleHash, composer, titleHash, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, titleModifier);
            // An empty carName shows the placeholder "carro não informado" instead of a blank
            // line.
            String carLabel = carName.length() == 0 ? "carro não informado" : carName;
            boolean hasTrace = lap.hasTrace;
            // Laps without a trace are drawn in mutedGray throughout; laps with one get white for
            // the car label, the chip text and the time.
            long carColor = hasTrace ? PanelColors.pureWhite : mutedGray;
            A0.D1_2.b(carLabel, rowScope.a(modifier, 1.0f, false), carColor, 0L, z1.t_2.V, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120792);
            composer.V(-2091944158);
            // The tire chip appears only for a non-empty tire. It is upper-cased with Locale.ROOT,
            // so the text does not depend on the device's locale casing rules.
            if (lap.tire().length() > 0) {
                String upperCase = lap.tire().toUpperCase(Locale.ROOT);
                P0.p_2 tagModifier = androidx.compose.foundation.layout.a_2.k(modifier, 6, 0.0f, 0.0f, 0.0f, 14);
                long white = PanelColors.pureWhite;
                UiComponents.chip(upperCase, tagModifier, W0.r_2.c(0.12f, white), !hasTrace ? mutedGray : white, I3.v_2.S(11), composer, 24624, 0);
            }
            composer.q(false);
            composer.q(true);
            // The lap's own car name is dropped from the detail line when it equals the card's
            // carName, so the same name is not shown twice.
            String lapCar = lap.carName();
            if (lapCar.equals(carName)) {
                lapCar = null;
            }
            // Only empty parts are filtered out. For example, carName "A", lap car "B" and an
            // empty tire give "B · pneu não informado". A matching car with a known tire leaves no
            // parts, and the line is omitted.
            Iterable parts = r4.m_2.j0(new String[]{lapCar == null ? "" : lapCar, lap.tire().length() == 0 ? "pneu não informado" : ""});
            ArrayList details = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    details.add(part);
                }
            }
            composer.V(-1295784216);
            if (!details.isEmpty()) {
                A0.D1_2.b(r4.l_2.I0(details, " · ", null, null, null, 62), null, PanelColors.mutedGray, I3.v_2.S(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            }
            composer.q(false);
            // The summary is built from the formatted start time, " · volta ", lap.number and,
            // only when cutCount is above zero, " · corte de caminho".
            String strFormat = dateFormat.format(new Date(lap.startTime * 1000));
            String cutNote = lap.cutCount > 0 ? " · corte de caminho" : "";
            String summary = TextJoin.appendAll(DoubleHashKt.startBuilder(strFormat, " · volta "), lap.number, cutNote);
            long timeColor = PanelColors.mutedGray;
            A0.D1_2.b(summary, null, timeColor, I3.v_2.S(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            // The status line follows a precedence: reference text first, otherwise the
            // old-session notice for untraced laps, otherwise nothing. The empty else group keeps
            // the grouping calls balanced in every branch.
            if (reference) {
                composer.V(-1295770499);
                A0.D1_2.b("a referência de agora", null, PanelColors.brightBlue, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.q(false);
            } else if (!hasTrace) {
                composer.V(-1295767422);
                A0.D1_2.b("sem o traçado (sessão antiga)", null, timeColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                composer.q(false);
            } else {
                composer.V(-1513999414);
                composer.q(false);
            }
            composer.q(true);
            // timeColor starts as mutedGray and is reused here. Reference wins with brightBlue;
            // otherwise a traced lap turns it white; an untraced, non-reference lap stays gray.
            String strFormatSignedTime = DeviceHelper.formatSignedTime(lap.time, 3);
            if (reference) {
                timeColor = PanelColors.brightBlue;
            } else if (hasTrace) {
                timeColor = PanelColors.pureWhite;
            }
            A0.D1_2.b(strFormatSignedTime, androidx.compose.foundation.layout.a_2.k(modifier, gap, 0.0f, 0.0f, 0.0f, 14), timeColor, I3.v_2.S(20), z1.t_2.W, null, 0L, null, 0L, 0, false, 0, 0, UiComponents.defaultTextStyle, composer, 199728, 0, 65488);
            composer.q(true);
        }
        // When composer.u() returns a scope, it receives an ActionCallback holding the same six
        // arguments this call got.
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionCallback(number, lap, carName, reference, onClick, changed);
        }
    }

    /**
     * Draws the "always my best" card, whose reference follows the best time. bestTime may be null
     * and is passed as is to formatSignedTime for the right-hand time.
     */
    public static final void bestLapCard(final Double bestTime, final boolean reference, final E4.a_2 onClick, D0.p_2 composer, final int changed) {
        composer.X(1952477594);
        // With no argument bit in its higher state the sum is 2 + 16 + 128 = 146. That is the
        // value the masked test below needs before composer.C() is consulted.
        int dirty = changed | (composer.g(bestTime) ? 4 : 2) | (composer.h(reference) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float borderWidth = 2;
            // The border and click handling are the same as in lapCard: a thicker brightBlue
            // border when reference, and a click modifier only for a non-null onClick.
            P0.p_2 cardModifier = android.support.v4.media.session.b_2.V(androidx.compose.foundation.layout.a_2.i(fillWidth, 0.0f, borderWidth, 1), !reference ? 1 : borderWidth, reference ? PanelColors.brightBlue : PanelColors.steelBlue, UiComponents.defaultColors).e(onClick != null ? androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7) : modifier);
            float padding = 10;
            P0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(cardModifier, padding, padding);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowModifier = P0.a_2.c(composer, paddedModifier);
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
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(rowHash))) {
                ComposeSupport.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, rowModifier);
            // Inlined weight(1f) argument check
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                String message = ComposeSupport.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is clamped to Float.MAX_VALUE before the element is built. The column
            // takes that weight with the boolean set to true.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, columnPolicy);
            D0.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(columnHash))) {
                ComposeSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, columnModifier);
            long white = PanelColors.pureWhite;
            z1.t_2 bold = z1.t_2.W;
            // The title and subtitle are fixed texts. Only the "a referência de agora" line and
            // the time color depend on reference.
            A0.D1_2.b("SEMPRE A MINHA MELHOR", null, white, 0L, bold, null, I3.v_2.R(0.6), null, 0L, 0, false, 0, 0, null, composer, 12779526, 0, 130906);
            A0.D1_2.b("muda sozinha quando sai uma melhor", null, PanelColors.mutedGray, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.V(2081822518);
            if (reference) {
                A0.D1_2.b("a referência de agora", null, PanelColors.brightBlue, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
            String formattedTime = DeviceHelper.formatSignedTime(bestTime, 3);
            long timeColor = reference ? PanelColors.brightBlue : white;
            A0.D1_2.b(formattedTime, androidx.compose.foundation.layout.a_2.k(modifier, 8, 0.0f, 0.0f, 0.0f, 14), timeColor, I3.v_2.S(20), bold, null, 0L, null, 0L, 0, false, 0, 0, UiComponents.defaultTextStyle, composer, 199728, 0, 65488);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CardRecomposer(bestTime, reference, onClick, changed, 1);
        }
    }

    /**
     * Shows a track's laps with a sort toggle, an error line and either a loading text or the
     * list. All state lives in composer slots, and each slot is rebuilt only when its checked
     * inputs change.
     */
    public static final void lapListScreen(final AppController ui, final ConfirmCallback confirmAction, final TrackLapsItem loader, D0.p_2 composer, final int changed) {
        composer.X(458433536);
        int dirty = changed | (composer.i(ui) ? 4 : 2) | (composer.g(confirmAction) ? 32 : 16) | (composer.i(loader) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // A slot equal to the sentinel empty has never been filled. The same test is used for
            // every remembered value below, and each newly built value is stored with composer.f0.
            Object scopeHolder = composer.L();
            D0.V_2 empty = D0.l_2.a;
            T4.c_2 coroutineScope = ((D0.x) (scopeHolder == empty ? ComposeSupport.createScopeHolder(D0.d_2.z(composer), composer) : scopeHolder)).P;
            // catalogState follows the profiles flow. It is one of the inputs that decides whether
            // the result handler and the list content are rebuilt.
            D0.b0_2 catalogState = D0.d_2.w((R4.W_2) ui.profiles.profilesFlow, composer);
            D0.d_2.w((R4.W_2) ui.profiles.selectedFlow, composer);
            composer.V(-1309648230);
            Object lapsSlot = composer.L();
            D0.V_2 policy = D0.V_2.U;
            // lapsState starts as null, and the screen shows "Carregando…" until a list is written
            // into it. The loader built below is the only holder of lapsState in this method.
            if (lapsSlot == empty) {
                lapsSlot = D0.d_2.M(null, policy);
                composer.f0(lapsSlot);
            }
            D0.b0_2 lapsState = (D0.b0_2) lapsSlot;
            composer.q(false);
            Object[] saveInputs = new Object[0];
            composer.V(-1309645409);
            Object initialSlot = composer.L();
            if (initialSlot == empty) {
                initialSlot = new DefaultValueProvider(19);
                composer.f0(initialSlot);
            }
            E4.a_2 initialValue = (E4.a_2) initialSlot;
            composer.q(false);
            // sortByDate is a Boolean state created with no save inputs. Its initial value comes
            // from DefaultValueProvider(19).
            D0.b0_2 sortByDate = (D0.b0_2) a4.q_2.w0(saveInputs, null, initialValue, composer, 3072, 6);
            composer.V(-1309644027);
            Object errorSlot = composer.L();
            if (errorSlot == empty) {
                errorSlot = D0.d_2.M("", policy);
                composer.f0(errorSlot);
            }
            D0.b0_2 errorState = (D0.b0_2) errorSlot;
            Object busySlot = ComposeSupport.nextGroupValue(-1309642296, composer, false);
            if (busySlot == empty) {
                busySlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(busySlot);
            }
            D0.b0_2 busyState = (D0.b0_2) busySlot;
            composer.q(false);
            String trackId = loader.track.id;
            composer.V(-1309640512);
            boolean trackChanged = composer.g(trackId);
            Object dataSlot = composer.L();
            // Both the lap data and the best sample are recomputed only when trackId changes or
            // the slot is empty. Each calls loadBestLap separately for the same trackId.
            if (trackChanged || dataSlot == empty) {
                dataSlot = ui.fileStore.loadBestLap(trackId);
                composer.f0(dataSlot);
            }
            final LapData lapData = (LapData) dataSlot;
            composer.q(false);
            composer.V(-1309638015);
            boolean trackChangedForBest = composer.g(trackId);
            Object bestSlot = composer.L();
            if (trackChangedForBest || bestSlot == empty) {
                LapData best = ui.fileStore.loadBestLap(trackId);
                // A missing stored best gives a null bestSample, so storedBest below is also null.
                bestSlot = best != null ? new TimedSample(best.lapTime, best.iniciadaEm, best.seq, null) : null;
                composer.f0(bestSlot);
            }
            TimedSample bestSample = (TimedSample) bestSlot;
            composer.q(false);
            composer.V(-1309634876);
            // These are the loader's bits from dirty; 256 means the loader check at the top
            // reported a change. Either that or a fresh composer.i(loader) forces the dependent
            // slots to rebuild.
            int loaderBits = dirty & 896;
            boolean loadChanged = (loaderBits == 256 || composer.i(loader)) | composer.i(ui);
            Object loadSlot = composer.L();
            if (loadChanged || loadSlot == empty) {
                loadSlot = new ClueListLoader(loader, ui, lapsState, null);
                composer.f0(loadSlot);
            }
            kotlin.jvm.functions.Function2 loadLaps = (kotlin.jvm.functions.Function2) loadSlot;
            composer.q(false);
            // The lap loader is handed to D0.d_2.f together with trackId. The loader holds
            // lapsState, loader and ui.
            D0.d_2.f(composer, loadLaps, trackId);
            composer.V(-1309619142);
            // The action is rebuilt when ui, loader or confirmAction changed. (dirty & 112) == 32
            // picks out confirmAction's higher bit from the top of the method.
            boolean actionChanged = composer.i(ui) | (loaderBits == 256 || composer.i(loader)) | (dirty & 112) == 32;
            Object actionSlot = composer.L();
            if (actionChanged || actionSlot == empty) {
                actionSlot = new ActionLambda(ui, loader, confirmAction, 10);
                composer.f0(actionSlot);
            }
            E4.a_2 action = (E4.a_2) actionSlot;
            composer.q(false);
            composer.V(-1309607379);
            boolean resultChanged = composer.i(coroutineScope) | composer.i(ui) | (loaderBits == 256 || composer.i(loader)) | composer.g(catalogState) | composer.g(action);
            Object resultSlot = composer.L();
            if (resultChanged || resultSlot == empty) {
                // The result handler shares busyState and errorState with this screen. Whatever it
                // writes there is read back on the next pass, for example a non-empty error text
                // shown in peachRed.
                resultSlot = new ResultHandler(coroutineScope, busyState, errorState, ui, loader, (app.callbacks.Action) action::a, catalogState);
                composer.f0(resultSlot);
            }
            E4.c_2 valueCallback = (E4.c_2) resultSlot;
            composer.q(false);
            P0.p_2 screenModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.c, 12);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnModifier = P0.a_2.c(composer, screenModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, columnLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), Integer.valueOf(columnHash))) {
                ComposeSupport.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            D0.d_2.X(composer, l1.j_2.d, columnModifier);
            composer.V(-177611047);
            UiComponents.header(loader.track.name, 0L, composer, 0, 2);
            List sortOptions = r4.m_2.j0(new String[]{"Por tempo", "Por data"});
            // The segmented choice maps false to index 0 ("Por tempo") and true to index 1 ("Por
            // data"). onSelect is a StateSetter2 holding sortByDate.
            int selected = ((Boolean) sortByDate.getValue()).booleanValue() ? 1 : 0;
            composer.V(-1391201318);
            boolean sortChanged = composer.g(sortByDate);
            Object selectSlot = composer.L();
            if (sortChanged || selectSlot == empty) {
                selectSlot = new StateSetter2(sortByDate, 1);
                composer.f0(selectSlot);
            }
            E4.c_2 onSelect = (E4.c_2) selectSlot;
            composer.q(false);
            android.support.v4.media.session.b_2.m(sortOptions, selected, 0, onSelect, composer, 6, 4);
            composer.V(-1391200333);
            if (((String) errorState.getValue()).length() > 0) {
                UiComponents.statusText((String) errorState.getValue(), PanelColors.peachRed, composer, 0, 0);
            }
            composer.q(false);
            final List laps = (List) lapsState.getValue();
            composer.V(-1391197862);
            // The list is drawn only once lapsState holds a list. An empty list still takes this
            // branch and shows "0 voltas" through countLabel.
            if (laps != null) {
                composer.q(false);
                Double storedBest = bestSample != null ? Double.valueOf(bestSample.valor) : null;
                ArrayList tracedLaps = new ArrayList<>();
                Iterator lapIterator = laps.iterator();
                while (lapIterator.hasNext()) {
                    Object lapItem = lapIterator.next();
                    if (((Lap) lapItem).hasTrace) {
                        tracedLaps.add(lapItem);
                    }
                }
                Iterator tracedIterator = tracedLaps.iterator();
                Double fastestTraced;
                // Only traced laps count. For example, traced times 62.4 and 61.9 give 61.9, and
                // no traced laps give null.
                if (!tracedIterator.hasNext()) {
                    fastestTraced = null;
                } else {
                    double fastest = ((Lap) tracedIterator.next()).time;
                    while (tracedIterator.hasNext()) {
                        fastest = Math.min(fastest, ((Lap) tracedIterator.next()).time);
                    }
                    fastestTraced = fastest;
                }
                // The stored best and the fastest traced time are both candidates, and either may
                // be null. They go through r4.k_2.K0 and then r4.l_2.M0 to give bestTime, which is
                // passed on to the list content.
                final Double bestTime = r4.l_2.M0(r4.k_2.K0(new Double[]{storedBest, fastestTraced}));
                List sortedLaps = r4.l_2.T0(laps, new LowerCaseOrderComparator(1));
                M4.l_2 indexedLaps = new M4.l_2(1, new I3.p_2(10, sortedLaps));
                int capacity = r4.x.t0(r4.n_2.q0(indexedLaps));
                // Maps each lap's (session, number) key to its 1-based position in the sorted list
                LinkedHashMap positions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator indexedIterator = indexedLaps.iterator();
                while (true) {
                    F4.a_2 indexing = (F4.a_2) indexedIterator;
                    if (!((Iterator) indexing.R).hasNext()) {
                        break;
                    }
                    r4.w_2 entry = (r4.w_2) indexing.next();
                    int index = entry.a;
                    Lap sortedLap = (Lap) entry.b;
                    // Keys pair sessionId with lap number. If two sorted laps share a key, the
                    // later put overwrites the earlier, so that key keeps the larger position.
                    positions.put(new q4.g_2(sortedLap.sessionId, sortedLap.number), index + 1);
                }
                // Exactly one lap gives the singular "1 volta"; every other count, zero included,
                // goes through countLabel with " voltas".
                String lapCount = laps.size() == 1 ? "1 volta" : ComposeSupport.countLabel(" voltas", laps.size());
                long j = PanelColors.mutedGray;
                long jS = I3.v_2.S(12);
                P0.p_2 countModifier = androidx.compose.foundation.layout.a_2.k(P0.m_2.a, 0.0f, 6, 0.0f, 2, 5);
                A0.D1_2.b(lapCount, countModifier, j, jS, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                P0.p_2 listModifier = n0.v_2.a();
                composer.V(-1391174934);
                boolean headerChanged = composer.g(bestTime) | composer.i(lapData) | composer.i(ui);
                // The list content is rebuilt when any input it holds changes, including the
                // freshly built positions map and the laps list. Otherwise the stored EcuWriteList
                // is reused.
                boolean contentChanged = (loaderBits == 256 || composer.i(loader)) | headerChanged | composer.g(action) | composer.i(laps) | composer.g(sortByDate) | composer.i(positions) | composer.g(catalogState) | composer.g(valueCallback);
                Object contentSlot = composer.L();
                if (contentChanged || contentSlot == empty) {
                    EcuWriteList content = new EcuWriteList(laps, bestTime, lapData, ui, loader, action, busyState, sortByDate, positions, valueCallback, catalogState);
                    composer.f0(content);
                    contentSlot = content;
                }
                E4.c_2 listContent = (E4.c_2) contentSlot;
                composer.q(false);
                d1.c_2.j(0, 254, composer, listContent, null, listModifier, null, null, null, null, false);
                // This closes the group opened before the header. The else branch closes the same
                // two groups, so both paths reach composer.q(true) with equal nesting.
                composer.q(false);
            } else {
                UiComponents.statusText("Carregando…", 0L, composer, 6, 2);
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRecomposer(ui, confirmAction, loader, changed, 4);
        }
    }

    /**
     * Returns the name of the first Profile in the state's list for which F4.j_2.a(profile.id,
     * lap.profileId) holds. The state must hold a List of Profile.
     */
    public static final String resolveTireLabel(D0.b0_2 mutableState, Lap lap) {
        Object obj;
        Iterator it2 = ((List) mutableState.getValue()).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (F4.j_2.a(((Profile) obj).id, lap.profileId)) {
                break;
            }
        }
        Profile profile = (Profile) obj;
        // If no profile matches, including when the list is empty, the name stored on the lap
        // itself is returned.
        return profile != null ? profile.name : lap.profileName;
    }
}
