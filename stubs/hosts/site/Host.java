package hosts.site;

import android.content.SharedPreferences;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands for the app's site (the REST API under {@code <siteEndereco>/api/} and the version file
 * {@code /app/versao.json}), which these machines lack: the JDK's HttpServer on 127.0.0.1, state in
 * memory. Accounts keep the key the app derives from the password and hand out Bearer tokens;
 * uploaded sessions (POST telemetria, the app's binary payload) are kept per account, and the
 * rankings are worked out from their valid laps and launches; the track bank keeps what is
 * published. Only the paths and fields the app's requests and parsers use.
 */
public final class Host {
    /** The version the site offers (above the app's 46, so the app shows the notice). */
    static int versionCode = 47;
    private static final Map<String, JSONObject> users = new LinkedHashMap<>(); // login -> user (with "chave")
    private static final Map<String, String> tokens = new LinkedHashMap<>(); // token -> login
    private static final Map<String, byte[]> photos = new LinkedHashMap<>(); // profile -> photo
    private static final Map<String, String> resetCodes = new LinkedHashMap<>(); // login -> code
    private static final java.util.Random codes = new java.util.Random(15); // the reset codes, the same each run
    private static final Map<String, JSONObject> sessions = new LinkedHashMap<>(); // site id -> header + login
    private static final Map<String, JSONObject> tracks = new LinkedHashMap<>(); // bank id -> track
    private static int nextId = 1;
    private static final Map<String, JSONObject> boardLogs = new LinkedHashMap<>(); // id -> the board log sent
    private static final List<JSONObject> reports = new ArrayList<>(); // the reports sent, for moderation
    private static final Map<String, byte[]> traces = new LinkedHashMap<>(); // "sessao/tipo/n" -> the gzipped trace sent
    private static HttpServer server;

    /** Starts the site on a free port and points siteEndereco at it. */
    public static synchronized String start(SharedPreferences settings) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Host::handle);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "site-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        settings.edit().putString("siteEndereco", address).commit();
        return address;
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            String method = ex.getRequestMethod();
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) method = override;
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (Host.class) {
                if (path.equals("/app/versao.json")) {
                    reply = new JSONObject().put("versao", "0." + versionCode).put("codigo", versionCode)
                            .put("apk", "http://127.0.0.1:" + server.getAddress().getPort() + "/app/r8logger-" + versionCode + ".apk")
                            .put("novidades", new JSONArray().put("Versão " + versionCode + " no site."));
                } else if (!path.startsWith("/api/")) {
                    throw new Refusal(404, "Não existe.");
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String login = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
                    reply = api(method, path.substring(5), ex.getRequestURI().getQuery(), body, login, auth != null);
                }
            }
        } catch (Live.Answer a) { // live events: the refusal's body (a PIN asked for says so)
            status = a.status;
            reply = a.body;
        } catch (Refusal r) {
            status = r.status;
            reply = json("erro", r.getMessage());
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = json("erro", "Pedido inválido: " + e.getMessage());
        }
        // A file (byte[]) goes as it is; the rest is JSON.
        byte[] out = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object api(String method, String path, String query, byte[] body, String login, boolean sentToken)
            throws JSONException {
        String[] p = path.split("/");
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
        JSONObject in = body.length > 0 && body[0] == '{' ? jsonOrEmpty(body) : new JSONObject();
        // "GET pistas/p1" is routed as "GET pistas/*"; named sub-paths (eu/foto, senha/esqueci, ranking/drag) stay.
        boolean named = p.length > 1 && (p[0].equals("eu") || p[0].equals("senha") || p[1].equals("drag"));
        String route = method + " " + p[0] + (p.length > 1 ? "/" + (named ? p[1] : "*") : "") + (p.length > 2 ? "/" + p[2] : "");
        switch (route) {
            case "POST cadastrar": {
                String l = in.getString("login");
                if (users.containsKey(l)) throw new Refusal(409, "Esse usuário já existe.");
                if (in.optString("chave").isEmpty()) throw new Refusal(400, "Falta a chave.");
                JSONObject u = new JSONObject().put("login", l).put("nome", in.optString("nome")).put("email", in.optString("email"))
                        .put("chave", in.getString("chave")).put("situacao", "ativa").put("perfil", l).put("admin", users.isEmpty())
                        .put("foto", 0L).put("bloqueados", new JSONArray());
                for (String k : new String[]{"instagram", "instagramPublico", "whatsapp", "whatsappPublico"}) if (in.has(k)) u.put(k, in.get(k));
                users.put(l, u);
                return signIn(l);
            }
            case "POST entrar": {
                JSONObject u = users.get(in.optString("login"));
                if (u == null || !u.getString("chave").equals(in.optString("chave"))) throw new Refusal(401, "Usuário ou senha errados.");
                return signIn(u.getString("login"));
            }
            case "POST senha/esqueci": {
                // No mail is sent here: the code waits in memory for redefinir and the support hands it on
                // (printed for them), and the answer says the e-mail does not work (the app then points at the support).
                if (users.containsKey(in.optString("login"))) {
                    resetCodes.put(in.getString("login"), Integer.toHexString(0x100000 + codes.nextInt(0xF00000)).toUpperCase());
                    System.out.println("site: código de senha nova de " + in.getString("login") + ": " + resetCodes.get(in.getString("login")));
                }
                throw new Refusal(503, "O envio por e-mail não está funcionando.");
            }
            case "POST redefinir": {
                String l = in.optString("login");
                if (!in.optString("codigo").equals(resetCodes.get(l))) throw new Refusal(400, "Código errado ou vencido.");
                resetCodes.remove(l);
                users.get(l).put("chave", in.getString("chave"));
                return signIn(l);
            }
            case "GET ranking":
                return rankingTracks();
            case "GET ranking/drag":
                return dragRanking();
            case "GET ranking/*":
                return new JSONObject().put("itens", hideBlocked(laps(p[1], null), login));
            case "GET ranking/*/voltas":
                return new JSONObject().put("itens", laps(p[1], login));
            case "GET telemetria/*/voltas": { // telemetria/{id}/voltas/{n}/traco: a lap's trace as the upload sent it
                JSONObject s = sessions.get(p[1]);
                byte[] trace = traces.get(p[1] + "/volta/" + p[3]);
                if (s == null || trace == null || !(s.optBoolean("publica") || s.getString("login").equals(login))) throw new Refusal(404, "Essa volta não tem traçado no site.");
                return trace;
            }
            case "GET pistas": {
                JSONArray list = new JSONArray();
                for (JSONObject t : tracks.values()) {
                    if (t.optString("situacao").equals("publicada") || t.optString("dono").equals(login)) list.put(trackJson(t, login, false));
                }
                return list;
            }
            case "GET pilotos/*/foto": // a driver's photo as its account sent it
                if (!photos.containsKey(p[1])) throw new Refusal(404, "Sem foto.");
                return photos.get(p[1]);
            case "GET pistas/*": {
                JSONObject t = tracks.get(p[1]);
                if (t == null) throw new Refusal(404, "Essa pista não está no banco.");
                return trackJson(t, login, true);
            }
        }
        // The rest is for a signed-in account.
        if (login == null) throw new Refusal(401, sentToken ? "Entre de novo na conta." : "Entre na conta do site.");
        JSONObject me = users.get(login);
        switch (route) {
            case "POST sair":
                tokens.values().removeIf(login::equals);
                return new JSONObject();
            case "GET eu":
                return userJson(me);
            case "PATCH eu":
                if (in.has("chave") && !me.getString("chave").equals(in.getString("chave"))) throw new Refusal(403, "Senha errada.");
                for (String k : new String[]{"nome", "email", "instagram", "instagramPublico", "whatsapp", "whatsappPublico"}) if (in.has(k)) me.put(k, in.get(k));
                return userJson(me);
            case "POST senha": // the password change: every device signs out, the one asking gets a new token
                if (!me.getString("chave").equals(in.optString("chave"))) throw new Refusal(403, "Senha errada.");
                me.put("chave", in.getString("novaChave"));
                tokens.values().removeIf(login::equals);
                return signIn(login);
            case "DELETE eu":
                if (!me.getString("chave").equals(in.optString("chave"))) throw new Refusal(403, "Senha errada.");
                users.remove(login);
                photos.remove(me.getString("perfil"));
                tokens.values().removeIf(login::equals);
                return new JSONObject();
            case "PUT eu/foto":
                if (body.length == 0) throw new Refusal(400, "Falta a foto.");
                me.put("foto", System.currentTimeMillis());
                photos.put(me.getString("perfil"), body);
                return userJson(me);
            case "DELETE eu/foto":
                me.put("foto", 0L);
                photos.remove(me.getString("perfil"));
                return userJson(me);
            case "GET bloqueios":
                return new JSONObject().put("bloqueados", me.getJSONArray("bloqueados"));
            case "POST bloqueios": {
                JSONObject other = users.get(in.getString("perfil"));
                if (other == null) throw new Refusal(404, "Esse perfil não existe.");
                unblock(me, in.getString("perfil"));
                me.getJSONArray("bloqueados").put(new JSONObject().put("perfil", other.getString("perfil")).put("nome", other.optString("nome"))
                        .put("foto", other.optLong("foto")).put("desde", System.currentTimeMillis()));
                return new JSONObject().put("bloqueados", me.getJSONArray("bloqueados"));
            }
            case "DELETE bloqueios/*":
                unblock(me, p[1]);
                return new JSONObject().put("bloqueados", me.getJSONArray("bloqueados"));
            case "POST telemetria":
                return upload(body, login);
            case "GET telemetria": {
                JSONArray items = new JSONArray();
                for (JSONObject s : sessions.values()) if (s.getString("login").equals(login)) items.put(s);
                return new JSONObject().put("itens", items);
            }
            case "PATCH telemetria/*": {
                JSONObject s = sessions.get(p[1]);
                if (s == null || !s.getString("login").equals(login)) throw new Refusal(404, "Essa sessão não está no site.");
                if (in.has("publica")) s.put("publica", in.getBoolean("publica"));
                if (in.has("telemetriaPublica")) s.put("telemetriaPublica", in.getBoolean("telemetriaPublica"));
                return s;
            }
            case "PUT telemetria/*/card": { // a lap's share card: PUT telemetria/{id}/card/{lap}, the image as the body
                JSONObject s = sessions.get(p[1]);
                if (s == null || !s.getString("login").equals(login)) throw new Refusal(404, "Essa sessão não está no site.");
                s.put("cards", (s.optJSONObject("cards") != null ? s.getJSONObject("cards") : new JSONObject()).put(p[3], body.length));
                return new JSONObject().put("volta", Integer.parseInt(p[3])).put("bytes", body.length);
            }
            case "GET videos":
                return myVideos(login);
            case "POST denuncias": { // a ranking time (sessao, volta) or a live session (aoVivo) sent to moderation
                String what = in.has("aoVivo") ? "aoVivo/" + in.getString("aoVivo") : in.getString("sessao") + "/" + in.getInt("volta");
                boolean repeated = false;
                for (JSONObject r : reports) repeated |= r.getString("login").equals(login) && r.getString("alvo").equals(what);
                if (!repeated) reports.add(new JSONObject().put("login", login).put("alvo", what).put("motivo", in.optString("motivo")).put("nota", in.optString("nota")));
                return new JSONObject().put("repetida", repeated);
            }
            case "POST pistas":
            case "PUT pistas/*": {
                JSONObject t = p.length > 1 ? tracks.get(p[1]) : null;
                if (p.length > 1 && (t == null || !t.getString("dono").equals(login))) throw new Refusal(404, "Essa pista não é sua.");
                if (t == null) {
                    t = new JSONObject().put("id", "p" + nextId++).put("dono", login).put("autor", me.optString("nome")).put("versao", 0)
                            .put("situacao", "pendente");
                    tracks.put(t.getString("id"), t);
                }
                t.put("nome", in.getString("nome")).put("local", in.optString("local")).put("dados", in.getJSONObject("dados"))
                        .put("versao", t.getInt("versao") + 1).put("nota", in.optString("nota"));
                if (in.has("substitui")) t.put("substitui", in.getString("substitui"));
                // Published at once when the account is an admin's; else it waits for review.
                if (me.optBoolean("admin")) t.put("situacao", "publicada");
                return trackJson(t, login, true);
            }
        }
        if (route.equals("POST logs")) { // a board log the app sends (gzip, its metadata in a header): kept by account
            String id = "l" + nextId++;
            boardLogs.put(id, new JSONObject().put("dono", login).put("bytes", body.length));
            return new JSONObject().put("id", id);
        }
        Object live = Live.api(method, p, query, in, body, login);
        if (live != null) return live;
        Object more = videoApi(method, p, query, body, in, login);
        if (more == null) more = ecuControl(method, p);
        if (more != null) return more;
        throw new Refusal(404, "Não existe: " + method + " " + path);
    }

    private static JSONObject signIn(String login) throws JSONException {
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return new JSONObject().put("token", token).put("usuario", userJson(users.get(login)));
    }

    private static JSONObject userJson(JSONObject u) throws JSONException {
        JSONObject out = new JSONObject(u.toString());
        out.remove("chave");
        return out;
    }

    /** A ranking as [login] sees it: a driver it blocked is "Piloto bloqueado", without name, photo or @. */
    private static JSONArray hideBlocked(JSONArray laps, String login) throws JSONException {
        JSONArray blocked = login != null ? users.get(login).getJSONArray("bloqueados") : new JSONArray();
        for (int i = 0; i < laps.length(); i++) {
            for (int j = 0; j < blocked.length(); j++) {
                if (!laps.getJSONObject(i).optString("perfil").equals(blocked.getJSONObject(j).optString("perfil"))) continue;
                laps.getJSONObject(i).put("bloqueado", true).put("piloto", "Piloto bloqueado").put("foto", 0L).put("insta", "");
            }
        }
        return laps;
    }

    private static void unblock(JSONObject me, String perfil) throws JSONException {
        JSONArray old = me.getJSONArray("bloqueados"), kept = new JSONArray();
        for (int i = 0; i < old.length(); i++) if (!old.getJSONObject(i).optString("perfil").equals(perfil)) kept.put(old.get(i));
        me.put("bloqueados", kept);
    }

    /** POST telemetria: little-endian length, the JSON header, traces and the gzipped log. */
    private static JSONObject upload(byte[] body, String login) throws JSONException {
        ByteBuffer buf = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        int n = buf.getInt();
        if (n <= 0 || n > body.length - 4) throw new Refusal(400, "Sessão ilegível.");
        JSONObject header = new JSONObject(new String(body, 4, n, StandardCharsets.UTF_8));
        String id = null;
        for (JSONObject s : sessions.values()) {
            if (s.getString("login").equals(login) && s.optString("aparelho").equals(header.optString("aparelho"))
                    && s.optString("sessao").equals(header.optString("sessao"))) id = s.getString("id");
        }
        if (id == null) id = "t" + nextId++;
        JSONObject car = header.optJSONObject("carro");
        JSONArray missing = new JSONArray();
        for (String k : new String[]{"piloto", "modelo"}) if (car == null || car.optString(k).isEmpty()) missing.put(k);
        boolean publica = header.optBoolean("publica") && missing.length() == 0;
        JSONArray index = header.has("tracos") ? header.getJSONObject("tracos").getJSONArray("indice") : new JSONArray();
        for (int i = 0; i < index.length(); i++) { // the traces follow the header: "ini" and "len" within their block
            JSONObject c = index.getJSONObject(i);
            int from = 4 + n + c.getInt("ini");
            traces.put(id + "/" + c.getString("tipo") + "/" + c.get("n"), java.util.Arrays.copyOfRange(body, from, from + c.getInt("len")));
        }
        header.put("id", id).put("login", login).put("bytes", body.length).put("publica", publica)
                .put("info", missing.length() > 0 ? new JSONObject().put("faltaCarro", missing) : new JSONObject());
        sessions.put(id, header);
        return new JSONObject().put("id", id).put("publica", publica)
                .put("privadaPorFaltaDeDados", header.optBoolean("publica") && !publica);
    }

    private static String trackKey(JSONObject session) {
        JSONObject pista = session.optJSONObject("pista");
        if (pista == null) return null;
        String bank = pista.optString("banco");
        return !bank.isEmpty() && !pista.isNull("banco") ? bank : "n-" + Integer.toHexString(pista.optString("nome").hashCode());
    }

    /** The tracks with public laps: GET ranking. */
    private static JSONArray rankingTracks() throws JSONException {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject s : sessions.values()) {
            String key = trackKey(s);
            if (key == null || !s.optBoolean("publica")) continue;
            JSONObject pista = s.getJSONObject("pista");
            JSONArray pontos = pista.optJSONArray("pontos");
            JSONArray laps = laps(key, null);
            if (laps.length() == 0) continue;
            out.put(key, new JSONObject().put("id", key).put("nome", pista.optString("nome")).put("local", "")
                    .put("pilotos", laps.length()).put("recorde", laps.getJSONObject(0).getDouble("tempo"))
                    .put("comprimento", pista.optDouble("comprimento", 0.0)).put("fechada", pista.optBoolean("fechada", true))
                    .put("contorno", pontos != null ? pontos : new JSONArray()));
        }
        return new JSONArray(out.values());
    }

    /**
     * The valid laps on a track, fastest first: the best of each account (the ranking), or all the
     * laps of one account (its own laps, public or not).
     */
    private static JSONArray laps(String track, String ofLogin) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        Map<String, JSONObject> best = new LinkedHashMap<>();
        for (JSONObject s : sessions.values()) {
            if (!track.equals(trackKey(s))) continue;
            boolean mine = s.getString("login").equals(ofLogin);
            if (ofLogin != null ? !mine : !s.optBoolean("publica")) continue;
            JSONArray voltas = s.optJSONArray("voltas");
            for (int i = 0; voltas != null && i < voltas.length(); i++) {
                JSONObject v = voltas.getJSONObject(i);
                if (!v.optBoolean("valida") || v.optDouble("tempo", 0) <= 0) continue;
                JSONObject entry = entry(s).put("tempo", v.getDouble("tempo")).put("volta", v.optInt("n"));
                JSONObject b = best.get(s.getString("login"));
                if (ofLogin != null) found.add(entry);
                else if (b == null || b.getDouble("tempo") > entry.getDouble("tempo")) best.put(s.getString("login"), entry);
            }
        }
        if (ofLogin == null) found.addAll(best.values());
        found.sort((a, b) -> Double.compare(a.optDouble("tempo"), b.optDouble("tempo")));
        return new JSONArray(found);
    }

    /** The ranking fields of a session's pilot and car. */
    private static JSONObject entry(JSONObject s) throws JSONException {
        JSONObject car = s.optJSONObject("carro");
        JSONObject u = users.get(s.getString("login"));
        JSONObject e = new JSONObject().put("sessao", s.getString("id")).put("data", s.optLong("inicio") / 1000) // the header's ms, the ranking's seconds
                .put("hz", s.optDouble("hz", 0)).put("perfil", s.getString("login")).put("foto", u != null ? u.optLong("foto") : 0L)
                .put("insta", u != null && u.optBoolean("instagramPublico", true) ? u.optString("instagram") : "");
        for (String k : new String[]{"piloto", "modelo", "numeral", "potencia", "motor", "pneu", "tracao"}) {
            if (car != null && car.has(k) && !car.isNull(k)) e.put(k, car.get(k));
        }
        if (e.optString("piloto").isEmpty()) e.put("piloto", u != null ? u.optString("nome") : "");
        return e;
    }

    /** GET ranking/drag: the best public launch of each account in each test. */
    private static JSONObject dragRanking() throws JSONException {
        String[][] tests = {{"0-100", "0 a 100 km/h", "t100", null}, {"201m", "201 metros", "t201", "v201"}, {"402m", "402 metros", "t402", "v402"}};
        JSONArray provas = new JSONArray();
        JSONObject itens = new JSONObject();
        for (String[] t : tests) {
            provas.put(new JSONObject().put("id", t[0]).put("nome", t[1]));
            Map<String, JSONObject> best = new LinkedHashMap<>();
            for (JSONObject s : sessions.values()) {
                JSONArray runs = s.optJSONArray("arrancadas");
                for (int i = 0; s.optBoolean("publica") && runs != null && i < runs.length(); i++) {
                    JSONObject r = runs.getJSONObject(i);
                    if (r.isNull(t[2]) || !r.has(t[2])) continue;
                    JSONObject e = entry(s).put("tempo", r.getDouble(t[2])).put("arrancada", r.optInt("numero"))
                            .put("velocidade", t[3] != null && r.has(t[3]) && !r.isNull(t[3]) ? r.getDouble(t[3]) : r.optDouble("vmax", 0));
                    JSONObject b = best.get(s.getString("login"));
                    if (b == null || b.getDouble("tempo") > e.getDouble("tempo")) best.put(s.getString("login"), e);
                }
            }
            List<JSONObject> list = new ArrayList<>(best.values());
            list.sort((a, b) -> Double.compare(a.optDouble("tempo"), b.optDouble("tempo")));
            itens.put(t[0], new JSONArray(list));
        }
        return new JSONObject().put("provas", provas).put("itens", itens);
    }

    /** A bank track as GET pistas lists it (the outline) or GET pistas/{id} gives it (its data too). */
    private static JSONObject trackJson(JSONObject t, String login, boolean full) throws JSONException {
        JSONObject dados = t.getJSONObject("dados");
        JSONArray pontos = dados.optJSONArray("pontos");
        JSONArray contorno = new JSONArray();
        int step = Math.max(1, (pontos == null ? 0 : pontos.length()) / 100);
        for (int i = 0; pontos != null && i < pontos.length(); i += step) contorno.put(pontos.get(i));
        JSONArray first = pontos != null && pontos.length() > 0 ? pontos.getJSONArray(0) : null;
        JSONObject out = new JSONObject().put("id", t.getString("id")).put("nome", t.optString("nome")).put("local", t.optString("local"))
                .put("situacao", t.optString("situacao")).put("autor", t.optString("autor")).put("minha", t.optString("dono").equals(login))
                .put("lat", first != null ? first.getDouble(0) : 0.0).put("lon", first != null ? first.getDouble(1) : 0.0)
                .put("versao", t.optInt("versao")).put("fechada", dados.optBoolean("fechada", true))
                .put("parciais", dados.optJSONArray("parciais") != null ? dados.getJSONArray("parciais").length() : 0)
                .put("contorno", contorno).put("nota", t.optString("nota")).put("substitui", t.opt("substitui") != null ? t.get("substitui") : JSONObject.NULL);
        if (full) out.put("dados", dados);
        return out;
    }

    private static JSONObject json(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- Videos in parts and lap clips (telemetria/{id}/video/{lap}, /parte/n, /fim; videos?minhas=1) ----

    /** Size of a video part the site asks for. */
    public static int videoPart = 256 * 1024;
    private static final Map<String, JSONObject> videos = new LinkedHashMap<>(); // "sessao/volta/camera" -> finished video
    private static final Map<String, JSONObject> sendingVideos = new LinkedHashMap<>(); // same key -> video being sent
    private static final Map<String, Map<Integer, Integer>> videoParts = new LinkedHashMap<>(); // same key -> part -> bytes

    /** A JSON body; a binary one (a video part, a log) that happens to begin with '{' is none. */
    private static JSONObject jsonOrEmpty(byte[] body) {
        try {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The account's finished videos: GET videos?minhas=1. */
    private static JSONArray myVideos(String login) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject v : videos.values()) {
            if (v.getString("login").equals(login)) out.put(new JSONObject(v.toString()));
        }
        return out;
    }

    /** The video paths under telemetria/{id}: start, parts, end, adjust, delete; and POST telemetria/{id}/clipe/{lap}. */
    private static Object videoApi(String method, String[] p, String query, byte[] body, JSONObject in, String login) throws JSONException {
        if (p.length < 4 || !p[0].equals("telemetria") || !(p[2].equals("video") || p[2].equals("clipe"))) return null;
        JSONObject s = sessions.get(p[1]);
        if (s == null || !s.getString("login").equals(login)) throw new Refusal(404, "Essa sessão não está no site.");
        int lap = Integer.parseInt(p[3]);
        if (p[2].equals("clipe")) {
            if (body.length == 0) throw new Refusal(400, "Falta o trecho.");
            s.put("clipes", (s.optJSONObject("clipes") != null ? s.getJSONObject("clipes") : new JSONObject()).put(p[3], body.length));
            return new JSONObject().put("volta", lap).put("bytes", body.length);
        }
        int camera = query != null && query.startsWith("camera=") ? Integer.parseInt(query.substring(7)) : 0;
        String key = p[1] + "/" + lap + "/" + camera;
        JSONObject v = videos.get(key), sending = sendingVideos.get(key);
        String step = method + (p.length > 4 ? " " + p[4] : "");
        switch (step) {
            case "POST": {
                long bytes = in.getLong("bytes");
                if (sending == null || sending.getLong("bytes") != bytes) {
                    // A new upload (or another file): its parts start over.
                    videoParts.put(key, new LinkedHashMap<>());
                    sending = new JSONObject().put("sessao", p[1]).put("volta", lap).put("camera", camera).put("login", login).put("ajuste", 0.0);
                    sendingVideos.put(key, sending);
                }
                double tempo = 0;
                JSONArray voltas = s.optJSONArray("voltas");
                for (int i = 0; voltas != null && i < voltas.length(); i++) if (voltas.getJSONObject(i).optInt("n") == lap) tempo = voltas.getJSONObject(i).optDouble("tempo", 0);
                for (String k : new String[]{"bytes", "inicio", "duracao", "largura", "altura", "motor", "rotulo"}) if (in.has(k)) sending.put(k, in.get(k));
                sending.put("tempo", tempo).put("parte", videoPart).put("partes", (int) ((bytes + videoPart - 1) / videoPart));
                JSONObject reply = new JSONObject(sending.toString()).put("recebidas", new JSONArray(videoParts.get(key).keySet()));
                // A video already there is replaced at the end: the app asks the user first.
                if (v != null) reply.put("substitui", new JSONObject().put("volta", lap).put("sessao", p[1]).put("tempo", v.optDouble("tempo", 0)));
                return reply;
            }
            case "PUT parte": {
                if (sending == null) throw new Refusal(404, "Esse vídeo não foi começado.");
                int n = Integer.parseInt(p[5]);
                long expected = Math.min(videoPart, sending.getLong("bytes") - (long) (n - 1) * videoPart);
                if (n < 1 || n > sending.getInt("partes") || body.length != expected) throw new Refusal(400, "Parte " + n + " com tamanho errado.");
                videoParts.get(key).put(n, body.length);
                return new JSONObject().put("recebidas", new JSONArray(videoParts.get(key).keySet()));
            }
            case "POST fim": {
                if (sending == null) throw new Refusal(404, "Esse vídeo não foi começado.");
                if (videoParts.get(key).size() != sending.getInt("partes")) throw new Refusal(409, "Faltam partes do vídeo.");
                sending.put("telemetria", body.length);
                videos.put(key, sendingVideos.remove(key));
                videoParts.remove(key);
                return new JSONObject(sending.toString());
            }
            case "PATCH": {
                if (v == null) throw new Refusal(404, "Esse vídeo não está no site.");
                if (in.has("ajuste")) v.put("ajuste", v.optDouble("ajuste", 0) + in.getDouble("ajuste"));
                if (in.has("rotulo")) {
                    for (JSONObject o : videos.values()) if (o.getString("sessao").equals(p[1]) && o.getInt("camera") == camera) o.put("rotulo", in.getString("rotulo"));
                }
                return new JSONObject(v.toString());
            }
            case "DELETE":
                if (videos.remove(key) == null) throw new Refusal(404, "Esse vídeo não está no site.");
                return new JSONObject();
        }
        return null;
    }

    // ---- ECU Control car files (GET ecu-control, ecu-control/<file>) ----

    /**
     * The car files the site offers, by file id: one demo car whose two ECUs hold a launch option (on/off),
     * at bit 14 of the two-byte status map the board answers 08 C0 with, past the header's C0 + 1 (207),
     * and the same option where the app's demo ECUs hold it.
     */
    private static final Map<String, JSONObject> carFiles = new LinkedHashMap<>();
    private static final long carFilesSent = System.currentTimeMillis();

    private static JSONObject carFile(String id) throws JSONException {
        if (carFiles.isEmpty()) {
            JSONObject launch = new JSONObject().put("nome", "launch").put("titulo", "Controle de largada").put("chave", "launch")
                    .put("indice", 207).put("tipo", "LIGA_DESLIGA").put("widget", "BOTOES")
                    .put("opcoes", new JSONArray().put(new JSONObject().put("valor", 0).put("nome", "Desligado").put("padrao", true))
                            .put(new JSONObject().put("valor", 1).put("nome", "Ligado")))
                    .put("leitura", "08 C3").put("resposta", "48 C3 {valor:1} {status:1}")
                    .put("escrita", "08 C3 {valor:1} {complemento:1}").put("confirmacao", "48 C3 {valor:1} {status:1}")
                    .put("status_ok", new JSONArray().put(1)).put("status_erro", new JSONArray().put(3)).put("iguais", true);
            // The same option as the app's demo ECUs hold it (EcuDemoSimulator): bit 0 of their map (193), service C1.
            JSONObject demoLaunch = new JSONObject(launch.toString()).put("nome", "launch-demo").put("chave", "launch-demo").put("indice", 193)
                    .put("leitura", "08 C1").put("resposta", "48 C1 {valor:1} {status:1}")
                    .put("escrita", "08 C1 {valor:1} {complemento:1}").put("confirmacao", "48 C1 {valor:1} {status:1}");
            carFiles.put("demo-r8", new JSONObject().put("nome", "Demo R8").put("versao", "1").put("codigo", 0x7DF).put("bytes", 500)
                    .put("patch", "demo-r8").put("cabecalho", "08 C0").put("rodape", "48 C0 {mapa:2}")
                    .put("ecus", new JSONObject().put("2024", new JSONObject().put("nome", "Motor").put("descricao", "ECU do motor"))
                            .put("2025", new JSONObject().put("nome", "Câmbio").put("descricao", "ECU do câmbio")))
                    .put("parametros", new JSONArray().put(launch).put(demoLaunch)));
        }
        return id == null ? null : carFiles.get(id);
    }

    /** GET ecu-control: the list with each file's size and SHA-256; GET ecu-control/<id>: the file. */
    private static Object ecuControl(String method, String[] p) throws JSONException {
        if (!method.equals("GET") || !p[0].equals("ecu-control")) return null;
        carFile(null);
        if (p.length > 1) {
            JSONObject file = carFiles.get(p[1]);
            if (file == null) throw new Refusal(404, "Esse arquivo de carro não está no site.");
            return file.toString().getBytes(StandardCharsets.UTF_8);
        }
        JSONArray items = new JSONArray();
        for (Map.Entry<String, JSONObject> e : carFiles.entrySet()) {
            byte[] bytes = e.getValue().toString().getBytes(StandardCharsets.UTF_8);
            StringBuilder sha = new StringBuilder();
            try {
                for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) sha.append(String.format("%02x", b));
            } catch (java.security.NoSuchAlgorithmException x) {
                throw new IllegalStateException(x);
            }
            items.put(new JSONObject().put("id", e.getKey()).put("nome", e.getValue().getString("nome")).put("versaoFormato", 1)
                    .put("tamanho", bytes.length).put("sha256", sha).put("enviado", carFilesSent)
                    .put("patch", e.getValue().getString("patch")).put("carro", e.getValue().getString("nome")));
        }
        return new JSONObject().put("itens", items);
    }

    /** A reply outside 2xx with the site's message in "erro". */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // Live events (Live.java): what they read of the accounts and the track bank.

    /** A bank track with its data, as GET pistas/{id} gives it; null when the bank has none. */
    static JSONObject bankTrack(String id) throws JSONException {
        JSONObject t = tracks.get(id);
        return t == null ? null : trackJson(t, null, true);
    }

    /** The account's name (its login when it has none). */
    static String nameOf(String login) {
        JSONObject u = users.get(login);
        return u == null || u.optString("nome").isEmpty() ? login : u.optString("nome");
    }
}
