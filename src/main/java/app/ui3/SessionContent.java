/*
 * Draws the bodies of several cards and action rows for an Android Jetpack Compose screen set:
 * motor data channels, GPS source, event and participation controls, the saved-session summary,
 * copy and save buttons, and camera choice. Each instance carries a kind and five untyped slots.
 * e(...) switches on kind, casts the slots to the types that branch reads, and emits text,
 * switches, buttons and hints through UiComponents and the composer. The constructor chosen fixes
 * which argument lands in which slot, so a slot such as fonte holds a view model for one kind and
 * a list holder for another. Click and change handlers are small action objects that are stored
 * and rebuilt only when a checked input is flagged. updateLapValue rewrites one motor item's alarm
 * range and saves the list through AppController.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.ChosenReceiver;
import app.account.GpsStatus;
import app.camera.CameraSession;
import app.data.DeviceHelper;
import app.diagnostics.Channel;
import app.gopro.ActionLambda;
import app.io.AppUtilKt;
import app.race.CallbackRunner;
import app.race.Conta;
import app.race.EventPanel;
import app.race.EventState;
import app.race.SimpleCallback;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.TrackBank;
import app.session2.SessionActionTask;
import app.session3.AppPreferences;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.Connection;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.MotorItem;
import app.telemetry.Participation;
import app.telemetry.RaceState;
import app.telemetry.SessionEnd;
import format.StringFormat;
import helpers.ComposeHelpers;
import strings.DoubleHashKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements E4.f_2 through the single three-argument method e. Every field is final, so the kind
 * chosen at construction decides which branch runs for the whole life of the instance.
 */
public final class SessionContent implements E4.f_2 {
    /**
     * Values 0 to 10 select a numbered case in e; any other value, for example 11, falls through
     * to the default camera-chip row. Two constructors fix the kind themselves (9 and 6) and the
     * others take it from the caller.
     */
    public final int kind;
    /**
     * These five Object slots carry different types per kind and are cast back inside e. If the
     * constructor used does not match the kind passed, the result is a ClassCastException, and it
     * appears only when that branch runs, not when the object is built.
     */
    public final Object session;
    public final Object state;
    public final Object subject;
    public final Object fonte;
    public final Object channels;

    /**
     * Puts controller in session and the three holders in state, fonte and channels, with subject
     * taking any object. Case 3 builds its nested kind 2 row through this overload: state gets the
     * motor item list, subject the ArrayList of free channels, fonte the dropdown flag and
     * channels the full channel list. These match the casts case 2 makes.
     */
    public SessionContent(AppController controller, D0.b0_2 state, Object subject, D0.b0_2 fonte, D0.b0_2 channels, int kind) {
        this.kind = kind;
        this.session = controller;
        this.state = state;
        this.subject = subject;
        this.fonte = fonte;
        this.channels = channels;
    }

    /**
     * Fixes kind to 9. Case 9 reads session as the controller for its toggle handler, subject as
     * the ConfirmCallback behind "Escolher canais", and state as the on/off flag. It reads fonte
     * as the channel list it counts and channels as the Connection holder it tests.
     */
    public SessionContent(AppController controller, ConfirmCallback navigation, D0.b0_2 state, D0.b0_2 fonte, D0.b0_2 channels) {
        this.kind = 9;
        this.session = controller;
        this.subject = navigation;
        this.state = state;
        this.fonte = fonte;
        this.channels = channels;
    }

    /**
     * Kind is fixed at 6. That body reads subject as the Participation, fonte as the view model,
     * session as the ConfirmCallback, state as the RaceState holder and channels as the
     * DialogController.
     */
    public SessionContent(Participation participation, LiveSessionViewModel liveSessionViewModel, ConfirmCallback navigation, D0.b0_2 state, DialogController dialogHost) {
        this.kind = 6;
        this.subject = participation;
        this.fonte = liveSessionViewModel;
        this.session = navigation;
        this.state = state;
        this.channels = dialogHost;
    }

    /**
     * Same slot layout as the first constructor, except that subject comes first. Case 5 reads its
     * slots this way: subject cast to DialogController, session to AppController, and state, fonte
     * and channels as the three holders its two buttons share.
     */
    public SessionContent(Object subject, AppController controller, D0.b0_2 state, D0.b0_2 fonte, D0.b0_2 channels, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.session = controller;
        this.state = state;
        this.fonte = fonte;
        this.channels = channels;
    }

    /**
     * Unlike the other overloads, this one puts the ConfirmCallback into fonte, not subject. Case
     * 8 reads it there for "Ver em Logs", with subject as the SessionEnd summary, state as the
     * submission map and channels as the account holder. Case 1 also reads fonte as the callback,
     * with subject as AppPreferences and channels as the GpsStatus holder.
     */
    public SessionContent(Object subject, AppController controller, ConfirmCallback navigation, D0.b0_2 state, D0.b0_2 channels, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.session = controller;
        this.fonte = navigation;
        this.state = state;
        this.channels = channels;
    }

    /**
     * The argument order differs from the field order: obj goes to subject, obj2 to fonte, obj3 to
     * session, obj4 to channels and obj5 to state. Case 10 reads its slots in this shape (Context,
     * text, ResultHolder, TrackFileEntry, copied flag). So does the default branch (camera list,
     * chosen source string, controller, SessionSummary, callback).
     */
    public SessionContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.subject = obj;
        this.fonte = obj2;
        this.session = obj3;
        this.channels = obj4;
        this.state = obj5;
    }

    /**
     * Rebuilds the motor item list with one entry's alarm range replaced, then hands the whole
     * list to app.saveMotorNaVolta. Both text holders are read on every call, so a change in
     * either field stores both bounds at once. Items keep their order, and every position other
     * than index is added unchanged. An index outside the list, negative or at least the size,
     * therefore saves a list equal to the current one. Example: items [A, B, C] with index 1 give
     * [A, B', C], where B' comes from MotorItem.withRange with both parsed bounds.
     */
    public static final void updateLapValue(AppController app, D0.b0_2 allItems, int index, D0.b0_2 snapMin, D0.b0_2 snapMax) {
        Iterable items = (List) allItems.getValue();
        ArrayList updated = new ArrayList<>(r4.n_2.q0(items));
        // nextPosition is taken before the body, so the counter advances on the matched item too.
        int position = 0;
        for (Object next : items) {
            int nextPosition = position + 1;
            // position starts at 0 and grows by one per item, so it can only turn negative after
            // passing Integer.MAX_VALUE. That branch calls r4.m_2.p0 and then throw null, which in
            // Java raises a NullPointerException if the call has not already thrown.
            if (position < 0) {
                r4.m_2.p0();
                throw null;
            }
            MotorItem item = (MotorItem) next;
            if (position == index) {
                item = MotorItem.withRange(item, N4.o_2.z0(N4.p_2.D0(N4.p_2.E0((String) snapMin.getValue(), ".", ""), ',', '.')),
                        N4.o_2.z0(N4.p_2.D0(N4.p_2.E0((String) snapMax.getValue(), ".", ""), ',', '.')));
            }
            updated.add(item);
            position = nextPosition;
        }
        // allItems is only read here. The new list goes to the controller, not back into the
        // holder.
        app.saveMotorNaVolta(updated);
    }

    /**
     * Draws one body, chosen by kind. obj is the layout scope (a row, a column or a flow row,
     * depending on the branch), obj2 the composer and obj3 an int bitmask. Every branch returns
     * q4.Unit.a. Each branch first passes its scope to F4.Intrinsics.e with the receiver label it
     * expects. It then draws nothing when the tested bits of obj3 match and composer.C() is true.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // kind is read once per call, and the branches share no local state. Adding a kind means
        // adding both a case here and a constructor path that fills the slots that case casts.
        switch (this.kind) {
            // Download action row. Its single "Baixar" button runs a MultiAction (variant 0) that
            // captures the TrackBank, scope, mutable state, StatusState and controller.
            case 0: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                // With changed = 16 the masked value is 16; if composer.C() is then true, only
                // composer.P() runs and nothing is drawn. With changed = 17 or 0 the masked value
                // is 17 or 0, and the body draws. The same test guards every other branch except
                // case 7.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1920903595);
                    T4.c_2 scope = (T4.c_2) this.subject;
                    boolean changedScope = composer.i(scope);
                    StatusState store = (StatusState) this.fonte;
                    boolean changedT = changedScope | composer.g(store);
                    AppController controller = (AppController) this.session;
                    boolean changedAll = changedT | composer.i(controller) | composer.i((TrackBank) this.channels);
                    Object rememberedValue = composer.L();
                    // A new MultiAction is built and passed to composer.f0 only when one of the
                    // four checked inputs is flagged, or when the value read back through
                    // composer.L() is the D0.l_2.a marker. Otherwise the object from the previous
                    // call is reused, so the button keeps the same click action between draws.
                    // Every handler in this method follows this pattern.
                    if (changedAll || rememberedValue == D0.l_2.a) {
                        D0.b0_2 mutableState = (D0.b0_2) this.state;
                        TrackBank bank = (TrackBank) this.channels;
                        MultiAction action = new MultiAction(bank, scope, mutableState, store, controller, 0);
                        composer.f0(action);
                        rememberedValue = action;
                    }
                    E4.a_2 onClick = (E4.a_2) rememberedValue;
                    composer.q(false);
                    UiComponents.button("Baixar", null, false, true, false, onClick, composer, 3078, 22);
                }
                return q4.Unit.a;
            }
            // GPS source card: a two-option chooser followed by content that depends on whether
            // the saved source is external.
            case 1: {
                n0.v_2 column = (n0.v_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(column, "$this$Caixa");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    UiComponents.title("De onde vem o GPS", 0L, composer, 6, 2);
                    List options = r4.m_2.j0(new String[]{"GPS do celular", "GPS externo (Bluetooth) \u00b7 BETA"});
                    D0.b0_2 sourceState = (D0.b0_2) this.state;
                    // The saved source string selects the option index: "EXTERNO" gives 1, the
                    // external receiver. Any other value, including an empty one, gives 0, the
                    // phone GPS.
                    int selected = F4.Intrinsics.a((String) sourceState.getValue(), "EXTERNO") ? 1 : 0;
                    composer.V(-939993889);
                    AppPreferences settings = (AppPreferences) this.subject;
                    boolean changedSettings = composer.i(settings);
                    AppController controller = (AppController) this.session;
                    boolean changedController = changedSettings | composer.i(controller);
                    ConfirmCallback navigation = (ConfirmCallback) this.fonte;
                    boolean changedT = changedController | composer.g(navigation);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (changedT || rememberedValue == empty) {
                        // ActionHandler2 variant 3 receives the preferences, controller, callback
                        // and the same sourceState holder that sets the index above. It is rebuilt
                        // when any of the first three is flagged.
                        rememberedValue = new ActionHandler2(settings, controller, navigation, sourceState, 3);
                        composer.f0(rememberedValue);
                    }
                    E4.c_2 onSelect = (E4.c_2) rememberedValue;
                    composer.q(false);
                    D.g_2.e(options, selected, onSelect, composer, 6);
                    composer.V(-939984813);
                    // The phone GPS branch shows only the rate hint. The beta notice, receiver
                    // status, chooser button and in-session note appear only for "EXTERNO". Both
                    // branches call composer.q(false) once to close the group opened just above.
                    // The external branch does so before drawing anything else.
                    if (!F4.Intrinsics.a((String) sourceState.getValue(), "EXTERNO")) {
                        UiComponents.hint("O GPS do celular: de 1 a 10 leituras por segundo, conforme o aparelho. Um receptor externo de 10 a 25 marca a linha, o tra\u00e7ado e as arrancadas com mais precis\u00e3o.",
                                0L, composer, 6, 2);
                        composer.q(false);
                    } else {
                        composer.q(false);
                        boolean noReceiver = true;
                        GpsScreens.betaNotice(0, 1, composer, false);
                        // The receiver is read straight from controller.gpsTracker.nmeaReader on
                        // each draw, not from a holder. The null test on it sets the warning hint,
                        // the button label and the button's fourth argument.
                        ChosenReceiver receiver = controller.gpsTracker.nmeaReader.currentReceiver();
                        if (receiver == null) {
                            composer.V(-939973645);
                            UiComponents.hint("Nenhum receptor escolhido: at\u00e9 l\u00e1, o GPS do celular.", PanelColors.warning, composer, 6,
                                    0);
                            composer.q(false);
                        } else {
                            composer.V(925673484);
                            // With a receiver chosen, GpsScreens.statusLine turns the GpsStatus
                            // held in channels into a pair. P is the text shown, and Q picks the
                            // accent color when true and the warning color when false.
                            q4.Pair receiverStatus = GpsScreens.statusLine((GpsStatus) ((D0.b0_2) this.channels).getValue());
                            UiComponents.hint((String) receiverStatus.P, ((Boolean) receiverStatus.Q).booleanValue() ? PanelColors.accent : PanelColors.warning, composer, 0, 0);
                            composer.q(false);
                        }
                        String label = receiver == null ? "Escolher o receptor" : "Receptor, pareamento e situa\u00e7\u00e3o";
                        P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a,
                                0.0F, 4, 0.0F, 0.0F, 13);
                        // noReceiver starts true and is cleared only when a receiver exists, so it
                        // always equals receiver == null. It goes into the button's fourth
                        // argument.
                        if (receiver != null) {
                            noReceiver = false;
                        }
                        composer.V(-939962103);
                        boolean changedNavigation = composer.g(navigation);
                        Object rememberedValue2 = composer.L();
                        if (changedNavigation || rememberedValue2 == empty) {
                            rememberedValue2 = new NavigationAction(navigation, 4);
                            composer.f0(rememberedValue2);
                        }
                        E4.a_2 onClick = (E4.a_2) rememberedValue2;
                        composer.q(false);
                        UiComponents.button(label, buttonModifier, false, noReceiver, false, onClick, composer, 48, 20);
                        // The note depends on RaceState.inSession from the session manager's
                        // state. It therefore shows only under the external source and only while
                        // that flag is true.
                        if (((RaceState) controller.sessionManager.uiStateCopy.getValue()).inSession) {
                            UiComponents.hint("A troca vale j\u00e1, sem encerrar a sess\u00e3o; o resumo dela fica com o receptor do come\u00e7o.",
                                    0L, composer, 6, 2);
                        }
                    }
                }
                return q4.Unit.a;
            }
            // Action row under the motor channel list, built from case 3. state holds the item
            // list, subject the ArrayList of selected channels not yet used, fonte the dropdown
            // flag and channels the full channel list.
            case 2: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1746092290);
                    D0.b0_2 mutableState = (D0.b0_2) this.state;
                    int size = ((List) mutableState.getValue()).size();
                    D0.V_2 empty = D0.l_2.a;
                    AppController controller = (AppController) this.session;
                    D0.X0_2 itemsState;
                    // The "+ Canal" button and its dropdown exist only while the list has fewer
                    // than 4 items. With 4 or more items neither button appears, because the
                    // suggestion further down needs an empty list. Example: 3 items show the
                    // button; 4 items show nothing here.
                    if (size < 4) {
                        P0.m_2 modifier = P0.m_2.a;
                        j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.P, false);
                        int keyHash = composer.P;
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
                        D0.d_2.X(composer, l1.j_2.f, boxPolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        ArrayList available = (ArrayList) this.subject;
                        boolean hasAvailable = !available.isEmpty();
                        composer.V(930868773);
                        Object rememberedValue = composer.L();
                        D0.b0_2 menuState = (D0.b0_2) this.fonte;
                        // The open and close actions, ToggleStateAction variants 8 and 9 on the
                        // same menu flag, have no checked inputs. They are built only when the
                        // value read back is the D0.l_2.a marker.
                        if (rememberedValue == empty) {
                            rememberedValue = new ToggleStateAction(menuState, 8);
                            composer.f0(rememberedValue);
                        }
                        E4.a_2 openMenu = (E4.a_2) rememberedValue;
                        composer.q(false);
                        // hasAvailable goes into the fifth argument, so that argument is false
                        // when every selected channel is already in use; the button is still
                        // drawn.
                        UiComponents.button("+ Canal", null, false, false, hasAvailable, openMenu, composer, 196614, 14);
                        boolean expanded = (Boolean) menuState.getValue();
                        composer.V(930870470);
                        Object rememberedValue2 = composer.L();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new ToggleStateAction(menuState, 9);
                            composer.f0(rememberedValue2);
                        }
                        E4.a_2 closeMenu = (E4.a_2) rememberedValue2;
                        composer.q(false);
                        // The dropdown body is a TelemetryContent (variant 2) over the free
                        // channels, controller, item list and menu flag, wrapped by L0.f_2.b with
                        // its own key. expanded is read from menuState on this draw and passed to
                        // A0.t_2.a together with closeMenu.
                        L0.a_2 menuContent = L0.f_2.b(-134694821,
                                new TelemetryContent((Object) available, (Object) controller, mutableState, (Object) menuState, 2), composer);
                        itemsState = mutableState;
                        A0.t_2.a(expanded, closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, menuContent, composer, 48);
                        composer.q(true);
                    } else {
                        itemsState = mutableState;
                    }
                    composer.q(false);
                    // The suggestion only appears while the item list is empty. Once any item
                    // exists the suggestion button is gone, even with fewer than 4 items.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        Iterable canais = (List) ((D0.b0_2) this.channels).getValue();
                        F4.Intrinsics.e(canais, "canais");
                        // Default alarm ranges by PID: "05" and "5C" get only an upper bound
                        // (105.0 and 125.0), and "42" gets only a lower bound (12.5). The other
                        // three suggested PIDs are absent from this map and get the null pair
                        // further down.
                        q4.Pair[] defaults = new q4.Pair[3];
                        Double rpmHigh = 105.0;
                        q4.Pair range = new q4.Pair(null, rpmHigh);
                        defaults[0] = new q4.Pair("05", range);
                        Double intakeHigh = 125.0;
                        q4.Pair range2 = new q4.Pair(null, intakeHigh);
                        defaults[1] = new q4.Pair("5C", range2);
                        Double voltageLow = 12.5;
                        q4.Pair range3 = new q4.Pair(voltageLow, null);
                        defaults[2] = new q4.Pair("42", range3);
                        Map map = r4.x.v0(defaults);
                        // The six PIDs are tried in this order, which is also the order of the
                        // suggested items. For each PID the first channel in canais whose owner is
                        // exactly "Motor" and whose pid matches is used. PIDs with no such channel
                        // add nothing.
                        Iterable pids = r4.m_2.j0(new String[]{"05", "5C", "0F", "42", "0A", "23"});
                        ArrayList suggested = new ArrayList<>();
                        for (String pid : (Iterable<String>) pids) {
                            Iterator iterator = canais.iterator();
                            Object found;
                            Channel candidate;
                            // The loop advances through canais until both owner and pid match.
                            // When the iterator runs out, found is set to null and the loop
                            // breaks, so channel ends up null for a PID with no matching Motor
                            // channel.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (Channel) found;
                            } while (!F4.Intrinsics.a(candidate.owner, "Motor") || !F4.Intrinsics.a(candidate.pid, pid));
                            Channel channel = (Channel) found;
                            MotorItem motorItem;
                            // The new MotorItem copies ecu, pid, name, unit and decimals from the
                            // channel, with both range slots null, before withRange applies the
                            // default pair. Example: a Motor channel with pid "42" gives an item
                            // with low 12.5 and no high; pid "0F" gives no bounds.
                            if (channel != null) {
                                q4.Pair pairP = (q4.Pair) map.get(pid);
                                if (pairP == null) {
                                    pairP = new q4.Pair(null, null);
                                }
                                Double low = (Double) pairP.P;
                                Double high = (Double) pairP.Q;
                                String unit = channel.unit;
                                int decimals = channel.decimals;
                                String ecu = channel.ecu;
                                String channelPid = channel.pid;
                                String name = channel.name;
                                motorItem = MotorItem.withRange(new MotorItem(ecu, channelPid, name, unit, decimals, null, null), low, high);
                            } else {
                                motorItem = null;
                            }
                            if (motorItem != null) {
                                suggested.add(motorItem);
                            }
                        }
                        Collection suggestion = r4.l_2.V0(suggested, 4);
                        boolean hasSuggestion = !suggestion.isEmpty();
                        composer.V(1746108855);
                        // suggestion is recomputed on every draw, so the check on it decides
                        // whether the stored CallbackRunner (variant 9, holding the controller and
                        // the suggestion) is replaced.
                        boolean changedT = composer.i(controller) | composer.i(suggestion);
                        Object rememberedValue = composer.L();
                        if (changedT || rememberedValue == empty) {
                            rememberedValue = new CallbackRunner(controller, 9, suggestion);
                            composer.f0(rememberedValue);
                        }
                        E4.a_2 onClick = (E4.a_2) rememberedValue;
                        composer.q(false);
                        UiComponents.button("Usar sugest\u00e3o", null, false, false, hasSuggestion, onClick, composer, 6, 14);
                    }
                }
                return q4.Unit.a;
            }
            // Card for motor data on the lap screen. session is the controller, state the on/off
            // flag and subject the item list holder. fonte is the channel list holder and channels
            // the dropdown flag passed to the nested action row.
            case 3: {
                n0.v_2 column = (n0.v_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(column, "$this$Caixa");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    P0.g_2 centerVertically = P0.b_2.Z;
                    P0.m_2 modifier = P0.m_2.a;
                    // The header is a row holding a column with the title, followed by the switch
                    // once that column closes. Every layout node in this method repeats the same
                    // sequence: a policy, then composer.P and composer.n(), a materialized
                    // modifier, then composer.Z(). Next comes composer.m(factory) when composer.O
                    // is true or composer.i0() otherwise, then the four setters. The key-hash
                    // setter runs only when composer.O is true or the stored key differs.
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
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
                    l1.h_2 setMeasurePolicy = l1.j_2.f;
                    D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                    l1.h_2 setLocals = l1.j_2.e;
                    D0.d_2.X(composer, setLocals, locals);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    D0.d_2.X(composer, setModifier, materialized);
                    n0.e0_2 rowScope = n0.e0_2.a;
                    P0.p_2 weighted = rowScope.a(modifier, 1.0F, true);
                    n0.d_2 top = n0.j_2.c;
                    P0.f_2 start = P0.b_2.b0;
                    n0.u_2 columnPolicy = n0.t_2.a(top, start, composer, 0);
                    int keyHash2 = composer.P;
                    D0.m0_2 locals2 = composer.n();
                    P0.p_2 materialized2 = P0.a_2.c(composer, weighted);
                    composer.Z();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                    D0.d_2.X(composer, setLocals, locals2);
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash2)) {
                        ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, materialized2);
                    UiComponents.title("Dados do motor na tela da volta", 0L, composer, 6, 2);
                    composer.q(true);
                    D0.b0_2 enabledState = (D0.b0_2) this.state;
                    boolean enabled = (Boolean) enabledState.getValue();
                    composer.V(1746004645);
                    AppController controller = (AppController) this.session;
                    boolean changedController = composer.i(controller);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    // SettingsToggleHandler variant 1 is keyed only on the controller. It receives
                    // the same enabledState that the switch shows and that the content below
                    // reads.
                    if (changedController || rememberedValue == empty) {
                        rememberedValue = new SettingsToggleHandler(controller, enabledState, 1);
                        composer.f0(rememberedValue);
                    }
                    E4.c_2 onToggle = (E4.c_2) rememberedValue;
                    composer.q(false);
                    androidx.compose.material3.a_2.a(enabled, onToggle, null, false, null, composer, 0, 124);
                    composer.q(true);
                    // enabledState is read again after the header, so the item cards, hints and
                    // action row appear only while the flag is true.
                    if ((Boolean) enabledState.getValue()) {
                        UiComponents.hint("At\u00e9 4 canais, com alarme opcional.", 0L, composer, 0, 2);
                        composer.V(-1484316218);
                        // Walks the item list with a manual index. channelsState is assigned
                        // before the hasNext test, so it is set even when the list is empty; the
                        // free-channel scan after the loop relies on that.
                        D0.X0_2 itemsState = (D0.b0_2) this.subject;
                        Iterator iterator = ((List) itemsState.getValue()).iterator();
                        int index = 0;
                        D0.X0_2 channelsState;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            channelsState = (D0.b0_2) this.fonte;
                            if (!hasNext) {
                                break;
                            }
                            int nextIndex = index + 1;
                            MotorItem item = (MotorItem) iterator.next();
                            Iterator channelIterator = ((List) channelsState.getValue()).iterator();
                            Object found;
                            do {
                                if (!channelIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = channelIterator.next();
                            } while (!item.matches((Channel) found));
                            Channel channel = (Channel) found;
                            P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                            float spacing = 8;
                            P0.p_2 cardModifier = androidx.compose.foundation.layout.a_2.g(android.support.v4.media.session.b_2.V(androidx.compose.foundation.layout.a_2.k(fillWidth,
                                    0.0F, spacing, 0.0F, 0.0F, 13), 1, PanelColors.border, UiComponents.cardShape), 10);
                            n0.d_2 cardTop = n0.j_2.c;
                            n0.u_2 cardPolicy = n0.t_2.a(cardTop, start, composer, 0);
                            int keyHash3 = composer.P;
                            D0.m0_2 locals3 = composer.n();
                            P0.p_2 materialized3 = P0.a_2.c(composer, cardModifier);
                            l1.k_2.N.getClass();
                            l1.i_2 factory2 = l1.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory2);
                            } else {
                                composer.i0();
                            }
                            l1.h_2 setMeasurePolicy2 = l1.j_2.f;
                            D0.d_2.X(composer, setMeasurePolicy2, cardPolicy);
                            l1.h_2 setLocals2 = l1.j_2.e;
                            D0.d_2.X(composer, setLocals2, locals3);
                            l1.h_2 setKeyHash2 = l1.j_2.g;
                            if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash3)) {
                                ComposeHelpers.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash2);
                            }
                            l1.h_2 setModifier2 = l1.j_2.d;
                            D0.d_2.X(composer, setModifier2, materialized3);
                            n0.M_2 horizontal = n0.j_2.a;
                            n0.c0_2 headerPolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                            int keyHash4 = composer.P;
                            D0.m0_2 locals4 = composer.n();
                            P0.p_2 materialized4 = P0.a_2.c(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory2);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setMeasurePolicy2, headerPolicy);
                            D0.d_2.X(composer, setLocals2, locals4);
                            if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash4)) {
                                ComposeHelpers.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash2);
                            }
                            D0.d_2.X(composer, setModifier2, materialized4);
                            P0.p_2 nameWeighted = rowScope.a(modifier, 1.0F, true);
                            n0.u_2 namePolicy = n0.t_2.a(cardTop, start, composer, 0);
                            int keyHash5 = composer.P;
                            D0.m0_2 locals5 = composer.n();
                            P0.p_2 materialized5 = P0.a_2.c(composer, nameWeighted);
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory2);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setMeasurePolicy2, namePolicy);
                            D0.d_2.X(composer, setLocals2, locals5);
                            if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash5)) {
                                ComposeHelpers.applyKeyHash(keyHash5, composer, keyHash5, setKeyHash2);
                            }
                            D0.d_2.X(composer, setModifier2, materialized5);
                            String name = item.nome;
                            String unit = item.unidade;
                            int length = unit.length();
                            // The card title joins the name with two optional parts. unitSuffix is
                            // empty when unidade is empty. ecuSuffix stays empty when ecu equals
                            // "7E8" and is otherwise built from " · " and ecu by
                            // StringFormat.concat. Example: unidade "" with ecu "7E8" leaves both
                            // suffixes empty.
                            String ecuSuffix = "";
                            String unitSuffix = length > 0 ? DoubleHashKt.joinText(" (", unit, ")") : "";
                            String ecu = item.ecu;
                            if (!F4.Intrinsics.a(ecu, "7E8")) {
                                ecuSuffix = StringFormat.concat(" \u00b7 ", ecu);
                            }
                            A0.D1_2.b(DoubleHashKt.joinThree(name, unitSuffix, ecuSuffix), null, PanelColors.text, 0L, z1.t_2.V, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 196608, 0, 131034);
                            // The two warnings exclude each other. With a non-empty channel list
                            // and no match, the card says the car lacks the channel. With a
                            // matched channel that is not selected, it says the channel is not
                            // read. An empty channel list shows neither, since no match can be
                            // tested. The no-warning path still opens an empty group, so each path
                            // calls composer.q(false) once.
                            if (!((List) channelsState.getValue()).isEmpty() && channel == null) {
                                composer.V(-1552479554);
                                A0.D1_2.b("este carro n\u00e3o tem este canal", null, PanelColors.warning, I3.v_2.S(12), null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                                composer.q(false);
                            } else {
                                if (channel != null && !channel.selected) {
                                    composer.V(-1552475156);
                                    A0.D1_2.b("n\u00e3o est\u00e1 marcado na tela Canais: n\u00e3o \u00e9 lido",
                                            null, PanelColors.warning, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                                            null, composer, 3078, 0, 131058);
                                } else {
                                    composer.V(-882005010);
                                }
                                composer.q(false);
                            }
                            composer.q(true);
                            long removeColor = PanelColors.danger;
                            long removeSize = I3.v_2.S(22);
                            composer.V(930814772);
                            // index is one of the checked inputs, so a card drawn at a new
                            // position gets a RemoveMotorItemAction that holds its new index,
                            // together with the controller and the list holder.
                            boolean changedRemove = composer.i(controller);
                            D0.b0_2 itemsMutable = (D0.b0_2) this.subject;
                            boolean changedT = changedRemove | composer.g(itemsMutable) | composer.e(index);
                            Object rememberedRemove = composer.L();
                            if (changedT || rememberedRemove == empty) {
                                rememberedRemove = new RemoveMotorItemAction(controller, itemsMutable, index);
                                composer.f0(rememberedRemove);
                            }
                            E4.a_2 onRemove = (E4.a_2) rememberedRemove;
                            composer.q(false);
                            A0.D1_2.b("\u00d7",
                                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(modifier,
                                    false, null, onRemove, 7), spacing), removeColor, removeSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 3078, 0, 131056);
                            composer.q(true);
                            n0.c0_2 alarmPolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                            int keyHash6 = composer.P;
                            D0.m0_2 locals6 = composer.n();
                            P0.p_2 materialized6 = P0.a_2.c(composer, modifier);
                            composer.Z();
                            if (composer.O) {
                                composer.m(factory2);
                            } else {
                                composer.i0();
                            }
                            D0.d_2.X(composer, setMeasurePolicy2, alarmPolicy);
                            D0.d_2.X(composer, setLocals2, locals6);
                            if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash6)) {
                                ComposeHelpers.applyKeyHash(keyHash6, composer, keyHash6, setKeyHash2);
                            }
                            D0.d_2.X(composer, setModifier2, materialized6);
                            composer.V(930825089);
                            boolean changedEcu = composer.g(ecu);
                            String pid = item.pid;
                            boolean changedPid = changedEcu | composer.g(pid);
                            String itemName = item.nome;
                            boolean changedName = changedPid | composer.g(itemName);
                            // The low and high text holders are rebuilt from item.min and item.max
                            // only when ecu, pid or nome changes, not when the numbers change.
                            // Whatever the holders contain therefore stays across draws while the
                            // same item sits at this position. A different item arriving there
                            // starts from its own formatted values.
                            Object rememberedLow = composer.L();
                            D0.V_2 policy = D0.V_2.U;
                            if (changedName || rememberedLow == empty) {
                                rememberedLow = D0.d_2.M(AppUtilKt.formatValue(item.min), policy);
                                composer.f0(rememberedLow);
                            }
                            D0.b0_2 lowText = (D0.b0_2) rememberedLow;
                            composer.q(false);
                            composer.V(930828609);
                            boolean changedKeys = composer.g(ecu) | composer.g(pid) | composer.g(itemName);
                            Object rememberedHigh = composer.L();
                            if (changedKeys || rememberedHigh == empty) {
                                rememberedHigh = D0.d_2.M(AppUtilKt.formatValue(item.max), policy);
                                composer.f0(rememberedHigh);
                            }
                            D0.b0_2 highText = (D0.b0_2) rememberedHigh;
                            composer.q(false);
                            long labelColor = PanelColors.muted;
                            long labelSize = I3.v_2.S(12);
                            A0.D1_2.b("alarme abaixo de", androidx.compose.foundation.layout.c_2.m(64), labelColor, labelSize,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                            String lowValue = (String) lowText.getValue();
                            P0.p_2 lowModifier = androidx.compose.foundation.layout.a_2.k(rowScope.a(modifier, 1.0F, true), 0.0F, 0.0F,
                                    6, 0.0F, 11);
                            u0.Z_2 lowKeyboard = ComposeHelpers.keyboardOptions(9, 123, composer, 930842701);
                            // Each field's InputChangeHandler gets its own text holder first and
                            // the other holder in fifth place, plus the controller, list holder
                            // and index. These are the same inputs updateLapValue takes to store
                            // both bounds. Variant 0 serves the low field and variant 1 the high
                            // field.
                            boolean changedLowCallback = composer.g(lowText) | composer.i(controller) | composer.g(itemsMutable) | composer.e(index) | composer.g(highText);
                            Object rememberedLowCallback = composer.L();
                            if (changedLowCallback || rememberedLowCallback == empty) {
                                rememberedLowCallback = new InputChangeHandler(lowText, controller, itemsMutable, index, highText, 0);
                                composer.f0(rememberedLowCallback);
                            }
                            E4.c_2 onLowChange = (E4.c_2) rememberedLowCallback;
                            composer.q(false);
                            A0.v0_2.a(lowValue, onLowChange, lowModifier, false, null, null, MotorFieldLabels.low, null, false, null, lowKeyboard, null, true,
                                    0, 0, null, null, composer, 12582912, 12779520, 8224632);
                            long aboveSize = I3.v_2.S(12);
                            A0.D1_2.b("acima de", androidx.compose.foundation.layout.c_2.m(48), labelColor, aboveSize, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                            String highValue = (String) highText.getValue();
                            P0.p_2 highModifier = rowScope.a(modifier, 1.0F, true);
                            u0.Z_2 highKeyboard = ComposeHelpers.keyboardOptions(9, 123, composer, 930854348);
                            boolean changedHighCallback = composer.g(highText) | composer.i(controller) | composer.g(itemsMutable) | composer.e(index) | composer.g(lowText);
                            Object rememberedHighCallback = composer.L();
                            if (changedHighCallback || rememberedHighCallback == empty) {
                                rememberedHighCallback = new InputChangeHandler(highText, controller, itemsMutable, index, lowText, 1);
                                composer.f0(rememberedHighCallback);
                            }
                            E4.c_2 onHighChange = (E4.c_2) rememberedHighCallback;
                            composer.q(false);
                            A0.v0_2.a(highValue, onHighChange, highModifier, false, null, null, MotorFieldLabels.high, null, false, null, highKeyboard, null,
                                    true, 0, 0, null, null, composer, 12582912, 12779520, 8224632);
                            composer.q(true);
                            composer.q(true);
                            index = nextIndex;
                        }
                        composer.q(false);
                        // Free channels are those marked selected that no current item matches;
                        // unselected channels never count. Example: channels A (selected), B (not
                        // selected) and C (selected, already an item) leave only A.
                        Iterable channelList = (List) channelsState.getValue();
                        ArrayList available = new ArrayList<>();
                        candidates:
                        for (Object candidate : channelList) {
                            Channel channel = (Channel) candidate;
                            if (channel.selected) {
                                List current = (List) itemsState.getValue();
                                // When the item list is empty, the inner scan is skipped and every
                                // selected channel counts as free.
                                if (current == null || !current.isEmpty()) {
                                    Iterator currentIterator = current.iterator();
                                    while (currentIterator.hasNext()) {
                                        if (((MotorItem) currentIterator.next()).matches(channel)) {
                                            continue candidates;
                                        }
                                    }
                                }
                                available.add(candidate);
                            }
                        }
                        D0.b0_2 menuState = (D0.b0_2) this.channels;
                        D0.b0_2 canaisState = (D0.b0_2) this.fonte;
                        D0.b0_2 itemsMutable = (D0.b0_2) this.subject;
                        // The nested action row is a kind 2 SessionContent built through the first
                        // constructor, so its slots line up with case 2's casts. The item list
                        // goes into state, free channels into subject, this.channels (the dropdown
                        // flag) into fonte and this.fonte (the channel list) into channels.
                        UiComponents.actions(L0.f_2.b(174809889, new SessionContent(controller, itemsMutable, available, menuState, canaisState, 2), composer), composer, 6);
                        // An empty channel list shows a connect hint. It names the adapter when
                        // settings.getFonte() equals "ELM" and the R8 interface for any other
                        // value. With channels present, a hint appears only when no channel is
                        // free and fewer than 4 items exist; it points to the Canais screen.
                        if (((List) channelsState.getValue()).isEmpty()) {
                            composer.V(-1484216916);
                            UiComponents.hint(controller.settings.getFonte().equals("ELM") ? "Conecte o adaptador para ver os canais do carro."
                                    : "Conecte a interface R8 para ver os canais do carro.", 0L, composer, 0, 2);
                            composer.q(false);
                        } else {
                            if (available.isEmpty() && ((List) itemsState.getValue()).size() < 4) {
                                composer.V(-1484209880);
                                UiComponents.hint("S\u00f3 aparecem os canais marcados em Canais.", 0L, composer, 6, 2);
                            } else {
                                composer.V(1234181067);
                            }
                            composer.q(false);
                        }
                    }
                }
                return q4.Unit.a;
            }
            // Event action row. subject is the EventState, session the view model, fonte the
            // DialogController, state the flag that ToggleStateAction 18 flips, and channels the
            // EventPanel.
            case 4: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    EventState event = (EventState) this.subject;
                    D0.V_2 empty = D0.l_2.a;
                    LiveSessionViewModel liveSessionViewModel = (LiveSessionViewModel) this.session;
                    DialogController dialogHost = (DialogController) this.fonte;
                    // When the event is public, "Tornar privada" only flips confirmState through
                    // ToggleStateAction 18, which is stored once with no tracked input. Making it
                    // public instead goes through the DialogController via ShowConfirmAction.
                    if (event.publicAccess) {
                        composer.V(228292915);
                        composer.V(228293659);
                        Object rememberedValue = composer.L();
                        if (rememberedValue == empty) {
                            D0.b0_2 confirmState = (D0.b0_2) this.state;
                            rememberedValue = new ToggleStateAction(confirmState, 18);
                            composer.f0(rememberedValue);
                        }
                        E4.a_2 onClick = (E4.a_2) rememberedValue;
                        composer.q(false);
                        UiComponents.button("Tornar privada", null, false, false, false, onClick, composer, 196614, 30);
                        composer.q(false);
                    } else {
                        composer.V(228295408);
                        composer.V(228296152);
                        boolean changedT = composer.g(dialogHost) | composer.i(liveSessionViewModel);
                        Object rememberedValue = composer.L();
                        if (changedT || rememberedValue == empty) {
                            rememberedValue = new ShowConfirmAction(dialogHost, liveSessionViewModel, 0);
                            composer.f0(rememberedValue);
                        }
                        E4.a_2 onClick = (E4.a_2) rememberedValue;
                        composer.q(false);
                        UiComponents.button("Tornar p\u00fablica", null, false, false, false, onClick, composer, 6, 30);
                        composer.q(false);
                    }
                    composer.V(228303891);
                    boolean changedHost = composer.g(dialogHost);
                    EventPanel panel = (EventPanel) this.channels;
                    boolean changedAll = changedHost | composer.i(panel) | composer.i(liveSessionViewModel);
                    Object rememberedValue = composer.L();
                    if (changedAll || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(dialogHost, panel, liveSessionViewModel, 15);
                        composer.f0(rememberedValue);
                    }
                    E4.a_2 onEnd = (E4.a_2) rememberedValue;
                    composer.q(false);
                    // "Encerrar" is drawn whatever the public flag is. Its action is keyed on the
                    // DialogController, the panel and the view model.
                    UiComponents.button("Encerrar", null, true, false, false, onEnd, composer, 390, 26);
                }
                return q4.Unit.a;
            }
            // "Novo" and "Renomear" share the fonte and channels holders. "Novo" runs
            // SessionActionTask variant 10, which also holds the DialogController and the
            // controller and is rebuilt when either is flagged.
            case 5: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1155871227);
                    DialogController dialogHost = (DialogController) this.subject;
                    boolean changedHost = composer.g(dialogHost);
                    AppController controller = (AppController) this.session;
                    boolean changedT = changedHost | composer.i(controller);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    D0.b0_2 channelsState = (D0.b0_2) this.channels;
                    D0.b0_2 fonteState = (D0.b0_2) this.fonte;
                    if (changedT || rememberedValue == empty) {
                        rememberedValue = new SessionActionTask(dialogHost, controller, fonteState, channelsState, 10);
                        composer.f0(rememberedValue);
                    }
                    E4.a_2 onNew = (E4.a_2) rememberedValue;
                    composer.q(false);
                    UiComponents.button("Novo", null, false, false, false, onNew, composer, 6, 30);
                    composer.V(1155875280);
                    D0.b0_2 mutableState = (D0.b0_2) this.state;
                    boolean changedState = composer.g(mutableState);
                    Object rememberedValue2 = composer.L();
                    // Only the state holder is checked for ResetVideoStateAction variant 1,
                    // although it also receives the fonte and channels holders.
                    if (changedState || rememberedValue2 == empty) {
                        rememberedValue2 = new ResetVideoStateAction(mutableState, fonteState, channelsState, 1);
                        composer.f0(rememberedValue2);
                    }
                    E4.a_2 onRename = (E4.a_2) rememberedValue2;
                    composer.q(false);
                    UiComponents.button("Renomear", null, false, false, false, onRename, composer, 6, 30);
                }
                return q4.Unit.a;
            }
            // Participation card: a title, a details line, then either the waiting message or the
            // approved controls.
            case 6: {
                n0.v_2 column = (n0.v_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(column, "$this$Caixa");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    Participation participation = (Participation) this.subject;
                    // lock is two spaces and a padlock when published is false, and empty
                    // otherwise, so published entries show the name alone.
                    String lock = !participation.published ? "  \ud83d\udd12" : "";
                    UiComponents.title(ComposeHelpers.buildString(new StringBuilder(), participation.name, lock), 0L, composer, 0, 2);
                    String trackday = participation.trackday;
                    String eventLabel = trackday != null ? "evento" : null;
                    String label = participation.label;
                    // The details line takes up to four parts: the track name, "evento" when
                    // trackday is set, the label and an ownership note. An empty label becomes
                    // null here, like the other absent parts. r4.k_2.K0 and r4.l_2.I0 then join
                    // the parts with " · ".
                    String labelOrNull = label.length() == 0 ? null : label;
                    boolean owner = participation.owner;
                    // ownerLabel is null for non-owners. Owners see "organizado por você" on
                    // trackday entries and "criada por você" otherwise.
                    String ownerLabel = owner ? trackday != null ? "organizado por voc\u00ea" : "criada por voc\u00ea" : null;
                    UiComponents.hint(r4.l_2.I0(r4.k_2.K0(new String[]{participation.trackName, eventLabel, labelOrNull, ownerLabel}), " \u00b7 ", null, null, null, 62), 0L, composer, 0,
                            2);
                    boolean approved = participation.isApproved();
                    LiveSessionViewModel liveSessionViewModel = (LiveSessionViewModel) this.fonte;
                    // Until isApproved() is true, only the waiting hint and the
                    // ParticipationContent variant 2 actions show. The hint wording depends on
                    // whether trackday is set.
                    if (!approved) {
                        composer.V(1389389743);
                        UiComponents.hint(trackday != null ? "Esperando o organizador aprovar a sua entrada."
                                : "Entrando\u2026 (se voc\u00ea foi tirado, espera quem criou liberar).", PanelColors.warning, composer, 0, 0);
                        UiComponents.actions(L0.f_2.b(1371651478, new ParticipationContent(2, liveSessionViewModel), composer), composer, 6);
                        composer.q(false);
                    } else {
                        composer.V(1389732634);
                        String trackLocal = participation.trackLocation;
                        String errorTrackDownload = participation.trackError;
                        // The track status has three outcomes. A set trackLocation means the track
                        // is in place and held. Otherwise a non-empty trackError is shown inside a
                        // retry note in the warning color. Otherwise the line says the download is
                        // running. The warning color is used only in the error case, for example
                        // trackLocation null with trackError "timeout".
                        UiComponents.hint(trackLocal != null ? "Dentro. A pista da sess\u00e3o fica travada enquanto voc\u00ea estiver nela."
                                : errorTrackDownload.length() > 0
                                ? DoubleHashKt.joinText("Dentro, mas a pista da sess\u00e3o n\u00e3o baixou (", errorTrackDownload,
                                "). Tentando de novo\u2026") : "Dentro. Baixando a pista da sess\u00e3o\u2026",
                                trackLocal == null && errorTrackDownload.length() > 0 ? PanelColors.warning : PanelColors.accent, composer, 0, 0);
                        P0.m_2 modifier = P0.m_2.a;
                        P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 6;
                        P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        P0.g_2 centerVertically = P0.b_2.Z;
                        n0.M_2 horizontal = n0.j_2.a;
                        n0.c0_2 rowPolicy = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, rowModifier);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        l1.h_2 setMeasurePolicy = l1.j_2.f;
                        D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                        l1.h_2 setLocals = l1.j_2.e;
                        D0.d_2.X(composer, setLocals, locals);
                        l1.h_2 setKeyHash = l1.j_2.g;
                        if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        l1.h_2 setModifier = l1.j_2.d;
                        D0.d_2.X(composer, setModifier, materialized);
                        n0.e0_2 rowScope = n0.e0_2.a;
                        P0.p_2 weighted = rowScope.a(modifier, 1.0F, true);
                        n0.d_2 top = n0.j_2.c;
                        P0.f_2 start = P0.b_2.b0;
                        n0.u_2 columnPolicy = n0.t_2.a(top, start, composer, 0);
                        int keyHash2 = composer.P;
                        D0.m0_2 locals2 = composer.n();
                        P0.p_2 materialized2 = P0.a_2.c(composer, weighted);
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                        D0.d_2.X(composer, setLocals, locals2);
                        if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash2)) {
                            ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        D0.d_2.X(composer, setModifier, materialized2);
                        long textColor = PanelColors.text;
                        boolean locked = true;
                        A0.D1_2.b("Tempo p\u00fablico", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131066);
                        // isPrivate drives both switches and their texts. Private entries read
                        // that only they and the creator see the time. Public entries read that
                        // other drivers see it and that the track ranking follows the car setting.
                        boolean isPrivate = participation.isPrivate;
                        String timeDescription = isPrivate
                                ? "S\u00f3 voc\u00ea e quem criou a sess\u00e3o veem o seu tempo. A sess\u00e3o gravada sobe privada."
                                : "Os outros pilotos da sess\u00e3o veem o seu tempo. O ranking do aut\u00f3dromo segue a escolha do carro (Meus carros).";
                        long mutedColor = PanelColors.muted;
                        A0.D1_2.b(timeDescription, null, mutedColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                        composer.q(true);
                        // The time switch shows the inverse of isPrivate. SessionSettingsCallback
                        // variant 0 is keyed only on the view model.
                        boolean publicTime = !isPrivate;
                        composer.V(1535200582);
                        boolean changedViewModel = composer.i(liveSessionViewModel);
                        Object rememberedValue = composer.L();
                        D0.V_2 empty = D0.l_2.a;
                        if (changedViewModel || rememberedValue == empty) {
                            rememberedValue = new SessionSettingsCallback(liveSessionViewModel, 0);
                            composer.f0(rememberedValue);
                        }
                        E4.c_2 onTimeChange = (E4.c_2) rememberedValue;
                        composer.q(false);
                        androidx.compose.material3.a_2.a(publicTime, onTimeChange, null, false, null, composer, 0, 124);
                        composer.q(true);
                        P0.p_2 rowModifier2 = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        n0.c0_2 rowPolicy2 = n0.a0_2.b(horizontal, centerVertically, composer, 48);
                        int keyHash3 = composer.P;
                        D0.m0_2 locals3 = composer.n();
                        P0.p_2 materialized3 = P0.a_2.c(composer, rowModifier2);
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setMeasurePolicy, rowPolicy2);
                        D0.d_2.X(composer, setLocals, locals3);
                        if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash3)) {
                            ComposeHelpers.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                        }
                        D0.d_2.X(composer, setModifier, materialized3);
                        P0.p_2 weighted2 = rowScope.a(modifier, 1.0F, true);
                        n0.u_2 columnPolicy2 = n0.t_2.a(top, start, composer, 0);
                        int keyHash4 = composer.P;
                        D0.m0_2 locals4 = composer.n();
                        P0.p_2 materialized4 = P0.a_2.c(composer, weighted2);
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, setMeasurePolicy, columnPolicy2);
                        D0.d_2.X(composer, setLocals, locals4);
                        if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash4)) {
                            ComposeHelpers.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
                        }
                        D0.d_2.X(composer, setModifier, materialized4);
                        A0.D1_2.b("Telemetria p\u00fablica", null, isPrivate ? mutedColor : textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131066);
                        boolean telemetry = participation.telemetry;
                        String telemetryDescription = isPrivate ? "Com o tempo privado, a telemetria tamb\u00e9m fica privada."
                                : telemetry ? "Os outros pilotos podem usar a sua volta de refer\u00eancia."
                                : "O seu tempo aparece, mas ningu\u00e9m usa a sua volta.";
                        A0.D1_2.b(telemetryDescription, null, mutedColor, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                        composer.q(true);
                        // publicTelemetry is true only when telemetry is set and the entry is not
                        // private. publicTime goes into the fourth slot, where the time switch
                        // passes false. Example: isPrivate true and telemetry true show the switch
                        // off with the private-time text. isPrivate false and telemetry false show
                        // it off with the text saying nobody uses the lap.
                        boolean publicTelemetry = telemetry && !isPrivate;
                        composer.V(1535226342);
                        boolean changedViewModel2 = composer.i(liveSessionViewModel);
                        Object rememberedValue2 = composer.L();
                        if (changedViewModel2 || rememberedValue2 == empty) {
                            rememberedValue2 = new SessionSettingsCallback(liveSessionViewModel, 1);
                            composer.f0(rememberedValue2);
                        }
                        E4.c_2 onTelemetryChange = (E4.c_2) rememberedValue2;
                        composer.q(false);
                        androidx.compose.material3.a_2.a(publicTelemetry, onTelemetryChange, null, publicTime, null, composer, 0, 108);
                        composer.q(true);
                        composer.V(-924940405);
                        // Only owners get the session panel button. locked starts true and is
                        // cleared unless both RaceState.inSession and
                        // isInSession(participation.event) are true, so it equals their
                        // conjunction. Example: inSession true with isInSession false leaves the
                        // button enabled. Both true disable it and add the warning hint.
                        if (owner) {
                            if (!((RaceState) ((D0.b0_2) this.state).getValue()).inSession || !liveSessionViewModel.isInSession(participation.event)) {
                                locked = false;
                            }
                            P0.p_2 panelModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                            boolean panelEnabled = !locked;
                            composer.V(-924933627);
                            ConfirmCallback navigation = (ConfirmCallback) this.session;
                            boolean changedPanel = composer.g(navigation) | composer.g(participation);
                            Object rememberedValue3 = composer.L();
                            if (changedPanel || rememberedValue3 == empty) {
                                // CallbackRunner variant 13 captures the navigation callback and
                                // the participation and is rebuilt when either is flagged.
                                // panelEnabled, the inverse of locked, goes into the fifth slot.
                                rememberedValue3 = new CallbackRunner(navigation, 13, participation);
                                composer.f0(rememberedValue3);
                            }
                            E4.a_2 onPanel = (E4.a_2) rememberedValue3;
                            composer.q(false);
                            UiComponents.button("Painel da sess\u00e3o", panelModifier, false, true, panelEnabled, onPanel, composer, 3126, 4);
                            if (locked) {
                                UiComponents.hint("Painel travado enquanto a sua sess\u00e3o nesta pista estiver ligada.", PanelColors.warning, composer, 6,
                                        0);
                            }
                        }
                        composer.q(false);
                        // The closing actions always come last for approved entries and are built
                        // from the DialogController held in channels.
                        UiComponents.actions(L0.f_2.b(-462628179, new ScreenContentLambda2((DialogController) this.channels, 2, liveSessionViewModel), composer), composer, 6);
                        composer.q(false);
                    }
                }
                return q4.Unit.a;
            }
            // Refresh row with one button that fills the row through row.a with 1.0F and true.
            case 7: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                // This branch also tests the row scope, because it uses row for the modifier. If
                // the bits worth 2 and 4 are clear, composer.g(row) adds 4 or 2, and the result
                // masked with 0x13 must equal 18 to skip drawing. Example: changed 16 with g false
                // becomes 18, which skips when composer.C() is true. With g true it becomes 20,
                // and 20 & 0x13 = 16, so the body draws.
                if ((((changed & 6) == 0 ? changed | (composer.g(row) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                    composer.P();
                } else {
                    D0.X0_2 loading = (D0.b0_2) this.state;
                    // While loading holds true, the label reads "Buscando..." and enabled, passed
                    // in the fifth slot, is false.
                    String label = ((Boolean) loading.getValue()).booleanValue() ? "Buscando..." : "Ver a lista de novo";
                    P0.p_2 buttonModifier = row.a(P0.m_2.a, 1.0F, true);
                    boolean enabled = !(Boolean) loading.getValue();
                    composer.V(1765875866);
                    T4.c_2 scope = (T4.c_2) this.subject;
                    boolean changedScope = composer.i(scope);
                    AppController controller = (AppController) this.session;
                    boolean changedT = changedScope | composer.i(controller);
                    Object rememberedValue = composer.L();
                    // MultiAction variant 11 is keyed only on scope and controller. The loading,
                    // fonte and channels holders it receives come from this instance's slots.
                    if (changedT || rememberedValue == D0.l_2.a) {
                        D0.b0_2 channelsState = (D0.b0_2) this.channels;
                        D0.b0_2 fonteState = (D0.b0_2) this.fonte;
                        D0.b0_2 loadingState = (D0.b0_2) this.state;
                        MultiAction action = new MultiAction(scope, loadingState, fonteState, controller, channelsState, 11);
                        composer.f0(action);
                        rememberedValue = action;
                    }
                    E4.a_2 onClick = (E4.a_2) rememberedValue;
                    composer.q(false);
                    UiComponents.button(label, buttonModifier, false, false, enabled, onClick, composer, 0, 12);
                }
                return q4.Unit.a;
            }
            // Saved-session card. session is the controller, subject the SessionEnd, state the
            // submission map holder, channels the account holder and fonte the navigation
            // callback.
            case 8: {
                n0.v_2 column = (n0.v_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(column, "$this$Caixa");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    P0.g_2 centerVertically = P0.b_2.Z;
                    P0.m_2 modifier = P0.m_2.a;
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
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
                    l1.h_2 setMeasurePolicy = l1.j_2.f;
                    D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                    l1.h_2 setLocals = l1.j_2.e;
                    D0.d_2.X(composer, setLocals, locals);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    D0.d_2.X(composer, setModifier, materialized);
                    long accent = PanelColors.accent;
                    long titleSize = I3.v_2.S(14);
                    z1.t_2 bold = z1.t_2.W;
                    long letterSpacing = I3.v_2.S(1);
                    float weight = 1.0F;
                    // weight is fixed at 1.0F, so this check passes and LayoutWeightElement
                    // receives 1.0F with fill true. The title therefore takes the row width left
                    // over by the 48-size close box.
                    if (!(1.0F > 0.0)) {
                        String message = ComposeHelpers.formatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    A0.D1_2.b("SESS\u00c3O SALVA", new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            accent, titleSize, bold, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782598, 0, 130896);
                    P0.p_2 closeSize = androidx.compose.foundation.layout.c_2.i(modifier, 48);
                    composer.V(310892671);
                    AppController controller = (AppController) this.session;
                    boolean changedController = composer.i(controller);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (changedController || rememberedValue == empty) {
                        rememberedValue = new ActionHandler3(controller, 11);
                        composer.f0(rememberedValue);
                    }
                    E4.a_2 onClose = (E4.a_2) rememberedValue;
                    composer.q(false);
                    P0.p_2 clickable = androidx.compose.foundation.a_2.e(closeSize, false, null, onClose, 7);
                    composer.V(310894539);
                    Object rememberedSemantics = composer.L();
                    // SimpleCallback variant 23 has no checked inputs and is stored once. It goes
                    // with the clickable modifier into s1.j_2.a.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new SimpleCallback(23);
                        composer.f0(rememberedSemantics);
                    }
                    E4.c_2 semantics = (E4.c_2) rememberedSemantics;
                    composer.q(false);
                    P0.p_2 closeModifier = s1.j_2.a(clickable, false, semantics);
                    j1.F_2 boxPolicy = n0.p_2.e(P0.b_2.T, false);
                    int keyHash2 = composer.P;
                    D0.m0_2 locals2 = composer.n();
                    P0.p_2 materialized2 = P0.a_2.c(composer, closeModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setMeasurePolicy, boxPolicy);
                    D0.d_2.X(composer, setLocals, locals2);
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash2)) {
                        ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, materialized2);
                    A0.D1_2.b("\u00d7", null, PanelColors.muted, I3.v_2.S(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                    composer.q(true);
                    composer.q(true);
                    SessionEnd summary = (SessionEnd) this.subject;
                    String track = summary.track;
                    boolean drag = summary.start;
                    // trackLabel is the track name when one is set. Without a track it is "Drag"
                    // for drag sessions and "Sem pista" otherwise.
                    String trackLabel = track == null ? drag ? "Drag" : "Sem pista" : track;
                    boolean closed = summary.closed;
                    int laps = summary.laps;
                    // The middle part depends on the mode. Drag sessions count launches, closed
                    // tracks count laps ("volta") and open tracks count passes ("passada"). With
                    // no track and no drag the part is null. The formatted duration comes last.
                    A0.D1_2.b(r4.l_2.I0(r4.k_2.K0(new String[]{trackLabel,
                            drag ? UiComponents.plural(summary.launch, "arrancada", "arrancadas")
                            : track != null ? closed ? UiComponents.plural(laps, "volta", "voltas") : UiComponents.plural(laps, "passada", "passadas") : null,
                            DeviceHelper.formatElapsed(summary.duration)}), " \u00b7 ", null, null, null, 62), null, PanelColors.text, I3.v_2.S(15), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.V(-346999989);
                    Number bestLap = summary.bestLap;
                    // The best-lap line appears only when bestLap is set, and its " · ideal"
                    // suffix only when record is also set. idealText falls back to "" when record
                    // is null or the concat yields null. Both numbers go through
                    // UiComponents.formatDecimal with 2.
                    if (bestLap != null) {
                        String bestText = UiComponents.formatDecimal(bestLap.doubleValue(), 2);
                        Number idealLap = summary.record;
                        String idealText;
                        if (idealLap == null || (idealText = StringFormat.concat(" \u00b7 ideal ", UiComponents.formatDecimal(idealLap.doubleValue(), 2))) == null) {
                            idealText = "";
                        }
                        A0.D1_2.b(DoubleHashKt.joinText("Melhor ", bestText, idealText), null, accent, I3.v_2.S(20), bold, null, 0L, null, 0L, 0, false, 0, 0,
                                UiComponents.numberStyle, composer, 199680, 0, 65490);
                    }
                    composer.q(false);
                    composer.V(-346990162);
                    // The drag ideal line needs both a drag session and a non-empty idealDrag
                    // string.
                    if (drag && summary.idealDrag.length() > 0) {
                        long dragSize = I3.v_2.S(18);
                        u1.J_2 numberStyle = UiComponents.numberStyle;
                        A0.D1_2.b(summary.idealDrag, null, accent, dragSize, bold, null, 0L, null, 0L, 0, false, 0, 0, numberStyle, composer, 199680, 0, 65490);
                    }
                    composer.q(false);
                    composer.V(-346985294);
                    int validLaps = summary.valid;
                    // The invalid count is laps minus valid, shown only when positive. Example:
                    // laps 10 and valid 8 give 2, worded as laps when closed and as passes
                    // otherwise, followed by the pointer to Logs.
                    if (laps > validLaps) {
                        UiComponents.hint(DoubleHashKt.joinTwo(closed ? UiComponents.plural(laps - validLaps, "volta n\u00e3o valeu", "voltas n\u00e3o valeram")
                                : UiComponents.plural(laps - validLaps, "passada n\u00e3o valeu", "passadas n\u00e3o valeram"),
                                ": o motivo est\u00e1 em Logs."), 0L, composer, 0, 2);
                    }
                    composer.q(false);
                    composer.V(-346977127);
                    String noVideo = summary.noSiteId;
                    if (noVideo != null) {
                        UiComponents.hint(DoubleHashKt.joinText("Sem o v\u00eddeo do celular: ", noVideo, "."), PanelColors.warning, composer, 0, 0);
                    }
                    composer.q(false);
                    // The submission for this session is looked up by sessionId in the map held in
                    // state. A missing entry gives null, and then neither the ENVIADA nor the
                    // ENVIANDO comparison matches.
                    Submission submission = (Submission) ((Map) ((D0.b0_2) this.state).getValue()).get(summary.sessionId);
                    String status;
                    // The status message is the first match in this order: recording off (idealLap
                    // false), demo mode, already sent, sending, no account in channels, auto
                    // upload off, a non-drag track session with zero laps, and finally automatic
                    // upload. Example: a signed-in user with auto upload on, a track, no drag and
                    // 0 laps gets the "Sem nenhuma" message. With 3 laps they get the
                    // automatic-upload line.
                    if (!summary.idealLap) {
                        status = "A chave \"Gravar a sess\u00e3o no celular\" estava desligada: em Logs a sess\u00e3o fica s\u00f3 com as voltas, sem gr\u00e1fico e sem o site.";
                    } else {
                        AppPreferences settings = controller.settings;
                        status = settings.isDemo() ? "Demonstra\u00e7\u00e3o: fica em Logs e n\u00e3o sobe para o site."
                                : (submission != null ? submission.estado : null) == StatusEnvio.ENVIADA
                                ? "\u2601 J\u00e1 est\u00e1 no site, na Telemetria."
                                : (submission != null ? submission.estado : null) == StatusEnvio.ENVIANDO ? "\u2601 Subindo para o site..."
                                : (Conta) ((D0.b0_2) this.channels).getValue() == null
                                ? "Fica em Logs. Para ver no site (a Telemetria, o ranking), entre na conta em \u22ee \u203a Minha conta."
                                : !settings.isTelemetryAuto()
                                ? "Fica em Logs. O envio para o site est\u00e1 desligado: mande por Logs, ou ligue em \u22ee \u203a Minha conta."
                                : track != null && !drag && laps == 0
                                ? DoubleHashKt.joinText("Sem nenhuma ", closed ? "volta" : "passada",
                                ": fica em Logs e n\u00e3o sobe sozinha (d\u00e1 para mandar por Logs).")
                                : "\u2601 Sobe para o site sozinha, quando houver internet.";
                    }
                    UiComponents.hint(status, 0L, composer, 0, 2);
                    composer.V(-346937814);
                    // The GoPro note depends only on goproCount being positive, whatever the
                    // upload status.
                    if (summary.goproCount > 0) {
                        UiComponents.hint("Os v\u00eddeos das GoPros ficam nelas: traga para a sess\u00e3o em Logs, no cart\u00e3o dela.",
                                0L, composer, 6, 2);
                    }
                    composer.q(false);
                    P0.p_2 logsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4,
                            0.0F, 0.0F, 13);
                    composer.V(-346932168);
                    ConfirmCallback navigation = (ConfirmCallback) this.fonte;
                    boolean changedNavigation = composer.g(navigation);
                    Object rememberedValue2 = composer.L();
                    // NavigationAction variant 17 on the fonte callback serves "Ver em Logs" and
                    // is rebuilt only when that callback is flagged.
                    if (changedNavigation || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigationAction(navigation, 17);
                        composer.f0(rememberedValue2);
                    }
                    E4.a_2 onLogs = (E4.a_2) rememberedValue2;
                    composer.q(false);
                    UiComponents.button("Ver em Logs", logsModifier, false, false, false, onLogs, composer, 54, 28);
                }
                return q4.Unit.a;
            }
            // Panel data recording card, built through the constructor that fixes kind 9.
            case 9: {
                n0.v_2 column = (n0.v_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(column, "$this$Caixa");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    P0.g_2 centerVertically = P0.b_2.Z;
                    P0.m_2 modifier = P0.m_2.a;
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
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
                    l1.h_2 setMeasurePolicy = l1.j_2.f;
                    D0.d_2.X(composer, setMeasurePolicy, rowPolicy);
                    l1.h_2 setLocals = l1.j_2.e;
                    D0.d_2.X(composer, setLocals, locals);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash)) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    l1.h_2 setModifier = l1.j_2.d;
                    D0.d_2.X(composer, setModifier, materialized);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        String message = ComposeHelpers.formatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // weight is fixed at 1.0F, so the check passes and the title column gets a
                    // LayoutWeightElement of 1.0F with fill true, leaving the switch at the row's
                    // end.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int keyHash2 = composer.P;
                    D0.m0_2 locals2 = composer.n();
                    P0.p_2 materialized2 = P0.a_2.c(composer, element);
                    composer.Z();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, setMeasurePolicy, columnPolicy);
                    D0.d_2.X(composer, setLocals, locals2);
                    if (composer.O || !F4.Intrinsics.a(composer.L(), keyHash2)) {
                        ComposeHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    D0.d_2.X(composer, setModifier, materialized2);
                    UiComponents.title("Gravar os dados do painel", 0L, composer, 6, 2);
                    composer.q(true);
                    D0.b0_2 enabledState = (D0.b0_2) this.state;
                    boolean enabled = (Boolean) enabledState.getValue();
                    composer.V(1897690617);
                    AppController controller = (AppController) this.session;
                    boolean changedController = composer.i(controller);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    if (changedController || rememberedValue == empty) {
                        // SettingsToggleHandler variant 9 is keyed on the controller and shares
                        // enabledState with the switch.
                        rememberedValue = new SettingsToggleHandler(controller, enabledState, 9);
                        composer.f0(rememberedValue);
                    }
                    E4.c_2 onToggle = (E4.c_2) rememberedValue;
                    composer.q(false);
                    androidx.compose.material3.a_2.a(enabled, onToggle, null, false, null, composer, 0, 124);
                    // ComposeHelpers.closeAndRead receives the composer, true, a group key and
                    // enabledState, and its Boolean result picks the branch. Each branch then
                    // calls composer.q(false) once: the off branch after its hint, the on branch
                    // before drawing.
                    if (!(Boolean) ComposeHelpers.closeAndRead(composer, true, 1453109838, enabledState)) {
                        UiComponents.hint("Desligado: o log da sess\u00e3o fica s\u00f3 com o GPS e o aceler\u00f4metro.", 0L, composer, 6, 2);
                        composer.q(false);
                    } else {
                        composer.q(false);
                        UiComponents.hint("Os canais marcados (os do Painel: rota\u00e7\u00e3o, turbo, borboleta...) v\u00e3o no log junto de cada arrancada; no site, aparecem no gr\u00e1fico de cada uma.",
                                0L, composer, 6, 2);
                        List channelList = (List) ((D0.b0_2) this.fonte).getValue();
                        int marked;
                        // marked counts the selected channels, and an empty list goes straight to
                        // 0. Example: three channels with two selected give 2.
                        if (channelList != null && channelList.isEmpty()) {
                            marked = 0;
                        } else {
                            Iterator iterator = channelList.iterator();
                            marked = 0;
                            while (iterator.hasNext()) {
                                // ++marked can only turn negative after passing Integer.MAX_VALUE.
                                // In that case r4.m_2.o0() is called and then throw null.
                                if (((Channel) iterator.next()).selected && ++marked < 0) {
                                    r4.m_2.o0();
                                    throw null;
                                }
                            }
                        }
                        // The connection test comes first. While disconnected, only the connection
                        // warning shows, even with zero channels marked. The marked count is shown
                        // only when connected.
                        if (!((Connection) ((D0.b0_2) this.channels).getValue()).connected) {
                            composer.V(1453121716);
                            // The device named follows settings.getFonte(): "o adaptador" for
                            // "ELM" and "a interface R8" for any other value, the same split case
                            // 3 uses.
                            UiComponents.hint(DoubleHashKt.joinText("Sem conex\u00e3o com ", controller.settings.getFonte().equals("ELM") ? "o adaptador" : "a interface R8",
                                    ": conecte antes de come\u00e7ar. Os canais entram no log se estiverem sendo lidos quando a sess\u00e3o come\u00e7a."),
                                    PanelColors.warning, composer, 0, 0);
                            composer.q(false);
                        } else if (marked == 0) {
                            composer.V(1453130020);
                            UiComponents.hint("Nenhum canal marcado: escolha em Canais.", PanelColors.warning, composer, 6, 0);
                            composer.q(false);
                        } else {
                            composer.V(1453132586);
                            UiComponents.hint(DoubleHashKt.joinTwo(UiComponents.plural(marked, "canal marcado", "canais marcados"), "."), 0L, composer, 0, 2);
                            composer.q(false);
                        }
                        P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4,
                                0.0F, 0.0F, 13);
                        composer.V(1453137474);
                        ConfirmCallback navigation = (ConfirmCallback) this.subject;
                        boolean changedNavigation = composer.g(navigation);
                        Object rememberedValue2 = composer.L();
                        if (changedNavigation || rememberedValue2 == empty) {
                            rememberedValue2 = new NavigationAction(navigation, 20);
                            composer.f0(rememberedValue2);
                        }
                        E4.a_2 onChoose = (E4.a_2) rememberedValue2;
                        composer.q(false);
                        // "Escolher canais" appears only while recording is on. It uses
                        // NavigationAction variant 20 on the subject callback.
                        UiComponents.button("Escolher canais", buttonModifier, false, false, false, onChoose, composer, 54, 28);
                    }
                }
                return q4.Unit.a;
            }
            // Copy and save row for a text. subject is the Context, fonte the text, state the
            // copied flag, session the ResultHolder and channels the TrackFileEntry.
            case 10: {
                n0.d0_2 row = (n0.d0_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(row, "$this$Acoes");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    D0.X0_2 copied = (D0.b0_2) this.state;
                    String label = ((Boolean) copied.getValue()).booleanValue() ? "Copiado \u2713" : "Copiar tudo";
                    composer.V(718974756);
                    Context context = (Context) this.subject;
                    boolean changedContext = composer.i(context);
                    String text = (String) this.fonte;
                    boolean changedT = changedContext | composer.g(text);
                    Object rememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    // ActionLambda variant 29 receives the context, the text and the same copied
                    // holder that sets the label. It is rebuilt when the context or the text is
                    // flagged.
                    if (changedT || rememberedValue == empty) {
                        rememberedValue = new ActionLambda(context, text, copied, 29);
                        composer.f0(rememberedValue);
                    }
                    E4.a_2 onCopy = (E4.a_2) rememberedValue;
                    composer.q(false);
                    UiComponents.button(label, null, false, false, false, onCopy, composer, 0, 30);
                    composer.V(718977482);
                    ResultHolder holder = (ResultHolder) this.session;
                    boolean changedHolder = composer.g(holder);
                    TrackFileEntry entry = (TrackFileEntry) this.channels;
                    boolean changedAll = changedHolder | composer.i(entry) | composer.g(text);
                    Object rememberedValue2 = composer.L();
                    // ActionRunner variant 0 is keyed on the ResultHolder, TrackFileEntry and text
                    // together, so new text gives the save button a new action.
                    if (changedAll || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionRunner(holder, entry, text, 0);
                        composer.f0(rememberedValue2);
                    }
                    E4.a_2 onSave = (E4.a_2) rememberedValue2;
                    composer.q(false);
                    UiComponents.button("Salvar / enviar", null, false, false, false, onSave, composer, 6, 30);
                }
                return q4.Unit.a;
            }
            // Camera chips in a flow row after the "As voltas usam" label. This branch is reached
            // for kind 11 or any other value outside 0 to 10.
            default: {
                n0.N_2 flowRow = (n0.N_2) obj;
                D0.p_2 composer = (D0.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F4.Intrinsics.e(flowRow, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    long muted = PanelColors.muted;
                    long labelSize = I3.v_2.S(13);
                    P0.m_2 modifier = P0.m_2.a;
                    float vertical = 6;
                    A0.D1_2.b("As voltas usam", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, vertical, 4, vertical, 1), muted,
                            labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    // The ArrayList is walked by index with get, and size is read once before the
                    // loop.
                    ArrayList cameras = (ArrayList) this.subject;
                    int size = cameras.size();
                    int index = 0;
                    while (index < size) {
                        Object next = cameras.get(index);
                        index++;
                        CameraSession camera = (CameraSession) next;
                        // A chip counts as chosen when its camera's fonte equals the string in
                        // this instance's fonte slot. Chosen chips use the accent color and the W
                        // weight; the others use PanelColors.inactive and the T weight. With no
                        // match, every chip takes the unchosen style.
                        boolean selecionado = F4.Intrinsics.a(camera.fonte, (String) this.fonte);
                        long color = selecionado ? PanelColors.accent : PanelColors.inactive;
                        long fontSize = I3.v_2.S(13);
                        z1.t_2 fontWeight = selecionado ? z1.t_2.W : z1.t_2.T;
                        composer.V(-1473140394);
                        AppController controller = (AppController) this.session;
                        boolean changedController = composer.i(controller);
                        SessionSummary store = (SessionSummary) this.channels;
                        boolean changedT = changedController | composer.i(store) | composer.g(camera);
                        E4.a_2 onChosen = (E4.a_2) this.state;
                        boolean changedObject = changedT | composer.g(onChosen);
                        Object rememberedValue = composer.L();
                        // Each chip's SessionAction variant 2 captures the controller, the
                        // SessionSummary, that camera and the onChosen callback held in state. It
                        // is replaced when any of the four is flagged, so each chip has its own
                        // action.
                        if (changedObject || rememberedValue == D0.l_2.a) {
                            SessionAction action = new SessionAction(controller, store, camera, onChosen, 2);
                            composer.f0(action);
                            rememberedValue = action;
                        }
                        E4.a_2 onClick = (E4.a_2) rememberedValue;
                        composer.q(false);
                        P0.p_2 chipModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(modifier,
                                false, null, onClick, 7), 8, vertical);
                        A0.D1_2.b(camera.rotulo, chipModifier, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131024);
                    }
                }
                return q4.Unit.a;
            }
        }
    }

}
