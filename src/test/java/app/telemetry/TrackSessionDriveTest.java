package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.lap.FixedSample;
import app.lap.Lap;
import app.lap.Track2;
import app.account.GpsSource;
import app.account.ReceiverState;
import app.session3.SessionSummary;
import app.ui3.SimulationSettings;
import app.ui3.DeltaCheckAction;
import androidx.activity.compose.ComposeHost;
import com.prilelor.r8logger.MainActivity;
import com.prilelor.r8logger.App;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A manual track session on the example circuit, driven by the phone's GPS stand-in: "Iniciar
 * sessão" (DeltaCheckAction) picks the circuit the car is on, the session times two laps with their
 * splits, and stopping it leaves the session with its laps in the store. Choosing the external
 * receiver (the stand-in's NMEA on the TCP test link) moves the readings to it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackSessionDriveTest {
    @Test
    public void twoLapsOfTheExampleCircuitAreTimedAndSaved() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        onTheExampleCircuit(app, central);
        drive(1);

        Track2 track = central.sessionManager.detectTrack((FixedSample) central.gpsTracker.readingFlow.getValue());
        assertEquals("b_exemplo-pista", track.id);
        new DeltaCheckAction(central, track, () -> false, new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        RaceState state = (RaceState) central.sessionManager.uiState.getValue();
        assertTrue(state.inSession);
        for (int s = 0; s < 240 && state.laps.size() < 2; s++) {
            drive(1);
            state = (RaceState) central.sessionManager.uiState.getValue();
        }
        assertEquals(2, state.laps.size());
        for (Object o : state.laps) {
            Lap lap = (Lap) o;
            // About 1.1 km at 60 to 110 km/h, with the circuit's two splits timed on the way.
            assertTrue(lap.lapTime + " s", lap.lapTime > 30 && lap.lapTime < 80);
            assertEquals(2, lap.sampleDistances.size());
            for (Object split : lap.sampleDistances) assertTrue(lap.sampleDistances.toString(), split != null && (Double) split < lap.lapTime);
        }
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        SessionSummary saved = central.fileStore.readSummary(id);
        assertEquals("b_exemplo-pista", saved.trackId);
        assertEquals(2, saved.laps.size());
    }

    @Test
    public void crossingTheLineMarksThePairedCamerasRecording() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        hosts.gopro.Host.start(central.settings.prefs);
        central.settings.saveGoPros(new java.util.ArrayList<>(java.util.List.of(new app.session3.PairedGoPro(hosts.gopro.Host.ADDRESS, hosts.gopro.Host.NAME, ""))));
        central.deviceConnector.syncClients();
        onTheExampleCircuit(app, central);
        drive(1);
        Track2 track = central.sessionManager.detectTrack((FixedSample) central.gpsTracker.readingFlow.getValue());
        new DeltaCheckAction(central, track, () -> false, new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        // The car crosses the line 150 m on, which starts the first lap; the camera (on its own clock) stops after the end.
        live(25);
        central.sessionManager.finishSession();
        live(25);
        String camera = central.settings.prefs.getString("goproHttp", "");
        org.json.JSONArray files = new org.json.JSONObject(read(camera + "/gopro/media/list")).getJSONArray("media").getJSONObject(0).getJSONArray("fs");
        String clip = read(camera + "/videos/DCIM/100GOPRO/" + files.getJSONObject(files.length() - 1).getString("n"));
        assertTrue(clip.substring(0, 80), clip.contains("\nhilights=1\n"));
    }

    @Test
    public void theDeltaReferenceFollowsTheCarOntoASavedTrack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        onTheExampleCircuit(app, central);
        File track = new File(app.getFilesDir(), "pistas/b_exemplo-pista.json"), away = new File(track.getPath() + ".fora");
        assertTrue(track.renameTo(away)); // the first fixes fall on no saved track
        central.sessionManager.refreshTrackList();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppState().firstRunFlow.setValue(false);
        ComposeHost host = ComposeHost.of(activity);
        drive(1);
        host.frame();
        host.clickText("Pista");
        for (int s = 0; s < 3; s++) { drive(1); host.frame(); }
        assertNull(host.findByText("Referência do delta"));
        assertTrue(away.renameTo(track));
        central.sessionManager.refreshTrackList();
        for (int s = 0; s < 3; s++) { drive(1); host.frame(); }
        assertNotNull(host.findByText("Referência do delta"));
    }

    /** [seconds] of the app's clock at the pace of the camera's own (real time). */
    private static void live(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static String read(String address) throws Exception {
        try (InputStream in = new java.net.URL(address).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void choosingTheExternalReceiverMovesTheReadingsToIt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        hosts.gps.Host.start(app.getSharedPreferences("config", 0));
        central.gpsTracker.start(1, false);
        drive(1);
        assertEquals(GpsSource.CELULAR, central.gpsTracker.sourceFlow.getValue());
        // "Usar o GPS externo" on the GPS externo screen.
        new SimulationSettings(central.settings, central, new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).invoke(true);
        for (int s = 0; s < 10 && central.gpsTracker.sourceFlow.getValue() != GpsSource.EXTERNO; s++) drive(1);
        assertEquals(GpsSource.EXTERNO, central.gpsTracker.sourceFlow.getValue());
        ReceiverState receiver = central.gpsTracker.nmeaReader.getState().getValue();
        assertTrue(receiver.getFix());
        FixedSample fix = (FixedSample) central.gpsTracker.readingFlow.getValue();
        assertEquals(-22.8744, fix.latitude, 0.002);
    }

    /** [seconds] of the app's clock, 100 ms at a time, leaving the stand-in's and the app's threads time to run. */
    /**
     * The phone's GPS, allowed and started, fed by the stand-in's car on the example circuit, which
     * is saved where Logs' "Carregar as sessões de exemplo" puts it.
     */
    static void onTheExampleCircuit(App app, AppController central) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        File tracks = new File(app.getFilesDir(), "pistas");
        tracks.mkdirs();
        try (InputStream in = app.getAssets().open("exemplo/pistas/b_exemplo-pista.json")) {
            Files.copy(in, new File(tracks, "b_exemplo-pista.json").toPath());
        }
        central.sessionManager.refreshTrackList();
        hosts.gps.Host.start(app.getSharedPreferences("config", 0));
        central.gpsTracker.start(1, false);
    }

    /** [seconds] of the app's clock, in steps of 100 ms, letting the app's threads run. */
    public static void drive(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
