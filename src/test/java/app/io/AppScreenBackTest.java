package app.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.compose.ComposeHost;
import com.prilelor.r8logger.App;
import com.prilelor.r8logger.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The root screen's back stack follows system back: a destination opened from the ⋮ menu (the
 * recognition lap, drawn by recordingPanel) is left by a back press, as by the bar's arrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppScreenBackTest {
    @Test
    public void systemBackLeavesTheStackedDestination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.clickText("⋮");
        host.clickText("Volta de reconhecimento");
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("1. Pare na linha de chegada")));

        activity.onBackPressed();
        host.frame();
        assertFalse(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("1. Pare na linha de chegada")));
        assertTrue(host.texts().toString(), host.texts().contains("Painel"));
        assertFalse("the activity stays open", activity.isFinishing());
    }
}
