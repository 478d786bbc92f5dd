/*
 * Adapts an AppController to a no-argument callback that, depending on the kind fixed at
 * construction, either returns a value or performs an action. Value kinds read session state,
 * stored preferences, the selected profile or the current network, or build objects such as
 * Compose states, an ECU simulator and an adapter connection. Action kinds return Unit.INSTANCE
 * after working on camera clients, the telemetry upload queue, the external GPS reader, auto
 * start, a pending update notice or the controller's flows. When it builds a WifiConnection, it
 * passes a new instance of this class with kind 15 so the connection can ask for the current
 * network.
 */
package app.telemetry;

import android.content.SharedPreferences;

import app.account.ExternalGpsReceiver;
import app.bluetooth.BluetoothConnection;
import app.bluetooth.GattClient;
import app.bluetooth.WifiConnection;
import app.device.DeviceConnector;
import app.capture.DeviceBridge;
import app.data.DataDefinitions;
import app.diagnostics.EcuDemoSimulator;
import app.diagnostics.Simulation;
import app.gopro.CameraState;
import app.gopro.GoProBleClient;
import app.gopro.ProcessFilesCoroutine;
import app.gopro.RandomBytesCoroutine;
import app.race.AppVersion;
import app.race.StatusEnvio;
import app.race.Submission;
import app.race.TelemetryQueue;
import app.race.ui.DialogsKt;
import app.session3.AppPreferences;
import app.session3.Profile;
import app.session3.SessionSummary;
import app.lap.Track2;
import com.prilelor.r8logger.App;
import com.prilelor.r8logger.servico.ServicoSessao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.EmptySet;
import compose.ComposeUtils;
import compose.SnapshotPolicy;
import core.Pair;
import core.Unit;
import coroutines.AppDispatchers;
import coroutines.Coroutines;
import coroutines.Job;
import flow.MutableStateFlow;
import functions.Action;
import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;
import scopes.LaunchScope;

/**
 * Each instance is bound to one controller and one kind; nothing else is stored, so the same
 * instance may be run repeatedly.
 */
public final class SessionActionSource implements ChangeSignal {
  public final int kind;
  public final AppController controller;

  public SessionActionSource(AppController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  // Each kind selects one action or value bound to the controller.
  @Override
  public final Object run() {
    // Shared fallbacks: the empty name used when no profile is selected, the loop position for
    // kind 19, and the null result for kinds 5 and 13.
    String empty = "";
    int index = 0;
    Object result = null;
    switch (kind) {
      case 0:
        return controller.getActiveSource();
      case 1:
        return ((RaceState) controller.sessionManager.uiState.getValue()).inSession;
      case 2:
        return controller.wifiConnector.currentNetwork();
      case 3:
        {
          AppController owner = controller;
          boolean granted = false;
          // True only when video recording is on and the CAMERA permission is held; the permission
          // is not checked at all while recording is off.
          if (owner.settings.isRecordVideo()) {
            if (DialogsKt.hasPermission(owner.app, "android.permission.CAMERA")) {
              granted = true;
            }
          }
          return granted;
        }
      case 4:
        {
          AppController owner = controller;
          // Reapplies the service with the current session and video flags, read from the same
          // state flow.
          owner.updateService(((RaceState) owner.sessionManager.uiState.getValue()).inSession,
              ((RaceState) owner.sessionManager.uiState.getValue()).video);
          return Unit.INSTANCE;
        }
      case 5:
        {
          Object value = controller.sessionManager.uiState.getValue();
          RaceState state = (RaceState) value;
          // A state counts only while a session is running and is not a drag run. Otherwise the
          // result stays null, and it is also null when the session has no track.
          RaceState active = (RaceState) (!state.inSession || state.drag ? null : value);
          if (active != null) {
            Track2 trackDef = active.track;
            if (trackDef != null) {
              result = trackDef.name;
            }
          }
          return result;
        }
      case 6:
        {
          AppController owner = controller;
          // Pairs the stored "perfil" value ("" if absent) with the selected profile's name (""
          // when no profile is selected).
          String profile = owner.settings.prefs.getString("perfil", "");
          Profile current = (Profile) ((kotlinx.coroutines.flow.MutableStateFlow) owner.profiles.selected).getValue();
          String name = current != null ? current.name : empty;
          return new Pair(profile, name);
        }
      case 7:
        // Each preference read returns its default, such as the address shown here, when the key
        // has never been written.
        return controller.settings.prefs.getString("endereco", "http://192.168.4.1");
      case 8:
        return controller.settings.prefs.getBoolean("retomadasDaPista", true);
      case 9:
        return DataDefinitions.DEFAULT_ITEM.load(controller.app);
      case 10:
        return controller.settings.prefs.getString("placaSelecaoBtt", "{}");
      case 11:
        {
          Simulation track = controller.track;
          return new EcuDemoSimulator(track);
        }
      case 12:
        return controller.getActiveSource();
      case 13:
        {
          AppController owner = controller;
          AppPreferences settings = owner.settings;
          // The medium decides the connection type: "BT" gives a BluetoothConnection, "BLE" a
          // GattClient, and any other value a WifiConnection.
          String type = settings.getElmMedium();
          boolean bluetooth = type.equals("BT");
          App app = owner.app;
          SharedPreferences prefs = settings.prefs;
          if (bluetooth) {
            String address = settings.getElmAddress();
            // An empty stored address becomes null, so BT or BLE with no address returns null
            // rather than a connection.
            if (address.length() <= 0) {
              address = null;
            }
            if (address != null) {
              String name = prefs.getString("elmNome", "");
              result = new BluetoothConnection(app, address, name, "o adaptador");
            }
          } else if (type.equals("BLE")) {
            String address = settings.getElmAddress();
            if (address.length() <= 0) {
              address = null;
            }
            if (address != null) {
              Object companion = GattClient.Companion;
              String name = prefs.getString("elmNome", "");
              result = new GattClient(app, address, name, "o adaptador", null, null);
            }
          } else {
            // The Wi-Fi case needs no address check; missing preferences fall back to the host and
            // port given here.
            String ip = prefs.getString("elmIp", "192.168.0.10");
            int port = prefs.getInt("elmPorta", 35000);
            // This kind-15 instance returns the current network each time the connection runs it.
            SessionActionSource sessionActionSource = new SessionActionSource(owner, 15);
            result = new WifiConnection(ip, port, "o adaptador", sessionActionSource);
          }
          return result;
        }
      case 14:
        return DataDefinitions.DEFAULT_ITEM.load(controller.app);
      case 15:
        return controller.wifiConnector.currentNetwork();
      case 16:
        {
          Profile current = (Profile) ((kotlinx.coroutines.flow.MutableStateFlow) controller.profiles.selected).getValue();
          return current != null ? current.name : empty;
        }
      case 17:
        for (GoProBleClient client : (List<GoProBleClient>) ((MutableStateFlow) controller.deviceConnector.all).getValue()) {
          // The "goproHilight" preference (default true) is read for each client; the coroutine
          // starts only for clients whose state shows them recording.
          if (controller.settings.prefs.getBoolean("goproHilight", true) && ((CameraState) client.state.getValue()).gravando) {
            LaunchScope scope = client.scope;
            DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new RandomBytesCoroutine(client, null), 2);
          }
        }
        return Unit.INSTANCE;
      case 18:
        return ComposeUtils.mutableStateOf(controller.settings.prefs.getBoolean("inicioFeito", false), SnapshotPolicy.DEFAULT);
      case 19:
        {
          TelemetryQueue telemetryQueue = controller.telemetryQueue;
          // Every retryable session is put back in the queue with status FILA and the current user
          // id, "" when there is none.
          List pending = telemetryQueue.getRetryableSessions();
          String owner = telemetryQueue.currentUserId();
          String ownerOrEmpty = owner == null ? "" : owner;
          int size = pending.size();
          while (index < size) {
            Object item = pending.get(index);
            index++;
            SessionSummary sessionSummary = (SessionSummary) item;
            String id = sessionSummary.sessionId;
            StatusEnvio statusEnvio = StatusEnvio.FILA;
            Submission submission = (Submission) ((Map) telemetryQueue.queueView.getValue()).get(sessionSummary.sessionId);
            Set destinations;
            // The earlier destination set is kept when the session already has a submission with
            // one; otherwise an empty set is used. For example, a session queued with clipes {a}
            // keeps {a}, and one not queued gets an empty set.
            if (submission == null || (destinations = submission.clipes) == null) {
              destinations = EmptySet.INSTANCE;
            }
            telemetryQueue.updateEntry(id, new Submission(statusEnvio, null, ownerOrEmpty, destinations, 78));
          }
          // The upload is scheduled only when at least one session was queued again.
          if (!pending.isEmpty()) {
            telemetryQueue.scheduleUpload();
          }
          pending.size();
          return Unit.INSTANCE;
        }
      case 20:
        {
          DeviceConnector goProManager = controller.deviceConnector;
          Iterable all = (Iterable) ((MutableStateFlow) goProManager.all).getValue();
          // Only cameras whose state reports a connection are passed to the job.
          ArrayList connected = new ArrayList<>();
          for (Object item : all) {
            if (((CameraState) ((GoProBleClient) item).state.getValue()).isConnected()) {
              connected.add(item);
            }
          }
          // Start recording only when none of the connected cameras is recording yet.
          boolean startRecording = true;
          // With no connected cameras, the flag stays true and the job receives an empty list.
          for (Object item : connected) {
            if (((CameraState) ((GoProBleClient) item).state.getValue()).gravando) {
              startRecording = false;
              break;
            }
          }
          DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
          IoDispatcher io = IoDispatcher.INSTANCE;
          ProcessFilesCoroutine job = new ProcessFilesCoroutine(connected, startRecording, null);
          // The job runs on the I/O dispatcher in the connector's scope, so this call returns
          // before any camera is touched.
          Coroutines.launch((LaunchScope) goProManager.scope, io, null, job, 2);
          return Unit.INSTANCE;
        }
      case 21:
        {
          DeviceConnector goProManager = controller.deviceConnector;
          for (GoProBleClient client : (List<GoProBleClient>) ((MutableStateFlow) goProManager.all).getValue()) {
            // Asks every known client to connect, tagged "tela"; unlike kind 2, there is no
            // settings check and no watchdog.
            client.connect("tela");
          }
          return Unit.INSTANCE;
        }
      case 22:
        {
          ExternalGpsReceiver externalGpsReceiver = controller.gpsTracker.nmeaReader;
          kotlinx.coroutines.Job job = externalGpsReceiver.job;
          // The reader is stopped in every case and started again only if its job was active
          // before, so a stopped reader stays stopped.
          boolean wasActive = job != null && job.isActive();
          externalGpsReceiver.stop();
          if (wasActive) {
            externalGpsReceiver.start();
          }
          return Unit.INSTANCE;
        }
      case 23:
        {
          AutoStartController autoStart = controller.autoStartController;
          // Marks auto start as triggered and clears the cached speed; kind 24 does the same.
          autoStart.startTriggered = true;
          autoStart.cachedSpeed = null;
          return Unit.INSTANCE;
        }
      case 24:
        {
          AutoStartController autoStart = controller.autoStartController;
          autoStart.startTriggered = true;
          autoStart.cachedSpeed = null;
          return Unit.INSTANCE;
        }
      case 25:
        return ComposeUtils.mutableStateOf(controller.settings.prefs.getBoolean("aceitouUsoEmPista", false), SnapshotPolicy.DEFAULT);
      case 26:
        {
          DeviceBridge bridge = controller.settingsBridge;
          kotlinx.coroutines.flow.MutableStateFlow availableUpdate = bridge.availableUpdate;
          AppVersion value = (AppVersion) availableUpdate.getValue();
          // The update's code is stored under "versaoDispensada" only when an update is pending;
          // the flow is cleared either way.
          if (value != null) {
            ((AppPreferences) bridge.source).prefs.edit().putInt("versaoDispensada", value.code).apply();
          }
          availableUpdate.setValue(null);
          return Unit.INSTANCE;
        }
      case 27:
        {
          AppController owner = controller;
          // Leaves demo mode, passing on the controller's restartRequested value, and then sets
          // the first-run flow to true.
          owner.applyDemoMode(false, owner.restartRequested);
          owner.firstRunFlow.setValue(Boolean.TRUE);
          return Unit.INSTANCE;
        }
      case 28:
        controller.onStop.run();
        return Unit.INSTANCE;
      default:
        {
          // Any kind above 28 clears the warning flag.
          controller.warningFlow.setValue(Boolean.FALSE);
          return Unit.INSTANCE;
        }
    }
  }
}
