/*
 * Drives SessionRepository against a local HttpServer that records each request's method, path,
 * Authorization header and body, and answers with whatever status and JSON body the test last set
 * through reply. Setup points the stored siteEndereco at that server's port, so every call the
 * repository makes lands there. The tests check three things: sign-in stores the token, and a
 * later track fetch sends it as a bearer token; error replies become ApiException with the site's
 * erro text; sign-out clears the stored token and account even when the site answers 401.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import app.net.ApiResponse;
import app.race.ApiException;
import app.race.ApiParsersKt;
import app.race.Conta;
import app.race.FetchTracks;
import app.race.LoginSuspendKt;
import app.race.SairDaConta;
import app.race.TrackBank;
import app.session3.AppPreferences;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Site API job: requests go to siteEndereco/api/ with the stored token; replies and errors reach the callers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRepositoryTest {
    private HttpServer server;
    /**
     * The reply and request fields are volatile because the handler runs on the server's threads
     * while the test thread sets and reads them.
     */
    private volatile int replyStatus = 200;
    private volatile String replyBody = "{}";
    /**
     * These stay null until a request arrives, so a null gotAuth means no Authorization header was
     * sent.
     */
    private volatile String gotMethod, gotPath, gotAuth, gotBody;
    private AppPreferences settings;
    private SessionRepository api;

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not clash; setup reads the
        // port back on the next lines.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context on "/" catches every path, so whichever endpoint the repository calls, its
        // path is captured.
        server.createContext("/", ex -> {
            gotMethod = ex.getRequestMethod(); gotPath = ex.getRequestURI().getPath();
            gotAuth = ex.getRequestHeaders().getFirst("Authorization");
            gotBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = replyBody.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length is the exact byte count of the UTF-8 body, not the character count.
            ex.sendResponseHeaders(replyStatus, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        settings = new AppPreferences(RuntimeEnvironment.getApplication());
        // The commit is synchronous, so the address is stored before the repository's first call;
        // the trailing slash lets relative paths such as api/entrar be appended.
        settings.prefs.edit().putString("siteEndereco", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        // Built as AppController builds its site account and API client.
        api = new SessionRepository();
        api.source = settings;
        // One MutableStateFlow starting at null is shared by both fields.
        api.extra = api.directory = StateFlowKt.MutableStateFlow(null);
        api.lock = new Object();
    }

    @After
    public void stopSite() { server.stop(0); }

    /**
     * The status and body set here answer every following request until the next call to reply.
     */
    private void reply(int status, String body) { replyStatus = status; replyBody = body; }

    @Test
    public void loginStoresTokenThatTheNextFetchSendsAsBearer() throws Exception {
        // An old token is stored first, so the null Authorization checked below shows sign-in does
        // not send it.
        settings.prefs.edit().putString("siteToken", "velho").commit();
        reply(200, "{\"token\":\"tk1\",\"usuario\":{\"nome\":\"Ana\",\"login\":\"ana\"}}");
        // The login "  Ana " goes out as "ana": the body checked below shows it trimmed and
        // lower-cased, while the account name keeps the site's "Ana".
        Conta conta = (Conta) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LoginSuspendKt.loginSuspend(api, "  Ana ", "segredo", c));
        assertEquals("POST", gotMethod);
        assertEquals("/api/entrar", gotPath);
        assertNull("the old token is dropped before signing in", gotAuth);
        JSONObject sent = new JSONObject(gotBody);
        assertEquals("ana", sent.getString("login"));
        // The password is sent as derivePasswordHash of the password and the normalized login,
        // never as plain text.
        assertEquals(ApiParsersKt.derivePasswordHash("segredo", "ana"), sent.getString("chave"));
        assertEquals("Ana", conta.usuario);
        assertEquals("tk1", settings.getSiteToken());
        assertSame(conta, api.currentAccount());

        reply(200, "[{\"id\":\"p1\",\"nome\":\"Interlagos\",\"contorno\":[[-23.7,-46.69]]}]");
        DeviceBridge bridge = new DeviceBridge(api);
        List tracks = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTracks(bridge, null));
        assertEquals("GET", gotMethod);
        assertEquals("/api/pistas", gotPath);
        assertEquals("Bearer tk1", gotAuth);
        assertEquals(1, tracks.size());
        assertEquals("Interlagos", ((TrackBank) tracks.get(0)).name);
        // The fetched list is published in bridge.tracks as the same instance that was returned.
        assertSame(tracks, bridge.tracks.getValue());
    }

    @Test
    public void errorRepliesBecomeApiExceptionsWithTheSitesMessage() throws Exception {
        reply(500, "{\"erro\":\"Banco fora do ar\"}");
        DeviceBridge bridge = new DeviceBridge(api);
        ApiException e = assertThrows(ApiException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTracks(bridge, null)));
        assertEquals(500, e.status);
        assertEquals("Banco fora do ar", e.getMessage());
        // After a failed fetch the bridge's track list is empty rather than null.
        assertEquals(Collections.emptyList(), bridge.tracks.getValue());

        reply(401, "{\"erro\":\"Senha errada\"}");
        e = assertThrows(ApiException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> LoginSuspendKt.loginSuspend(api, "ana", "errada", c)));
        assertEquals(401, e.status);
        assertEquals("Senha errada", e.getMessage());
        // A refused sign-in leaves no token stored and no current account.
        assertEquals("", settings.getSiteToken());
        assertNull(api.currentAccount());
    }

    @Test
    public void logoutGetsTheStatusBackAndClearsTheAccountEvenOn401() throws Exception {
        settings.prefs.edit().putString("siteToken", "tk9").commit();
        api.saveSiteUser(new JSONObject().put("nome", "Ana"), "ana");
        reply(401, "{\"erro\":\"Sessao expirada\"}");
        // SairDaConta's own call: its flags ask for the status instead of an exception.
        ApiResponse r = SessionRepository.sendRequest$default(api, "POST", "sair", null, null, 0, null, 492);
        assertEquals(401, r.status);
        assertEquals("Sessao expirada", r.json().getString("erro"));

        // The captured fields are cleared so the assertions below see only SairDaConta's request.
        gotMethod = gotPath = gotAuth = null;
        // The token is stored again so that SairDaConta starts from the same state as the direct
        // call above.
        settings.prefs.edit().putString("siteToken", "tk9").commit();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SairDaConta(api, null));
        assertEquals("POST", gotMethod);
        assertEquals("/api/sair", gotPath);
        assertEquals("Bearer tk9", gotAuth);
        // The token and the stored siteUsuario are both gone even though the site answered 401.
        assertEquals("", settings.getSiteToken());
        assertNull(settings.prefs.getString("siteUsuario", null));
        assertNull(api.currentAccount());
    }
}
