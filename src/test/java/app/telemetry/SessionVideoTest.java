package app.telemetry;

import static app.Drive.drive;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import app.session3.SessionSummary;
import app.ui3.DeltaCheckAction;
import com.prilelor.r8logger.App;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A session with "Vídeo da sessão" on and the camera allowed records the phone camera with it:
 * once the session ends, the saved session names its video file, which is there.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoTest {
    @Test
    public void aSessionWithVideoKeepsItsFile() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        central.settings.prefs.edit().putBoolean("gravarVideo", true).apply();
        // "Iniciar sessão", with the check the screen hands it (video on and the camera allowed).
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        assertTrue(((RaceState) central.sessionManager.uiState.getValue()).video);
        drive(3);
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        drive(1);
        SessionSummary saved = central.fileStore.readSummary(id);
        assertNotNull(saved.videoStart);
        assertNotNull(saved.video);
        assertTrue(saved.video, new File(Uri.parse(saved.video).getPath()).length() > 0);
    }
}
