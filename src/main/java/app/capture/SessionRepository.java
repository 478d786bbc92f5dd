package app.capture;

import android.content.SharedPreferences;
import app.net.ApiResponse;
import app.race.ApiException;
import app.race.BlockedUser;
import app.race.Conta;
import app.session3.AppPreferences;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holder merged from three roles, told apart by what its four fields hold:
 * <ul>
 * <li>file store: {@code source} = folder pistas/, {@code directory} = folder sessoes/,
 *     {@code extra} = desempenho_gps.json, {@code lock} = desempenho_can.json;</li>
 * <li>site account and API client: {@code source} = AppPreferences, {@code extra} =
 *     {@code directory} = MutableStateFlow of the signed-in Conta (or null), {@code lock} = a
 *     monitor;</li>
 * <li>saved-session list: {@code extra} = the list.</li>
 * </ul>
 * The API lives under {@code <siteEndereco>/api/}; the token in the preference {@code siteToken}
 * goes out as a Bearer header.
 */
public final class SessionRepository {
    public Object source;
    public Object directory;
    public Object extra;
    public Object lock;

    /** Site used when the preference siteEndereco is empty. */
    public static final String DEFAULT_SITE = "https://site.example";
    public static final String USER_AGENT = "R8Logger/0.46 (Android)";
    static final int DEFAULT_TIMEOUT_MS = 15000;
    /** Bit of the flags that, when set, keeps the default: throw on a non-2xx reply. */
    static final int FLAG_THROW_DEFAULT = 16;
    /** Bit of the flags that, when clear, asks for the raw bytes of the reply. */
    static final int FLAG_PARSE_DEFAULT = 64;

    // ---------------------------------------------------------------- site API

    public static ApiResponse sendRequest(SessionRepository repo, String method, String path, JSONObject json,
                                          byte[] bytes, int timeoutMs, Map headers, int flags) {
        return repo.call(method, path, json, bytes, timeoutMs, headers,
                (flags & FLAG_THROW_DEFAULT) != 0, (flags & FLAG_PARSE_DEFAULT) == 0);
    }

    public static ApiResponse sendRequest$default(SessionRepository repo, String method, String path, JSONObject json,
                                                  byte[] bytes, int timeoutMs, Map headers, int flags) {
        return sendRequest(repo, method, path, json, bytes, timeoutMs, headers, flags);
    }

    public static ApiResponse request(SessionRepository repo, String method, String path, JSONObject json,
                                      byte[] bytes, int timeoutMs, Map headers, int flags) {
        return sendRequest(repo, method, path, json, bytes, timeoutMs, headers, flags);
    }

    public static ApiResponse request$default(SessionRepository repo, String method, String path, JSONObject json,
                                              byte[] bytes, int timeoutMs, Map headers, int flags) {
        return sendRequest(repo, method, path, json, bytes, timeoutMs, headers, flags);
    }

    /** Sends and throws an ApiException on a reply outside 2xx. */
    public ApiResponse sendRequest(String method, String path, JSONObject json) {
        return call(method, path, json, null, 0, null, true, false);
    }

    /** Sends and hands back any reply; the caller looks at the status. */
    public ApiResponse sendRequest(String method, String path, JSONObject json, byte[] bytes, int timeoutMs) {
        return call(method, path, json, bytes, timeoutMs, null, false, false);
    }

    private SharedPreferences prefs() {
        return ((AppPreferences) this.source).prefs;
    }

    /** Base address of the API, from the preference siteEndereco, ending in "/api/". */
    public String apiBase() {
        String site = prefs().getString("siteEndereco", DEFAULT_SITE);
        site = site == null ? "" : site.trim();
        while (site.endsWith("/")) site = site.substring(0, site.length() - 1);
        if (site.isEmpty()) site = DEFAULT_SITE;
        return site + "/api/";
    }

    ApiResponse call(String method, String path, JSONObject json, byte[] bytes, int timeoutMs, Map headers,
                     boolean throwOnError, boolean raw) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(apiBase() + p).openConnection();
            int timeout = timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
            conn.setConnectTimeout(Math.min(timeout, DEFAULT_TIMEOUT_MS));
            conn.setReadTimeout(timeout);
            conn.setUseCaches(false);
            try {
                conn.setRequestMethod(method);
            } catch (java.net.ProtocolException e) {
                // The JDK's HttpURLConnection refuses PATCH (Android's accepts it): send it as a
                // POST that names the method.
                conn.setRequestMethod("POST");
                conn.setRequestProperty("X-HTTP-Method-Override", method);
            }
            conn.setRequestProperty("User-Agent", USER_AGENT);
            conn.setRequestProperty("Accept", "application/json");
            String token = ((AppPreferences) this.source).getSiteToken();
            if (token.length() > 0) {
                conn.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (headers != null) {
                for (Object e : headers.entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    conn.setRequestProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            byte[] out = null;
            if (json != null) {
                out = json.toString().getBytes(StandardCharsets.UTF_8);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            } else if (bytes != null) {
                out = bytes;
                if (headers == null || !headers.containsKey("Content-Type")) {
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                }
            }
            if (out != null) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(out);
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] data = in == null ? new byte[0] : readAll(in);
            String type = conn.getContentType();
            Object body;
            if (data.length == 0) {
                body = null;
            } else if (!raw && (type == null || type.contains("json"))) {
                body = parseJson(data);
            } else {
                body = data;
            }
            ApiResponse response = new ApiResponse(status, body);
            if (throwOnError && (status < 200 || status >= 300)) {
                throw toApiError(response);
            }
            return response;
        } catch (IOException e) {
            throw new ApiException(0, "Sem conex\u00e3o com o site.", null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) bos.write(buf, 0, n);
            return bos.toByteArray();
        }
    }

    /** Parses a JSON object or array; text that is not JSON stays as the raw bytes. */
    private static Object parseJson(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        try {
            Object v = new JSONTokener(text).nextValue();
            if (v instanceof JSONObject || v instanceof JSONArray) return v;
        } catch (JSONException ignored) {
        }
        return data;
    }

    /** The error a reply outside 2xx stands for: its status and the message in "erro". */
    public static ApiException toApiError(ApiResponse response) {
        JSONObject json = response.json();
        String message = json != null ? json.optString("erro", json.optString("mensagem")) : "";
        if (message.isEmpty()) {
            message = response.status == 0 ? "Sem conex\u00e3o com o site." : "Erro do site (" + response.status + ").";
        }
        return new ApiException(response.status, message, json);
    }

    public static ApiException toHttpError(ApiResponse response) {
        return toApiError(response);
    }

    // ---------------------------------------------------------------- account

    /** Forgets the stored site token. */
    public void clearToken() {
        prefs().edit().remove("siteToken").apply();
    }

    /**
     * Reads the reply of entrar/cadastrar/redefinir: stores its token and login and the user in
     * it, and hands back the account.
     */
    public Conta parseLoginResponse(ApiResponse response, String login) {
        JSONObject json = response.json();
        if (json == null) throw new ApiException(502, "Resposta inesperada do servidor.", null);
        String token = json.optString("token");
        if (token.isEmpty()) throw new ApiException(502, "Resposta inesperada do servidor.", null);
        prefs().edit().putString("siteToken", token).putString("siteLogin", login).apply();
        JSONObject user = json.optJSONObject("usuario");
        return saveSiteUser(user != null ? user : json, login);
    }

    /** Stores the site user from a reply and publishes it as the signed-in account. */
    public Conta saveSiteUser(JSONObject user, String login) {
        String storedLogin = user.optString("login", login);
        Conta conta = new Conta(user.optString("nome"), storedLogin, user.optBoolean("admin"),
                user.optString("situacao", "ativa"), user.optString("perfil"), user.optString("instagram"),
                user.optBoolean("instagramPublico", true), user.optString("whatsapp"),
                user.optBoolean("whatsappPublico", false), user.optLong("foto"), user.optString("email"),
                parseBlocked(user.optJSONArray("bloqueados"), currentAccount()));
        prefs().edit()
                .putString("siteUsuario", conta.usuario)
                .putString("siteLogin", conta.login)
                .putBoolean("siteAdmin", conta.admin)
                .putString("siteSituacao", conta.situacao)
                .putString("sitePerfil", conta.perfil)
                .putString("siteInstagram", conta.instagram)
                .putBoolean("siteInstagramPublico", conta.instagramPublico)
                .putString("siteWhatsapp", conta.whatsapp)
                .putBoolean("siteWhatsappPublico", conta.whatsappPublico)
                .putLong("siteFoto", conta.foto)
                .putString("siteEmail", conta.email)
                .apply();
        accountFlow().setValue(conta);
        return conta;
    }

    private MutableStateFlow accountFlow() {
        return (MutableStateFlow) this.extra;
    }

    /** The signed-in account, or null. */
    public Conta currentAccount() {
        return this.extra instanceof MutableStateFlow ? (Conta) accountFlow().getValue() : null;
    }

    private static List parseBlocked(JSONArray array, Conta current) {
        if (array == null) {
            return current != null ? current.bloqueados : Collections.emptyList();
        }
        ArrayList list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) continue;
            list.add(new BlockedUser(item.optString("perfil"), item.optString("nome"), item.optLong("foto"), item.optLong("desde")));
        }
        return list;
    }

    /** Puts the blocked list of a bloqueios reply into the signed-in account. */
    public static void applyBlockedList(SessionRepository repo, JSONObject json) {
        Conta c = repo.currentAccount();
        if (json == null || c == null) return;
        List blocked = parseBlocked(json.optJSONArray("bloqueados"), c);
        repo.accountFlow().setValue(new Conta(c.usuario, c.login, c.admin, c.situacao, c.perfil, c.instagram,
                c.instagramPublico, c.whatsapp, c.whatsappPublico, c.foto, c.email, blocked));
    }

    /**
     * Signs the account out on this phone: drops the stored site fields and the account.
     * {@code notify} tells whether the sign-out was asked by the user (logout) rather than a
     * consequence (account removed); both clear the same state.
     */
    public static void clearSiteSession(SessionRepository repo, boolean notify) {
        SharedPreferences.Editor editor = repo.prefs().edit();
        for (String key : new String[]{"siteToken", "siteUsuario", "siteAdmin", "siteSituacao", "sitePerfil",
                "siteInstagram", "siteInstagramPublico", "siteWhatsapp", "siteWhatsappPublico", "siteFoto", "siteEmail"}) {
            editor.remove(key);
        }
        editor.apply();
        if (repo.extra instanceof MutableStateFlow) {
            repo.accountFlow().setValue(null);
        }
    }

    /** Whether a site token is stored (someone is signed in on this phone). */
    public boolean hasToken() {
        return ((AppPreferences) this.source).getSiteToken().length() > 0;
    }

    // ---------------------------------------------------------------- file store

    /**
     * Whether a stored session summary (sessoes/&lt;id&gt;.json) is a demo session: source
     * ("fonte") "DEMO" or a simulated GPS ("gpsSimulado"), as SessionSummary.isDemo reads it.
     */
    public static boolean isDemoSession(JSONObject meta) {
        return "DEMO".equals(meta.optString("fonte")) || meta.optBoolean("gpsSimulado", false);
    }
}
