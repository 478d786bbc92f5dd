/*
 * Runs the app's OBD adapter code over Wi-Fi against hosts.elm.Host on a local port. session()
 * sets fonte and elmMeio in the controller's preferences and takes the active source as an
 * ObdSession. The first two tests poll that session until engine speed, then the trouble codes and
 * their clearing, come through. The last two build a WifiConnection and an ObdAdapter directly:
 * one checks that a silent socket raises ConnectionException, the other that an unsupported PID
 * yields no frames and an unknown command yields "?".
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.bluetooth.ConnectionException;
import app.bluetooth.ObdAdapter;
import app.bluetooth.WifiConnection;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * OBD adapter jobs against the ELM327 stand-in (hosts.elm.Host) over Wi-Fi: the controller's ELM
 * session connects and reads the engine, reads the trouble codes and clears them; the adapter
 * link's error paths (a silent adapter, NO DATA, "?").
 */
@RunWith(RobolectricTestRunner.class)
public class ElmAdapterTest {
    private ObdSession elm;

    /** The ELM session the app builds once the user chose the OBD adapter on Wi-Fi. */
    private ObdSession session() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        SharedPreferences prefs = app.settings.prefs;
        // The host is started before the source settings are written, so it is listening when the
        // controller's session connects.
        hosts.elm.Host.start(prefs);
        prefs.edit().putString("fonte", "ELM").putString("elmMeio", "WIFI").commit();
        elm = (ObdSession) app.getActiveSource();
        return elm;
    }

    @After
    public void disconnect() {
        if (elm != null) elm.disconnect();
    }

    @Test
    public void connectsAndReadsTheEngineSpeed() throws Exception {
        ObdSession elm = session();
        Double rpm = null;
        // The loop polls up to 100 times, 100 ms apart (about 10 s), and stops at the first rpm
        // found.
        for (int i = 0; i < 100 && rpm == null; i++) {
            // createEntry gives the channel list and sendCommand the current values; a value
            // belongs to the channel with the same index.
            ChannelList list = (ChannelList) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> elm.createEntry(c));
            ReadingSet reading = (ReadingSet) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> elm.sendCommand(c));
            for (Object channel : list.canais) {
                if (!((Channel) channel).pid.equals("0C")) continue;
                for (Object value : reading.v) {
                    if (((ChannelValue) value).index == ((Channel) channel).index) rpm = ((ChannelValue) value).value;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull("no rpm read", rpm);
        // The accepted range is 820 up to, but not including, 8000.
        assertTrue(rpm >= 820 && rpm < 8000);
        assertEquals("lendo", elm.getEntries());
    }

    @Test
    public void readsTheTroubleCodesThenClearsThem() throws Exception {
        ObdSession elm = session();
        elm.startPolling();
        // The test waits up to about 10 s for the attempt count to reach exactly 1 before asking
        // for the codes.
        for (int i = 0; i < 100 && elm.getAttempts() != 1; i++) Thread.sleep(100);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> elm.toggleFlag(false, c));
        DtcReading read = awaitReading(elm, 1);
        assertEquals("9BGR8ELM327000001", read.vin);
        assertEquals(List.of("P0171", "P0420"), codes(read));

        // After the clear, the second completed reading must carry the message "Falhas apagadas"
        // and no codes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> elm.submitReport("7DF", c));
        DtcReading cleared = awaitReading(elm, 2);
        assertEquals("Falhas apagadas", cleared.mensagem);
        assertEquals(List.of(), codes(cleared));
    }

    /**
     * Polls resetState every 100 ms, up to 100 times, until no task is running and leituras equals
     * count: 1 after the read and 2 after the clear. On timeout it fails with the last reading's
     * message.
     */
    private static DtcReading awaitReading(ObdSession elm, int count) throws Exception {
        DtcReading reading = null;
        for (int i = 0; i < 100; i++) {
            reading = (DtcReading) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> elm.resetState(c));
            if (reading.tarefa == 0 && reading.leituras == count) return reading;
            Thread.sleep(100);
        }
        throw new AssertionError("no reading: " + reading.mensagem);
    }

    /**
     * Flattens the fault codes module by module, keeping their order, so the lists can be compared
     * directly.
     */
    private static List<String> codes(DtcReading reading) {
        List<String> codes = new ArrayList<>();
        for (Object module : reading.modulos) {
            for (Object fault : ((ModuleFaults) module).faults) codes.add(((Fault) fault).code);
        }
        return codes;
    }

    @Test
    public void aSilentAdapterTimesOut() throws Exception {
        // The socket never accepts and never writes. The connection completes through the backlog
        // of 1, but no byte ever comes back.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            WifiConnection link = new WifiConnection("127.0.0.1", silent.getLocalPort(), "o adaptador", () -> null);
            ObdAdapter obd = new ObdAdapter(link);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> link.read(c));
            assertThrows(ConnectionException.class,
                    () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> obd.sendAndReceive("ATZ", 300, false, c)));
            assertTrue(obd.getAdapterSilent());
            link.close();
        }
    }

    @Test
    public void unsupportedPidGivesNoDataAndUnknownCommandAQuestionMark() throws Exception {
        // Here the host gets the "config" preferences opened privately (mode 0), and the port it
        // returns is used directly.
        int port = hosts.elm.Host.start(RuntimeEnvironment.getApplication().getSharedPreferences("config", 0));
        WifiConnection link = new WifiConnection("127.0.0.1", port, "o adaptador", () -> null);
        ObdAdapter obd = new ObdAdapter(link);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> link.read(c));
        // The progress callback ignores each initialization step.
        Function1<String, Unit> progress = step -> Unit.INSTANCE;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> obd.initialize(progress, c));
        // The mass air flow (PID 10) is not among the ECU's PIDs.
        assertEquals(List.of(), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> obd.requestFrames("0110", null, 2000, c)));
        assertTrue(obd.getCarUnresponsive());
        // An ELM327 knows no STN commands: STI got "?" and left no chip name.
        assertEquals("", obd.getChipName());
        // The adapter's answer comes back as a list of lines, here the single "?".
        assertEquals(List.of("?"), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> obd.sendAndReceive("STDI", 2000, false, c)));
        link.close();
    }
}
