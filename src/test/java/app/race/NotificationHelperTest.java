/*
 * Checks both ends of a notification. showNotification posts notice 7, and its content intent,
 * read back through Robolectric shadows, carries "abrir" set to "logs". handleOpenIntent turns
 * that intent into values on pendingSessions and pendingLogs. The second test shows that an intent
 * without "abrir" does not touch pendingLogs.
 */
package app.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Notification job: a posted notice opens the Logs tab of its session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationHelperTest {
    @Test
    public void noticeOpensLogsOfItsSession() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.showNotification(app, 7, "Vídeo pronto", "Volta 3", android.R.drawable.stat_sys_upload_done, "s42");
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification posted = Shadows.shadowOf(nm).getNotification(7);
        Intent opened = Shadows.shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("logs", opened.getStringExtra("abrir"));

        // Feeding back the exact intent the notice would fire checks the extras written by
        // showNotification against the ones handleOpenIntent reads.
        NotificationHelper.handleOpenIntent(opened);
        assertEquals("s42", NotificationHelper.pendingSessions.getValue());
        assertEquals("logs", NotificationHelper.pendingLogs.getValue());
    }

    @Test
    public void intentWithoutAbrirLeavesFlowsAlone() {
        // pendingLogs is static and outlives each test, so it is reset first; otherwise a leftover
        // "logs" could hide a wrong write.
        NotificationHelper.pendingLogs.setValue(null);
        NotificationHelper.handleOpenIntent(new Intent().putExtra("sessao", "x"));
        assertNull(NotificationHelper.pendingLogs.getValue());
    }
}
