package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import androidx.activity.compose.ComposeHost;
import app.race.NotificationHelper;
import com.prilelor.r8logger.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notification job, last step: the app opened by a notice ("abrir" = "logs") shows the Logs tab. */
@RunWith(RobolectricTestRunner.class)
public class AppScreenLogsTest {
    @Test
    public void openedFromNoticeShowsLogs() {
        Intent intent = new Intent().putExtra("abrir", "logs");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.frame();
        assertNull(NotificationHelper.pendingLogs.getValue());
        // "Logs" is the top bar's title as well as a tab.
        assertEquals(host.texts().toString(), 2, Collections.frequency(host.texts(), "Logs"));
    }
}
