package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.session3.SessionSummary;
import app.ui3.SettingsToggleHandler;
import com.prilelor.r8logger.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An armed automatic session (Configurações › Sessão automática › "Começar sozinha"): with the car
 * driving the example circuit, a saved track, the session starts by itself; once the car has turned
 * off into the paddock and stood there for the stop time, it ends by itself with its laps saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSessionTest {
    @Test
    public void anArmedSessionStartsAndStopsByItself() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        TrackSessionDriveTest.onTheExampleCircuit(app, central);
        TrackSessionDriveTest.drive(2);
        assertFalse(((RaceState) central.sessionManager.uiState.getValue()).inSession);

        new SettingsToggleHandler(central, new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 2).invoke(true);
        central.settings.prefs.edit().putInt("autoFimSegundos", 20).commit();
        TrackSessionDriveTest.drive(2);
        RaceState state = (RaceState) central.sessionManager.uiState.getValue();
        assertTrue(state.inSession);
        String id = central.sessionManager.sessionId;
        for (int s = 0; s < 300 && state.inSession; s++) {
            TrackSessionDriveTest.drive(1);
            state = (RaceState) central.sessionManager.uiState.getValue();
        }
        assertFalse(state.inSession);
        SessionSummary saved = central.fileStore.readSummary(id);
        assertEquals("b_exemplo-pista", saved.trackId);
        assertEquals(3, saved.laps.size());
    }

}
