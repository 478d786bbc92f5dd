package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import app.capture.DeviceBridge;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wi-Fi board job: the board calls go out through HttpPostTask (form POST, status check, body read). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoardRequestTest {
    private HttpServer server;
    /**
     * These fields are volatile because the handler thread writes them while the test thread reads
     * them.
     */
    private volatile int replyStatus = 200;
    private volatile String replyBody = "{}";
    private volatile String gotMethod, gotPath, gotBody;
    private ResponseHandler board;

    @Before
    public void startBoard() throws Exception {
        // The server binds to a free port chosen by the system, and the address lambda below is
        // built from it.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            gotMethod = ex.getRequestMethod(); gotPath = ex.getRequestURI().getPath();
            gotBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = replyBody.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(replyStatus, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        // As AppController builds carSource: the board's address, its Wi-Fi network (none), the data definitions.
        board = new DeviceBridge((E4.a_2) () -> address, (E4.a_2) () -> null, null);
    }

    @After
    public void stopBoard() {
        server.stop(0);
    }

    @Test
    public void savingAReportPostsTheFormAndReadsTheNumber() throws Exception {
        // With the reply {"n": 7}, fetchStatus returns the Integer 7, which is what the next
        // assertion compares against.
        replyBody = "{\"n\": 7}";
        Object n = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> board.fetchStatus(c));
        assertEquals(7, n);
        assertEquals("POST", gotMethod);
        assertEquals("/relatorios/guardar", gotPath);
        // The reply body is still {"n": 7} here; only the path and the form body of this second
        // call are checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> board.toggleFlag(true, c));
        assertEquals("/falhas/ler", gotPath);
        assertEquals("todos=1", gotBody);
    }

    @Test
    public void aRefusalCarriesTheBoardsTextAndStatus() {
        replyStatus = 503;
        // The reply is plain text, not JSON, and it becomes the exception's message unchanged.
        replyBody = "ocupada";
        CodedException e = assertThrows(CodedException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> board.fetchStatus(c)));
        assertEquals(503, e.code);
        assertEquals("ocupada", e.getMessage());
    }
}
