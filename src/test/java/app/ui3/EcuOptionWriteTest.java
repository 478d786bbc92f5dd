package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import com.prilelor.r8logger.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * ECU Control: the site's car file, its launch option read from the board stand-in's two ECUs and
 * chosen on the screen, asks first (EcuWriteList mode 1); "Cancelar" leaves the ECUs as they were,
 * "Gravar" writes it (SessionTask, EcuHelpers.loadEcuStates) and reads it back, and the value the
 * ECUs hold already is neither asked for nor written again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EcuOptionWriteTest {
    @After
    public void stopHosts() {
        hosts.board.Host.stop();
    }

    private static void settle(ComposeHost host, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.frame();
        }
    }

    /** Clicks [label] until [shown] shows: the panel redraws its live values all the while, which may cancel a press. */
    private static void open(ComposeHost host, String label, String shown) throws InterruptedException {
        for (int i = 0; i < 3 && host.findByText(shown) == null; i++) {
            host.clickText(label);
            settle(host, 500);
        }
    }

    /** The launch value each ECU of the board holds now (service C3 read: 48 C3 value status). */
    private static List<Integer> launchValues(AppController controller) throws Exception {
        ArrayList<Integer> ecus = new ArrayList<>(List.of(2024, 2025));
        Map<?, ?> read = (Map<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> controller.getActiveSource().writeBlock(0x7DF, new byte[] {0x08, (byte) 0xC3}, ecus, 300, true, c));
        return List.of((int) ((byte[]) read.get(2024))[2], (int) ((byte[]) read.get(2025))[2]);
    }

    @Test
    public void aChosenValueIsAskedForThenWrittenAndReadBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        hosts.board.Host.start(app.getSharedPreferences("config", 0));
        AppController controller = app.getCentral();
        controller.startSource("R8", false);
        hosts.site.Host.start(controller.settings.prefs);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new app.race.RegisterUser("ecu.tadeu", "Tadeu Reis",
                "tadeu@exemplo.com", "segredo123", controller.sessionRepository, "", true, "", false).run(c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        controller.connect();
        settle(host, 1500);
        if (host.findByText("Agora não") != null) host.clickText("Agora não"); // the site's new version
        open(host, "⋮", "Arquivos de carro");
        host.clickText("Arquivos de carro");
        settle(host, 1500);
        host.clickText("BAIXAR");
        settle(host, 1500);
        activity.onBackPressed();
        open(host, "⋮", "ECU Control");
        host.clickText("ECU Control");
        settle(host, 3000);
        assertTrue(host.texts().toString(), host.texts().contains("CONTROLE DE LARGADA"));
        assertEquals(List.of(0, 0), launchValues(controller));

        host.clickText("Ligado");
        assertTrue(host.texts().toString(), host.texts().contains("LIGAR CONTROLE DE LARGADA?"));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Vai para as 2 ECUs pelo OBD")
                && t.contains("Só vale com as 2 ECUs iguais.")));
        host.clickText("Cancelar");
        settle(host, 1500);
        assertEquals(List.of(0, 0), launchValues(controller));

        host.clickText("Ligado");
        host.clickText("Gravar");
        settle(host, 3000);
        assertEquals(List.of(1, 1), launchValues(controller));
        assertTrue(host.texts().toString(), host.texts().contains("MOTOR: gravada"));
        assertTrue(host.texts().toString(), host.texts().contains("CÂMBIO: gravada"));

        // Held by both ECUs, accepted: nothing is asked and nothing goes out.
        host.clickText("Ligado");
        settle(host, 500);
        assertTrue(host.texts().toString(), host.texts().stream().noneMatch(t -> t.contains("CONTROLE DE LARGADA?") || t.startsWith("Gravando")));
    }
}
