/*
 * Opens Ajuda e suporte from the main activity's menu and checks the intents its two entries
 * start. firstRunFlow is cleared before the first frame so the menu can be reached. The main
 * looper is idled after each click so the started activity is recorded before
 * getNextStartedActivity reads it. That call consumes the recorded intent, so each check reads its
 * own.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import com.prilelor.r8logger.App;
import com.prilelor.r8logger.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ajuda e suporte (⋮): the manual opens the site's page in the browser, and the support gets a mail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w411dp-h891dp")
public class HelpScreenTest {
    @Test
    public void manualOpensTheSitePageAndSupportGetsAMail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.clickText("⋮");
        host.clickText("Ajuda e suporte");
        for (int i = 0; i < 30; i++) host.frame(); // the screen's change is animated

        host.clickText("Manual do app");
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the end of the page address is checked.
        assertTrue(page.getDataString(), page.getDataString().endsWith("/app/#manual"));

        host.clickText("Escrever ao suporte");
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries a bare mailto scheme; no recipient is checked.
        assertEquals("mailto:", mail.getDataString());
    }
}
