/*
 * Drives the Wi-Fi board's jobs in the app against a local board host that is started before each
 * test and stopped after it. Setup selects the board as the active source. Some tests then call
 * that source's suspend methods directly through a blocking bridge. Others build the main activity
 * and click through its Compose screens. The screen tests advance real time, the main looper and
 * the Compose frames together, in 50 ms steps. Several tests poll the app's state with bounded
 * loops because the board and the app's sessions run on their own threads.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.compose.ComposeHost;
import app.diagnostics.ChannelList;
import app.diagnostics.CodedException;
import app.diagnostics.LogState;
import app.diagnostics.ResponseHandler;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Wi-Fi board's jobs through the app's board client, against the board stand-in (stubs/hosts/board). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BoardJobsTest {
    private AppController controller;
    private ResponseHandler board;

    /**
     * The host must be running on the app's config preferences before the source is chosen, so
     * that the board client built by startSource can reach it.
     */
    @Before
    public void startBoard() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        hosts.board.Host.start(app.getSharedPreferences("config", 0));
        controller = app.getCentral();
        // The first run's choice of the board as the source (the first-run screen is not in the build).
        controller.startSource("R8", false);
        board = controller.getActiveSource();
    }

    @After
    public void stopBoard() {
        hosts.board.Host.stop();
    }

    /**
     * Lets a Java lambda call a Kotlin suspend method by passing on the continuation that
     * runBlocking supplies.
     */
    interface Request {
        Object send(kotlin.coroutines.Continuation<? super Object> c) throws Exception;
    }

    /**
     * Runs one suspend call to completion on the calling thread. Checked exceptions pass through
     * rethrow unchanged, so assertThrows sees CodedException or IOException itself rather than a
     * wrapper.
     */
    private static Object call(Request r) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
            try {
                return r.send(c);
            } catch (Exception e) {
                throw BoardJobsTest.<RuntimeException>rethrow(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }

    /**
     * Each 50 ms step sleeps to let background threads work, advances the main looper by the same
     * amount, and draws a frame. So 2500 ms means 50 steps, and values that are not multiples of
     * 50 round up.
     */
    private static void settle(ComposeHost host, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.frame();
        }
    }

    @Test
    public void connectingShowsTheBoardsChangingChannelsOnThePanel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        // What "Procurar a interface" runs: the request for the board's Wi-Fi, answered by the shadow.
        controller.connect();
        settle(host, 2500);
        // A network being set shows that the Wi-Fi request was answered before the panel is
        // checked.
        assertNotNull(controller.wifiConnector.network);
        // The rpm value is read as the text right after the "ROTAÇÃO" label.
        int rpm = host.texts().indexOf("ROTAÇÃO");
        assertTrue(host.texts().toString(), rpm >= 0);
        String first = host.texts().get(rpm + 1);
        // The board's cycle idles at one rpm for 8 s of every 40.
        for (int t = 0; t < 10000 && first.equals(host.texts().get(host.texts().indexOf("ROTAÇÃO") + 1)); t += 500) settle(host, 500);
        assertNotEquals(first, host.texts().get(host.texts().indexOf("ROTAÇÃO") + 1));
    }

    @Test
    public void aSelectionIsSentAndAStaleOneRefused() throws Exception {
        // The list carries the generation that a later save must quote.
        ChannelList list = (ChannelList) call(c -> board.createEntry(c));
        ArrayList<Integer> chosen = new ArrayList<>(List.of(0, 5));
        // Selects channels 0 and 5 under the generation just read, which moves the board to a new
        // generation.
        call(c -> board.saveSamples(list.geracao, chosen, new ArrayList<>(), c));
        ChannelList after = (ChannelList) call(c -> board.createEntry(c));
        assertTrue(((app.diagnostics.Channel) after.canais.get(5)).selected);
        assertTrue(!((app.diagnostics.Channel) after.canais.get(1)).selected);
        // Resending under the old generation must fail with code 409, which shows the board checks
        // the generation on every save.
        CodedException stale = assertThrows(CodedException.class, () -> call(c -> board.saveSamples(list.geracao, chosen, new ArrayList<>(), c)));
        assertEquals(409, stale.code);
    }

    @Test
    public void anEcuOptionWrittenIsReadBack() throws Exception {
        ArrayList<Integer> ecus = new ArrayList<>(List.of(0x7E8));
        // Both calls go to the same address and ECU list. The first sends the longer block to
        // write the option, and the second reads it back. The assertions check a byte of each ECU
        // reply.
        Map<?, ?> written = (Map<?, ?>) call(c -> board.writeBlock(0x7DF, new byte[] {0x08, (byte) 0xC1, 0x01, (byte) 0xFE}, ecus, 100, true, c));
        assertEquals(0x48, ((byte[]) written.get(0x7E8))[0]);
        Map<?, ?> read = (Map<?, ?>) call(c -> board.writeBlock(0x7DF, new byte[] {0x08, (byte) 0xC1}, ecus, 100, true, c));
        assertEquals(1, ((byte[]) read.get(0x7E8))[2]);
    }

    @Test
    public void aRecordedLogIsListedAndDownloaded() throws Exception {
        // The true call, a 600 ms wait and the false call are what leave a session for the
        // handshake to list.
        call(c -> board.fetchCount(true, c));
        Thread.sleep(600);
        call(c -> board.fetchCount(false, c));
        LogState logs = (LogState) call(c -> board.sendHandshake(c));
        app.diagnostics.SessionLog session = (app.diagnostics.SessionLog) logs.sessions.get(0);
        // Downloads the first listed session by its count, with a progress callback that does
        // nothing. The file must be as long as the listing says and start with "R8LG".
        byte[] file = (byte[]) call(c -> board.fetchFiltered(session.count, p -> kotlin.Unit.INSTANCE, c));
        assertEquals(session.bytes, file.length);
        assertEquals("R8LG", new String(file, 0, 4));
    }

    @Test
    public void aBoardLogSentFromTheLogsTabReachesTheSite() throws Exception {
        // The site host and a registered user are needed for the send from the logs tab to
        // succeed.
        hosts.site.Host.start(controller.settings.prefs);
        call(c -> new app.race.RegisterUser("ana", "Ana Lima", "ana@exemplo.com", "segredo123", controller.sessionRepository, "", true, "", false).run(c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppState().firstRunFlow.setValue(false); // past the first-run source picker
        ComposeHost host = ComposeHost.of(activity);
        controller.connect();
        settle(host, 1500);
        host.clickText("Agora não"); // the location permission the board's choice asks for
        settle(host, 500);
        host.clickText("Logs");
        settle(host, 2000);
        host.clickText("LOGS DA INTERFACE R8 OBD ▸");
        settle(host, 500);
        host.clickText("LOGS DO SITE");
        settle(host, 2000);
        assertTrue(host.texts().toString(), host.texts().contains("Mandado para os Logs do site"));
        host.clickText("Abrir no site");
        String page = shadowOf(activity).getNextStartedActivity().getDataString();
        // The page opened must end with the analysis path followed by the result text the notifier
        // holds.
        assertTrue(page, page.endsWith("/analise-de-log/index.html?log=" + app.ui3.LogNotifier.resultText.getValue()));
        host.clickText("Ok");
        // Dismissing the dialog clears the notifier's result text.
        assertNull(app.ui3.LogNotifier.resultText.getValue());
    }

    @Test
    public void aReportKeptBeforeClearingIsShownExportedAndDeletedOnAsking() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        controller.connect();
        settle(host, 1500);
        // The panel redraws its live values all the while, which may cancel a press: pressed again then.
        for (int i = 0; i < 3 && host.findByText("Apagar as falhas") == null; i++) {
            host.clickText("FALHAS");
            settle(host, 1000);
        }
        host.clickText("Apagar as falhas");
        host.clickText("Apagar");
        settle(host, 3000);
        // Reads the report the board kept before the clear, to compare it and its count later.
        app.diagnostics.SavedReport report = (app.diagnostics.SavedReport) ((List<?>) call(c -> board.pingServer(c))).get(0);
        assertTrue(host.texts().toString(), host.texts().contains("Chassi 9BWZZZ377VT004251 · 1 falha em 1 módulo · guardado antes de apagar"));
        assertTrue(host.texts().toString(), host.texts().contains("Sem falhas."));
        host.clickText("CSV");
        settle(host, 1000);
        // The codes the report kept, though the ECU holds none now.
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.contains("Motor;7E0;OBD;P0171;gravada;Mistura pobre (banco 1)")));
        activity.onBackPressed();
        settle(host, 500);
        host.clickText("×");
        // The delete prompt names the report by its count.
        assertTrue(host.texts().toString(), host.texts().contains("Apagar o relatório " + report.count + " da placa?"));
        // Before the deletion is confirmed, the board still lists the same report first.
        assertEquals(report, ((List<?>) call(c -> board.pingServer(c))).get(0));
        host.clickText("Apagar");
        settle(host, 1500);
        // After confirming, the board no longer lists a report with that count, and the screen no
        // longer shows the kept report.
        assertTrue(((List<?>) call(c -> board.pingServer(c))).stream().noneMatch(r -> ((app.diagnostics.SavedReport) r).count == report.count));
        assertTrue(host.texts().toString(), host.texts().stream().noneMatch(t -> t.contains("guardado antes de apagar")));
    }

    @Test
    public void theBoardFoundInMonitorModeIsSwitchedBackToLogger() throws Exception {
        // The Pista Bus app puts the board into its Monitor mode.
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(controller.settings.prefs.getString("endereco", "") + "/modo").openConnection();
        other.setDoOutput(true);
        other.getOutputStream().write("modo=monitor".getBytes());
        assertEquals(200, other.getResponseCode());
        String seen = null;
        // Polls for up to 12 s until a mode message has been seen and the session reports
        // connected again. The message is read each step because it is cleared once the switch
        // completes.
        for (int t = 0; t < 12000 && (seen == null || !((app.telemetry.Connection) controller.canSession.sessionState.getValue()).connected); t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            app.telemetry.ModeMessage message = (app.telemetry.ModeMessage) controller.modeSwitcher.getCurrentMessage().getValue();
            if (message != null) seen = message.getText();
        }
        assertEquals("A interface estava no modo Monitor: voltando para o modo Logger (ela reinicia em alguns segundos).", seen);
        assertTrue(((app.telemetry.Connection) controller.canSession.sessionState.getValue()).connected);
        assertNull(controller.modeSwitcher.getCurrentMessage().getValue());
    }

    @Test
    public void theReadingsKeepComingWithACarFileInUse() throws Exception {
        // The session is stopped before the import and started after it, so it restarts with the
        // generation that now includes the file's hash.
        controller.canSession.stop();
        // What "Baixar" in ⋮ › Arquivos de carro runs: the file imported and in use, its hash mixed into the readings' generation.
        new app.ui3.ImportBytesCoroutine(RuntimeEnvironment.getApplication(), ("{\"nome\":\"Carro\",\"versao\":\"1\",\"codigo\":2015,"
                + "\"bytes\":100,\"ecus\":{\"2024\":{\"nome\":\"Motor\"}},\"parametros\":[]}").getBytes(), null).j(kotlin.Unit.INSTANCE);
        controller.canSession.start();
        // Waits up to 6 s for the first values to arrive.
        for (int t = 0; t < 6000 && ((Map<?, ?>) controller.canSession.values.getValue()).isEmpty(); t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(((Map<?, ?>) controller.canSession.values.getValue()).isEmpty());
    }

    @Test
    public void anUnreachableBoardFails() {
        hosts.board.Host.stop();
        // With the host stopped, the call must fail with the IOException itself, which reaches
        // assertThrows unwrapped.
        assertThrows(java.io.IOException.class, () -> call(c -> board.sendCommand(c)));
    }
}
