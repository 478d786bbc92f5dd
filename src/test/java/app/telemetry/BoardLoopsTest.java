/*
 * Stands up a local HTTP server on a free loopback port to answer the app's board requests, logs
 * each request as "METHOD path body" and replies to /leitura with a fixed JSON reading and to any
 * other path with "{}". The test points the app's "endereco" setting at that server, starts a
 * CanSession over the app's carSource bridge and waits past the silent interval. It then polls for
 * up to 5 s until a POST /relogio has arrived and the session state has shown framesPerSecond ==
 * 1. Once the session is stopped, it checks that a GET /leitura was made and that the epoch in the
 * clock request is within 10 s of local time.
 */
package app.telemetry;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import app.capture.DeviceBridge;
import com.prilelor.r8logger.App;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The board loops CanSession.start launches: with the event stream silent, WatchdogLoop asks the
 * board for a reading, the new boot id sets the board's clock (ClockSync) and StatsUpdater
 * publishes the reading rate.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardLoopsTest {
    private HttpServer board;
    /**
     * The server's handler thread appends while the test thread iterates in seen() and the final
     * loops, so a copy-on-write list keeps those reads consistent.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startBoard() throws Exception {
        board = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        board.createContext("/", ex -> {
            // The body is read fully so it can go into the record; the regex that pulls out the
            // epoch scans the whole record, body included.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + body);
            String reply = ex.getRequestURI().getPath().equals("/leitura")
                    ? "{\"boot\":7,\"geracao\":-1,\"fase\":2,\"taxa\":10,\"rec\":0,\"v\":[]}" : "{}";
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length sent is the exact UTF-8 byte count, and closing the body stream finishes
            // the exchange.
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        board.start();
    }

    @After
    public void stopBoard() { board.stop(0); }

    /**
     * Records begin with the method, so a prefix such as "POST /relogio" matches on method and
     * path together.
     */
    private boolean seen(String prefix) {
        for (String r : requests) if (r.startsWith(prefix)) return true;
        return false;
    }

    @Test
    public void silentStreamIsPolledAndTheBoardClockSet() throws Exception {
        int port = board.getAddress().getPort();
        // The app's own board holder, with its address setting pointing at the board here.
        App app = (App) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the address is stored before the session starts.
        app.getSharedPreferences("config", 0).edit().putString("endereco", "http://127.0.0.1:" + port).commit();
        DeviceBridge bridge = app.getCentral().carSource;
        CanSession session = new CanSession(T4.c_2.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO())),
                new ChangeSignal<Object>() { @Override public Object run() { return bridge; } });
        session.start();
        // Nothing streamed for over 1200 ms (the device clock): the watchdog polls.
        SystemClock.sleep(1500);
        // rated latches: once any sample shows 1 frame per second it stays true, even if later
        // samples differ.
        boolean rated = false;
        long end = System.currentTimeMillis() + 5000;
        // Ends at the 5 s deadline or once both conditions hold; for example, a clock POST at 1 s
        // and a rate of 1 at 2 s end the loop at about 2 s.
        while (System.currentTimeMillis() < end && !(seen("POST /relogio") && rated)) {
            rated |= ((Connection) session.sessionState.getValue()).framesPerSecond == 1;
            Thread.sleep(20);
        }
        session.stop();
        assertTrue(requests.toString(), seen("GET /leitura"));
        long epoch = System.currentTimeMillis() / 1000;
        String clock = null;
        // If several clock requests arrived, the last one is kept.
        for (String r : requests) if (r.startsWith("POST /relogio")) clock = r;
        assertTrue(requests.toString(), clock != null);
        // The whole record is replaced by the digits after "epoch=", so "POST /relogio
        // epoch=12345" gives 12345; a record with no match makes parseLong throw.
        long sent = Long.parseLong(clock.replaceAll(".*epoch=(\\d+).*", "$1"));
        assertTrue(clock, Math.abs(sent - epoch) < 10);
        assertTrue("one reading in the last second", rated);
    }
}
