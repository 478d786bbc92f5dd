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
            if (status == 401 && token.length() > 0) {
                // The site no longer takes the stored token: the account is signed out on this phone.
                clearSiteSession(this, false);
            }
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

    /**
     * The tracks saved in pistas/ as &lt;id&gt;.json (the form SessionManager.saveTrack writes),
     * sorted by name. Files that don't read as a track (the record files &lt;id&gt;.melhor.json and
     * the like, a broken file) are left out.
     */
    public List listTracks() {
        ArrayList<app.lap.Track2> tracks = new ArrayList<>();
        java.io.File[] files = ((java.io.File) this.source).listFiles();
        if (files == null) {
            return tracks;
        }
        for (java.io.File file : files) {
            String name = file.getName();
            try {
                if (!name.endsWith(".json")) continue;
                JSONObject json = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                String id = json.optString("id");
                JSONArray pontos = json.optJSONArray("pontos");
                if (pontos == null || !name.equals(id + ".json")) continue;
                ArrayList<app.lap.LatLon> points = new ArrayList<>(pontos.length());
                for (int i = 0; i < pontos.length(); i++) {
                    JSONArray p = pontos.getJSONArray(i);
                    points.add(new app.lap.LatLon(p.getDouble(0), p.getDouble(1)));
                }
                JSONArray parciais = json.optJSONArray("parciais");
                ArrayList<Double> splits = new ArrayList<>();
                for (int i = 0; parciais != null && i < parciais.length(); i++) {
                    splits.add(parciais.getDouble(i));
                }
                tracks.add(new app.lap.Track2(id, json.optString("nome"), points, json.optBoolean("fechada", true), splits,
                        json.optDouble("largura", 30.0), json.isNull("banco") ? null : json.optString("banco"),
                        json.optInt("bancoVersao"), json.isNull("larguraPista") ? null : json.optDouble("larguraPista"),
                        json.optLong("tracadoDesde")));
            } catch (IOException | JSONException e) {
                // Not a track file: skipped.
            }
        }
        Collections.sort(tracks, (a, b) -> a.name.compareToIgnoreCase(b.name));
        return tracks;
    }

    // ---------------------------------------------------------------- session and record files

    /** The binary log (R8LG) of a session: sessoes/&lt;id&gt;.r8l. */
    public java.io.File fileFor(String id) {
        return new java.io.File((java.io.File) this.directory, id + ".r8l");
    }

    /**
     * The traces saved during a session (sessoes/&lt;id&gt;.tracos.json), by group ("volta",
     * "arrancada") and, inside a group, by the lap or launch number as text. A missing or broken
     * file reads as no traces.
     */
    public Map<String, Map<String, JSONObject>> loadTracoData(String id) {
        java.util.LinkedHashMap<String, Map<String, JSONObject>> groups = new java.util.LinkedHashMap<>();
        java.io.File file = new java.io.File((java.io.File) this.directory, id + ".tracos.json");
        if (!file.exists()) {
            return groups;
        }
        try {
            JSONObject json = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            java.util.Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String group = names.next();
                JSONObject entries = json.optJSONObject(group);
                if (entries == null) continue;
                java.util.LinkedHashMap<String, JSONObject> map = new java.util.LinkedHashMap<>();
                java.util.Iterator<String> keys = entries.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject entry = entries.optJSONObject(key);
                    if (entry != null) map.put(key, entry);
                }
                groups.put(group, map);
            }
        } catch (IOException | JSONException e) {
            // A broken traces file counts as none.
        }
        return groups;
    }

    /** A record file of a track (pistas/&lt;id&gt;&lt;suffix&gt;) as JSON, or null when missing or broken. */
    private JSONObject readTrackRecord(String trackId, String suffix) {
        java.io.File file = new java.io.File((java.io.File) this.source, trackId + suffix);
        if (!file.exists()) {
            return null;
        }
        try {
            return new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /**
     * A saved lap in the form of the record files (keys "t" and "tempo" required; "sessao",
     * "volta", "quando", "carro", "pneu" and "passo", 4 m by default, optional), or null when it
     * doesn't read.
     */
    private static app.session3.LapData parseLapRecord(JSONObject json) {
        try {
            JSONArray t = json.getJSONArray("t");
            double time = json.getDouble("tempo");
            ArrayList<Double> samples = new ArrayList<>(t.length());
            for (int i = 0; i < t.length(); i++) {
                samples.add(t.getDouble(i));
            }
            return new app.session3.LapData(json.optString("sessao"), json.optInt("volta"), time, json.optLong("quando"),
                    json.optString("carro"), json.optString("pneu"), json.optDouble("passo", 4.0), samples);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The best lap driven on a track (pistas/&lt;id&gt;.melhor.json), or null. */
    public app.session3.LapData loadBestLap(String trackId) {
        JSONObject json = readTrackRecord(trackId, ".melhor.json");
        return json == null ? null : parseLapRecord(json);
    }

    /**
     * The lap the driver pinned as own reference on a track (pistas/&lt;id&gt;.minha.json), its curve
     * laid over the saved track's length; null when there is none or the track is not saved.
     */
    public session.PinnedLap loadPinnedLap(String trackId) {
        JSONObject json = readTrackRecord(trackId, ".minha.json");
        app.session3.LapData lap = json == null ? null : parseLapRecord(json);
        if (lap == null) {
            return null;
        }
        for (Object element : listTracks()) {
            app.lap.Track2 track = (app.lap.Track2) element;
            if (track.id.equals(trackId)) {
                return new session.PinnedLap(lap.lapTime, lap.toDataSeries(track.getPath().length));
            }
        }
        return null;
    }

    /**
     * The ranking lap downloaded for a track (pistas/&lt;id&gt;.recorde.json): time ("tempo"), driver
     * ("piloto"), car ("carro"), when ("quando"), step ("passo") and samples ("t"), or null.
     */
    public app.session3.SessionTrace loadRankingLap(String trackId) {
        JSONObject json = readTrackRecord(trackId, ".recorde.json");
        if (json == null) {
            return null;
        }
        try {
            JSONArray t = json.getJSONArray("t");
            ArrayList<Double> samples = new ArrayList<>(t.length());
            for (int i = 0; i < t.length(); i++) {
                samples.add(t.getDouble(i));
            }
            return new app.session3.SessionTrace(json.getDouble("tempo"), json.optString("piloto"), json.optString("carro"),
                    json.optLong("quando"), json.optDouble("passo", 4.0), samples, json.optLong("baixada"),
                    json.optString("sessao"), json.optInt("volta"));
        } catch (JSONException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- session summaries

    /** The summary of a session: sessoes/&lt;id&gt;.json. */
    private java.io.File summaryFile(String id) {
        return new java.io.File((java.io.File) this.directory, id + ".json");
    }

    /** Writes the session summary to sessoes/&lt;id&gt;.json, replacing the one written before. */
    public void writeSummary(app.session3.SessionSummary s) {
        try {
            JSONArray laps = new JSONArray();
            for (app.session3.LapRecord lap : s.laps) {
                JSONArray cuts = new JSONArray();
                for (Object element : lap.cuts) {
                    app.session3.SavedCut cut = (app.session3.SavedCut) element;
                    cuts.put(new JSONObject().put("d", cut.distancia).put("ganho", cut.ganho).put("t", cut.t));
                }
                JSONArray partials = new JSONArray();
                for (Object partial : lap.partials) {
                    partials.put(partial == null ? JSONObject.NULL : partial);
                }
                laps.put(new JSONObject().put("n", lap.number).put("tempo", lap.time).put("valida", lap.valid)
                        .put("parciais", partials).put("inicio", orNull(lap.startTime)).put("cortes", cuts)
                        .put("motivo", lap.reason));
            }
            JSONArray launches = new JSONArray();
            for (Object element : s.launches) {
                app.session3.SavedLaunch saved = (app.session3.SavedLaunch) element;
                launches.put(launchJson(saved.estado).put("inicio", orNull(saved.inicio)));
            }
            JSONArray goPros = new JSONArray();
            for (Object element : s.goPros) {
                app.session3.SessionGoPro goPro = (app.session3.SessionGoPro) element;
                goPros.put(new JSONObject().put("endereco", goPro.endereco).put("nome", goPro.nome).put("inicio", goPro.inicio));
            }
            JSONArray cameras = new JSONArray();
            for (app.session3.VideoCamera camera : s.cameras) {
                cameras.put(camera.toJson());
            }
            JSONObject json = new JSONObject().put("id", s.sessionId).put("pistaId", s.trackId).put("pistaNome", s.trackName)
                    .put("inicio", s.startTime).put("voltas", laps).put("temLog", s.hasLog).put("video", orNull(s.video))
                    .put("videoInicio", orNull(s.videoStart)).put("carro", s.car).put("fonte", s.source)
                    .put("dadosCarro", s.carConfig == null ? JSONObject.NULL : s.carConfig.toJson()).put("perfil", s.profile)
                    .put("publica", s.isPublic).put("tipo", s.type).put("arrancadas", launches).put("gpsSimulado", s.gpsSimulated)
                    .put("evento", s.event).put("telemetriaPublica", s.telemetryPublic).put("gopros", goPros)
                    .put("cameras", cameras).put("fonteVideo", s.videoSource).put("camerasSite", new JSONObject(s.siteCameras))
                    .put("gps", s.gps == null ? JSONObject.NULL : s.gps.toJson());
            // Written beside it and moved over it whole: a reader (the Logs list, a video joining) never meets it half written.
            java.nio.file.Path file = summaryFile(s.sessionId).toPath(), part = file.resolveSibling(file.getFileName() + ".part");
            java.nio.file.Files.write(part, json.toString().getBytes(StandardCharsets.UTF_8));
            java.nio.file.Files.move(part, file, java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** The saved summary of a session, or null when it is missing or doesn't read. */
    public app.session3.SessionSummary readSummary(String id) {
        java.io.File file = summaryFile(id);
        if (!file.exists()) {
            return null;
        }
        try {
            return parseSummary(new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Every saved session summary (sessoes/*.json, not the .tracos.json traces), newest first. */
    public List<app.session3.SessionSummary> listSessions() {
        ArrayList<app.session3.SessionSummary> sessions = new ArrayList<>();
        java.io.File[] files = ((java.io.File) this.directory).listFiles(new app.data.JsonFileFilter(1));
        if (files == null) {
            return sessions;
        }
        for (java.io.File file : files) {
            String name = file.getName();
            app.session3.SessionSummary summary = readSummary(name.substring(0, name.length() - ".json".length()));
            if (summary != null) {
                sessions.add(summary);
            }
        }
        Collections.sort(sessions, (a, b) -> Long.compare(b.startTime, a.startTime));
        return sessions;
    }

    private static Object orNull(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private static Double optDoubleOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optDouble(key);
    }

    private static String optStringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    private static JSONObject launchJson(app.racing.DragLaunch d) throws JSONException {
        JSONObject validation = d.validation == null ? null : new JSONObject().put("valida", d.validation.valid)
                .put("erro", orNull(d.validation.mismatchPct)).put("inclinacao", orNull(d.validation.slope));
        return new JSONObject().put("numero", d.number).put("epoch", d.epoch).put("parado", d.launched)
                .put("t100", orNull(d.time100)).put("t100a200", orNull(d.time100To200)).put("t201", orNull(d.time201))
                .put("v201", orNull(d.speed201)).put("t402", orNull(d.time402)).put("v402", orNull(d.speed402))
                .put("t804", orNull(d.time804)).put("v804", orNull(d.speed804)).put("vmax", d.maxSpeed)
                .put("fonte", d.source).put("t60", orNull(d.time60)).put("hz", d.frequency).put("acelerando", d.accelerating)
                .put("validacao", orNull(validation)).put("instante", orNull(d.instant)).put("perfil", orNull(d.profile))
                .put("carro", orNull(d.car)).put("pista", orNull(d.track)).put("inclinacao", orNull(d.incline));
    }

    private static app.racing.DragLaunch parseLaunch(JSONObject j) {
        JSONObject v = j.optJSONObject("validacao");
        app.racing.LapValidation validation = v == null ? null
                : new app.racing.LapValidation(v.optBoolean("valida"), optDoubleOrNull(v, "erro"), optDoubleOrNull(v, "inclinacao"));
        return new app.racing.DragLaunch(j.optInt("numero"), j.optLong("epoch"), j.optBoolean("parado"),
                optDoubleOrNull(j, "t100"), optDoubleOrNull(j, "t100a200"), optDoubleOrNull(j, "t201"), optDoubleOrNull(j, "v201"),
                optDoubleOrNull(j, "t402"), optDoubleOrNull(j, "v402"), optDoubleOrNull(j, "t804"), optDoubleOrNull(j, "v804"),
                j.optDouble("vmax", 0.0), j.optString("fonte"), optDoubleOrNull(j, "t60"), j.optDouble("hz", 0.0),
                j.optBoolean("acelerando"), validation, optDoubleOrNull(j, "instante"), optStringOrNull(j, "perfil"),
                optStringOrNull(j, "carro"), optStringOrNull(j, "pista"), optDoubleOrNull(j, "inclinacao"));
    }

    private static app.session3.SessionSummary parseSummary(JSONObject j) throws JSONException {
        ArrayList<app.session3.LapRecord> laps = new ArrayList<>();
        JSONArray voltas = j.optJSONArray("voltas");
        for (int i = 0; voltas != null && i < voltas.length(); i++) {
            JSONObject v = voltas.getJSONObject(i);
            ArrayList<Double> partials = new ArrayList<>();
            JSONArray parciais = v.optJSONArray("parciais");
            for (int k = 0; parciais != null && k < parciais.length(); k++) {
                partials.add(parciais.isNull(k) ? null : parciais.getDouble(k));
            }
            ArrayList cuts = new ArrayList();
            JSONArray cortes = v.optJSONArray("cortes");
            for (int k = 0; cortes != null && k < cortes.length(); k++) {
                JSONObject c = cortes.getJSONObject(k);
                cuts.add(new app.session3.SavedCut(c.optDouble("d"), c.optDouble("ganho"), c.optDouble("t")));
            }
            laps.add(new app.session3.LapRecord(v.optInt("n"), v.optDouble("tempo"), v.optBoolean("valida"), partials,
                    optDoubleOrNull(v, "inicio"), cuts, v.optString("motivo")));
        }
        ArrayList launches = new ArrayList();
        JSONArray arrancadas = j.optJSONArray("arrancadas");
        for (int i = 0; arrancadas != null && i < arrancadas.length(); i++) {
            JSONObject a = arrancadas.getJSONObject(i);
            launches.add(new app.session3.SavedLaunch(parseLaunch(a), optDoubleOrNull(a, "inicio")));
        }
        // The session's GoPros are the SessionGoPro entries SessionManager records (address, name,
        // where the recording started), whatever the summary's declared element type says.
        ArrayList goPros = new ArrayList();
        JSONArray gopros = j.optJSONArray("gopros");
        for (int i = 0; gopros != null && i < gopros.length(); i++) {
            JSONObject g = gopros.getJSONObject(i);
            goPros.add(new app.session3.SessionGoPro(g.optString("endereco"), g.optString("nome"), g.optDouble("inicio", 0.0)));
        }
        ArrayList<app.session3.VideoCamera> cameras = new ArrayList<>();
        JSONArray cams = j.optJSONArray("cameras");
        for (int i = 0; cams != null && i < cams.length(); i++) {
            JSONObject c = cams.getJSONObject(i);
            ArrayList<app.session3.VideoPart> parts = new ArrayList<>();
            JSONArray partes = c.optJSONArray("partes");
            for (int k = 0; partes != null && k < partes.length(); k++) {
                JSONObject p = partes.getJSONObject(k);
                parts.add(new app.session3.VideoPart(p.optString("uri"), p.optString("nome"), p.optDouble("duracao")));
            }
            cameras.add(new app.session3.VideoCamera(c.optString("id"), c.optString("rotulo"), parts, c.optDouble("inicio"),
                    c.optBoolean("leve"), c.optString("endereco"), c.has("volta") ? Integer.valueOf(c.optInt("volta")) : null));
        }
        java.util.LinkedHashMap<String, String> siteCameras = new java.util.LinkedHashMap<>();
        JSONObject camerasSite = j.optJSONObject("camerasSite");
        if (camerasSite != null) {
            java.util.Iterator<String> keys = camerasSite.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                siteCameras.put(key, camerasSite.optString(key));
            }
        }
        JSONObject car = j.optJSONObject("dadosCarro");
        app.session3.CarData carData = car == null ? null : new app.session3.CarData(car.optString("piloto"), car.optString("modelo"),
                car.optString("numeral"), car.optInt("potencia"), car.isNull("peso") ? 0 : car.optInt("peso"), car.optString("motor"),
                car.optString("pneu"), car.optString("tracao"));
        JSONObject g = j.optJSONObject("gps");
        app.session3.SessionGps gps = null;
        if (g != null) {
            ArrayList drops = new ArrayList();
            JSONArray quedas = g.optJSONArray("quedas");
            for (int i = 0; quedas != null && i < quedas.length(); i++) {
                JSONArray q = quedas.getJSONArray(i);
                drops.add(new app.tuple.Pair2(q.getDouble(0), q.isNull(1) ? null : Double.valueOf(q.getDouble(1))));
            }
            gps = new app.session3.SessionGps(g.optString("fonte"), g.optString("modelo"), g.optString("protocolo"),
                    optDoubleOrNull(g, "hz"), drops);
        }
        return new app.session3.SessionSummary(j.getString("id"), j.optString("pistaId"), j.optString("pistaNome"), j.optLong("inicio"),
                laps, j.optBoolean("temLog"), optStringOrNull(j, "video"), optDoubleOrNull(j, "videoInicio"), j.optString("carro"),
                j.optString("fonte"), carData, j.optString("perfil"), j.optBoolean("publica"), j.optString("tipo"), launches,
                j.optBoolean("gpsSimulado"), j.optString("evento"), j.optBoolean("telemetriaPublica", true), goPros, cameras,
                optStringOrNull(j, "fonteVideo"), siteCameras, gps);
    }

    /**
     * Remembers which camera number on the site a video source of a session went up as (the
     * summary's "camerasSite", by source key); a null camera forgets it. A missing session is
     * left alone.
     */
    public void setCameraSite(String id, String key, Integer camera) {
        synchronized (this) {
            app.session3.SessionSummary s = readSummary(id);
            if (s == null) {
                return;
            }
            java.util.LinkedHashMap<String, String> cameras = new java.util.LinkedHashMap<>(s.siteCameras);
            if (camera == null) {
                cameras.remove(key);
            } else {
                cameras.put(key, String.valueOf(camera));
            }
            writeSummary(new app.session3.SessionSummary(s.sessionId, s.trackId, s.trackName, s.startTime, s.laps, s.hasLog,
                    s.video, s.videoStart, s.car, s.source, s.carConfig, s.profile, s.isPublic, s.type, s.launches,
                    s.gpsSimulated, s.event, s.telemetryPublic, s.goPros, s.cameras, s.videoSource, cameras, s.gps));
        }
    }

    /**
     * Saves a trace of a session in sessoes/&lt;id&gt;.tracos.json (read back by loadTracoData):
     * under its group ("volta", "arrancada") and its number as text, replacing a trace saved before
     * with that number. A broken file is started anew.
     */
    public synchronized void appendEvent(String id, String group, int number, JSONObject trace) {
        java.io.File file = new java.io.File((java.io.File) this.directory, id + ".tracos.json");
        JSONObject json = new JSONObject();
        if (file.exists()) {
            try {
                json = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                json = new JSONObject();
            }
        }
        try {
            JSONObject entries = json.optJSONObject(group);
            if (entries == null) {
                entries = new JSONObject();
                json.put(group, entries);
            }
            entries.put(String.valueOf(number), trace);
            java.nio.file.Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rewrites the video cameras of a saved session with {@code transform} (the camera list in, the
     * new list out: ItemFilter drops one, OffsetShiftMapper moves one in time). Read, change and
     * write hold the repository's monitor, as setCameraSite does; a missing session is left alone.
     * The phone's video ("celular") is in the list too: its start is the session's videoInicio.
     */
    public void updateCameras(String id, E4.ValueCallback transform) {
        updateCameras(id, (kotlin.jvm.functions.Function1) transform);
    }

    public void updateCameras(String id, kotlin.jvm.functions.Function1 transform) {
        synchronized (this) {
            app.session3.SessionSummary s = readSummary(id);
            if (s == null) {
                return;
            }
            List<app.session3.VideoCamera> cameras = (List<app.session3.VideoCamera>) transform.invoke(new ArrayList<>(app.session.VideoSourcesKt.videoSources(s)));
            Double videoStart = s.videoStart;
            for (app.session3.VideoCamera c : new ArrayList<>(cameras)) {
                if (c.cameraId.equals("celular") && cameras.remove(c)) {
                    videoStart = c.startTime;
                }
            }
            writeSummary(new app.session3.SessionSummary(s.sessionId, s.trackId, s.trackName, s.startTime, s.laps, s.hasLog,
                    s.video, videoStart, s.car, s.source, s.carConfig, s.profile, s.isPublic, s.type, s.launches,
                    s.gpsSimulated, s.event, s.telemetryPublic, s.goPros, cameras, s.videoSource, s.siteCameras, s.gps));
        }
    }

    /**
     * Writes the car data of a saved session and whether it goes public (a demo session never
     * does) into its file, under the repository lock; a missing or unreadable file is left alone.
     */
    public void saveCarData(String sessaoId, app.session3.CarData car, boolean publica) {
        synchronized (this) {
            java.io.File file = new java.io.File((java.io.File) this.directory, sessaoId.concat(".json"));
            try {
                JSONObject meta = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                meta.put("publica", publica && !isDemoSession(meta)).put("dadosCarro", car.toJson());
                java.nio.file.Files.write(file.toPath(), meta.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // Nothing to update.
            }
        }
    }

    /**
     * Marks a saved session public or private in its file (a demo session never goes public),
     * under the repository lock; a missing or unreadable file is left alone.
     */
    public void setSessionPublic(String sessaoId, boolean publica) {
        synchronized (this) {
            java.io.File file = new java.io.File((java.io.File) this.directory, sessaoId.concat(".json"));
            try {
                JSONObject meta = new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                meta.put("publica", publica && !isDemoSession(meta));
                java.nio.file.Files.write(file.toPath(), meta.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // Nothing to update.
            }
        }
    }

    /**
     * Changes the e-mail of the signed-in account (PATCH eu); the key derived from the password
     * shows the site it is the owner asking. Stores and hands back the account the site answers.
     */
    public Conta saveEmail(String email, String senha) {
        String login = ((AppPreferences) this.source).getSiteLogin();
        JSONObject body;
        try {
            body = new JSONObject().put("email", email.trim().toLowerCase(java.util.Locale.ROOT))
                    .put("chave", app.race.ApiParsersKt.derivePasswordHash(senha, login));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject json = sendRequest(this, "PATCH", "eu", body, null, 0, null, 0x1F8).json();
        if (json == null) throw new ApiException(502, "Resposta inesperada do servidor.", null);
        return saveSiteUser(json, login);
    }

    /**
     * Changes the password of the signed-in account (POST senha): the key of the current password
     * shows the site it is the owner asking, the key of the new one replaces it. The site signs
     * every device out and answers this one a new token, which is stored.
     */
    public void changePassword(String antiga, String nova) {
        String login = ((AppPreferences) this.source).getSiteLogin();
        JSONObject body;
        try {
            body = new JSONObject().put("chave", app.race.ApiParsersKt.derivePasswordHash(antiga, login))
                    .put("novaChave", app.race.ApiParsersKt.derivePasswordHash(nova, login));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        parseLoginResponse(sendRequest("POST", "senha", body), login);
    }

    /**
     * Writes a drag-run history (desempenho_gps.json, desempenho_can.json: the runs of the drag
     * meter) as a JSON array of launches, in the form the sessions keep their launches.
     */
    public static void writeJsonList(java.io.File file, List runs) {
        try {
            JSONArray array = new JSONArray();
            for (Object run : runs) {
                array.put(launchJson((app.racing.DragLaunch) run));
            }
            java.nio.file.Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a drag-run history as {@link #writeJsonList} writes it; a missing or broken file gives none. */
    public static List readJsonList(java.io.File file) {
        ArrayList runs = new ArrayList();
        try {
            JSONArray array = new JSONArray(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                runs.add(parseLaunch(array.getJSONObject(i)));
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return new ArrayList();
        }
        return runs;
    }

    /**
     * Adds a video camera to a saved session (VideoSyncJob: the videos the user picked), through
     * updateCameras; a missing session is left alone.
     */
    public void saveCamera(String id, app.session3.VideoCamera camera) {
        updateCameras(id, cameras -> {
            ((List<app.session3.VideoCamera>) cameras).add(camera);
            return cameras;
        });
    }

    /** Deletes a saved session: its summary, its binary log and its traces. */
    public void delete(String id) {
        summaryFile(id).delete();
        fileFor(id).delete();
        new java.io.File((java.io.File) this.directory, id + ".tracos.json").delete();
    }
}
