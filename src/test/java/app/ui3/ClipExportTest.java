package app.ui3;

import static app.Drive.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.camera.CaptureConfig;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import com.prilelor.r8logger.App;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lap cut out of a session's phone video (ClipExportTask) holds the lap with its 10 s margins, in
 * the video's own seconds, and is saved in the shared videos; a lap outside the video is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipExportTest {
    @Test
    public void anExportedClipHasTheLapsSpanAndALapOutsideTheVideoIsRefused() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        central.settings.prefs.edit().putBoolean("gravarVideo", true).apply();
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        drive(30);
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        drive(1);
        SessionSummary saved = central.fileStore.readSummary(id);

        // A 5 s lap 12 s into the video: the clip runs from 10 s before it to 10 s after it.
        LapRecord lap = new LapRecord(1, 5.0, true, Collections.emptyList(), saved.videoStart + 12, new ArrayList<>(), "");
        CaptureConfig clip = (CaptureConfig) new ClipExportTask(central, saved, lap, app, null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals("parte 1 de 2.0 s a 27.0 s", clip.pieces);
        assertNotNull(clip.uri);

        LapRecord later = new LapRecord(2, 5.0, true, Collections.emptyList(), saved.videoStart + 1000, new ArrayList<>(), "");
        try {
            new ClipExportTask(central, saved, later, app, null).invokeSuspend(kotlin.Unit.INSTANCE);
            fail("a lap outside the video was exported");
        } catch (IllegalStateException e) {
            assertEquals("a volta não está no vídeo", e.getMessage());
        }
    }
}
