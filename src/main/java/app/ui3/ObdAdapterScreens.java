/*
 * Builds the Compose screens for choosing how the app reads the car: a transport picker with
 * Bluetooth, Bluetooth LE and Wi-Fi bodies for an OBD adapter, a dialog for picking the adapter
 * type, and a phone-only panel of GPS and accelerometer readings. ObdConnectionPanel seeds its
 * editable values from AppPreferences into state objects. It re-reads permission, Bluetooth,
 * location and bonded-device state whenever resumeCount changes. It passes taps to small action
 * objects such as DeviceSelection, SettingWriter, SettingsIntents and SessionActions. Device
 * choices end in selectDevice, which updates the shown selection, stores the address and name in
 * SharedPreferences and then calls controller.disconnectElm. describeError turns raw adapter error
 * text into the short Portuguese message shown on the status line.
 */
package app.ui3;


import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.account.GpsStatus;
import app.account.AccountEditor;
import app.account.GpsTracker;
import app.calibration.AccelerometerStatus;
import app.calibration.GForce;
import app.capture.CaptureHelpers;
import app.lap.FixedSample;
import app.session3.AppPreferences;
import app.telemetry.AppController;
import app.telemetry.ActionDispatcher;
import app.telemetry.DefaultValueProvider;
import app.telemetry.CommandDispatcher;

/**
 * Abstract and holding only static members, so the language forbids creating instances; callers
 * use its lists and composable functions directly.
 */
public abstract class ObdAdapterScreens {

    /**
     * Pairs of a stored code and a user-facing label, in the same shape as transports: the R8
     * interface, an ELM-style OBD adapter, or the phone alone with GPS and accelerometer.
     */
    public static final List adapterTypes = r4.m_2.j0(new q4.g_2[]{
            new q4.g_2("R8", "Interface R8 OBD"), new q4.g_2("ELM", "Adaptador OBD (ELM327, OBDLink, vLinker...)"),
            new q4.g_2("NENHUM", "Só o celular (GPS e acelerômetro)")});

    // Names that usually belong to OBD adapters, used to sort the BLE scan results
    public static final N4.f_2 obdNamePattern = new N4.f_2("obd|elm|v-?link|vgate|veepeak|konnwei|ancel|lelink|carista|bafx|kiwi|icar|vlinker|obdlink|scan",
            0);
    /**
     * Codes BT, BLE and WIFI with their labels. ObdConnectionPanel shows the labels in this order
     * and finds the selected entry by matching each pair's P field to the stored medium, so
     * reordering the list changes the selector order but not the stored values.
     */
    public static final List transports = r4.m_2.j0(new q4.g_2[]{
            new q4.g_2("BT", "Bluetooth"), new q4.g_2("BLE", "Bluetooth LE"), new q4.g_2("WIFI", "Wi-Fi")});


    /**
     * Draws the adapter connection section. It seeds medium, address, IP, port and network from
     * prefs, builds the permission list for the current medium, and then branches on the medium.
     * BT lists bonded devices. BLE runs a scan and splits the results into adapter-named and other
     * devices. Any other value shows the Wi-Fi IP, port and network fields with a connect button.
     * A status line at the end shows the adapter status after describeError has processed it.
     */
    public static final void ObdConnectionPanel(AppController controller, D0.p_2 composer, int changed) {
        composer.X(1861581160);
        // The controller contributes 4 when composer.i(controller) is true and 2 otherwise. If the
        // caller's changed bits add nothing to the low two bits, the test sees 2, and when
        // composer.C() also holds the whole body is replaced by composer.P(). Example: changed 0
        // with i false gives 2 & 3 = 2, so the body is skipped.
        if (((changed | (composer.i(controller) ? 4 : 2)) & 3) != 2 || !composer.C()) {
            // The context is needed for the permission checks, the Bluetooth and location system
            // services, and the settings actions built below.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(-1603947759);
            Object cachedTransport = composer.L();
            D0.V_2 empty = D0.l_2.a;
            D0.V_2 policy = D0.V_2.U;
            AppPreferences prefs = controller.settings;
            // The stored medium is read from prefs only when the slot holds the empty marker, so
            // later changes to this state are not replaced by the saved value on every pass.
            if (cachedTransport == empty) {
                cachedTransport = D0.d_2.M(prefs.getElmMedium(), policy);
                composer.f0(cachedTransport);
            }
            D0.b0_2 transport = (D0.b0_2) cachedTransport;
            // Each following value is read with its own group key through c.b_2.g and is created
            // only when that read returns empty, in the same way as the transport state above.
            Object cachedAddress = c.b_2.g(-1603945835, composer, false);
            if (cachedAddress == empty) {
                cachedAddress = D0.d_2.M(prefs.getElmAddress(), policy);
                composer.f0(cachedAddress);
            }
            D0.b0_2 selectedAddress = (D0.b0_2) cachedAddress;
            Object cachedIp = c.b_2.g(-1603944017, composer, false);
            if (cachedIp == empty) {
                String ip = prefs.prefs.getString("elmIp", "192.168.0.10");
                cachedIp = D0.d_2.M(ip, policy);
                composer.f0(cachedIp);
            }
            D0.b0_2 ipText = (D0.b0_2) cachedIp;
            Object cachedPort = c.b_2.g(-1603942275, composer, false);
            if (cachedPort == empty) {
                // The port is kept as text so the field can hold partial input. The saved int, or
                // 35000 when elmPorta is absent, is turned into a string, so 35000 becomes
                // "35000".
                cachedPort = D0.d_2.M(String.valueOf(prefs.prefs.getInt("elmPorta", 35000)), policy);
                composer.f0(cachedPort);
            }
            D0.b0_2 portText = (D0.b0_2) cachedPort;
            Object cachedNetwork = c.b_2.g(-1603940143, composer, false);
            if (cachedNetwork == empty) {
                cachedNetwork = D0.d_2.M(prefs.getElmNetwork(), policy);
                composer.f0(cachedNetwork);
            }
            D0.b0_2 networkText = (D0.b0_2) cachedNetwork;
            Object cachedStatus = c.b_2.g(-1603938262, composer, false);
            if (cachedStatus == empty) {
                // The status starts as an empty string, and the status line at the end stays
                // hidden while it is empty. AdapterStatusCollector is given this state together
                // with the controller.
                cachedStatus = D0.d_2.M("", policy);
                composer.f0(cachedStatus);
            }
            D0.b0_2 adapterStatus = (D0.b0_2) cachedStatus;
            Object cachedFound = c.b_2.g(-1603936638, composer, false);
            if (cachedFound == empty) {
                // Found-device collection shared with BleScanCallback, BleScanStart and
                // ActionHandler2. The BLE branch walks it as q4.g_2 pairs with the address first
                // and the name second.
                cachedFound = new N0.t_2();
                composer.f0(cachedFound);
            }
            N0.t_2 foundDevices = (N0.t_2) cachedFound;
            Object cachedScanning = c.b_2.g(-1603933587, composer, false);
            if (cachedScanning == empty) {
                // Scan flag, false at first. It is shared by BleScanStart and BleScanTask2, and it
                // sets both the scan button label and whether that button accepts taps.
                cachedScanning = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(cachedScanning);
            }
            D0.b0_2 scanning = (D0.b0_2) cachedScanning;
            composer.q(false);
            String[] permissions;
            // From API 31 every Bluetooth-based medium needs BLUETOOTH_CONNECT and BLUETOOTH_SCAN.
            // Below that only BLE asks for fine location. BT and Wi-Fi then get an empty array,
            // which the loop below counts as granted.
            if (Build.VERSION.SDK_INT >= 31) {
                permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"};
            } else if (F4.j_2.a((String) transport.getValue(), "BLE")) {
                permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            } else {
                permissions = new String[0];
            }
            String transportValue = (String) transport.getValue();
            composer.V(-1603914357);
            // The granted flag is rebuilt when composer.g(transportValue) is true, so switching
            // the medium checks the new permission set instead of keeping the old answer.
            boolean transportChanged = composer.g(transportValue);
            Object cachedGranted = composer.L();
            if (transportChanged || cachedGranted == empty) {
                boolean allGranted = true;
                // Stops at the first permission whose E.i_2.s result is not 0. With an empty array
                // the loop never runs and allGranted stays true. Example: on API 30 with BLE
                // chosen and location refused, the single check is nonzero, so the flag becomes
                // false and the permission notice appears.
                for (String permission : permissions) {
                    if (E.i_2.s(context, permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                cachedGranted = D0.d_2.M(allGranted, policy);
                composer.f0(cachedGranted);
            }
            D0.b0_2 permissionsGranted = (D0.b0_2) cachedGranted;
            Object cachedDenied = c.b_2.g(-1603908563, composer, false);
            if (cachedDenied == empty) {
                cachedDenied = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(cachedDenied);
            }
            D0.b0_2 permanentlyDenied = (D0.b0_2) cachedDenied;
            composer.q(false);
            // Activity stays null when the composition context is not an Activity. Both the
            // activity and the plain context go to PermissionResultHandler.
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            g.a_2 contract = new g.a_2(false);
            composer.V(-1603902270);
            // The result handler is rebuilt when the granted state, the permission array, the
            // context or the activity changes, so a switch of medium does not leave a handler
            // built for the previous permission set.
            boolean resultChanged = composer.g(permissionsGranted) | composer.i(permissions) | composer.i(context)
                    | composer.i(activity);
            Object cachedResult = composer.L();
            if (resultChanged || cachedResult == empty) {
                // Holds permissionsGranted and permanentlyDenied, the two states that decide
                // whether PermissionNotice offers a request button or sends the user to the app
                // settings page.
                cachedResult = new PermissionResultHandler(permissions, activity, context, permissionsGranted,
                        permanentlyDenied, 0);
                composer.f0(cachedResult);
            }
            E4.c_2 onPermissionResult = (E4.c_2) cachedResult;
            composer.q(false);
            // The launcher is passed to PermissionNotice, whose request button wraps it with the
            // permission array in a LaunchAction.
            d.i_2 launcher = a.a_2.W(contract, onPermissionResult, composer, 0);
            composer.V(-1603896072);
            Object cachedAdapter = composer.L();
            // Looked up once. The adapter is null when the system returns no BluetoothManager, and
            // the enabled check and the bonded-device read below each handle a null adapter as a
            // separate case.
            if (cachedAdapter == empty) {
                BluetoothManager manager = context.getSystemService(BluetoothManager.class);
                if (manager != null) {
                    cachedAdapter = manager.getAdapter();
                } else {
                    cachedAdapter = null;
                }
                composer.f0(cachedAdapter);
            }
            BluetoothAdapter adapter = (BluetoothAdapter) cachedAdapter;
            Object cachedResumes = c.b_2.g(-1603887924, composer, false);
            if (cachedResumes == empty) {
                cachedResumes = D0.d_2.L(0);
                composer.f0(cachedResumes);
            }
            // Bumped on every resume so that permission and Bluetooth state are read again
            D0.f0_2 resumeCount = (D0.f0_2) cachedResumes;
            composer.q(false);
            androidx.lifecycle.m_2 onResume = androidx.lifecycle.m_2.ON_RESUME;
            composer.V(-1603885147);
            boolean recheckChanged = composer.g(permissionsGranted) | composer.i(permissions) | composer.i(context);
            Object cachedRecheck = composer.L();
            if (recheckChanged || cachedRecheck == empty) {
                // ResumeCheck holds the permission array, the resume counter, the context and the
                // granted state. Values below that are keyed on resumeCount are recomputed after
                // it changes.
                cachedRecheck = new ResumeCheck(permissions, resumeCount, context, permissionsGranted, 1);
                composer.f0(cachedRecheck);
            }
            E4.a_2 recheck = (E4.a_2) cachedRecheck;
            composer.q(false);
            // Registered for ON_RESUME, so coming back from the pairing, location, Bluetooth or
            // app settings screens opened by SettingsIntents refreshes the readings taken here.
            CaptureHelpers.lifecycleEffect(onResume.real, null, recheck, composer, 6);
            Object unit = q4.n_2.a;
            composer.V(-1603873304);
            boolean controllerChanged = composer.i(controller);
            Object cachedCollector = composer.L();
            if (controllerChanged || cachedCollector == empty) {
                // Built from the status state and the controller, and rebuilt only when the
                // controller changes. D0.d_2.f below receives it with the constant q4.n_2.a as its
                // key.
                cachedCollector = new AdapterStatusCollector(adapterStatus, controller, null);
                composer.f0(cachedCollector);
            }
            E4.e_2 collectStatus = (E4.e_2) cachedCollector;
            composer.q(false);
            D0.d_2.f(composer, collectStatus, unit);
            // The counter is read here so that the Bluetooth-enabled value below is keyed on it
            // and recomputed after each resume.
            int resumes = resumeCount.k();
            composer.V(-1603862606);
            boolean resumesChanged = composer.e(resumes);
            Object cachedEnabled = composer.L();
            // Because this value is recomputed only when the resume count changes, turning
            // Bluetooth on in the system settings shows up once the user returns to the app.
            if (resumesChanged || cachedEnabled == empty) {
                Object enabled;
                if (adapter != null) {
                    // isEnabled is wrapped because the call can throw. The caught error goes
                    // through D.g_2.O, and any result of type q4.i_2 is replaced by null before
                    // the comparison with Boolean.FALSE.
                    try {
                        enabled = adapter.isEnabled();
                    } catch (Throwable error) {
                        enabled = D.g_2.O(error);
                    }
                } else {
                    enabled = null;
                }
                cachedEnabled = !F4.j_2.a(enabled instanceof q4.i_2 ? null : enabled, Boolean.FALSE);
                composer.f0(cachedEnabled);
            }
            boolean bluetoothEnabled = (Boolean) cachedEnabled;
            composer.q(false);
            P0.m_2 baseModifier = P0.m_2.a;
            float spacing = 8;
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int keyHash = composer.P;
            D0.m0_2 locals = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, columnModifier);
            l1.i_2 factory = l1.j_2.b;
            // Node setup sequence used for every row and column in this file: branch on composer.O
            // between creating with the factory and calling i0, then set the policy, the locals,
            // the key hash when it differs, and the materialized modifier, in that order.
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, locals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                c.b_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            composer.V(1193728278);
            long titleColor = Palette.secondaryText;
            long titleSize = I3.v_2.S(13);
            A0.D1_2.b("Como o adaptador se liga ao celular", null, titleColor, titleSize, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3078, 0, 131058);
            // Labels are copied in transports order so that the index found below lines up with
            // the selector entries.
            ArrayList transportLabels = new ArrayList<>(r4.n_2.q0(transports));
            for (Object option : transports) {
                transportLabels.add((String) ((q4.g_2) option).Q);
            }
            // Position of the stored medium within transports. A value that matches no code falls
            // back to 0, the Bluetooth entry. Example: a stored WIFI gives 2.
            int selectedIndex = -1;
            int index = 0;
            for (Object option : transports) {
                if (F4.j_2.a(((q4.g_2) option).P, (String) transport.getValue())) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            composer.V(1423980023);
            boolean selectorChanged = composer.i(prefs) | composer.i(controller);
            Object cachedSelect = composer.L();
            if (selectorChanged || cachedSelect == empty) {
                // ActionHandler2 receives prefs, the found-device collection, the controller and
                // the transport state, which are the pieces a change of medium needs.
                cachedSelect = new ActionHandler2(prefs, foundDevices, controller, transport, 0);
                composer.f0(cachedSelect);
            }
            kotlin.jvm.functions.Function1 onTransportSelected = (kotlin.jvm.functions.Function1) cachedSelect;
            composer.q(false);
            D.g_2.e(transportLabels, selectedIndex, onTransportSelected, composer, 0);
            String transportHint = (String) transport.getValue();
            // The hint follows the medium. BT says to pair the adapter in Android settings first.
            // BLE says such adapters are not paired and should be searched for here. Any other
            // value gets the Wi-Fi text about joining the adapter's own network.
            UiComponents.HintText(F4.j_2.a(transportHint, "BT")
                    ? "Bluetooth: a maioria dos ELM327. Pareie o adaptador antes, nas configura\u00e7\u00f5es de Bluetooth do Android, e escolha aqui."
                    : F4.j_2.a(transportHint, "BLE")
                    ? "Bluetooth LE (\"BLE\", \"4.0\" ou \"compat\u00edvel com iPhone\" na caixa): n\u00e3o se pareia no Android; procure aqui."
                    : "Wi-Fi: o adaptador cria uma rede pr\u00f3pria; o celular entra nela (sem internet enquanto isso, a n\u00e3o ser pelos dados m\u00f3veis).",
                    0L, composer, 0, 2);
            String currentTransport = (String) transport.getValue();
            // The labelled block lets the permission and Bluetooth-off cases leave early with
            // break after closing the groups they opened. Those exits also skip the adapter status
            // line at the end of the block, but still reach composer.s() after it.
            transportBody: {
                if (F4.j_2.a(currentTransport, "BT")) {
                    composer.V(1194461210);
                    composer.V(1424003999);
                    // Without the permissions, the BT body is only the permission notice, and no
                    // bonded devices are read.
                    if (!(Boolean) permissionsGranted.getValue()) {
                        PermissionNotice(context, launcher, permissions, permanentlyDenied, composer);
                        composer.q(false);
                        composer.q(false);
                        composer.q(false);
                        break transportBody;
                    }
                    composer.q(false);
                    composer.V(1424006235);
                    // Permissions are checked before the adapter state, so a phone with both
                    // problems first sees the permission request and only later the Bluetooth-off
                    // notice.
                    if (!bluetoothEnabled) {
                        BluetoothOffNotice(context, composer);
                        composer.q(false);
                        composer.q(false);
                        composer.t();
                        break transportBody;
                    }
                    composer.t();
                    boolean granted = (Boolean) permissionsGranted.getValue();
                    int resumesNow = resumeCount.k();
                    composer.V(1424008920);
                    // The bonded list is rebuilt when the granted flag or the resume count
                    // changes, so an adapter paired in the system settings appears after returning
                    // to the app.
                    boolean pairedChanged = composer.h(granted) | composer.e(resumesNow);
                    Object cachedPaired = composer.L();
                    if (pairedChanged || cachedPaired == empty) {
                        Object paired;
                        if (adapter != null) {
                            try {
                                // getBondedDevices can throw or return null, and in both cases the
                                // list falls back to r4.t_2.P. Each bonded device becomes an
                                // address and name pair through E.i_2.Z, with the address used as
                                // the name when getName returns null.
                                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                                if (bondedDevices != null) {
                                    ArrayList bonded = new ArrayList<>(r4.n_2.q0(bondedDevices));
                                    paired = bonded;
                                    for (BluetoothDevice device : bondedDevices) {
                                        String address = device.getAddress();
                                        String name = device.getName();
                                        if (name == null) {
                                            name = device.getAddress();
                                        }
                                        bonded.add(E.i_2.Z(address, name));
                                    }
                                } else {
                                    paired = null;
                                }
                            } catch (Throwable error) {
                                paired = D.g_2.O(error);
                            }
                        } else {
                            paired = null;
                        }
                        List pairedList = (List) (paired instanceof q4.i_2 ? null : paired);
                        if (pairedList == null) {
                            cachedPaired = r4.t_2.P;
                        } else {
                            cachedPaired = pairedList;
                        }
                        composer.f0(cachedPaired);
                    }
                    List pairedDevices = (List) cachedPaired;
                    composer.t();
                    long pairedColor = Palette.mutedText();
                    long pairedSize = I3.v_2.S(13);
                    A0.D1_2.b("Adaptadores pareados",
                            androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 10, 0.0F, 0.0F, 13), pairedColor,
                            pairedSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                    composer.V(1424017987);
                    // When there are no bonded devices, the hint explains where to pair and
                    // mentions the usual PIN codes. The pairing button below is still drawn.
                    if (pairedDevices.isEmpty()) {
                        UiComponents.HintText("Nenhum aparelho pareado. Pareie o adaptador nas configura\u00e7\u00f5es de Bluetooth do Android (a senha costuma ser 1234 ou 0000).",
                                0L, composer, 6, 2);
                    }
                    composer.t();
                    composer.V(1424023369);
                    for (q4.g_2 device : (List<q4.g_2>) pairedDevices) {
                        String address = (String) device.a();
                        String name = (String) device.b();
                        // A row is marked when its address matches the selectedAddress state.
                        // selectDevice sets that state on a tap, so the check mark moves without
                        // prefs being read again.
                        boolean selected = F4.j_2.a(address, (String) selectedAddress.getValue());
                        composer.V(1424025632);
                        boolean rowChanged = composer.i(prefs) | composer.i(controller) | composer.g(address)
                                | composer.g(name);
                        Object cachedTap = composer.L();
                        if (rowChanged || cachedTap == empty) {
                            // DeviceSelection gets the row's address and name together with prefs,
                            // the controller and the selection state. Its last argument is 0 here,
                            // 1 for adapter-named BLE results and 2 for other BLE results.
                            cachedTap = new DeviceSelection(address, name, prefs, controller, selectedAddress, 0);
                            composer.f0(cachedTap);
                        }
                        E4.a_2 onTap = (E4.a_2) cachedTap;
                        composer.t();
                        DeviceRow(name, address, selected, onTap, composer, 0);
                    }
                    composer.t();
                    P0.p_2 pairModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 6, 0.0F, 0.0F, 13);
                    composer.V(1424029052);
                    boolean contextChanged = composer.i(context);
                    Object cachedPair = composer.L();
                    if (contextChanged || cachedPair == empty) {
                        // SettingsIntents variant 0 backs the button for pairing a new adapter.
                        // Variants 1, 2 and 3 back the location, Bluetooth and app-settings
                        // buttons elsewhere in this file.
                        cachedPair = new SettingsIntents(context, 0);
                        composer.f0(cachedPair);
                    }
                    E4.a_2 openPairing = (E4.a_2) cachedPair;
                    composer.t();
                    UiComponents.ActionButton("Parear um adaptador novo", pairModifier, false, false, false, openPairing,
                            composer, 54, 28);
                    composer.t();
                } else if (F4.j_2.a(currentTransport, "BLE")) {
                    composer.V(1195508483);
                    composer.V(1424035359);
                    if (!(Boolean) permissionsGranted.getValue()) {
                        PermissionNotice(context, launcher, permissions, permanentlyDenied, composer);
                        composer.t();
                        composer.t();
                        composer.t();
                        break transportBody;
                    }
                    composer.t();
                    composer.V(1424037595);
                    if (!bluetoothEnabled) {
                        BluetoothOffNotice(context, composer);
                        composer.t();
                        composer.t();
                        composer.t();
                        break transportBody;
                    }
                    composer.t();
                    composer.V(1424040514);
                    Object cachedCallback = composer.L();
                    if (cachedCallback == empty) {
                        // The callback is created once, holding foundDevices. Unlike the scan task
                        // below, it is not rebuilt when the adapter changes.
                        cachedCallback = new BleScanCallback(foundDevices);
                        composer.f0(cachedCallback);
                    }
                    BleScanCallback scanCallback = (BleScanCallback) cachedCallback;
                    composer.t();
                    Boolean isScanning = (Boolean) scanning.getValue();
                    composer.V(1424055165);
                    boolean adapterChanged = composer.i(adapter);
                    Object cachedScan = composer.L();
                    if (adapterChanged || cachedScan == empty) {
                        // BleScanTask2 gets the adapter, the callback and the scanning state, and
                        // is rebuilt when the adapter changes. It is then passed to D0.d_2.f with
                        // the current scanning value as its key.
                        cachedScan = new BleScanTask2(adapter, scanCallback, scanning, null);
                        composer.f0(cachedScan);
                    }
                    E4.e_2 runScan = (E4.e_2) cachedScan;
                    composer.t();
                    D0.d_2.f(composer, runScan, isScanning);
                    String scanLabel = ((Boolean) scanning.getValue()).booleanValue() ? "Procurando..."
                            : "Procurar adaptadores";
                    P0.p_2 scanModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, spacing, 0.0F, 0.0F,
                            13);
                    // The button accepts taps only while scanning is false, so a second start
                    // cannot be issued while the label reads "Procurando...".
                    boolean canScan = !(Boolean) scanning.getValue();
                    composer.V(1424077968);
                    Object cachedStart = composer.L();
                    if (cachedStart == empty) {
                        // BleScanStart holds the found-device collection and the scanning state,
                        // the same two objects the scan task and the result lists use.
                        cachedStart = new BleScanStart(foundDevices, scanning, 0);
                        composer.f0(cachedStart);
                    }
                    E4.a_2 startScan = (E4.a_2) cachedStart;
                    composer.t();
                    UiComponents.ActionButton(scanLabel, scanModifier, false, false, canScan, startScan, composer, 196656, 12);
                    int resumesNow = resumeCount.k();
                    composer.V(1424084307);
                    boolean resumesChangedNow = composer.e(resumesNow);
                    Object cachedLocationOff = composer.L();
                    // Location is rechecked on each resume, so turning it on in the settings
                    // screen opened by the button below removes the warning after the user
                    // returns.
                    if (resumesChangedNow || cachedLocationOff == empty) {
                        LocationManager locationManager;
                        boolean off;
                        // Before Android 12 a BLE scan finds nothing while location is off
                        if (Build.VERSION.SDK_INT < 31
                                && (locationManager = context.getSystemService(LocationManager.class)) != null
                                && !locationManager.isLocationEnabled()) {
                            off = true;
                        } else {
                            off = false;
                        }
                        cachedLocationOff = off;
                        composer.f0(cachedLocationOff);
                    }
                    boolean locationOff = (Boolean) cachedLocationOff;
                    composer.t();
                    composer.V(1424090561);
                    if (locationOff) {
                        UiComponents.HintText("A localiza\u00e7\u00e3o do celular est\u00e1 desligada: no Android 10 e 11 a procura por Bluetooth LE s\u00f3 acha aparelhos com ela ligada.",
                                Palette.warning(), composer, 6, 0);
                        P0.p_2 locationModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 4, 0.0F,
                                0.0F, 13);
                        composer.V(1424098634);
                        boolean contextChanged = composer.i(context);
                        Object cachedLocation = composer.L();
                        if (contextChanged || cachedLocation == empty) {
                            cachedLocation = new SettingsIntents(context, 1);
                            composer.f0(cachedLocation);
                        }
                        E4.a_2 openLocation = (E4.a_2) cachedLocation;
                        composer.t();
                        UiComponents.ActionButton("Ligar a localiza\u00e7\u00e3o", locationModifier, false, false, false,
                                openLocation, composer, 54, 28);
                    }
                    composer.t();
                    composer.V(1424105832);
                    // The saved adapter stays listed until the scan finds it again
                    if (prefs.getElmAddress().length() > 0) {
                        boolean alreadyFound = false;
                        // Compares each found pair's c() value with the saved address. The saved
                        // row is drawn only when none matches. Its name comes from elmNome and is
                        // empty when that key was never written.
                        for (Object found : foundDevices) {
                            if (F4.j_2.a(((q4.g_2) found).c(), prefs.getElmAddress())) {
                                alreadyFound = true;
                                break;
                            }
                        }
                        if (!alreadyFound) {
                            String savedName = prefs.prefs.getString("elmNome", "");
                            String savedAddress = prefs.getElmAddress();
                            composer.V(1424109676);
                            Object cachedNoAction = composer.L();
                            if (cachedNoAction == empty) {
                                cachedNoAction = new DefaultValueProvider(5);
                                composer.f0(cachedNoAction);
                            }
                            E4.a_2 savedTap = (E4.a_2) cachedNoAction;
                            composer.t();
                            // Always drawn as selected, with DefaultValueProvider(5) as its tap handler
                            // instead of a DeviceSelection.
                            DeviceRow(savedName, savedAddress, true, savedTap, composer, 3456);
                        }
                    }
                    composer.t();
                    // Each found device goes into exactly one of the two lists, depending on
                    // obdNamePattern.a applied to its name, and scan order is kept within each
                    // list.
                    ArrayList obdDevices = new ArrayList<>();
                    ArrayList otherDevices = new ArrayList<>();
                    for (Object found : foundDevices) {
                        CharSequence foundName = (CharSequence) ((q4.g_2) found).d();
                        if (obdNamePattern.a(foundName)) {
                            obdDevices.add(found);
                            continue;
                        }
                        otherDevices.add(found);
                    }
                    composer.V(1424117156);
                    for (Object found : obdDevices) {
                        q4.g_2 device = (q4.g_2) found;
                        String address = (String) device.a();
                        String name = (String) device.b();
                        boolean selected = F4.j_2.a(address, (String) selectedAddress.getValue());
                        composer.V(1424119264);
                        boolean rowChanged = composer.i(prefs) | composer.i(controller) | composer.g(address)
                                | composer.g(name);
                        Object cachedTap = composer.L();
                        if (rowChanged || cachedTap == empty) {
                            cachedTap = new DeviceSelection(address, name, prefs, controller, selectedAddress, 1);
                            composer.f0(cachedTap);
                        }
                        E4.a_2 onTap = (E4.a_2) cachedTap;
                        composer.t();
                        DeviceRow(name, address, selected, onTap, composer, 0);
                    }
                    composer.t();
                    composer.V(1424120649);
                    // Shown only after a scan has ended with results but none with an adapter-like
                    // name, so the user knows to open the collapsed list of other devices.
                    if (!(Boolean) scanning.getValue() && !foundDevices.isEmpty() && obdDevices.isEmpty()) {
                        UiComponents.HintText("Nenhum aparelho com nome de adaptador OBD. Ele pode ter outro nome: veja os outros aparelhos.",
                                0L, composer, 6, 2);
                    }
                    composer.t();
                    composer.V(1424126572);
                    Object cachedShowOthers = composer.L();
                    if (cachedShowOthers == empty) {
                        // showOthers starts false, so devices without an adapter-like name stay
                        // hidden until the toggle label is tapped.
                        cachedShowOthers = D0.d_2.N(Boolean.FALSE);
                        composer.f0(cachedShowOthers);
                    }
                    D0.b0_2 showOthers = (D0.b0_2) cachedShowOthers;
                    composer.t();
                    composer.V(1424128422);
                    if (!otherDevices.isEmpty()) {
                        // The label starts with a down triangle when the list is open and a right
                        // triangle when it is closed, followed by the count and a singular or
                        // plural noun from UiComponents.plural.
                        String othersLabel = A.m_2.e(((Boolean) showOthers.getValue()).booleanValue() ? "\u25be " : "\u25b8 ",
                                UiComponents.plural(otherDevices.size(), "outro aparelho", "outros aparelhos"));
                        long othersColor = Palette.mutedText();
                        long othersSize = I3.v_2.S(13);
                        composer.V(1424134812);
                        Object cachedToggle = composer.L();
                        if (cachedToggle == empty) {
                            cachedToggle = new ToggleStateAction(showOthers, 0);
                            composer.f0(cachedToggle);
                        }
                        E4.a_2 toggleOthers = (E4.a_2) cachedToggle;
                        composer.t();
                        P0.p_2 othersModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
                                baseModifier, false, null, toggleOthers, 7), 0.0F, 10, 1);
                        A0.D1_2.b(othersLabel, othersModifier, othersColor, othersSize, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 3072, 0, 131056);
                    }
                    composer.t();
                    composer.V(1424136882);
                    if ((Boolean) showOthers.getValue()) {
                        for (Object found : otherDevices) {
                            q4.g_2 device = (q4.g_2) found;
                            String address = (String) device.a();
                            String name = (String) device.b();
                            boolean selected = F4.j_2.a(address, (String) selectedAddress.getValue());
                            composer.V(1424139424);
                            boolean rowChanged = composer.i(prefs) | composer.i(controller) | composer.g(address)
                                    | composer.g(name);
                            Object cachedTap = composer.L();
                            if (rowChanged || cachedTap == empty) {
                                cachedTap = new DeviceSelection(address, name, prefs, controller, selectedAddress, 2);
                                composer.f0(cachedTap);
                            }
                            E4.a_2 onTap = (E4.a_2) cachedTap;
                            composer.t();
                            DeviceRow(name, address, selected, onTap, composer, 0);
                        }
                    }
                    composer.t();
                    UiComponents.HintText("Com o adaptador na tomada OBD e a igni\u00e7\u00e3o ligada.", 0L, composer, 6, 2);
                    composer.t();
                } else {
                    // Any medium other than BT and BLE, including WIFI, gets the IP and port row,
                    // the network name field and the connect button. No permission or Bluetooth
                    // check applies in this branch.
                    composer.V(1198816307);
                    P0.g_2 centerVertically = P0.b_2.Z;
                    P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, spacing, 0.0F, 0.0F,
                            13);
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                    int rowKeyHash = D0.d_2.G(composer);
                    D0.m0_2 rowLocals = composer.y();
                    P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
                    l1.i_2 rowFactory = c.b_2.p(l1.k_2.N, composer);
                    if (composer.B()) {
                        composer.m(rowFactory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.c(), rowPolicy);
                    D0.d_2.X(composer, l1.j_2.e(), rowLocals);
                    l1.h_2 rowSetKeyHash = l1.j_2.b();
                    if (composer.B() || !F4.j_2.a(composer.L(), rowKeyHash)) {
                        c.b_2.s(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    D0.d_2.X(composer, l1.j_2.d(), rowMaterialized);
                    n0.e0_2 rowScope = n0.e0_2.a;
                    String ip = (String) ipText.getValue();
                    P0.p_2 ipModifier = n0.d0_2.b(rowScope, baseModifier, 1.0F);
                    u0.Z_2 ipKeyboard = c.b_2.q(5, 123, composer, 1450048361);
                    boolean ipChanged = composer.i(prefs);
                    Object cachedIpChange = composer.L();
                    if (ipChanged || cachedIpChange == empty) {
                        // SettingWriter variant 1 holds prefs and the IP state. The port writer
                        // takes its arguments in the opposite order with variant 2, and the
                        // network writer uses variant 0. Each is rebuilt only when prefs changes.
                        cachedIpChange = new SettingWriter(prefs, ipText, 1);
                        composer.f0(cachedIpChange);
                    }
                    E4.c_2 onIpChange = (E4.c_2) cachedIpChange;
                    composer.t();
                    A0.v0_2.a(ip, onIpChange, ipModifier, false, null, ObdFieldLabels.ipLabel, null, null, false, null,
                            ipKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
                    String port = (String) portText.getValue();
                    P0.p_2 portModifier = androidx.compose.foundation.layout.a_2.k(n0.d0_2.b(rowScope, baseModifier, 0.6F),
                            spacing, 0.0F, 0.0F, 0.0F, 14);
                    u0.Z_2 portKeyboard = c.b_2.q(3, 123, composer, 1450056102);
                    boolean portChanged = composer.i(prefs);
                    Object cachedPortChange = composer.L();
                    if (portChanged || cachedPortChange == empty) {
                        cachedPortChange = new SettingWriter(portText, prefs, 2);
                        composer.f0(cachedPortChange);
                    }
                    E4.c_2 onPortChange = (E4.c_2) cachedPortChange;
                    composer.t();
                    A0.v0_2.a(port, onPortChange, portModifier, false, null, ObdFieldLabels.portLabel, null, null, false,
                            null, portKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
                    composer.s();
                    String network = (String) networkText.getValue();
                    P0.p_2 networkModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.c(baseModifier), 0.0F, 6, 0.0F, 0.0F, 13);
                    composer.V(1424166126);
                    boolean networkChanged = composer.i(prefs);
                    Object cachedNetworkChange = composer.L();
                    if (networkChanged || cachedNetworkChange == empty) {
                        cachedNetworkChange = new SettingWriter(prefs, networkText, 0);
                        composer.f0(cachedNetworkChange);
                    }
                    E4.c_2 onNetworkChange = (E4.c_2) cachedNetworkChange;
                    composer.t();
                    A0.v0_2.a(network, onNetworkChange, networkModifier, false, null, ObdFieldLabels.networkLabel, null,
                            null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    UiComponents.HintText("A maioria fica em 192.168.0.10, porta 35000. Com o nome da rede aqui, o app conecta sozinho.",
                            0L, composer, 6, 2);
                    P0.p_2 connectModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 4, 0.0F, 0.0F,
                            13);
                    composer.V(1424177723);
                    boolean connectChanged = composer.i(controller);
                    Object cachedConnect = composer.L();
                    if (connectChanged || cachedConnect == empty) {
                        // SessionActions holds the controller and the network text state, so the
                        // connect action has the network name as currently typed.
                        cachedConnect = new SessionActions(controller, networkText, 0);
                        composer.f0(cachedConnect);
                    }
                    E4.a_2 connect = (E4.a_2) cachedConnect;
                    composer.t();
                    UiComponents.ActionButton("Conectar", connectModifier, false, false, false, connect, composer, 54, 28);
                    composer.t();
                }
                composer.V(1424183394);
                // The status line appears only for a non-empty status. The exact text "lendo" uses
                // the active color and any other status the muted color. The shown text is
                // describeError's result, prefixed with "Adaptador: ".
                if (((String) adapterStatus.getValue()).length() > 0) {
                    UiComponents.HintText("Adaptador: ".concat(describeError((String) adapterStatus.getValue())),
                            F4.j_2.a((String) adapterStatus.getValue(), "lendo") ? Palette.activeColor()
                                    : Palette.mutedText(), composer, 0, 0);
                }
                composer.t();
                composer.t();
            }
            composer.s();
        } else {
            composer.P();
        }
        // After the body, CommandDispatcher variant 3, built from the same controller and changed
        // value, is handed to the scope whenever composer.u() returns one.
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new CommandDispatcher(controller, changed, 3));
        }
    }

    /**
     * Shown in place of the device list whenever Bluetooth reads as off; the button uses
     * SettingsIntents variant 2.
     */
    public static final void BluetoothOffNotice(Context context, D0.p_2 composer) {
        composer.V(-563718135);
        UiComponents.HintText("O Bluetooth do celular est\u00e1 desligado.", Palette.alertColor, composer, 6, 0);
        P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(P0.m_2.a, 0.0F, 4, 0.0F, 0.0F, 13);
        composer.V(-1551987626);
        // The settings action is rebuilt only when the context changes, so repeated passes reuse
        // the same object.
        boolean contextChanged = composer.i(context);
        Object cachedAction = composer.L();
        if (contextChanged || cachedAction == D0.l_2.a) {
            cachedAction = new SettingsIntents(context, 2);
            composer.f0(cachedAction);
        }
        E4.a_2 enableBluetooth = (E4.a_2) cachedAction;
        composer.q(false);
        UiComponents.ActionButton("Ligar o Bluetooth", buttonModifier, false, false, false, enableBluetooth, composer, 54, 28);
        composer.q(false);
    }

    /**
     * Explains why a permission is needed and offers a way to get it. The wording depends only on
     * the API level: location below 31, nearby devices from 31 on. When permanentlyDenied is true
     * it offers SettingsIntents variant 3 for the app settings page. Otherwise it offers a
     * LaunchAction that holds the launcher and the permission array.
     */
    public static final void PermissionNotice(Context context, d.i_2 launcher, String[] permissions,
            D0.b0_2 permanentlyDenied, D0.p_2 composer) {
        composer.V(-2122498392);
        // Before Android 12 scanning needs location instead of the nearby devices permission
        boolean needsLocation = Build.VERSION.SDK_INT < 31;
        boolean denied = (Boolean) permanentlyDenied.getValue();
        D0.V_2 empty = D0.l_2.a;
        P0.m_2 baseModifier = P0.m_2.a;
        // permanentlyDenied is only read here. The same state object was given to
        // PermissionResultHandler in ObdConnectionPanel.
        if (denied) {
            composer.V(-7223164);
            UiComponents.HintText(needsLocation
                    ? "A localiza\u00e7\u00e3o foi negada e o Android n\u00e3o pergunta mais: libere em Permiss\u00f5es \u203a Localiza\u00e7\u00e3o."
                    : "O Bluetooth foi negado e o Android n\u00e3o pergunta mais: libere em Permiss\u00f5es \u203a Dispositivos por perto.",
                    Palette.alertColor, composer, 0, 0);
            P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
            composer.V(-692958919);
            boolean contextChanged = composer.i(context);
            Object cachedAction = composer.L();
            if (contextChanged || cachedAction == empty) {
                cachedAction = new SettingsIntents(context, 3);
                composer.f0(cachedAction);
            }
            E4.a_2 openSettings = (E4.a_2) cachedAction;
            composer.q(false);
            UiComponents.ActionButton("Abrir as configura\u00e7\u00f5es do app", buttonModifier, false, false, false,
                    openSettings, composer, 54, 28);
            composer.q(false);
        } else {
            composer.V(-6829123);
            UiComponents.HintText(needsLocation ? "O Android pede a localiza\u00e7\u00e3o para procurar aparelhos Bluetooth LE."
                    : "O app precisa da permiss\u00e3o de Bluetooth para achar e ler o adaptador.", 0L, composer, 0, 2);
            String label = needsLocation ? "Permitir a localiza\u00e7\u00e3o" : "Permitir o Bluetooth";
            P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
            composer.V(-692947603);
            boolean requestChanged = composer.i(launcher) | composer.i(permissions);
            Object cachedAction = composer.L();
            // The request action is rebuilt when the launcher or the permission array changes, so
            // it always holds the array for the medium now chosen.
            if (requestChanged || cachedAction == empty) {
                cachedAction = new LaunchAction(launcher, 2, permissions);
                composer.f0(cachedAction);
            }
            E4.a_2 requestPermissions = (E4.a_2) cachedAction;
            composer.q(false);
            UiComponents.ActionButton(label, buttonModifier, false, false, false, requestPermissions, composer, 48, 28);
            composer.q(false);
        }
        composer.q(false);
    }

    /** selectDevice under the name DispatchAction calls. */
    public static final void saveAdapter(AppPreferences prefs, AppController controller, D0.MutableState selectedAddress,
            String address, String name) {
        selectDevice(prefs, controller, (D0.b0_2) selectedAddress, address, name);
    }

    /**
     * Sets the selection state first so the check mark moves at once. It then writes elmEndereco
     * and elmNome in two separate edits, each applied on its own, and finally calls
     * controller.disconnectElm so an existing link to the previous adapter is not kept.
     */
    public static final void selectDevice(AppPreferences prefs, AppController controller, D0.b0_2 selectedAddress,
            String address, String name) {
        selectedAddress.setValue(address);
        SharedPreferences preferences = prefs.prefs;
        preferences.edit().putString("elmEndereco", address).apply();
        preferences.edit().putString("elmNome", name).apply();
        controller.disconnectElm();
    }

    /**
     * Shows a card whose content comes from TelemetryContent. That content receives a
     * confirm-dialog controller, the app controller, the onChosen callback and a choice state
     * seeded once from controller.settings.getFonte().
     */
    public static final void AdapterTypeDialog(AppController controller, E4.c_2 onChosen, D0.p_2 composer, int changed) {
        composer.X(-813371974);
        // The skip test here masks with 0x13 and compares to 18, unlike the 3 and 2 test in the
        // panels. When it passes and composer.C() holds, only composer.P() runs.
        if ((((composer.i(controller) ? 4 : 2) | changed) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            D0.V_2 empty = D0.l_2.a;
            composer.V(-1315309334);
            Object cachedChoice = composer.L();
            if (cachedChoice == empty) {
                cachedChoice = D0.d_2.M(controller.settings.getFonte(), D0.V_2.U);
                composer.f0(cachedChoice);
            }
            D0.b0_2 choice = (D0.b0_2) cachedChoice;
            composer.q(false);
            DialogController panelState = UiComponents.rememberConfirmDialog(composer);
            UiComponents.ActionCard(null, null, null,
                    L0.f_2.b(1172480656, new TelemetryContent(panelState, controller, onChosen, choice, 0), composer),
                    composer, 3072, 7);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // The scope gets an ActionDispatcher holding the original changed value, the
            // controller and onChosen.
            scope.d = new ActionDispatcher(changed, 2, controller, onChosen);
        }
    }

    /**
     * Draws one tappable device row: the name over the address in a column that fills the free
     * width, and a check mark at the end when selecionado is true. The selected background is
     * derived from the accent color with 0.2 through W0.r_2.c, and an unselected row uses the card
     * background.
     */
    public static final void DeviceRow(String nome, String endereco, boolean selecionado, E4.a_2 aoTocar,
            D0.p_2 composer, int changed) {
        composer.X(1826754113);
        // dirty gathers change bits for each parameter: name 4 or 2, address 32 or 16, selection
        // 256 or 128, and tap action 2048 or 1024. The last two are added only when the caller has
        // not already set those bits in changed.
        int dirty = (composer.g(nome) ? 4 : 2) | changed | (composer.g(endereco) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(selecionado) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(aoTocar) ? 2048 : 1024;
        }
        // 1170 is the sum of the four unchanged values 2 + 16 + 128 + 1024. So the row is skipped
        // only when no parameter changed and composer.C() holds.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13),
                            selecionado ? W0.r_2.c(0.2F, Palette.accent) : Palette.cardBackground, UiComponents.cardShape),
                    false, null, aoTocar, 7), 10);
            P0.g_2 centerVertically = P0.b_2.Z;
            n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            D0.m0_2 rowLocals = composer.n();
            P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
            l1.i_2 factory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, rowLocals);
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), rowKeyHash)) {
                c.b_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, rowMaterialized);
            // The weight is the constant 1, so the check cannot throw and the clamp leaves it at
            // 1. The name and address column takes the space left beside the check mark.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                    true);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnKeyHash = composer.P;
            D0.m0_2 columnLocals = composer.n();
            P0.p_2 columnMaterialized = P0.a_2.c(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, columnPolicy);
            D0.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), columnKeyHash)) {
                c.b_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            D0.d_2.X(composer, setModifier, columnMaterialized);
            // The name text receives the name bits as dirty & 0xe. The address text receives the
            // address bits shifted down by 3 into the same position.
            A0.D1_2.b(nome, null, Palette.primaryText, 0L, z1.t_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x30000, 0, 131034);
            A0.D1_2.b(endereco, null, Palette.secondaryText, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty >> 3 & 0xe | 0xc00, 0, 131058);
            composer.q(true);
            composer.V(-1268927054);
            if (selecionado) {
                A0.D1_2.b("\u2713", null, Palette.accent, I3.v_2.S(18), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058);
            }
            composer.q(false);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart action keeps the caller's changed value, not dirty, together with the
            // four row arguments.
            scope.d = new TextContent(nome, endereco, selecionado, aoTocar, changed, 0);
        }
    }

    /**
     * Shows readings available without an OBD adapter: GPS speed, longitudinal, lateral and
     * combined G, yaw rate, satellite count, GPS accuracy and GPS reading rate, two per row. The
     * last fix and the feed status come from controller.gpsTracker, and the current G values come
     * from controller.gForceMonitor.
     */
    public static final void PhoneOnlyPanel(AppController controller, D0.p_2 composer, int changed) {
        composer.X(1484635907);
        int dirty = changed | (composer.i(controller) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            GpsTracker gps = controller.gpsTracker;
            D0.X0_2 lastFixState = D0.d_2.w(gps.readingFlow, composer);
            D0.X0_2 gpsStatusState = D0.d_2.w(gps.feedStatusFlow, composer);
            GForce gForce = ((AccelerometerStatus) D0.d_2.w(controller.gForceMonitor.status, composer).getValue()).current;
            FixedSample lastFix = (FixedSample) lastFixState.getValue();
            Double fixAge;
            if (lastFix != null) {
                // fixAge is AccountEditor.agora() minus the fix time. Example: a fix at 100.0 read
                // at 102.5 gives 2.5, so the speed is shown; read at 103.0 it gives 3.0 and the
                // speed is hidden.
                fixAge = AccountEditor.agora() - lastFix.time;
            } else {
                fixAge = null;
            }
            FixedSample fix = (FixedSample) lastFixState.getValue();
            // Speed is only shown while the last fix is fresher than three seconds
            Number speed;
            if (fix == null || (speed = fix.speed) == null || fixAge == null || !(fixAge < 3.0)) {
                speed = null;
            }
            P0.m_2 baseModifier = P0.m_2.a;
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 12);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int keyHash = composer.P;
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
            l1.h_2 setKeyHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                c.b_2.s(keyHash, composer, keyHash, setKeyHash);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            UiComponents.HintText("S\u00f3 o celular: GPS e aceler\u00f4metro. Para ler o motor, ligue um adaptador OBD ou a interface R8 em \u22ee \u203a Configura\u00e7\u00f5es.",
                    0L, composer, 6, 2);
            android.support.v4.media.session.b_2.i(controller, (GpsStatus) gpsStatusState.getValue(), composer,
                    dirty & 0xe);
            // Speed is multiplied by 3.6 to turn metres per second into km/h and formatted with no
            // decimals, so 25 gives 90. A missing or stale speed shows a dash.
            String speedText = speed != null ? UiComponents.formatNumber(speed.doubleValue() * 3.6, 0) : "\u2014";
            q4.l_2 speedMetric = new q4.l_2("Velocidade GPS", speedText, "km/h");
            String longitudinalText = gForce != null ? UiComponents.formatNumber(gForce.longitudinal, 2) : "\u2014";
            q4.l_2 longitudinalMetric = new q4.l_2("G longitudinal", longitudinalText, "g");
            String lateralText = gForce != null ? UiComponents.formatNumber(gForce.lateral, 2) : "\u2014";
            q4.l_2 lateralMetric = new q4.l_2("G lateral", lateralText, "g");
            String combinedText;
            if (gForce != null) {
                double longitudinal = gForce.longitudinal;
                double lateral = gForce.lateral;
                // Combined G is the length of the vector of the two axes, so 0.3 longitudinal and
                // 0.4 lateral give 0.50 with two decimals.
                combinedText = UiComponents.formatNumber(Math.sqrt(lateral * lateral + longitudinal * longitudinal), 2);
            } else {
                combinedText = "\u2014";
            }
            q4.l_2 combinedMetric = new q4.l_2("G combinado", combinedText, "g");
            String yawText;
            if (gForce != null) {
                double yawRate = gForce.yaw;
                Number yaw = yawRate;
                // A NaN yaw rate shows as a dash instead of being formatted; other values use no
                // decimals.
                if (Double.isNaN(yawRate)) {
                    yaw = null;
                }
                if (yaw != null) {
                    yawText = UiComponents.formatNumber(yaw.doubleValue(), 0);
                } else {
                    yawText = "\u2014";
                }
            } else {
                yawText = "\u2014";
            }
            q4.l_2 yawMetric = new q4.l_2("Guinada", yawText, "\u00b0/s");
            // The satellite count is shown only while the GPS status is enabled, accuracy only
            // when it is not null, and the reading rate only above 0. Every other case shows a
            // dash.
            String satellitesText = ((GpsStatus) gpsStatusState.getValue()).enabled
                    ? String.valueOf(((GpsStatus) gpsStatusState.getValue()).satellites) : "\u2014";
            q4.l_2 satellitesMetric = new q4.l_2("Sat\u00e9lites", satellitesText, "");
            Number accuracy = ((GpsStatus) gpsStatusState.getValue()).accuracy;
            String accuracyText = accuracy != null ? UiComponents.formatNumber(accuracy.doubleValue(), 0) : "\u2014";
            q4.l_2 accuracyMetric = new q4.l_2("Precis\u00e3o GPS", accuracyText, "m");
            String rateText = ((GpsStatus) gpsStatusState.getValue()).hz > 0.0
                    ? UiComponents.formatNumber(((GpsStatus) gpsStatusState.getValue()).hz, 1) : "\u2014";
            q4.l_2 rateMetric = new q4.l_2("Leituras do GPS", rateText, "/s");
            // The order of this array sets the layout: speed pairs with longitudinal G, lateral
            // with combined G, yaw with satellites, and accuracy with reading rate.
            q4.l_2[] metrics = new q4.l_2[8];
            metrics[0] = speedMetric;
            metrics[1] = longitudinalMetric;
            metrics[2] = lateralMetric;
            metrics[3] = combinedMetric;
            metrics[4] = yawMetric;
            metrics[5] = satellitesMetric;
            metrics[6] = accuracyMetric;
            metrics[7] = rateMetric;
            List metricList = r4.m_2.j0(metrics);
            composer.V(1619390761);
            // Two metrics per row
            ArrayList rows = r4.l_2.v0(metricList, 2);
            for (Object row : rows) {
                float gap = 10;
                P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, gap, 0.0F, 0.0F, 13);
                n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
                int rowKeyHash = composer.P;
                D0.m0_2 rowLocals = composer.n();
                P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
                l1.i_2 rowFactory = l1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, l1.j_2.f, rowPolicy);
                D0.d_2.X(composer, l1.j_2.e, rowLocals);
                l1.h_2 rowSetKeyHash = l1.j_2.g;
                if (composer.O || !F4.j_2.a(composer.L(), rowKeyHash)) {
                    c.b_2.s(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                D0.d_2.X(composer, l1.j_2.d, rowMaterialized);
                composer.V(1100320971);
                for (q4.l_2 metric : (List<q4.l_2>) row) {
                    String label = (String) metric.P;
                    String value = (String) metric.Q;
                    String unit = (String) metric.R;
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero").toString();
                        throw new IllegalArgumentException(message);
                    }
                    if (1.0F > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                    }
                    // Each metric gets weight 1 with a gap on its end side. The flag passed after
                    // the modifier is true exactly when the value is the dash placeholder.
                    UiComponents.metric(label, value, unit,
                            androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(weight, true), 0.0F, 0.0F,
                                    gap, 0.0F, 11), F4.j_2.a(value, "\u2014"), null, 0L, 0L, composer, 0, 480);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        D0.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart action uses CommandDispatcher variant 4 with the controller and the
            // caller's changed value.
            scope.d = new CommandDispatcher(controller, changed, 4);
        }
    }

    /**
     * The package URI points at this app's own details page in the system settings.
     * FLAG_ACTIVITY_NEW_TASK allows the start from a context that is not an Activity.
     */
    public static final void openAppSettings(Context contexto) {
        try {
            contexto.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", contexto.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
            // No settings screen available to open
        }
    }

    // Turns a raw connection error into a short message for the user
    public static final String describeError(String m) {
        // Returns an empty string when N4.i_2.U0 accepts m, so the caller's "Adaptador: " prefix
        // is followed by nothing.
        if (N4.i_2.U0(m)) {
            return "";
        }
        // Keyword groups are tried in a fixed order through N4.i_2.L0 with true as its third
        // argument: host lookup, timeout, refused, unreachable or no route, then socket, read
        // failed, broken pipe, closed or reset. The first group L0 accepts decides the message, so
        // a text matching both a timeout word and a socket word gets the timeout message.
        if (!N4.i_2.L0(m, "Unable to resolve host", true) && !N4.i_2.L0(m, "UnknownHost", true)) {
            if (!N4.i_2.L0(m, "timeout", true) && !N4.i_2.L0(m, "timed out", true)) {
                if (N4.i_2.L0(m, "refused", true)) {
                    return "o adaptador recusou a conex\u00e3o (confira o endere\u00e7o e a porta)";
                }
                if (!N4.i_2.L0(m, "unreachable", true) && !N4.i_2.L0(m, "No route", true)) {
                    if (!N4.i_2.L0(m, "socket", true) && !N4.i_2.L0(m, "read failed", true)
                            && !N4.i_2.L0(m, "broken pipe", true) && !N4.i_2.L0(m, "closed", true)
                            && !N4.i_2.L0(m, "reset", true)) {
                        // Text that matches no group is returned unchanged, so the raw error still
                        // reaches the status line.
                        return m;
                    }
                    return "a conex\u00e3o com o adaptador caiu";
                }
                return "o celular n\u00e3o est\u00e1 na rede do adaptador";
            }
            return "o adaptador n\u00e3o respondeu a tempo";
        }
        return "sem internet";
    }
}
