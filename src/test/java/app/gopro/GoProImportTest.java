package app.gopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.session3.PairedGoPro;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import app.ui3.DeltaCheckAction;
import com.prilelor.r8logger.App;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A session with a paired GoPro (the stand-in hosts.gopro) makes the camera record with it; after
 * the session its clip is brought in over the camera's Wi-Fi and filed with the session, and an
 * unreachable camera ends the import in an error.
 */
@RunWith(RobolectricTestRunner.class)
public class GoProImportTest {
    private AppController central;

    @Before
    public void pairedCamera() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        central = app.getCentral();
        hosts.gopro.Host.start(central.settings.prefs);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
        ArrayList<PairedGoPro> paired = new ArrayList<>(List.of(new PairedGoPro(hosts.gopro.Host.ADDRESS, hosts.gopro.Host.NAME, "")));
        central.settings.saveGoPros(paired);
        central.deviceConnector.syncClients();
    }

    @Test
    public void theSessionsClipIsImported() throws Exception {
        SessionSummary session = recordSession(23);
        Situation done = importFrom(session);
        assertEquals(done.text, Stage.PRONTO, done.stage);
        List<VideoCamera> cameras = central.fileStore.readSummary(session.sessionId).cameras;
        assertEquals(1, cameras.size());
        assertTrue(cameras.get(0).parts.get(0).nome, cameras.get(0).parts.get(0).nome.matches("GX01\\d{4}\\.MP4"));
        // Aligned: the clip starts where the session saw the camera start recording.
        SessionSummary saved = central.fileStore.readSummary(session.sessionId);
        assertEquals(1, saved.goPros.size());
        assertEquals(done.text + " " + saved.goPros, ((app.session3.SessionGoPro) (Object) saved.goPros.get(0)).inicio, cameras.get(0).startTime, 0.001);
    }

    @Test
    public void anUnreachableCameraEndsInError() throws Exception {
        SessionSummary session = recordSession(1);
        central.settings.prefs.edit().putString("goproHttp", "http://127.0.0.1:9").commit();
        assertEquals(Stage.ERRO, importFrom(session).stage);
        assertTrue(central.fileStore.readSummary(session.sessionId).cameras.isEmpty());
        // The import worker (TrabalhoGoPro) tells how it ended.
        drive(2);
        boolean notice = false;
        for (android.app.Notification n : shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            notice |= "O vídeo da GoPro não veio".equals(n.extras.getString(android.app.Notification.EXTRA_TITLE));
        }
        assertTrue(notice);
    }

    @Test
    public void aCameraLeftConnectedRecordsWithTheSession() throws Exception {
        // Connected, as the GoPros screen's pairing leaves it.
        GoProBleClient client = ((List<GoProBleClient>) central.deviceConnector.all.getValue()).get(0);
        client.connect("pareamento");
        for (int i = 0; i < 20 && !((CameraState) client.state.getValue()).isConnected(); i++) drive(1);
        SessionSummary session = recordSession(2);
        // The camera reported its recording to the session, whose end stopped it at once: the
        // session's own clip is there to bring in right away.
        assertEquals(1, central.fileStore.readSummary(session.sessionId).goPros.size());
        assertFalse(((CameraState) client.state.getValue()).gravando);
        Situation done = importFrom(session);
        assertEquals(done.text, Stage.PRONTO, done.stage);
        assertEquals(5, central.fileStore.readSummary(session.sessionId).cameras.get(0).parts.get(0).duracao, 1.5);
    }

    /** "Iniciar sessão", a few seconds, then the end and [after] seconds: the camera records meanwhile. */
    private SessionSummary recordSession(int after) throws InterruptedException {
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        drive(5);
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        // The camera is told to stop at the end (ReconnectJob waits up to 20 s for its recording).
        drive(after);
        return central.fileStore.readSummary(id);
    }

    private Situation importFrom(SessionSummary session) throws InterruptedException {
        central.goProImport.connect(session, new Target(hosts.gopro.Host.ADDRESS, hosts.gopro.Host.NAME, ""));
        for (int i = 0; i < 60 && !central.goProImport.isFinished(); i++) drive(1);
        return central.goProImport.getStateAlias().getValue();
    }

    private static void drive(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
