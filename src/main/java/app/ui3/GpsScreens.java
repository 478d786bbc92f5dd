/*
 * Builds the GPS settings screen and its text helpers. The screen shows a card with the saved GPS
 * source, and a full page where the user turns the external receiver on, picks one of the
 * receiverOptions types, grants Bluetooth access, chooses a paired or scanned device and opens a
 * diagnostics report. showGpsSettings builds most of its state objects only when the composer slot
 * it reads holds the empty marker D0.l_2.a, and it reads live values from the GpsTracker feed
 * status and the NMEA reader state. saveExternalGps writes a chosen receiver into the shared
 * preferences and switches the source to EXTERNO. statusLine and receiverProblem turn a GpsStatus
 * or ReceiverState into Portuguese status text.
 */
package app.ui3;

import app.telemetry.ModeSwitcher;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.ChosenReceiver;
import app.account.ConnectionState;
import app.account.ExternalGpsReceiver;
import app.account.GpsSource;
import app.account.GpsStatus;
import app.account.GpsTracker;
import app.account.ReceiverState;
import app.capture.CaptureHelpers;
import app.gopro.ActionLambda;
import app.picker.IndexCallback;
import app.session3.AppPreferences;
import app.race.Conta;
import app.telemetry.AppController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class GpsScreens {

    /** Os tipos de receptor: protocolo, meio e o texto que aparece no seletor. */
    public static final List receiverOptions = r4.m_2.j0(new q4.l_2[]{
            new q4.l_2("RACEBOX", "BLE", "RaceBox (Mini, Mini S, Micro)"),
            new q4.l_2("NMEA", "BT", "NMEA por Bluetooth (Qstarz, Garmin GLO, Dual XGPS, u-blox)"),
            new q4.l_2("NMEA", "BLE", "NMEA por Bluetooth LE")});

    /**
     * Card that shows which GPS source is saved under "gpsFonte" and the live feed status. Both
     * values are handed to SessionContent, which draws the card body with the caller's
     * confirmCallback.
     */
    public static final void gpsSourceCard(AppController appController, ConfirmCallback confirmCallback, D0.p_2 composer, int changed) {
        composer.X(-433806886);
        // Worked flags: with changed 0, a false i(appController) gives 2 and a false
        // g(confirmCallback) gives 16, so the masked value is 18. Only then, and only if C() is
        // true, is the body skipped. Any true check sets bit 4 or 32 and forces the body to run.
        if ((((composer.i(appController) ? 4 : 2) | changed | (composer.g(confirmCallback) ? 32 : 16)) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            composer.V(619621972);
            Object remembered = composer.L();
            D0.V_2 empty = D0.l_2.a;
            AppPreferences settings = appController.settings;
            // The saved source is read from the preferences only the first time. After that the
            // same state object is reused, so a later change to "gpsFonte" made elsewhere is not
            // re-read here while this slot lives.
            if (remembered == empty) {
                String source = settings.prefs.getString("gpsFonte", "CELULAR");
                remembered = D0.d_2.M(source, D0.V_2.U);
                composer.f0(remembered);
            }
            D0.b0_2 sourceState = (D0.b0_2) remembered;
            composer.q(false);
            // statusState follows gpsTracker.feedStatusFlow, so the card body sees each new
            // GpsStatus without this method reading the flow itself.
            D0.b0_2 statusState = D0.d_2.w(appController.gpsTracker.feedStatusFlow, composer);
            UiComponents.card(null, null, null, L0.f_2.b(1552045744,
                    new SessionContent(settings, appController, confirmCallback, sourceState, statusState, 1), composer),
                    composer, 3072, 7);
        }
        // composer.u() may return null. When it does not, the restart object captures the same
        // controller and callback with variant 3, which differs from the variant 4 that
        // showGpsSettings registers.
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionDispatcher(appController, (DialogQueue) confirmCallback, changed, 3);
        }
    }

    /**
     * Collapsible list of devices whose names failed the receiver-name pattern. Each entry is a
     * pair with the address in P and the name in Q. A tap on a row passes that address and name to
     * onChoose through ActionLambda variant 7.
     */
    public static final void otherDevices(ArrayList list, String selectedAddress, E4.e_2 onChoose, D0.p_2 composer, int changed) {
        composer.X(1031304076);
        // The three argument checks add 4/2, 32/16 and 256/128. For example, all three false with
        // changed 0 gives 2|16|128 = 146, which matches the mask 0x93 and lets the body be skipped
        // when C() is true.
        int dirty = changed | (composer.i(list) ? 4 : 2) | (composer.g(selectedAddress) ? 32 : 16) | (composer.i(onChoose) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            // An empty list draws nothing at all: not even the toggle title. The method registers
            // its restart object with variant 0 and returns before reaching the common tail, so
            // the tail's variant 1 registration is not made on this path.
            if (list.isEmpty()) {
                D0.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DeviceListRestart(list, selectedAddress, onChoose, changed, 0);
                    return;
                }
                return;
            }
            composer.V(904985703);
            Object remembered = composer.L();
            D0.V_2 empty = D0.l_2.a;
            // The initial expanded flag is decided only once. Later changes to selectedAddress do
            // not reopen or close the list, because the stored state is reused.
            if (remembered == empty) {
                // começa aberta quando o aparelho escolhido está entre os outros
                boolean containsSelected = false;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (F4.j_2.a(((q4.g_2) list.get(i)).P, selectedAddress)) {
                        containsSelected = true;
                        break;
                    }
                }
                remembered = D0.d_2.M(containsSelected, D0.V_2.U);
                composer.f0(remembered);
            }
            D0.b0_2 expanded = (D0.b0_2) remembered;
            composer.q(false);
            // Title example: 3 collapsed entries give "▸ " followed by whatever pluralize returns
            // for 3, and expanding swaps the arrow to "▾ ". The count always comes from
            // list.size(), whether or not the list is open.
            String title = A.m_2.e(((Boolean) expanded.getValue()).booleanValue() ? "▾ " : "▸ ",
                    UiComponents.pluralize(list.size(), "outro aparelho", "outros aparelhos"));
            long color = Palette.accent;
            long fontSize = I3.v_2.S(13);
            P0.m_2 modifier = P0.m_2.a;
            composer.V(904993336);
            Object rememberedToggle = composer.L();
            // ToggleStateAction gets the expanded state and is built only once, because the state
            // object it holds does not change identity across passes.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleStateAction(expanded, 6);
                composer.f0(rememberedToggle);
            }
            E4.a_2 onToggle = (E4.a_2) rememberedToggle;
            composer.q(false);
            A0.D1_2.b(title,
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(modifier, false, null, onToggle, 7),
                    0.0F, 10, 1), color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            // Rows are only emitted while expanded is true. Collapsing removes them from the
            // composition, not just from view.
            if ((Boolean) expanded.getValue()) {
                int size = list.size();
                int i = 0;
                while (i < size) {
                    q4.g_2 device = (q4.g_2) list.get(i);
                    i++;
                    String address = (String) device.P;
                    String name = (String) device.Q;
                    boolean selected = F4.j_2.a(address, selectedAddress);
                    composer.V(904997567);
                    // The row callback is rebuilt when the onChoose bits of dirty equal 256, or
                    // when the address or name check reports a change. Otherwise the ActionLambda
                    // from an earlier pass is reused with its captured address and name.
                    boolean changedDevice = (dirty & 0x380) == 256 | composer.g(address) | composer.g(name);
                    Object rememberedChoose = composer.L();
                    if (changedDevice || rememberedChoose == empty) {
                        rememberedChoose = new ActionLambda(onChoose, address, name, 7);
                        composer.f0(rememberedChoose);
                    }
                    E4.a_2 onClick = (E4.a_2) rememberedChoose;
                    composer.q(false);
                    // selected is true only for the row whose address equals selectedAddress. An
                    // empty or unmatched selectedAddress leaves every row unselected.
                    ObdAdapterScreens.DeviceRow(name, address, selected, onClick, composer, 0);
                }
            }
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DeviceListRestart(list, selectedAddress, onChoose, changed, 1);
        }
    }

    /**
     * Row with a "Beta" badge and a note telling the user where to find the receiver report. atEnd
     * picks between "no fim desta tela" for this screen and "no fim da tela dele" for other
     * screens. Bit 1 of defaults marks atEnd as not supplied, which forces it to false.
     */
    public static final void betaNotice(int changed, int defaults, D0.p_2 composer, boolean atEnd) {
        composer.X(-1809844675);
        int defaultAtEnd = defaults & 1;
        // Trace for the call from showGpsSettings (changed 6, defaults 0): defaultAtEnd is 0 and
        // changed & 6 is 6, so changed stays 6; 6 & 3 is 2, and the body is skipped only if C() is
        // also true. With defaults 1, changed is ORed with 6 and the atEnd check is not made.
        if (((defaultAtEnd != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composer.h(atEnd) ? 4 : 2) : changed) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // Reassigning the parameter here matters for the restart object built at the end,
            // which captures this possibly replaced atEnd together with the original defaults.
            if (defaultAtEnd != 0) {
                atEnd = false;
            }
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
            P0.g_2 alignment = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, alignment, composer, 48);
            int hash = composer.P;
            D0.m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, rowModifier);
            l1.i_2 factory = l1.j_2.b;
            // The row node is opened here, and its policy, locals, hash and modifier are written
            // in this order. composer.q(true) after the text closes the group, so the badge and
            // text land inside this row.
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, rowPolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                c.b_2.s(hash, composer, hash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            long muted = Palette.muted;
            UiComponents.badge("Beta", null, muted, Palette.badgeColor, I3.v_2.S(13), composer, 24582, 2);
            // Example: with atEnd true the message reads "Em teste: se algo não funcionar direito,
            // mande o relatório do receptor (no fim desta tela). Ele chega para nós."
            String text = A.m_2.p("Em teste: se algo não funcionar direito, mande o relatório do receptor (",
                    atEnd ? "no fim desta tela" : "no fim da tela dele", "). Ele chega para nós.");
            long fontSize = I3.v_2.S(13);
            long lineHeight = I3.v_2.S(17);
            A0.D1_2.b(text, androidx.compose.foundation.layout.a_2.k(modifier, 10, 0.0F, 0.0F, 0.0F, 14), muted, fontSize, null, null,
                    0L, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BetaNoticeRestart(changed, defaults, atEnd);
        }
    }

    /**
     * Full external-GPS page. The selected receiver type (protocol plus medium) decides which
     * device branch is shown: the BLE scan list for RaceBox or NMEA over BLE, and the
     * paired-device list for NMEA over classic Bluetooth. A report dialog, a diagnostics section
     * and recent events follow. Most state is created once per slot and then changed only by the
     * callbacks it is handed to.
     */
    public static final void showGpsSettings(AppController appController, ConfirmCallback confirmCallback, D0.p_2 composer, int changed) {
        composer.X(1537827887);
        int dirty = changed | (composer.i(appController) ? 4 : 2) | (composer.g(confirmCallback) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            GpsTracker gpsTracker = appController.gpsTracker;
            D0.b0_2 statusState = D0.d_2.w(gpsTracker.feedStatusFlow, composer);
            // receiverState and eventsState come from the NMEA reader. They drive the receiver
            // card, the report summary and the events list, and the connection state from
            // receiverState is also a key for re-reading currentReceiver().
            D0.b0_2 receiverState = D0.d_2.w(gpsTracker.nmeaReader.getState(), composer);
            D0.X0_2 eventsState = D0.d_2.w(gpsTracker.nmeaReader.getEvents(), composer);
            composer.V(-2073634684);
            Object remembered = composer.L();
            D0.V_2 empty = D0.l_2.a;
            D0.V_2 policy = D0.V_2.U;
            AppPreferences settings = appController.settings;
            // The switch starts on only when the saved source is exactly "EXTERNO". Any other
            // value, including the default "CELULAR", starts it off.
            if (remembered == empty) {
                String source = settings.prefs.getString("gpsFonte", "CELULAR");
                remembered = D0.d_2.M(source.equals("EXTERNO"), policy);
                composer.f0(remembered);
            }
            D0.b0_2 useExternal = (D0.b0_2) remembered;
            Object rememberedIndex = c.b_2.g(-2073632361, composer, false);
            List options = GpsScreens.receiverOptions;
            // Trace for a saved protocol "NMEA" with gpsMeio "BLE": entry 0 has protocol RACEBOX,
            // so position becomes 1; entry 1 matches NMEA but its medium BT differs, so position
            // becomes 2; entry 2 matches both and the loop breaks at 2. A saved protocol found
            // nowhere ends at -1, which is stored as 0.
            if (rememberedIndex == empty) {
                // o tipo salvo: o RaceBox só pelo protocolo, o NMEA também pelo meio
                Iterator iterator = options.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    q4.l_2 candidate = (q4.l_2) iterator.next();
                    // RaceBox entries match on protocol alone and ignore "gpsMeio". This fits
                    // saveExternalGps, which writes the medium only for NMEA, so a RaceBox save
                    // can leave an older medium value behind without affecting the match.
                    if (F4.j_2.a(candidate.P, settings.getGpsProtocol())) {
                        if (F4.j_2.a(candidate.P, "RACEBOX")) {
                            break;
                        }
                        String savedMedium = settings.prefs.getString("gpsMeio", "BT");
                        if (F4.j_2.a(candidate.Q, savedMedium)) {
                            break;
                        }
                    }
                    position++;
                }
                rememberedIndex = D0.d_2.L(position < 0 ? 0 : position);
                composer.f0(rememberedIndex);
            }
            D0.f0_2 selectedIndex = (D0.f0_2) rememberedIndex;
            Object rememberedAddress = c.b_2.g(-2073626438, composer, false);
            if (rememberedAddress == empty) {
                rememberedAddress = D0.d_2.M(settings.getGpsAddress(), policy);
                composer.f0(rememberedAddress);
            }
            D0.b0_2 chosenAddress = (D0.b0_2) rememberedAddress;
            Object rememberedDevices = c.b_2.g(-2073624473, composer, false);
            if (rememberedDevices == empty) {
                // foundDevices holds the devices found while scanning, as address/name pairs. It
                // is shared with DeviceScanCallback, BleScanStart and IndexCallback, and it is
                // iterated on every pass to split matching devices from the others.
                rememberedDevices = new N0.t_2();
                composer.f0(rememberedDevices);
            }
            N0.t_2 foundDevices = (N0.t_2) rememberedDevices;
            Object rememberedScanning = c.b_2.g(-2073621422, composer, false);
            if (rememberedScanning == empty) {
                rememberedScanning = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedScanning);
            }
            D0.b0_2 scanning = (D0.b0_2) rememberedScanning;
            composer.q(false);
            // selectedIndex.k() must stay within 0..2 for this get to succeed. The protocol and
            // medium read here are used by every branch below, and by the callbacks that save a
            // device choice.
            q4.l_2 option = (q4.l_2) options.get(selectedIndex.k());
            String protocol = (String) option.P;
            String medium = (String) option.Q;
            composer.V(-2073617973);
            Object rememberedGranted = composer.L();
            // All permissions from the A0() array must return 0 from E.i_2.s for this to start
            // true. The loop stops at the first nonzero result, and an empty array counts as
            // granted. The value is computed once and is later changed through the permission and
            // resume callbacks that receive this state.
            if (rememberedGranted == empty) {
                String[] permissions = android.support.v4.media.session.b_2.A0();
                int length = permissions.length;
                int i = 0;
                boolean allGranted;
                while (true) {
                    if (i >= length) {
                        allGranted = true;
                        break;
                    }
                    if (E.i_2.s(context, permissions[i]) != 0) {
                        allGranted = false;
                        break;
                    }
                    i++;
                }
                rememberedGranted = D0.d_2.M(allGranted, policy);
                composer.f0(rememberedGranted);
            }
            D0.b0_2 permissionsGranted = (D0.b0_2) rememberedGranted;
            Object rememberedDenied = c.b_2.g(-2073611534, composer, false);
            if (rememberedDenied == empty) {
                rememberedDenied = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedDenied);
            }
            // permanentlyDenied starts false. Only ActionHandler2, the permission-result callback
            // built next, is handed it here, so that callback is where it can become true.
            D0.X0_2 permanentlyDenied = (D0.b0_2) rememberedDenied;
            composer.q(false);
            g.a_2 contract = new g.a_2(false);
            composer.V(-2073606637);
            boolean changedContext = composer.i(context) | composer.i(appController);
            Object rememberedCallback = composer.L();
            if (changedContext || rememberedCallback == empty) {
                // The result callback is rebuilt when the context or the controller changes. It
                // receives both permission states so the launcher's answer can update them.
                rememberedCallback = new ActionHandler2(context, appController, permissionsGranted, permanentlyDenied, 2);
                composer.f0(rememberedCallback);
            }
            E4.c_2 onPermissionResult = (E4.c_2) rememberedCallback;
            composer.q(false);
            d.i_2 permissionLauncher = a.a_2.W(contract, onPermissionResult, composer, 0);
            composer.V(-2073590147);
            Object rememberedAdapter = composer.L();
            // The Bluetooth adapter is looked up once. A missing BluetoothManager leaves it null,
            // which later makes the enabled check yield null and the paired list come out empty.
            if (rememberedAdapter == empty) {
                BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
                rememberedAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                composer.f0(rememberedAdapter);
            }
            BluetoothAdapter adapter = (BluetoothAdapter) rememberedAdapter;
            Object rememberedResumes = c.b_2.g(-2073587119, composer, false);
            if (rememberedResumes == empty) {
                rememberedResumes = D0.d_2.L(0);
                composer.f0(rememberedResumes);
            }
            // resumeCount is read below as a change key for both the location check and the
            // paired-device list. A new count from the ON_RESUME action therefore makes both be
            // re-read on the next pass, for example after the user comes back from the system
            // Bluetooth or location settings.
            D0.f0_2 resumeCount = (D0.f0_2) rememberedResumes;
            composer.q(false);
            androidx.lifecycle.m_2 onResume = androidx.lifecycle.m_2.ON_RESUME;
            composer.V(-2073584194);
            boolean changedResumeContext = composer.i(context);
            Object rememberedResume = composer.L();
            if (changedResumeContext || rememberedResume == empty) {
                rememberedResume = new ActionLambda(resumeCount, context, permissionsGranted, 8);
                composer.f0(rememberedResume);
            }
            E4.a_2 onResumeAction = (E4.a_2) rememberedResume;
            composer.q(false);
            CaptureHelpers.lifecycleEffect(onResume.real, null, onResumeAction, composer, 6);
            composer.V(-2073574256);
            Object rememberedClock = composer.L();
            if (rememberedClock == empty) {
                rememberedClock = D0.d_2.M(0.0, policy);
                composer.f0(rememberedClock);
            }
            D0.b0_2 clock = (D0.b0_2) rememberedClock;
            composer.q(false);
            Object unit = q4.n_2.a;
            composer.V(-2073572382);
            Object rememberedTicker = composer.L();
            // The ticker is launched with the constant q4.n_2.a as its key, so it is started once
            // per slot and not relaunched on recomposition. It updates clock, which the receiver
            // card uses to measure how long ago the last reading arrived.
            if (rememberedTicker == empty) {
                rememberedTicker = new ReceiverClockTicker(clock, null);
                composer.f0(rememberedTicker);
            }
            E4.e_2 ticker = (E4.e_2) rememberedTicker;
            composer.q(false);
            D0.d_2.f(composer, ticker, unit);
            D0.b0_2 accountState = D0.d_2.w((kotlinx.coroutines.flow.StateFlow) appController.sessionRepository.extra, composer);
            composer.V(-2073564622);
            Object rememberedReport = composer.L();
            if (rememberedReport == empty) {
                rememberedReport = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(rememberedReport);
            }
            D0.b0_2 reportOpen = (D0.b0_2) rememberedReport;
            composer.q(false);
            StatusState dialogState = UiComponents.rememberDialogState(composer);
            composer.V(-2073562081);
            // The report dialog's summary is only built while reportOpen is true. The receiver
            // name and protocol come from currentReceiver() at that moment, and rate and errors
            // come from the latest receiverState snapshot.
            if ((Boolean) reportOpen.getValue()) {
                ChosenReceiver chosen = gpsTracker.nmeaReader.currentReceiver();
                String name = chosen != null ? chosen.name : "";
                String chosenProtocol = chosen != null ? chosen.protocol : "";
                ReceiverState snapshot = (ReceiverState) receiverState.getValue();
                String namePart = name.length() == 0 ? null : name;
                // With no current receiver, chosenProtocol is "", which is not "RACEBOX", so the
                // summary labels it "NMEA".
                String protocolPart = chosenProtocol.equals("RACEBOX") ? "RaceBox" : "NMEA";
                double rate;
                String ratePart;
                // A rate is shown only when the snapshot has a fix and a positive read rate, e.g.
                // 25.0 gives the text from formatDecimal(25.0, 0) followed by " leituras/s".
                // Otherwise the part reads "sem fix" when connected and "desconectado" when not.
                if (snapshot.getFix() && (rate = snapshot.getReadRate()) > 0.0) {
                    ratePart = UiComponents.formatDecimal(rate, 0).concat(" leituras/s");
                } else {
                    ratePart = snapshot.isConnected() ? "sem fix" : "desconectado";
                }
                String sentencePart = snapshot.getNoSentence() ? "nenhuma frase entendida" : null;
                int checksumErrors = snapshot.getRejectedBytes();
                String errorPart;
                // Zero rejected bytes gives a null error part. A count of 1 or more goes through
                // pluralize with the singular "soma errada" and the plural "somas erradas".
                if (checksumErrors > 0) {
                    errorPart = UiComponents.pluralize(checksumErrors, "soma errada", "somas erradas");
                } else {
                    errorPart = null;
                }
                // The five parts, some of which may be null, go through K0 and are then joined
                // with " · " as the separator.
                String summary = r4.l_2.I0(r4.k_2.K0(new String[]{namePart, protocolPart, ratePart, sentencePart, errorPart}), " · ", null, null, null, 62);
                composer.V(-2073557036);
                boolean changedController = composer.i(appController);
                Object rememberedSend = composer.L();
                if (changedController || rememberedSend == empty) {
                    rememberedSend = new ReportLoader(appController, null, 0);
                    composer.f0(rememberedSend);
                }
                E4.c_2 onSend = (E4.c_2) rememberedSend;
                composer.q(false);
                composer.V(-2073555763);
                boolean changedDialog = composer.g(dialogState);
                Object rememberedDismiss = composer.L();
                if (changedDialog || rememberedDismiss == empty) {
                    // TextResultHandler gets the dialog state and reportOpen, and is rebuilt only
                    // when the dialog state object changes.
                    rememberedDismiss = new TextResultHandler(dialogState, reportOpen, 0);
                    composer.f0(rememberedDismiss);
                }
                E4.c_2 onDismiss = E4.c_2.of((kotlin.jvm.functions.Function1) rememberedDismiss);
                composer.q(false);
                // The low bits of dirty (the appController flags) are passed on, with 0x30 added
                // for the "GPS" literal.
                CaptureHelpers.connectionStatusCard(appController, "GPS", summary, onSend, onDismiss, composer, dirty & 0xe | 0x30);
            }
            composer.q(false);
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(E.i_2.f0(androidx.compose.foundation.layout.c_2.c,
                    E.i_2.U(composer)), 12);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int hash = composer.P;
            D0.m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, columnModifier);
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), hash)) {
                c.b_2.s(hash, composer, hash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            // The notice is told it sits at the end of this screen, so its text points to the
            // report section below on this same page.
            betaNotice(6, 0, composer, true);
            UiComponents.hint("Um receptor GPS de 10 a 25 leituras por segundo marca a linha de chegada, o traçado, o delta e as arrancadas (0–100, 60 ft, 402 m) com mais precisão que o GPS do celular. O app fala direto com ele pelo Bluetooth, sem o \"local fictício\" do Android: as sessões valem para o ranking como as outras. O GPS do celular fica ligado junto e assume na hora se o receptor cair.",
                    0L, composer, 6, 2);
            Boolean useExternalValue = (Boolean) useExternal.getValue();
            composer.V(1964343473);
            // SimulationSettings receives settings, the controller and the useExternal state. It
            // is rebuilt when either the settings or the controller changes, and it is the handler
            // the switch calls.
            boolean changedSettings = composer.i(settings) | composer.i(appController);
            Object rememberedSwitch = composer.L();
            if (changedSettings || rememberedSwitch == empty) {
                rememberedSwitch = new SimulationSettings(settings, appController, useExternal, 0);
                composer.f0(rememberedSwitch);
            }
            E4.c_2 onSwitch = (E4.c_2) rememberedSwitch;
            composer.q(false);
            UiComponents.sectionHeader("Usar o GPS externo", useExternalValue, onSwitch, composer, 6, 0);
            String currentAddress = (String) chosenAddress.getValue();
            boolean externalOn = (Boolean) useExternal.getValue();
            ConnectionState connection = ((ReceiverState) receiverState.getValue()).getState();
            composer.V(1964351641);
            // currentReceiver() is re-read only when the chosen address, the switch value or the
            // reader's connection state changes. Between those changes the receiver from the
            // earlier read is shown.
            boolean changedReceiver = composer.g(currentAddress) | composer.h(externalOn) | composer.g(connection);
            Object rememberedChosen = composer.L();
            if (changedReceiver || rememberedChosen == empty) {
                rememberedChosen = gpsTracker.nmeaReader.currentReceiver();
                composer.f0(rememberedChosen);
            }
            ChosenReceiver chosenReceiver = (ChosenReceiver) rememberedChosen;
            // The receiver card needs both the switch on and a non-null current receiver. With the
            // switch on but no receiver chosen, no card is drawn.
            if ((Boolean) c.b_2.h(composer, false, 1964356842, useExternal) && chosenReceiver != null) {
                Number lastReading = ((ReceiverState) receiverState.getValue()).getLastSeen();
                Double age;
                if (lastReading != null) {
                    double doubleValue = lastReading.doubleValue();
                    // Example: a clock of 105.5 and a last reading at 103.0 give an age of 2.5. A
                    // receiver that has never been heard from gives a null age.
                    age = ((Number) clock.getValue()).doubleValue() - doubleValue;
                } else {
                    age = null;
                }
                // The card border uses the external color only while the feed status reports
                // EXTERNO as its origin. A connected receiver that the tracker is not using gets
                // the muted border.
                boolean usingExternal = ((GpsStatus) statusState.getValue()).origin == GpsSource.EXTERNO;
                long borderColor = usingExternal ? Palette.external : Palette.muted;
                UiComponents.card(null, null, new W0.r_2(borderColor),
                        L0.f_2.b(1127512424, new ReceiverCardContent(chosenReceiver, usingExternal, age, statusState, receiverState, appController, settings, chosenAddress), composer),
                        composer, 3072, 3);
            }
            composer.t();
            UiComponents.sectionHeader("Tipo do receptor", null, null, composer, 6, 6);
            // Labels keep the same order as receiverOptions, so the index the picker returns can
            // be used directly as selectedIndex.
            ArrayList labels = new ArrayList<>(r4.n_2.q0(options));
            for (Object each : options) {
                labels.add((String) ((q4.l_2) each).R);
            }
            int typeIndex = selectedIndex.k();
            composer.V(1964440720);
            Object rememberedSelect = composer.L();
            if (rememberedSelect == empty) {
                // The selection callback is built once with foundDevices and selectedIndex.
                // Because both state objects keep their identity, it never needs rebuilding.
                rememberedSelect = new IndexCallback(foundDevices, 8, selectedIndex);
                composer.f0(rememberedSelect);
            }
            E4.c_2 onSelect = (E4.c_2) rememberedSelect;
            composer.t();
            D.g_2.e(labels, typeIndex, onSelect, composer, 384);
            // The hint follows the selected type: RaceBox, then NMEA over classic Bluetooth
            // (medium "BT"), and anything else falls to the BLE text.
            UiComponents.hint(F4.j_2.a(protocol, "RACEBOX")
                    ? "RaceBox Mini, Mini S e Micro: 25 leituras por segundo pelo Bluetooth LE, no protocolo que a RaceBox publica. Não se pareia no Android: ligue o RaceBox, procure aqui e toque nele."
                    : F4.j_2.a(medium, "BT")
                    ? "Qstarz BT-Q818XT, Garmin GLO 2, Dual XGPS160 e os u-blox: o NMEA pela porta serial do Bluetooth. Pareie o receptor antes, nas configurações de Bluetooth do Android, e escolha aqui. A taxa é a do receptor: no Qstarz, a chave do lado em 10 Hz; o Garmin GLO 2 e o XGPS160 dão 10 Hz sozinhos; o u-blox sai de fábrica a 1 Hz (mude no u-center)."
                    : "Os receptores que mandam NMEA pelo Bluetooth LE (os de módulo HM-10, os \"para iPhone\"): procure aqui.",
                    0L, composer, 0, 2);
            boolean granted = (Boolean) permissionsGranted.getValue();
            P0.m_2 modifier = P0.m_2.a;
            // Without permission, no device list is shown at all. The user sees either a settings
            // shortcut, once the request has been denied permanently, or a button that launches
            // the permission request.
            if (!granted) {
                composer.V(769052565);
                // Below API 31 the denial message names the location permission, and from API 31
                // it names nearby devices.
                boolean oldAndroid = Build.VERSION.SDK_INT < 31;
                if ((Boolean) permanentlyDenied.getValue()) {
                    composer.V(769124826);
                    UiComponents.hint(oldAndroid
                            ? "A localização foi negada e o Android não pergunta mais: libere em Permissões › Localização."
                            : "O Bluetooth foi negado e o Android não pergunta mais: libere em Permissões › Dispositivos por perto.",
                            Palette.warning(), composer, 0, 0);
                    P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    composer.V(1964484243);
                    boolean changedSettingsContext = composer.i(context);
                    Object rememberedOpen = composer.L();
                    if (changedSettingsContext || rememberedOpen == empty) {
                        rememberedOpen = new SettingsIntents(context, 8);
                        composer.f0(rememberedOpen);
                    }
                    E4.a_2 onOpenSettings = (E4.a_2) rememberedOpen;
                    composer.t();
                    UiComponents.button("Abrir as configurações do app", buttonModifier, false, false, false, onOpenSettings, composer, 54, 28);
                    composer.t();
                } else {
                    composer.V(769530833);
                    UiComponents.hint("O app precisa da permissão de Bluetooth para achar e ler o receptor.", 0L, composer, 6, 2);
                    P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    composer.V(1964491512);
                    boolean changedLauncher = composer.i(permissionLauncher);
                    Object rememberedAsk = composer.L();
                    if (changedLauncher || rememberedAsk == empty) {
                        rememberedAsk = new PermissionLauncher(permissionLauncher, 2);
                        composer.f0(rememberedAsk);
                    }
                    E4.a_2 onAsk = (E4.a_2) rememberedAsk;
                    composer.t();
                    UiComponents.button("Permitir o Bluetooth", buttonModifier, false, false, false, onAsk, composer, 54, 28);
                    composer.t();
                }
                composer.t();
            } else {
                Object adapterEnabled;
                // isEnabled() runs inside try/catch. A thrown error is wrapped by D.g_2.O and,
                // being a q4.i_2, is treated as null, as is a missing adapter. Only an explicit
                // false shows the "Bluetooth off" hint. Null falls through to the device lists.
                if (adapter != null) {
                    try {
                        adapterEnabled = adapter.isEnabled();
                    } catch (Throwable th) {
                        adapterEnabled = D.g_2.O(th);
                    }
                } else {
                    adapterEnabled = null;
                }
                if (F4.j_2.a(adapterEnabled instanceof q4.i_2 ? null : adapterEnabled, Boolean.FALSE)) {
                    composer.V(769829394);
                    UiComponents.hint("O Bluetooth do celular está desligado.", Palette.warning(), composer, 6, 0);
                    P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    composer.V(1964500217);
                    boolean changedEnableContext = composer.i(context);
                    Object rememberedEnable = composer.L();
                    if (changedEnableContext || rememberedEnable == empty) {
                        rememberedEnable = new SettingsIntents(context, 9);
                        composer.f0(rememberedEnable);
                    }
                    E4.a_2 onEnable = (E4.a_2) rememberedEnable;
                    composer.t();
                    UiComponents.button("Ligar o Bluetooth", buttonModifier, false, false, false, onEnable, composer, 54, 28);
                    composer.t();
                } else if (!F4.j_2.a(medium, "BT") || !F4.j_2.a(protocol, "NMEA")) {
                    composer.V(771352207);
                    composer.V(1964543534);
                    Object rememberedScanCallback = composer.L();
                    if (rememberedScanCallback == empty) {
                        rememberedScanCallback = new DeviceScanCallback(foundDevices);
                        composer.f0(rememberedScanCallback);
                    }
                    DeviceScanCallback scanCallback = (DeviceScanCallback) rememberedScanCallback;
                    composer.t();
                    Boolean scanningValue = isOn(scanning);
                    composer.V(1964558240);
                    boolean changedAdapter = composer.i(adapter);
                    Object rememberedScan = composer.L();
                    if (changedAdapter || rememberedScan == empty) {
                        // The scan task is keyed on the current scanning value, so each change of
                        // that flag launches it again with the remembered adapter and callback. It
                        // is rebuilt only when the adapter object changes.
                        rememberedScan = new BleScanTask2(adapter, scanCallback, scanning, null);
                        composer.f0(rememberedScan);
                    }
                    E4.e_2 scanTask = (E4.e_2) rememberedScan;
                    composer.t();
                    D0.d_2.f(composer, scanTask, scanningValue);
                    String scanLabel = isOn(scanning) ? "Procurando…"
                            : F4.j_2.a(protocol, "RACEBOX") ? "Procurar o RaceBox" : "Procurar receptores";
                    P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier),
                            0.0F, 8, 0.0F, 0.0F, 13);
                    // noneChosen is taken from the saved address in settings, not from
                    // chosenAddress. Both it and notScanning are passed to the button alongside
                    // the label.
                    boolean noneChosen = settings.getGpsAddress().length() == 0;
                    boolean notScanning = !isOn(scanning);
                    composer.V(1964584149);
                    Object rememberedStart = composer.L();
                    if (rememberedStart == empty) {
                        // BleScanStart gets foundDevices and the scanning state and is built once,
                        // because both keep their identity.
                        rememberedStart = new BleScanStart(foundDevices, scanning, 1);
                        composer.f0(rememberedStart);
                    }
                    E4.a_2 onScan = (E4.a_2) rememberedStart;
                    composer.t();
                    UiComponents.button(scanLabel, buttonModifier, false, noneChosen, notScanning, onScan, composer, 196656, 4);
                    int resumes = resumeCount.k();
                    composer.V(1964590224);
                    boolean changedResumes = composer.e(resumes);
                    Object rememberedLocationOff = composer.L();
                    if (changedResumes || rememberedLocationOff == empty) {
                        LocationManager locationManager;
                        boolean locationOff;
                        // The location check only applies below API 31 and needs a
                        // LocationManager. It is recomputed only when resumeCount changes, so
                        // turning location on shows up after the screen resumes.
                        if (Build.VERSION.SDK_INT < 31
                                && (locationManager = context.getSystemService(LocationManager.class)) != null
                                && !locationManager.isLocationEnabled()) {
                            locationOff = true;
                        } else {
                            locationOff = false;
                        }
                        rememberedLocationOff = locationOff;
                        composer.f0(rememberedLocationOff);
                    }
                    boolean locationOff = (Boolean) rememberedLocationOff;
                    composer.t();
                    composer.V(1964595790);
                    if (locationOff) {
                        UiComponents.hint("A localização do celular está desligada: no Android 10 e 11 a procura por Bluetooth LE só acha aparelhos com ela ligada.",
                                Palette.warning(), composer, 6, 0);
                    }
                    composer.t();
                    // RaceBox devices are matched against "racebox". The other types use
                    // ExternalGpsReceiver.receiverNamePattern. Devices that fail the pattern still appear
                    // under the other-devices toggle, so nothing found is hidden.
                    N4.f_2 namePattern = F4.j_2.a(protocol, "RACEBOX") ? new N4.f_2("racebox", 0) : ExternalGpsReceiver.receiverNamePattern;
                    // Each found device lands in exactly one of the two lists. The split is redone
                    // on every pass from the current foundDevices contents.
                    ArrayList matching = new ArrayList<>();
                    ArrayList others = new ArrayList<>();
                    for (Object device : foundDevices) {
                        if (namePattern.a((CharSequence) ((q4.g_2) device).d())) {
                            matching.add(device);
                        } else {
                            others.add(device);
                        }
                    }
                    composer.V(1964608424);
                    int size = matching.size();
                    int i = 0;
                    while (i < size) {
                        q4.g_2 device = (q4.g_2) matching.get(i);
                        i++;
                        String deviceAddress = (String) device.a();
                        String deviceName = (String) device.b();
                        // A row is marked only when its address matches and the saved protocol
                        // equals the type picked now. For example, an address saved under NMEA is
                        // not marked while RaceBox is selected.
                        boolean selected = F4.j_2.a(deviceAddress, (String) chosenAddress.getValue()) && F4.j_2.a(settings.getGpsProtocol(), protocol);
                        composer.V(1964611493);
                        boolean changedDevice = composer.i(settings) | composer.g(protocol) | composer.g(medium) | composer.i(appController) | composer.g(deviceAddress) | composer.g(deviceName);
                        Object rememberedChoose = composer.L();
                        if (changedDevice || rememberedChoose == empty) {
                            // Variant 1 is used for scanned devices and variant 0 for paired ones.
                            // Both capture the device address and name plus the current protocol,
                            // medium, settings, controller and both states.
                            rememberedChoose = new DragActionRunner(deviceAddress, deviceName, settings, protocol, medium, appController, chosenAddress, useExternal, 1);
                            composer.f0(rememberedChoose);
                        }
                        E4.a_2 onChoose = (E4.a_2) rememberedChoose;
                        composer.t();
                        ObdAdapterScreens.DeviceRow(deviceName, deviceAddress, selected, onChoose, composer, 0);
                    }
                    composer.t();
                    composer.V(1964612924);
                    // This hint needs a finished scan (not scanning) that found something but
                    // nothing matching the name pattern. Its wording depends on whether the
                    // selected type is RaceBox.
                    if (!isOn(scanning) && !foundDevices.isEmpty() && matching.isEmpty()) {
                        UiComponents.hint(F4.j_2.a(protocol, "RACEBOX")
                                ? "Nenhum RaceBox por perto: ele está ligado (a luz piscando) e não conectado a outro celular?"
                                : "Nenhum aparelho com nome de receptor GPS. Ele pode ter outro nome: veja os outros aparelhos.",
                                0L, composer, 0, 2);
                    }
                    composer.t();
                    composer.V(1964623785);
                    // The first-use prompt shows only when nothing has been scanned yet and no
                    // receiver address is saved.
                    if (!isOn(scanning) && foundDevices.isEmpty() && settings.getGpsAddress().length() == 0) {
                        UiComponents.hint("Com o receptor ligado e perto, toque em Procurar.", 0L, composer, 6, 2);
                    }
                    composer.t();
                    String selectedAddress = (String) chosenAddress.getValue();
                    composer.V(1964629010);
                    boolean changedChoice = composer.i(settings) | composer.g(protocol) | composer.g(medium) | composer.i(appController);
                    Object rememberedOther = composer.L();
                    if (changedChoice || rememberedOther == empty) {
                        rememberedOther = new TrackActionLambda(settings, protocol, medium, appController, chosenAddress, useExternal, 1);
                        composer.f0(rememberedOther);
                    }
                    E4.e_2 onChooseOther = (E4.e_2) rememberedOther;
                    composer.t();
                    otherDevices(others, selectedAddress, onChooseOther, composer, 0);
                    composer.t();
                } else {
                    composer.V(770233510);
                    boolean grantedNow = (Boolean) permissionsGranted.getValue();
                    int resumes = resumeCount.k();
                    composer.V(1964508921);
                    boolean changedPaired = composer.h(grantedNow) | composer.e(resumes);
                    Object rememberedPaired = composer.L();
                    // The paired list is read again when permission or resumeCount changes, so a
                    // device paired in the system settings appears after returning. A null bonded
                    // set, an exception or a missing adapter each end as the empty list r4.t_2.P.
                    if (changedPaired || rememberedPaired == empty) {
                        // os pareados como (endereço, nome); se a leitura falhar, a lista fica vazia
                        Object result;
                        if (adapter != null) {
                            try {
                                ArrayList paired;
                                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                                if (bondedDevices != null) {
                                    paired = new ArrayList<>(r4.n_2.q0(bondedDevices));
                                    for (BluetoothDevice device : bondedDevices) {
                                        String deviceAddress = device.getAddress();
                                        String deviceName = device.getName();
                                        if (deviceName == null) {
                                            // A device with no name uses its address as its name,
                                            // so the name-pattern check and the row text always
                                            // get a string.
                                            deviceName = device.getAddress();
                                        }
                                        paired.add(E.i_2.Z(deviceAddress, deviceName));
                                    }
                                } else {
                                    paired = null;
                                }
                                result = paired;
                            } catch (Throwable th) {
                                result = D.g_2.O(th);
                            }
                        } else {
                            result = null;
                        }
                        List pairedList = (List) (result instanceof q4.i_2 ? null : result);
                        rememberedPaired = pairedList == null ? r4.t_2.P : pairedList;
                        composer.f0(rememberedPaired);
                    }
                    List pairedDevices = (List) rememberedPaired;
                    composer.t();
                    ArrayList receivers = new ArrayList<>();
                    ArrayList others = new ArrayList<>();
                    // Only ExternalGpsReceiver.receiverNamePattern is used here. The RaceBox
                    // pattern from the scan branch does not apply, because this branch is reached
                    // only for NMEA over BT.
                    for (Object entry : pairedDevices) {
                        q4.g_2 pair = (q4.g_2) entry;
                        N4.f_2 namePattern = ExternalGpsReceiver.receiverNamePattern;
                        Object deviceName = pair.d();
                        if (namePattern.a((CharSequence) deviceName)) {
                            receivers.add(entry);
                        } else {
                            others.add(entry);
                        }
                    }
                    long subtleColor = Palette.subtle();
                    long fontSize = I3.v_2.S(13);
                    A0.D1_2.b("Aparelhos pareados",
                            androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 10, 0.0F, 0.0F, 13), subtleColor, fontSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                    composer.V(1964521877);
                    // The empty hint looks at all paired devices, not only the matching ones. If
                    // devices are paired but none matches, no hint appears and they show up under
                    // otherDevices instead.
                    if (pairedDevices.isEmpty()) {
                        UiComponents.hint("Nenhum aparelho pareado. Pareie o receptor nas configurações de Bluetooth do Android (a senha, quando pede, costuma ser 0000 ou 1234).",
                                0L, composer, 6, 2);
                    }
                    composer.t();
                    composer.V(1964527560);
                    int size = receivers.size();
                    int i = 0;
                    while (i < size) {
                        q4.g_2 pair = (q4.g_2) receivers.get(i);
                        i++;
                        String deviceAddress = (String) pair.a();
                        String deviceName = (String) pair.b();
                        boolean selected = F4.j_2.a(deviceAddress, (String) chosenAddress.getValue()) && F4.j_2.a(settings.getGpsProtocol(), protocol);
                        composer.V(1964530629);
                        boolean changedDevice = composer.i(settings) | composer.g(protocol) | composer.g(medium) | composer.i(appController) | composer.g(deviceAddress) | composer.g(deviceName);
                        Object rememberedChoose = composer.L();
                        if (changedDevice || rememberedChoose == empty) {
                            rememberedChoose = new DragActionRunner(deviceAddress, deviceName, settings, protocol, medium, appController, chosenAddress, useExternal, 0);
                            composer.f0(rememberedChoose);
                        }
                        E4.a_2 onChoose = (E4.a_2) rememberedChoose;
                        composer.t();
                        ObdAdapterScreens.DeviceRow(deviceName, deviceAddress, selected, onChoose, composer, 0);
                    }
                    composer.t();
                    String selectedAddress = (String) chosenAddress.getValue();
                    composer.V(1964532754);
                    boolean changedChoice = composer.i(settings) | composer.g(protocol) | composer.g(medium) | composer.i(appController);
                    Object rememberedOther = composer.L();
                    if (changedChoice || rememberedOther == empty) {
                        rememberedOther = new TrackActionLambda(settings, protocol, medium, appController, chosenAddress, useExternal, 0);
                        composer.f0(rememberedOther);
                    }
                    E4.e_2 onChooseOther = (E4.e_2) rememberedOther;
                    composer.t();
                    otherDevices(others, selectedAddress, onChooseOther, composer, 0);
                    P0.p_2 pairModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                    composer.V(1964536441);
                    boolean changedPairContext = composer.i(context);
                    Object rememberedPair = composer.L();
                    if (changedPairContext || rememberedPair == empty) {
                        // Variant 10 is the shortcut used to pair a new receiver, unlike variant 8
                        // for app settings and variant 9 for turning Bluetooth on.
                        rememberedPair = new SettingsIntents(context, 10);
                        composer.f0(rememberedPair);
                    }
                    E4.a_2 onPair = (E4.a_2) rememberedPair;
                    composer.t();
                    UiComponents.button("Parear um receptor novo", pairModifier, false, false, false, onPair, composer, 54, 28);
                    composer.t();
                }
            }
            composer.V(1964634638);
            // The diagnostics section appears only when the reader returned by getGpsManager() has
            // a current receiver. The report button row gets the account state and reportOpen, so
            // it can open the dialog built above.
            if (appController.getGpsManager().nmeaReader.currentReceiver() != null) {
                UiComponents.sectionHeader("Diagnóstico", null, null, composer, 6, 6);
                UiComponents.hint("O relatório do receptor: as últimas frases como chegaram (com as posições), as somas erradas, o atraso pelo Bluetooth e os acontecimentos. Mande para o site quando ele não funcionar direito.",
                        0L, composer, 6, 2);
                UiComponents.buttonRow(L0.f_2.b(1775376926, new TelemetryContent((Object) confirmCallback, (Object) appController, accountState, (Object) reportOpen, 1), composer),
                        composer, 6);
                // A null account means no site login, so the user is told where to sign in before
                // sending the report.
                if ((Conta) accountState.getValue() == null) {
                    UiComponents.hint("Para mandar ao site, entre na conta do site (⋮ › Minha conta).", 0L, composer, 6, 2);
                }
            }
            composer.t();
            composer.V(1964658965);
            // The events header and list appear only when the events list is non-empty. Each event
            // string is drawn as its own line of subtle, small text.
            if (!((List) eventsState.getValue()).isEmpty()) {
                UiComponents.sectionHeader("Últimos acontecimentos", null, null, composer, 6, 6);
                List events = (List) eventsState.getValue();
                Iterator iterator = new N4.e_2(events).iterator();
                while (iterator.hasNext()) {
                    String event = (String) iterator.next();
                    long subtleColor = Palette.subtle();
                    long fontSize = I3.v_2.S(13);
                    A0.D1_2.b(event, androidx.compose.foundation.layout.a_2.i(modifier, 0.0F, 2, 1), subtleColor, fontSize, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
            }
            composer.t();
            composer.s();
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // Unlike gpsSourceCard, which assigns the scope field d, this registers the restart
            // object through f with variant 4.
            scope.f(new ActionDispatcher(appController, (DialogQueue) confirmCallback, changed, 4));
        }
    }

    /**
     * Saves a chosen receiver and makes it the active source. It takes the protocol and medium of
     * the type selected on the screen, plus the device address and name, and updates the on-screen
     * address and switch states so they match what was saved.
     */
    public static final void saveExternalGps(AppPreferences settings, String protocol, String medium, AppController appController,
            D0.b0_2 chosenAddress, D0.b0_2 useExternal, String address, String name) {
        chosenAddress.setValue(address);
        SharedPreferences prefs = settings.prefs;
        prefs.edit().putString("gpsProtocolo", protocol).apply();
        // The medium is written only for NMEA. A RaceBox save keeps whatever "gpsMeio" already
        // held, and the type lookup in showGpsSettings ignores it for RaceBox.
        if (protocol.equals("NMEA")) {
            prefs.edit().putString("gpsMeio", medium).apply();
        }
        // Each key uses its own edit().apply(). SharedPreferences.apply updates the in-memory
        // values at once, so all four keys can be read from prefs before refreshSource is called.
        prefs.edit().putString("gpsEndereco", address).apply();
        prefs.edit().putString("gpsNome", name).apply();
        useExternal.setValue(Boolean.TRUE);
        settings.setGpsSource("EXTERNO");
        // refreshSource runs last, after the protocol, medium, address, name and source have all
        // been stored.
        appController.gpsTracker.refreshSource();
    }

    /**
     * The state must hold a non-null Boolean, because the unboxing in the return would throw on
     * null.
     */
    public static final boolean isOn(D0.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Only a good status whose origin is EXTERNO gets the external color. Any other good status
     * gets the accent color, and a status that is not good gets the muted color whatever its
     * origin.
     */
    public static final long statusColor(GpsStatus status, boolean good) {
        if (good) {
            GpsSource external = GpsSource.EXTERNO;
            if (status.origin == external) {
                return Palette.external;
            }
        }
        if (good) {
            return Palette.accent;
        }
        return Palette.muted;
    }

    /** A linha de status do GPS e se a posição está boa (fix recente e precisão abaixo de 10 m). */
    public static final q4.g_2 statusLine(GpsStatus status) {
        // fresh needs the GPS enabled, a known age and an age under 3.0. An age of exactly 3.0 is
        // not fresh. precise also needs fresh and an accuracy under 10.0, where a missing accuracy
        // counts as 99.0 and so never passes. Example: age 2.0 with accuracy 6.0 is fresh and
        // precise.
        boolean enabled = status.enabled;
        Double fixAge;
        boolean fresh;
        if (enabled && (fixAge = status.age) != null && fixAge < 3.0) {
            fresh = true;
        } else {
            fresh = false;
        }
        Double accuracy = status.accuracy;
        boolean precise;
        if (fresh && (accuracy != null ? accuracy.doubleValue() : 99.0) < 10.0) {
            precise = true;
        } else {
            precise = false;
        }
        if (!enabled) {
            return new q4.g_2("GPS desligado", Boolean.FALSE);
        }
        ReceiverState receiver = status.receiver;
        // The external text is used only while the tracker's origin is EXTERNO and the fix is
        // fresh. Its good flag is still the phone-side precise value, computed from
        // status.accuracy, not the receiver's accuracy.
        if (receiver != null) {
            GpsSource external = GpsSource.EXTERNO;
            if (status.origin == external && fresh) {
                String name = receiver.getDeviceName();
                if (name.length() == 0) {
                    name = android.support.v4.media.session.b_2.z0(name, receiver.getAddress());
                }
                double rate = receiver.getReadRate();
                String batteryPart = null;
                String ratePart = rate > 0.0 ? UiComponents.formatDecimal(rate, 0).concat(" leituras/s") : null;
                Number satellites = receiver.getSatellites();
                String satellitesPart = satellites != null ? UiComponents.pluralize(satellites.intValue(), "satélite", "satélites") : null;
                Number receiverAccuracy = receiver.getAccuracy();
                String accuracyPart;
                if (receiverAccuracy != null) {
                    double doubleValue = receiverAccuracy.doubleValue();
                    // Example: a receiver accuracy of 4.56 is formatted with one decimal because
                    // it is under 10. An accuracy of 12.3 is formatted with none. Either way the
                    // text is wrapped as "precisão … m".
                    accuracyPart = A.m_2.p("precisão ", UiComponents.formatDecimal(doubleValue, doubleValue < 10.0 ? 1 : 0), " m");
                } else {
                    accuracyPart = null;
                }
                Number battery = receiver.getBattery();
                if (battery != null) {
                    int level = battery.intValue();
                    // Example: a battery of 80 while charging is TRUE gives "bateria 80%
                    // (carregando)". A null or FALSE charging value drops the suffix.
                    batteryPart = "bateria " + level + "%" + (F4.j_2.a(receiver.getCharging(), Boolean.TRUE) ? " (carregando)" : "");
                }
                // Rate, satellites, accuracy and battery go through K0 and are joined with " · ".
                // The rate part is null when the read rate is 0 or less.
                String details = r4.l_2.I0(r4.k_2.K0(new String[]{ratePart, satellitesPart, accuracyPart, batteryPart}), " · ", null, null, null, 62);
                String text = "GPS externo (" + name + "): " + details;
                return new q4.g_2(text, precise);
            }
        }
        String dash = "—";
        int satelliteCount = status.satellites;
        double rate = status.hz;
        // Reaching here with a receiver means it is not the fresh external source. The text
        // explains why, using receiverProblem, and describes the phone GPS that is in use. The
        // good flag is always false on this path.
        if (receiver != null) {
            String problem = receiverProblem(receiver);
            String phonePart;
            if (fresh) {
                String rateText = UiComponents.formatDecimal(rate, 1);
                String accuracyText = accuracy != null ? UiComponents.formatDecimal(accuracy.doubleValue(), 0) : dash;
                phonePart = c.b_2.l(new StringBuilder("Usando o do celular: ").append(rateText).append(" leituras/s · ")
                        .append(satelliteCount).append(" satélites · precisão "), accuracyText, " m");
            } else {
                phonePart = "O do celular está procurando satélites...";
            }
            String text = s.s_2.f("GPS externo fora: ", problem, ". ", phonePart);
            return new q4.g_2(text, Boolean.FALSE);
        }
        // With no receiver at all, the phone line needs a fresh fix. Its rate is formatted with
        // one decimal, and an unknown accuracy is shown as "—".
        if (!fresh) {
            return new q4.g_2("GPS procurando satélites...", Boolean.FALSE);
        }
        String rateText = UiComponents.formatDecimal(rate, 1);
        String accuracyText = accuracy != null ? UiComponents.formatDecimal(accuracy.doubleValue(), 0) : dash;
        String text = c.b_2.l(new StringBuilder("GPS: ").append(rateText).append(" leituras/s · ").append(satelliteCount)
                .append(" satélites · precisão "), accuracyText, " m");
        return new q4.g_2(text, precise);
    }

    /**
     * Returns the first matching reason, in this order: off, not connected, no sentence
     * understood, no bytes yet, no fix. If none applies, it falls back to "stopped sending
     * positions". The order matters because a disconnected receiver may also have no fix, and only
     * the connection message is wanted.
     */
    public static final String receiverProblem(ReceiverState r) {
        ConnectionState off = ConnectionState.DESLIGADO;
        if (r.getState() == off) {
            return "o receptor está desligado";
        }
        if (!r.isConnected()) {
            String error = r.getError();
            // The bracketed detail is added only when the error text is non-empty, and it goes
            // through ObdAdapterScreens.describeError. An empty error leaves just "o receptor não
            // conectou".
            return s.s_2.e("o receptor não conectou", error.length() > 0 ? A.m_2.p(" (", ObdAdapterScreens.describeError(error), ")") : "");
        }
        if (r.getNoSentence()) {
            return "chegam dados do receptor, mas nenhuma frase que o app entenda (confira o tipo do receptor)";
        }
        if (r.getBytesTotal() == 0L) {
            return "conectado, mas o receptor ainda não mandou nada";
        }
        if (!r.getFix()) {
            return "o receptor está sem sinal dos satélites";
        }
        return "o receptor parou de mandar posição";
    }

    /** otherDevices under the name its restart lambda DeviceScanAction calls. */
    public static final void showOtherDevices(ArrayList list, String selectedAddress, E4.e_2 onChoose, D0.p_2 composer, int changed) {
        otherDevices(list, selectedAddress, onChoose, composer, changed);
    }

    /** betaNotice under the name its restart lambda ContentLambda3 calls. */
    public static final void showBetaNotice(int changed, int defaults, D0.p_2 composer, boolean atEnd) {
        betaNotice(changed, defaults, composer, atEnd);
    }
}
