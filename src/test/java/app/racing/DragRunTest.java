package app.racing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import app.telemetry.AppController;
import app.telemetry.TrackSessionDriveTest;
import com.prilelor.r8logger.App;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drag runs from standstill on the GPS stand-in's strip (hosts.gpsdrag), measured by the app's GPS
 * drag meter (AppController.goProSync): the launch is detected and its marks timed into the run
 * history; the strip falls 2% one way, so the first run is downhill (its time does not count) and
 * the run back is not.
 */
@RunWith(RobolectricTestRunner.class)
public class DragRunTest {
    @Test
    public void aRunFromStandstillGivesItsMarksAndTheDownhillOneIsRefused() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        hosts.gpsdrag.Host.start(app.getSharedPreferences("config", 0));
        central.gpsTracker.start(1, false);
        StateFlow history = (StateFlow) central.goProSync.state;
        for (int s = 0; s < 120 && ((List) history.getValue()).size() < 2; s++) TrackSessionDriveTest.drive(1);
        List runs = (List) history.getValue();
        assertEquals(2, runs.size());
        int downhill = 0;
        for (Object o : runs) {
            DragLaunch run = (DragLaunch) o;
            assertTrue(run.launched);
            // 0-100 km/h in about 5 s, 100-200 km/h in about 10.7 s, the quarter mile at about 13 s.
            assertEquals(5.0, run.time100, 0.3);
            assertEquals(10.7, run.time100To200, 0.5);
            assertEquals(13.0, run.time402, 0.5);
            assertNotNull(run.time804);
            if (run.isDownhill()) downhill++;
        }
        assertEquals(1, downhill);
    }
}
