/*
 * Builds the app's shared components in one constructor and then switches the data source between
 * the ELM adapter, the R8 interface and "NENHUM", in or out of demo mode. The components include
 * the file store under the files directory, the GPS tracker, the g-force monitor, the CAN session,
 * the session manager, the uploaders and the profile store. setSource and applyDemoMode finish any
 * running session, drop the ELM connection, reset savedSessions and start or stop canSession by
 * isNoSource. getActiveSource then picks the ECU source from the same stored settings.
 * updateService and setMonitoring start or release the ServicoSessao service, the GPS tracker, the
 * g-force monitor and the camera. handleEvent learns a GPS-to-ECU speed factor from each GPS fix.
 */
package app.telemetry;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import app.account.AccountEditor;
import app.account.GpsTracker;
import functions.Action;
import app.callbacks.ValueCallback;
import app.calibration.AccelerometerStatus;
import app.calibration.CalibrationMode;
import app.calibration.CalibrationState;
import app.calibration.GForceMonitor;
import app.calibration.Vector3;
import app.camera.CameraViewModel;
import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.capture.VideoFinder;
import app.coroutines.AppDispatchers;
import app.coroutines.AppScope;
import app.coroutines.Coroutines;
import app.data.DeviceHelper;
import app.device.DeviceConnector;
import app.diagnostics.Cache;
import app.diagnostics.Channel;
import app.diagnostics.EcuDemoSimulator;
import app.diagnostics.EcuNoAdapterSource;
import app.diagnostics.ObdSession;
import app.diagnostics.ResponseHandler;
import app.diagnostics.Simulation;
import app.diagnostics.WifiNetworkManager;
import app.lap.Track;
import app.lap.Track2;
import app.lap.Vec2;
import app.lap.FixedSample;
import app.profile.ProfileStore;
import app.race.Conta;
import app.race.Flag;
import app.race.TelemetryQueue;
import app.race.VideoUploader;
import app.race.ui.DialogsKt;
import app.racing.MedianTracker;
import app.result.Failure;
import app.result.ResultHelper;
import app.session3.AppPreferences;
import app.session3.Profile;
import app.telemetry2.TelemetryUtils;
import app.util.DoubleHashKt;
import upload.display.StatusLabelMapper;

import com.prilelor.r8logger.App;
import com.prilelor.r8logger.servico.ServicoSessao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppController {
    public boolean started;
    /**
     * Read by startSource and setMonitoring: when set, the GPS tracker is (re)started even outside
     * demo mode.
     */
    public boolean restartRequested;
    /**
     * Created on first use by getActiveSource while the source is "ELM". disconnectElm, setSource
     * and applyDemoMode(true) disconnect it and set it back to null, so the next call builds a
     * fresh session.
     */
    public ObdSession elmConnection;
    /**
     * Set by startSource to true when the location state does not allow the chosen source to
     * auto-connect.
     */
    public boolean offlineMode;
    public final App app;
    public final T4.c_2 scope;
    public final AppPreferences settings;
    /**
     * Holds the "pistas" and "sessoes" directories and the two performance JSON files; it is
     * passed to the uploaders, GoProImport, SessionManager and ObdSession.
     */
    public final SessionRepository fileStore;
    public final WifiNetworkManager wifiConnector;
    public final Simulation track;
    /**
     * Learns the GPS/ECU speed factor in handleEvent; refreshSettings resets its median tracker
     * and reloads the stored count.
     */
    public final SpeedCalculator ecuReader;
    /**
     * The ECU source getActiveSource returns for any stored source other than "ELM" or "NENHUM"
     * outside demo mode.
     */
    public final DeviceBridge carSource;
    /**
     * Built on first use; getActiveSource casts it to EcuDemoSimulator and uses it whenever demo
     * mode is on.
     */
    public final Lazy simulatedSource;
    /**
     * Mirrors the "fonte" preference; setSource updates both together.
     */
    public final MutableStateFlow sourceFlow;
    public final MutableStateFlow demoFlow;
    public final MutableStateFlow ecuControlFlow;
    /**
     * True only on a first run; startSource clears it once a source is chosen.
     */
    public final MutableStateFlow firstRunFlow;
    /**
     * startSource reads its permitida field to decide between auto-connecting and showing the
     * warning.
     */
    public final MutableStateFlow sessionStateFlow;
    public Action onStart;
    public kotlin.jvm.functions.Function1 onResult;
    public Action onStop;
    /**
     * Raised by startSource when a source is chosen without the location state allowing
     * auto-connect.
     */
    public final MutableStateFlow warningFlow;
    public final MutableStateFlow pendingSourceFlow;
    public final MutableStateFlow readyFlow;
    public final GpsTracker gpsTracker;
    public final CanSession canSession;
    public final GForceMonitor gForceMonitor;
    public final CameraViewModel cameraViewModel;
    /**
     * Account holder: its directory and extra fields share one flow of the signed-in Conta, or
     * null when signed out.
     */
    public final SessionRepository sessionRepository;
    public final TelemetryQueue telemetryQueue;
    public final VideoUploader videoUploader;
    public final DeviceBridge sessionBridge;
    public final DeviceBridge settingsBridge;
    public final DeviceConnector deviceConnector;
    public final ScreenHolds screens = new ScreenHolds(this);
    public final GoProImport goProImport;
    public final SessionManager sessionManager;
    public final ModeSwitcher modeSwitcher;
    public final AutoStartController autoStartController;
    public final ProfileStore profiles;
    /** The last fault reading and saved reports (FaultScanProgressJob keeps them). */
    public final app.diagnostics.FaultScan faultScan = new app.diagnostics.FaultScan();
    public final LiveSessionViewModel liveSession;
    public final GoProImport goProSync;
    /**
     * The engine items parsed from "motorNaVolta"; saveMotorNaVolta keeps at most four.
     */
    public final MutableStateFlow motorItems;
    /**
     * Reset to an empty list with null source and directory each time setSource or applyDemoMode
     * runs.
     */
    public final SessionRepository savedSessions;
    /**
     * Set to true at the end of the constructor; while it is true, updateService does not release
     * the GPS tracker, the g-force monitor or the camera.
     */
    public boolean monitoring;

    /**
     * Construction order matters: fileStore must exist before the uploaders, GoProImport and
     * SessionManager receive it, gpsTracker before GForceMonitor, and modeSwitcher before
     * canSession's heartbeat and watchdog jobs. The two startup jobs are launched only after every
     * final field is assigned.
     */
    public AppController(App app) {
        this.app = app;
        // One scope, shared by the trackers, the monitor, SessionManager and the other components
        // and used for every launch in this class.
        this.scope = Coroutines.createScope(AccountEditor.plus(Coroutines.supervisorJob(), AppDispatchers.dispatcher.immediate));
        AppPreferences appPreferences = new AppPreferences(app);
        SharedPreferences sharedPreferences = appPreferences.prefs;
        this.settings = appPreferences;
        SessionRepository sessionRepository = new SessionRepository();
        File filesDir = app.getFilesDir();
        File file = new File(filesDir, "pistas");
        // The directories are created up front; mkdirs returns false and changes nothing when they
        // already exist.
        file.mkdirs();
        sessionRepository.source = file;
        File file2 = new File(filesDir, "sessoes");
        file2.mkdirs();
        sessionRepository.directory = file2;
        // Only the paths of the two JSON files are set here; nothing creates the files.
        sessionRepository.extra = new File(filesDir, "desempenho_gps.json");
        sessionRepository.lock = new File(filesDir, "desempenho_can.json");
        this.fileStore = sessionRepository;
        this.wifiConnector = new WifiNetworkManager(app);
        SessionRepository sessionRepository2 = this.fileStore;
        this.track = new Simulation();
        this.ecuReader = new SpeedCalculator(appPreferences);
        this.carSource = new DeviceBridge(new SessionActionSource(this, 7), new SessionActionSource(this, 2), new Cache(new SessionActionSource(this, 9), new SessionActionSource(this, 10), new CallbackDispatcher(this, 1)));
        this.simulatedSource = TelemetryUtils.createUnsafeLazy(new SessionActionSource(this, 11));
        this.sourceFlow = R4.I_2.b(appPreferences.getFonte());
        this.demoFlow = R4.I_2.b(appPreferences.isDemo());
        this.ecuControlFlow = R4.I_2.b(sharedPreferences.getBoolean("ecuControlNaBarra", false));
        // On a fresh install "inicioFeito" is absent and there is no "fonte", so this is true.
        // setSource writes both keys, so it is false on every later start.
        this.firstRunFlow = R4.I_2.b(!(sharedPreferences.getBoolean("inicioFeito", false) || sharedPreferences.contains("fonte")));
        this.sessionStateFlow = R4.I_2.b(new LocationState(false, false, false, true));
        this.onStart = new DefaultValueProvider(0);
        this.onResult = new StatusLabelMapper(3);
        this.onStop = new DefaultValueProvider(0);
        this.warningFlow = R4.I_2.b(Boolean.FALSE);
        this.pendingSourceFlow = R4.I_2.b(null);
        this.readyFlow = R4.I_2.b(Boolean.TRUE);
        this.gpsTracker = new GpsTracker(app, this.scope, this.track, this.settings);
        this.canSession = new CanSession(this.scope, new SessionActionSource(this, 12));
        GpsTracker gpsTracker = this.gpsTracker;
        GForceMonitor gForceMonitor = new GForceMonitor(app, this.scope, gpsTracker, this.settings, this.track);
        this.gForceMonitor = gForceMonitor;
        this.cameraViewModel = new CameraViewModel(app, this.settings);
        SessionRepository sessionRepository3 = new SessionRepository();
        sessionRepository3.source = this.settings;
        // Restores the signed-in account from the stored site fields
        Conta conta;
        // The account is restored only when the stored token is non-empty. Absent fields take the
        // defaults given here, and the last argument starts as an empty list.
        if (this.settings.getSiteToken().length() > 0) {
            String string2 = sharedPreferences.getString("siteUsuario", "");
            String string3 = this.settings.getSiteLogin();
            boolean admin = sharedPreferences.getBoolean("siteAdmin", false);
            String situacao = sharedPreferences.getString("siteSituacao", "ativa");
            String perfil = sharedPreferences.getString("sitePerfil", "");
            String instagram = sharedPreferences.getString("siteInstagram", "");
            boolean instagramPublico = sharedPreferences.getBoolean("siteInstagramPublico", true);
            String whatsapp = sharedPreferences.getString("siteWhatsapp", "");
            boolean whatsappPublico = sharedPreferences.getBoolean("siteWhatsappPublico", false);
            long foto = sharedPreferences.getLong("siteFoto", 0L);
            String email = sharedPreferences.getString("siteEmail", "");
            conta = new Conta(string2, string3, admin, situacao, perfil, instagram, instagramPublico, whatsapp, whatsappPublico, foto, email, EmptyList.INSTANCE);
        } else {
            conta = null;
        }
        MutableStateFlow b2 = R4.I_2.b(conta);
        // Both fields point at the same flow, so either one gives the current account.
        sessionRepository3.extra = sessionRepository3.directory = b2;
        sessionRepository3.lock = new Object();
        this.sessionRepository = sessionRepository3;
        // The queue is built before the uploader because VideoUploader takes it. Both share
        // fileStore and the account repository.
        this.telemetryQueue = new TelemetryQueue(app, this.settings, sessionRepository2, this.sessionRepository);
        this.videoUploader = new VideoUploader(app, this.settings, sessionRepository2, this.sessionRepository, this.telemetryQueue);
        this.sessionBridge = new DeviceBridge(this.sessionRepository);
        this.settingsBridge = new DeviceBridge(this.settings);
        DeviceConnector deviceConnector = new DeviceConnector(this.scope, this.settings, app);
        this.deviceConnector = deviceConnector;
        VideoFinder videoFinder = new VideoFinder();
        videoFinder.context = this.app;
        // The video finder searches through the device connector that the controller also hands to
        // its other users.
        videoFinder.source = deviceConnector;
        this.goProImport = new GoProImport(app, sessionRepository2, videoFinder, this.scope);
        SessionManager sessionManager = new SessionManager(this.scope, this.gpsTracker, this.canSession, this.gForceMonitor, this.cameraViewModel, sessionRepository2, this.settings, new CommandDispatcher(this, 2), new SessionActionSource(this, 16), new CallbackDispatcher(this, 3), new CallbackDispatcher(this, 4), new CallbackDispatcher(this, 5), new CallbackDispatcher(this, 6), new CallbackDispatcher(this, 7), new SessionActionSource(this, 17));
        this.sessionManager = sessionManager;
        ModeSwitcher modeSwitcher = new ModeSwitcher(this.scope, this.settings, new SessionActionSource(this, 0), new SessionActionSource(this, 1));
        // Both jobs wrap the same modeSwitcher, so it must be built before these assignments.
        this.canSession.heartbeatJob = new DebouncedAction(modeSwitcher, 0);
        this.canSession.watchdogJob = new DebouncedAction(modeSwitcher, 1);
        this.modeSwitcher = modeSwitcher;
        this.deviceConnector.onEvent = new CommandDispatcher(this, 0);
        this.autoStartController = new AutoStartController(this.scope, this.settings, this.canSession, this.gpsTracker, this.gForceMonitor, this.sessionManager, new SessionActionSource(this, 3), new SessionActionSource(this, 4));
        ProfileStore profileStore = new ProfileStore();
        profileStore.prefs = this.settings;
        File filesDir4 = app.getFilesDir();
        File file3 = new File(filesDir4, "perfis");
        file3.mkdirs();
        profileStore.directory = file3;
        MutableStateFlow b3 = R4.I_2.b(profileStore.loadProfiles());
        profileStore.profilesFlow = b3;
        profileStore.profiles = b3;
        MutableStateFlow b4 = R4.I_2.b(null);
        profileStore.selectedFlow = b4;
        profileStore.selected = b4;
        // An empty store gets one default profile before selection, so the fallback below has a
        // profile to take.
        if (((List) b3.getValue()).isEmpty()) {
            profileStore.addProfile("Meu carro", false);
        }
        // Selects the stored profile, falling back to the first one
        Iterator it = ((Iterable) b3.getValue()).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                // Each profile id is compared with the stored "perfil" value, whose default is an
                // empty string.
                if (Objects.equals(((Profile) obj).id, ((AppPreferences) profileStore.prefs).prefs.getString("perfil", ""))) {
                    break;
                }
            }
        }
        Profile profile = (Profile) obj;
        // When no profile matches, the first one is selected and its id is written back to
        // "perfil", so the next start finds it directly.
        if (profile == null) {
            profile = (Profile) CollectionsKt.first((List) ((MutableStateFlow) profileStore.profilesFlow).getValue());
            ((AppPreferences) profileStore.prefs).setProfile(profile.id);
        }
        b4.setValue(profile);
        this.profiles = profileStore;
        this.liveSession = new LiveSessionViewModel(app, this.scope, this.sessionRepository, this.settings, sessionManager, this.gpsTracker);
        this.goProSync = new GoProImport(this.scope, this.gpsTracker, this.gForceMonitor, this.fileStore, new SessionActionSource(this, 5), new SessionActionSource(this, 6), new SessionActionSource(this, 8), new CommandDispatcher(this, 1));
        // Unreadable stored text gives an empty list rather than an exception.
        this.motorItems = R4.I_2.b(parseVehicleParameters(sharedPreferences.getString("motorNaVolta", "[]")));
        SessionRepository sessionRepository4 = new SessionRepository();
        sessionRepository4.extra = EmptyList.INSTANCE;
        this.savedSessions = sessionRepository4;
        this.canSession.streamState = new CallbackDispatcher(this, 0);
        // Both startup jobs run in the controller's scope; ServiceStartJob is the one that feeds
        // GPS fixes to handleEvent.
        Coroutines.launch(this.scope, null, null, new ServiceStartJob(this, null), 3);
        Coroutines.launch(this.scope, null, null, new StartupServiceLauncher(this, null), 3);
        this.monitoring = true;
    }

    /**
     * Reloads every stored setting into the live components: engine items, accelerometer
     * calibration and mode, the ECU speed factor and the reference mode. It then reapplies the
     * stored source without auto-connecting and re-evaluates the service. Because it goes through
     * setSource, any running session is finished and the ELM connection is dropped.
     */
    public final void refreshSettings() {
        AppPreferences appPreferences = this.settings;
        this.motorItems.setValue(parseVehicleParameters(appPreferences.prefs.getString("motorNaVolta", "[]")));
        GForceMonitor gForceMonitor = this.gForceMonitor;
        AppPreferences appPreferences2 = gForceMonitor.prefs;
        ArrayList upList = appPreferences2.loadDoubleTriple("accCima");
        // A fixed gravity vector is restored only when "accCima" holds exactly three numbers;
        // otherwise it is null and the status below reports the monitor as not calibrated.
        Vector3 vector32 = upList != null && upList.size() == 3 ? new Vector3(((Number) upList.get(0)).doubleValue(), ((Number) upList.get(1)).doubleValue(), ((Number) upList.get(2)).doubleValue()) : null;
        CalibrationState calibrationState = gForceMonitor.calibration;
        calibrationState.fixedGravity = vector32;
        // Unknown stored modes fall back to automatic
        Object valueOf;
        try {
            valueOf = CalibrationMode.valueOf(appPreferences2.prefs.getString("accModo", "AUTOMATICO"));
        } catch (Throwable th) {
            valueOf = ResultHelper.createFailure(th);
        }
        CalibrationMode calibrationMode = CalibrationMode.AUTOMATICO;
        if (valueOf instanceof Failure) {
            valueOf = calibrationMode;
        }
        CalibrationMode calibrationMode2 = (CalibrationMode) valueOf;
        calibrationState.mode = calibrationMode2;
        ArrayList frontList = appPreferences2.loadDoubleTriple("accSomaFrente");
        Vector3 vector3 = null;
        if (frontList != null && frontList.size() == 3) {
            vector3 = new Vector3(((Number) frontList.get(0)).doubleValue(), ((Number) frontList.get(1)).doubleValue(), ((Number) frontList.get(2)).doubleValue());
        }
        // A missing or wrongly sized "accSomaFrente" gives the zero vector instead of null.
        calibrationState.frontVector = vector3 == null ? new Vector3(0.0d, 0.0d, 0.0d) : vector3;
        calibrationState.weight = appPreferences2.prefs.getFloat("accPesoFrente", 0.0f);
        MutableStateFlow stateFlow = gForceMonitor.statusFlow;
        AccelerometerStatus accelerometerStatus = (AccelerometerStatus) stateFlow.getValue();
        boolean calibrated = calibrationState.fixedGravity != null;
        CalibrationMode mode = calibrationState.mode;
        stateFlow.setValue(AccelerometerStatus.copy(accelerometerStatus, false, calibrated, calibrationState.isAutomatic(), mode, null, false, "", 99));
        AppPreferences appPreferences3 = gForceMonitor.prefs;
        // The accelerometer is on unless "usarAcelerometro" was stored as false; it starts in demo
        // or live mode to match the stored demo flag.
        if (appPreferences3.prefs.getBoolean("usarAcelerometro", true)) {
            gForceMonitor.start(appPreferences3.isDemo());
        } else {
            gForceMonitor.stop();
        }
        SpeedCalculator speedCalculator = this.ecuReader;
        MedianTracker tracker = (MedianTracker) speedCalculator.medianTracker;
        // Resetting the tracker clears the ratio window and the accepted count and makes the last
        // fix time and speed NaN, so handleEvent needs a fresh fix before it can accept the next
        // ratio.
        tracker.samples.clear();
        tracker.count = 0;
        tracker.accMin = Double.NaN;
        tracker.accMax = Double.NaN;
        // The stored count is kept apart from the tracker count. With 120 stored, the published
        // state shows 120 until new ratios are accepted.
        speedCalculator.baseCount = ((AppPreferences) speedCalculator.preferences).prefs.getInt("fatorVelEcuN", 0);
        State speedState = new State(speedCalculator.savedFactor(), speedCalculator.baseCount);
        MutableStateFlow speedFlow = (MutableStateFlow) speedCalculator.factorState;
        speedFlow.setValue(speedState);
        this.sessionManager.setReferenceMode(appPreferences.getReference());
        // No auto-connect here: the second argument is false.
        setSource(appPreferences.getFonte(), false);
        updateService(false, false);
    }

    /**
     * For the ELM source this only tears down and re-runs the connection through disconnectElm.
     * For the other sources it asks for the stored Wi-Fi network with the stored password and a
     * 45000 limit.
     */
    public final void connect() {
        AppPreferences appPreferences = this.settings;
        if (appPreferences.getFonte().equals("ELM")) {
            disconnectElm();
        } else {
            this.wifiConnector.connectToWifi(45000, appPreferences.getWifiName(), appPreferences.prefs.getString("wifiSenha", "trocar1234"));
        }
    }

    /**
     * Only the first four items are kept; for six items, four are published and stored. The JSON
     * keys match what parseVehicleParameters reads back, with "un" for the unit and JSON null for
     * an absent limit. A JSONException is rethrown unchecked through sneakyThrow.
     */
    public final void saveMotorNaVolta(List itens) {
        try {
            List limited = CollectionsKt.take(itens, 4);
            MutableStateFlow paramsFlow = this.motorItems;
            paramsFlow.setValue(limited);
            Iterable value = (List) paramsFlow.getValue();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Object item : value) {
                MotorItem motorItem = (MotorItem) item;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("ecu", motorItem.ecu);
                jSONObject.put("pid", motorItem.pid);
                jSONObject.put("nome", motorItem.nome);
                jSONObject.put("un", motorItem.unidade);
                jSONObject.put("casas", motorItem.casas);
                Object min = motorItem.min;
                jSONObject.put("min", min != null ? min : JSONObject.NULL);
                Object max = motorItem.max;
                jSONObject.put("max", max != null ? max : JSONObject.NULL);
                arrayList.add(jSONObject);
            }
            String jSONArray = new JSONArray(arrayList).toString();
            DoubleHashKt.putString(this.settings.prefs, "motorNaVolta", jSONArray);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second argument chooses demo. Demo forces the "NENHUM" source and turns demo on.
     * Otherwise demo is switched off if it was on, and the chosen source auto-connects only when
     * the location state allows it.
     */
    public final void startSource(String str, boolean z) {
        this.firstRunFlow.setValue(Boolean.FALSE);
        DoubleHashKt.putBoolean(this.settings.prefs, "aceitouUsoEmPista", true);
        AppPreferences appPreferences = this.settings;
        if (z) {
            // The source is written before demo mode is applied, because applyDemoMode reads it
            // through isNoSource and checkSourceChanged.
            setSource("NENHUM", false);
            applyDemoMode(true, this.restartRequested);
            return;
        }
        if (appPreferences.isDemo()) {
            applyDemoMode(false, this.restartRequested);
        }
        boolean z2 = ((LocationState) this.sessionStateFlow.getValue()).permitida;
        this.offlineMode = !z2;
        setSource(str, z2);
        if (z2) {
            return;
        }
        this.warningFlow.setValue(Boolean.TRUE);
    }

    public final void startDemo() {
        SessionManager sessionManager = this.sessionManager;
        Iterable tracks = (Iterable) sessionManager.trackListFlow.getValue();
        // The demo track is saved once: a stored track with id "demo" ends the method.
        if (!(tracks instanceof Collection) || !((Collection) tracks).isEmpty()) {
            for (Object item : tracks) {
                if (Objects.equals(((Track2) item).id, "demo")) {
                    return;
                }
            }
        }
        // Builds the demo circuit from every second point of the simulated lap
        Track model = this.track.model;
        // For a lap of length 10, i runs from 0 to 4, giving points at 0, 2, 4, 6 and 8, each
        // converted to latitude and longitude.
        IntRange intRange = RangesKt.until(0, (int) (model.length / 2));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        IntIterator it = intRange.iterator();
        while (it.hasNext()) {
            Vec2 point = model.pointAt(it.nextInt() * 2.0d);
            arrayList.add(model.projection.toLatLon(point));
        }
        sessionManager.saveTrack(DeviceHelper.Companion.buildCurve("demo", "Circuito de demonstração", arrayList, CollectionsKt.emptyList(), null, 60.0d, 0, null).withEvenSplits(3), false);
    }

    public final SessionRepository getFileStore() {
        return this.fileStore;
    }

    public final AutoStartController getDataLogger() {
        return this.autoStartController;
    }

    public final SessionManager getSessionManager() {
        return this.sessionManager;
    }

    public final GpsTracker getGpsManager() {
        return this.gpsTracker;
    }

    public final StateFlow getSessionState() {
        return this.sessionStateFlow;
    }

    /**
     * "O adaptador" is returned only for the ELM source outside demo mode; R8, "NENHUM" and demo
     * all give "A interface R8".
     */
    public final String getSourceLabel() {
        AppPreferences appPreferences = this.settings;
        return (!appPreferences.getFonte().equals("ELM") || appPreferences.isDemo()) ? "A interface R8" : "O adaptador";
    }

    /**
     * Demo mode takes priority over the stored source. ELM reuses one ObdSession until it is
     * disconnected, "NENHUM" gets the shared no-adapter instance, and every other value falls to
     * carSource.
     */
    public final ResponseHandler getActiveSource() {
        AppPreferences appPreferences = this.settings;
        if (appPreferences.isDemo()) {
            return (EcuDemoSimulator) this.simulatedSource.getValue();
        }
        if (appPreferences.getFonte().equals("ELM")) {
            ObdSession elmSource = this.elmConnection;
            if (elmSource == null) {
                elmSource = new ObdSession(this.settings, this.fileStore, new SessionActionSource(this, 13), new CallbackDispatcher(this, 2), new SessionActionSource(this, 14));
                this.elmConnection = elmSource;
            }
            return elmSource;
        } else if (appPreferences.getFonte().equals("NENHUM")) {
            return EcuNoAdapterSource.instance;
        } else {
            return this.carSource;
        }
    }

    public final AppPreferences getSettings() {
        return this.settings;
    }

    /**
     * True only for "NENHUM" outside demo, so the demo setup chosen by startSource ("NENHUM" plus
     * demo) still keeps canSession running.
     */
    public final boolean isNoSource() {
        AppPreferences appPreferences = this.settings;
        return (appPreferences.isDemo() || !appPreferences.getFonte().equals("NENHUM")) ? false : true;
    }

    /**
     * Writes only for the R8 source outside demo. Only channels marked selected are stored under
     * "canaisR8" with keys ecu, pid, nome and lento; an empty selection stores "[]".
     */
    public final void saveR8Channels(List list) throws JSONException {
        boolean isDemo = this.settings.isDemo();
        AppPreferences appPreferences = this.settings;
        if (isDemo || !appPreferences.getFonte().equals("R8")) {
            return;
        }
        ArrayList selected = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Channel) next).selected) {
                selected.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (Object item : selected) {
            Channel channel = (Channel) item;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ecu", channel.ecu);
            jSONObject.put("pid", channel.pid);
            jSONObject.put("nome", channel.name);
            jSONObject.put("lento", channel.slow);
            arrayList.add(jSONObject);
        }
        String jSONArray = new JSONArray(arrayList).toString();
        DoubleHashKt.putString(appPreferences.prefs, "canaisR8", jSONArray);
    }

    /**
     * Turning monitoring off posts a notification for the current flag and participation when both
     * exist, and releases the sensors unless a session, auto-arming or a recording needs them.
     * Turning it on cancels notification 3, resumes live updates for a participation, restarts the
     * sensors and schedules uploads outside a session.
     */
    public final void setMonitoring(boolean z) {
        this.monitoring = z;
        LiveSessionViewModel liveSessionViewModel = this.liveSession;
        liveSessionViewModel.setStopped(z);
        MutableStateFlow stateFlow = liveSessionViewModel.liveSessionState;
        DeviceBridge deviceBridge = liveSessionViewModel.notifier;
        if (!z) {
            Participation value = (Participation) stateFlow.getValue();
            Flag value2 = (Flag) liveSessionViewModel.getCurrentFlagFlow().getValue();
            if (value != null && value2 != null) {
                deviceBridge.showNotification(value2, value.name);
            }
        } else {
            try {
                NotificationManager notificationManager = ((Application) deviceBridge.source).getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.cancel(3);
                }
            } catch (Exception unused) {
            }
            if (stateFlow.getValue() != null) {
                liveSessionViewModel.startLiveUpdates();
            }
        }
        GForceMonitor gForceMonitor = this.gForceMonitor;
        GpsTracker gpsTracker = this.gpsTracker;
        SessionManager sessionManager = this.sessionManager;
        AppPreferences appPreferences = this.settings;
        if (!z) {
            if (((RaceState) sessionManager.uiStateCopy.getValue()).inSession || appPreferences.isAutoArmado() || ((RecognitionState) sessionManager.liveStateCopy.getValue()).recording) {
                return;
            }
            gpsTracker.close();
            gForceMonitor.stop();
            this.cameraViewModel.release();
            return;
        }
        // The GPS tracker restarts only when a restart was requested or in demo mode, at the
        // "hzSimulado" rate (1 by default); the g-force monitor always restarts.
        if (this.restartRequested || appPreferences.isDemo()) {
            boolean isDemo = appPreferences.isDemo();
            gpsTracker.start(appPreferences.prefs.getInt("hzSimulado", 1), isDemo);
        }
        gForceMonitor.start(appPreferences.isDemo());
        if (((RaceState) sessionManager.uiStateCopy.getValue()).inSession) {
            return;
        }
        this.videoUploader.schedulePreparation();
        this.videoUploader.scheduleUploads();
    }

    /**
     * Acts only for ELM outside demo. It drops the connection, leaves any Wi-Fi network that no
     * longer matches, restarts canSession and reconnects; getActiveSource builds a new ObdSession
     * on the next call.
     */
    public final void disconnectElm() {
        AppPreferences appPreferences = this.settings;
        if (appPreferences.getFonte().equals("ELM") && !appPreferences.isDemo()) {
            ObdSession elmSource = this.elmConnection;
            if (elmSource != null) {
                elmSource.disconnect();
            }
            this.elmConnection = null;
            checkSourceChanged();
            this.canSession.start();
            autoConnect();
        }
    }

    /**
     * Nothing happens in demo mode. ELM over Wi-Fi with a named network asks for that network
     * without a password, unless that network is already the requested one. R8 with
     * "conectarSozinho" (default true) starts a Wi-Fi scan and launches the auto-connect job. Any
     * other setup does nothing.
     */
    public final void autoConnect() {
        if (this.settings.isDemo()) {
            return;
        }
        if (this.settings.getFonte().equals("ELM") && this.settings.getElmMedium().equals("WIFI") && this.settings.getElmNetwork().length() > 0) {
            if (Objects.equals(this.wifiConnector.requestedSsid, this.settings.getElmNetwork())) {
                return;
            }
            this.wifiConnector.connectToWifi(45000, this.settings.getElmNetwork(), "");
        } else if (this.settings.getFonte().equals("R8") && this.settings.prefs.getBoolean("conectarSozinho", true)) {
            WifiNetworkManager wifiNetworkManager = this.wifiConnector;
            try {
                WifiManager wifiManager = wifiNetworkManager.wifi;
                if (wifiManager != null) {
                    wifiManager.startScan();
                }
            } catch (Exception unused) {
            }
            Coroutines.launch(this.scope, null, null, new WifiAutoConnectJob(this, null), 3);
        }
    }

    /**
     * The first argument forces the service to run and clears its "armado" extra; the second asks
     * for video and so for the camera. Without video the camera is used only when auto-armed,
     * recording video and the camera permission is granted.
     */
    public final void updateService(boolean z, boolean z2) {
        AppPreferences appPreferences = this.settings;
        boolean isAutoArmado = appPreferences.isAutoArmado();
        boolean z3 = true;
        boolean z4 = false;
        if (!z2) {
            if (isAutoArmado && appPreferences.isRecordVideo()) {
                if (DialogsKt.hasPermission(this.app, "android.permission.CAMERA")) {
                    z4 = true;
                }
            }
        } else {
            z4 = true;
        }
        Intent putExtra = new Intent(this.app, ServicoSessao.class).putExtra("video", z2).putExtra("camera", z4).putExtra("som", appPreferences.prefs.getBoolean("somVideo", true)).putExtra("armado", isAutoArmado && !z);
        // The service may only run with location, or with camera when recording video
        if (!DialogsKt.hasPermission(this.app, "android.permission.ACCESS_FINE_LOCATION") && (!z4 || !DialogsKt.hasPermission(this.app, "android.permission.CAMERA"))) {
            z3 = false;
        }
        // The service starts when forced or auto-armed and allowed to run, and is stopped
        // otherwise; a failure to start it in the foreground is ignored.
        if ((z || isAutoArmado) && z3) {
            try {
                this.app.startForegroundService(putExtra);
            } catch (Exception unused) {
            }
        } else {
            this.app.stopService(putExtra);
        }
        // The sensors are released only when nothing needs them: not forced, not auto-armed, not
        // monitoring and not recording.
        if (z || isAutoArmado || this.monitoring || ((RecognitionState) this.sessionManager.liveStateCopy.getValue()).recording) {
            return;
        }
        this.gpsTracker.close();
        this.gForceMonitor.stop();
        this.cameraViewModel.release();
    }

    /**
     * Compares any requested Wi-Fi network with the one the current source expects: the R8 network
     * name, or the ELM network when ELM runs over Wi-Fi with a non-empty name. Demo, "NENHUM" and
     * other setups expect none, so a requested network is then left; switching from R8 to "NENHUM"
     * therefore disconnects.
     */
    public final void checkSourceChanged() {
        String str = this.wifiConnector.requestedSsid;
        if (str != null) {
            AppPreferences appPreferences = this.settings;
            String str2 = null;
            if (!appPreferences.isDemo()) {
                if (appPreferences.getFonte().equals("R8")) {
                    str2 = appPreferences.getWifiName();
                } else if (appPreferences.getFonte().equals("ELM") && appPreferences.getElmMedium().equals("WIFI")) {
                    String network = appPreferences.getElmNetwork();
                    if (network.length() != 0) {
                        str2 = network;
                    }
                }
            }
            if (str.equals(str2)) {
                return;
            }
            this.wifiConnector.disconnect();
        }
    }

    /**
     * The first argument turns demo on or off; the second restarts the GPS tracker even outside
     * demo. The demo flag is stored and published before checkSourceChanged and isNoSource run,
     * because both read it back from the settings.
     */
    public final void applyDemoMode(boolean z, boolean z2) {
        SessionManager sessionManager = this.sessionManager;
        if (((RaceState) sessionManager.uiStateCopy.getValue()).inSession) {
            sessionManager.finishSession();
        }
        SessionRepository saved = this.savedSessions;
        saved.source = null;
        saved.directory = null;
        saved.extra = EmptyList.INSTANCE;
        AppPreferences appPreferences = this.settings;
        appPreferences.prefs.edit().putBoolean("demo", z).apply();
        this.demoFlow.setValue(Boolean.valueOf(z));
        if (z) {
            ObdSession elmSource = this.elmConnection;
            if (elmSource != null) {
                elmSource.disconnect();
            }
            this.elmConnection = null;
        }
        checkSourceChanged();
        if (!z) {
            autoConnect();
        }
        boolean isNoSource = isNoSource();
        CanSession canSession = this.canSession;
        if (isNoSource) {
            canSession.stop();
        } else {
            canSession.start();
        }
        sessionManager.refreshTrackList();
        GpsTracker gpsTracker = this.gpsTracker;
        // The GPS tracker is always closed and restarted only when requested or in demo, so its
        // demo/live mode always matches the new flag.
        gpsTracker.close();
        if (z2 || z) {
            gpsTracker.start(appPreferences.prefs.getInt("hzSimulado", 1), z);
        }
        this.gForceMonitor.stop();
        this.gForceMonitor.start(z);
        if (z) {
            // startDemo saves the demo circuit only when it is not stored yet.
            startDemo();
        }
    }

    /**
     * "fonte" and "inicioFeito" are written before checkSourceChanged and isNoSource run, because
     * both read the new source from the settings. The second argument decides whether to
     * auto-connect afterwards.
     */
    public final void setSource(String str, boolean z) {
        SessionManager sessionManager = this.sessionManager;
        if (((RaceState) sessionManager.uiStateCopy.getValue()).inSession) {
            sessionManager.finishSession();
        }
        ObdSession elmSource = this.elmConnection;
        if (elmSource != null) {
            elmSource.disconnect();
        }
        this.elmConnection = null;
        SharedPreferences prefs = this.settings.prefs;
        prefs.edit().putString("fonte", str).apply();
        prefs.edit().putBoolean("inicioFeito", true).apply();
        this.sourceFlow.setValue(str);
        checkSourceChanged();
        SessionRepository saved = this.savedSessions;
        saved.source = null;
        saved.directory = null;
        saved.extra = EmptyList.INSTANCE;
        boolean isNoSource = isNoSource();
        CanSession canSession = this.canSession;
        if (isNoSource) {
            canSession.stop();
        } else {
            canSession.start();
        }
        if (z) {
            autoConnect();
        }
    }

    /**
     * Each GPS fix the tracker publishes (ServiceStartJob collects them for the controller's life)
     * feeds the ECU speed factor: the ratio of the GPS speed (m/s) to the ECU speed (km/h / 3.6).
     * Nothing is learnt in demo mode. accMin and accMax of the median tracker hold the time and
     * speed of the last fix that had a speed (NaN until there is one).
     */
    public final void handleEvent(FixedSample fix) {
        if (this.settings.isDemo()) {
            return;
        }
        Double ecuSpeed = this.canSession.getMotorSpeed();
        SpeedCalculator calculator = this.ecuReader;
        MedianTracker tracker = (MedianTracker) calculator.medianTracker;
        double lastTime = tracker.accMin;
        double lastSpeed = tracker.accMax;
        double time = fix.time;
        Double speed = fix.speed;
        // Fixes closer than 0.09 s to the previous one are dropped without touching it.
        if (speed != null && !Double.isNaN(lastTime) && 0.0 <= time - lastTime && time - lastTime <= 0.09) {
            return;
        }
        // The last time and speed are updated before the other checks, so a rejected fix still
        // becomes the reference for the next gap.
        if (speed != null) {
            tracker.accMin = time;
            tracker.accMax = speed;
        }
        // Only fixes at 30 km/h or more, with accuracy of 8 m or better, against a positive ECU
        // speed, at most 2.5 s after the previous fix and without a jumpy speed (over 0.7 m/s per
        // second) give a ratio; ratios outside 0.8 to 1.2 are dropped.
        if (speed == null || ecuSpeed == null || ecuSpeed <= 0.0 || speed < 8.333333333333334 || fix.accuracy > 8.0) {
            return;
        }
        double gap = time - lastTime;
        // Example: a gap of 1.0 s with speeds of 20 and 21 m/s changes by 1.0 m/s per second,
        // which is above 0.7, so no ratio is taken.
        if (Double.isNaN(lastTime) || gap <= 0.0 || gap > 2.5 || Math.abs(speed - lastSpeed) / gap > 0.7) {
            return;
        }
        // Example: 25 m/s against an ECU speed of 100 km/h (27.78 m/s) gives a ratio of 0.9, which
        // is kept.
        double ratio = speed / (ecuSpeed / 3.6);
        if (ratio < 0.8 || ratio > 1.2) {
            return;
        }
        // The newest 300 ratios feed the median; count keeps every accepted ratio.
        tracker.samples.addLast(ratio);
        while (tracker.samples.size() > 300) {
            tracker.samples.removeFirst();
        }
        tracker.count++;
        Double median = tracker.median();
        // The factor is saved on every 20th accepted ratio; the state goes out on every one.
        if (median != null && tracker.count % 20 == 0) {
            SharedPreferences prefs = ((AppPreferences) calculator.preferences).prefs;
            prefs.edit().putFloat("fatorVelEcu", (float) median.doubleValue()).apply();
            prefs.edit().putInt("fatorVelEcuN", calculator.baseCount + tracker.count).apply();
        }
        ((MutableStateFlow) calculator.factorState).setValue(new State(median == null ? calculator.savedFactor() : median, calculator.baseCount + tracker.count));
    }

    /**
     * The engine items stored under "motorNaVolta": a JSON array of {ecu, pid, nome, un, casas,
     * min, max}, with JSON null for an absent limit. Unreadable text gives an empty list.
     */
    private static List parseVehicleParameters(String json) {
        ArrayList items = new ArrayList();
        try {
            // A null string is read as an empty array.
            JSONArray array = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // isNull is also true for a missing key, so a missing limit becomes null.
                Double min = o.isNull("min") ? null : Double.valueOf(o.optDouble("min"));
                Double max = o.isNull("max") ? null : Double.valueOf(o.optDouble("max"));
                // "ecu" and "pid" are required: getString throws on a missing key and the whole
                // list becomes empty. The other fields default to an empty string and 0.
                items.add(new MotorItem(o.getString("ecu"), o.getString("pid"), o.optString("nome"), o.optString("un"), o.optInt("casas"), min, max));
            }
        } catch (JSONException e) {
            return EmptyList.INSTANCE;
        }
        return items;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time, so the original throwable propagates unchanged; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Raised while a session's log is being downloaded from the interface (ReadSessionBytesJob). */
    public volatile boolean downloadingSession;

    /** The interface's log state as ConfigLoader last read it (null until the first answer). */
    public volatile app.diagnostics.LogState allStatus;
}
