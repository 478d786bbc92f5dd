/*
 * Tests MainActivity's first screen: the source picker on a new install, no picker when setup was
 * done before, demo values reaching the panel, and the session service depending on location. The
 * `settle` helper advances real time, the main looper and Compose frames together, so background
 * work and the UI both move forward.
 */
package com.prilelor.r8logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import org.robolectric.RuntimeEnvironment;
import com.prilelor.r8logger.servico.ServicoSessao;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first screen's jobs, from MainActivity with the manifest's App, as the start runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {
    /**
     * Each 50 ms step sleeps in real time for background threads, advances the main looper's clock
     * by the same amount and draws a frame; for example, ms 300 gives six steps.
     */
    private static void settle(ComposeHost host, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.frame();
        }
    }

    @Test
    public void aNewInstallChoosesItsSourceOnTheFirstScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.telemetry.AppController app = activity.getAppState();
        ComposeHost host = ComposeHost.of(activity);
        settle(host, 300);
        assertNotNull(host.findByText("De onde vêm os dados do motor?"));
        // Before the use on track is accepted a choice starts nothing.
        host.clickText("SÓ O CELULAR (GPS E ACELERÔMETRO)");
        settle(host, 300);
        assertFalse(app.settings.prefs.contains("fonte"));
        host.clickText("Entendi e aceito: só em pista fechada, em track days e eventos autorizados.");
        // After accepting, the same choice is stored as "NENHUM", setup is marked done and the
        // picker leaves the screen.
        host.clickText("SÓ O CELULAR (GPS E ACELERÔMETRO)");
        settle(host, 300);
        assertEquals("NENHUM", app.settings.getFonte());
        assertTrue(app.settings.prefs.getBoolean("inicioFeito", false));
        assertNull(host.findByText("De onde vêm os dados do motor?"));
    }

    @Test
    public void anInstallSetUpBeforeShowsNoPicker() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes the flag at once; the controller's scope is then cancelled and
        // App.onCreate is run again, so the screen is built from state that reads the flag.
        app.getCentral().settings.prefs.edit().putBoolean("inicioFeito", true).commit();
        kotlinx.coroutines.CoroutineScopeKt.cancel(app.getCentral().scope, null);
        app.onCreate();
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle(host, 300);
        assertNull(host.findByText("De onde vêm os dados do motor?"));
        assertNotNull(host.findByText("Pista"));
    }

    @Test
    public void demoValuesReachThePanel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the first-run flag skips the source picker, so the demo link can be reached.
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        settle(host, 500);
        host.clickText("Não tem a interface? Ver uma demonstração");
        settle(host, 2500);
        // The panel's RPM value is the text right after its "ROTAÇÃO" label, and it must be made
        // only of digits and dots.
        int rpm = host.texts().indexOf("ROTAÇÃO");
        assertTrue(host.texts().toString(), rpm >= 0);
        assertTrue(host.texts().get(rpm + 1).matches("[0-9.]+"));
    }

    @Test
    public void sessionServiceRunsOnlyWithLocation() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Without location the request to run ends as a stop and not a start.
        app.getCentral().updateService(true, false);
        assertNull(shadowOf(app).getNextStartedService());
        assertNotNull(shadowOf(app).getNextStoppedService());

        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Once location is granted, the same call starts ServicoSessao.
        app.getCentral().updateService(true, false);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ServicoSessao.class.getName(), started.getComponent().getClassName());
        // Creating the service and running its start command must post exactly one notification,
        // with a non-empty title.
        Robolectric.buildService(ServicoSessao.class, started).create().startCommand(0, 1);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertFalse(shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title", "").isEmpty());
    }
}
