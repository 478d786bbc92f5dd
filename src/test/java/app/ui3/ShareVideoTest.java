/*
 * Tests the share screen's video action end to end. The test records a short live session with
 * video turned on, finishes it and reads the saved summary. It then builds a lap by hand inside
 * that video and runs RecordingStartAction with Compose states for the job, the progress and the
 * message. When the job state goes back to null, it checks the single output file, the saved
 * message, a progress of 1 and a chooser for an mp4 share.
 */
package app.ui3;

import static app.Drive.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import com.prilelor.r8logger.App;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen's video action (RecordingStartAction, video mode): the lap's upright video is made, saved and shared. */
@RunWith(RobolectricTestRunner.class)
public class ShareVideoTest {
    @Test
    public void aLapsReelsVideoIsMadeSavedAndShared() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        // Camera is granted along with location, so the session can record video.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // The video setting is turned on before the session starts, so the session records its
        // video.
        central.settings.prefs.edit().putBoolean("gravarVideo", true).apply();
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(state(false)), 0).a();
        // Thirty drive steps give the session something to record before it is finished.
        drive(30);
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        drive(1);
        SessionSummary saved = central.fileStore.readSummary(id);
        // A hand-made lap 1 whose start is 12 past the saved videoStart, in the same units, so it
        // falls inside the recorded video.
        LapRecord lap = new LapRecord(1, 5.0, true, Collections.emptyList(), saved.videoStart + 12, new ArrayList<>(), "");

        // The action keeps its running job in this state; the test treats null as finished.
        MutableState job = state(null);
        MutableState message = state("");
        MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        new RecordingStartAction(central.scope, job, progress, message, state(false), app, saved, lap, "Volta 1", central, "Ana Lima",
                "Meu carro", "", lap, state(null), state(null)).invoke();
        // Polls up to 60 drive steps and stops once the job state is cleared.
        for (int i = 0; i < 60 && job.getValue() != null; i++) drive(1);

        // The action's output goes to the cache folder "compartilhar", and exactly one file must
        // be there.
        File[] made = new File(app.getCacheDir(), "compartilhar").listFiles();
        assertEquals(1, made.length);
        File video = made[0];
        assertTrue(video.getName().endsWith(" volta 1 reels.mp4"));
        assertEquals("Salvo em Filmes/BTT Suite/" + video.getName() + ".", message.getValue());
        assertTrue(video.length() > 0);
        // The progress state must reach exactly 1 when the video is done.
        assertEquals(1f, progress.getFloatValue(), 0f);
        // The share is a chooser that wraps an intent of type video/mp4.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/mp4", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /**
     * Returns a raw MutableState, so the same helper gives states of any type to the action's
     * parameters.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
