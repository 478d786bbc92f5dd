package hosts.board;

import android.content.Context;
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
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands for the Wi-Fi logger board ("interface"), which these machines lack: its HTTP API (port
 * 80 on the board) and its event stream (port 81, one port above), both the JDK's HttpServer on
 * 127.0.0.1. State in memory: a channel list (the selection the app saves, a generation that each
 * save moves on), readings that follow a 40 s run cycle, log sessions recorded while logging is
 * on (their files made from the same cycle), fault reading and saved reports (one kept before each
 * clear, with its codes; exported as text or CSV), connection
 * captures, and per ECU the option values that a CAN write changes and a read gives back.
 * Its mode: Logger (this app's readings) or Monitor (the Pista Bus app's), which POST /modo
 * sets; the board restarts in it (2 s without answers, a new boot id), and in Monitor it
 * refuses this app's requests with 409. It starts in the mode -Dplaca.modo names (Logger).
 * Only the paths and fields the app's board client (app.capture.BoardClient) uses. When the app
 * asks Android for the board's Wi-Fi network, the stand-in answers through Robolectric's
 * connectivity shadow as the phone would once joined.
 */
public final class Host {
    private static final String[][] CHANNELS = {
        {"0C", "Rotação", "rpm", "0"}, {"0D", "Velocidade", "km/h", "0"}, {"11", "Borboleta", "%", "1"},
        {"05", "Temp. da água", "°C", "0"}, {"0F", "Temp. do ar", "°C", "0"}, {"42", "Tensão da ECU", "V", "2"},
    };
    private static final long startMs = System.currentTimeMillis();
    private static long boot = startMs / 1000, restartUntil;
    private static String mode = System.getProperty("placa.modo", "logger");
    private static long generation = 1;
    private static final boolean[] selected = {true, true, true, true, false, false};
    private static final boolean[] slow = {false, false, false, true, true, true};
    private static final List<long[]> sessions = new ArrayList<>(); // n, start ms, end ms (0 while recording)
    static { // one session recorded on an earlier drive: 2 minutes, ended 10 minutes before the board came up
        sessions.add(new long[] {1, startMs - 12 * 60_000, startMs - 10 * 60_000});
    }
    private static final Map<String, String> logConfig = new LinkedHashMap<>();
    private static final Map<String, byte[]> ecuValues = new LinkedHashMap<>(); // "responder:service:id" -> value
    private static final List<JSONObject> reports = new ArrayList<>();
    private static final List<JSONObject> captures = new ArrayList<>();
    private static final String VIN = "9BWZZZ377VT004251";
    private static int faultTask, readings = 1;
    private static long faultDeadline, captureStarted;
    private static boolean faultsCleared;
    private static HttpServer api, stream;

    /** Starts the board on a free port pair (HTTP, stream one above) and points endereco at it. */
    public static synchronized String start(SharedPreferences settings) throws IOException {
        while (api == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            try {
                stream = HttpServer.create(new InetSocketAddress("127.0.0.1", http.getAddress().getPort() + 1), 0);
                api = http;
            } catch (IOException taken) {
                http.stop(0);
            }
        }
        if (api.getExecutor() == null) {
            api.createContext("/", Host::handle);
            stream.createContext("/", Host::events);
            for (HttpServer s : new HttpServer[] {api, stream}) {
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "placa-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
            }
        }
        String address = "http://127.0.0.1:" + api.getAddress().getPort();
        // The board as the app's source (fonte R8), as chosen on an earlier run.
        settings.edit().putString("endereco", address).putString("fonte", "R8").commit();
        Context context = android.app.ActivityThread.currentApplication();
        // The board's access point, named as settings wifiNome, once the user confirms the join.
        if (context != null) hosts.AccessPoint.offer(context, 81, () -> true, () -> settings.getString("wifiNome", "R8-Logger"),
                () -> settings.getString("wifiSenha", "trocar1234"));
        return address;
    }

    /** Stops answering (the board switched off), for the error paths. */
    public static synchronized void stop() {
        if (api != null) { api.stop(0); stream.stop(0); api = stream = null; }
    }

    // ---------------------------------------------------------------- the simulated car

    /** Channel i at time t (ms since start): a 40 s cycle of pull, coast and idle. */
    static double value(int i, long t) {
        double phase = t / 1000.0 % 40;
        boolean pull = phase < 25, coast = !pull && phase < 32;
        double speed = pull ? 40 + 180 * Math.pow(phase / 25, .8) : coast ? 220 - (phase - 25) * 180 / 7 : 40;
        double ratio = 9;
        while (speed / ratio * 1000 > (pull ? 8000 : 5200) && ratio < 38) ratio += 6;
        switch (i) {
            case 0: return Math.round(speed / ratio * 1000);
            case 1: return Math.floor(speed);
            case 2: return pull ? 100.0 : coast ? 0.0 : 18.0;
            case 3: return 88 + Math.round(Math.sin(t / 60000.0) * 40) / 10.0;
            case 4: return 36.0;
            default: return 14.02;
        }
    }

    private static synchronized JSONObject reading() throws Exception {
        long t = System.currentTimeMillis() - startMs;
        JSONArray v = new JSONArray();
        double car = hosts.gps.Host.speed(); // with the GPS stand-in running, its car's speedometer (4% high)
        for (int i = 0; i < CHANNELS.length; i++) {
            if (selected[i]) v.put(new JSONArray().put(i).put(i == 1 && !Double.isNaN(car) ? Math.floor(car * 3.6 * 1.04) : value(i, t)).put(slow[i] ? 400 : 30));
        }
        // "fase" 1: the car answers the board (the app counts the time without a car otherwise).
        return new JSONObject().put("boot", boot).put("geracao", generation).put("fase", 1).put("taxa", 20)
                .put("rec", recording() != null ? 1 : 0).put("v", v);
    }

    private static long[] recording() {
        return sessions.isEmpty() || sessions.get(0)[2] != 0 ? null : sessions.get(0);
    }

    /** The server-sent readings: one "data:" line every 100 ms until the app hangs up. */
    private static void events(HttpExchange ex) throws IOException {
        try {
            refusal("/leitura", System.currentTimeMillis());
        } catch (Refusal r) {
            ex.sendResponseHeaders(r.status, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            while (true) {
                refusal("/leitura", System.currentTimeMillis());
                out.write(("data: " + reading() + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(100);
            }
        } catch (Exception hungUp) {
            // the app closed the stream
        }
    }

    // ---------------------------------------------------------------- the HTTP API

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Map<String, String> form = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
            synchronized (Host.class) {
                reply = answer(ex.getRequestURI().getPath(), "POST".equals(ex.getRequestMethod()), form);
            }
        } catch (Refusal e) {
            status = e.status;
            reply = e.getMessage();
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e);
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object answer(String path, boolean post, Map<String, String> f) throws Exception {
        long now = System.currentTimeMillis();
        JSONObject ok = new JSONObject().put("ok", 1);
        refusal(path, now);
        switch (path) {
            case "/modo": // the mode the board restarts in, as this app or the Pista Bus app asks
                mode = f.get("modo");
                restartUntil = now + 2000;
                boot = restartUntil / 1000;
                return ok;
            case "/leitura":
                return reading();
            case "/sistema": {
                int count = 0;
                for (boolean s : selected) if (s) count++;
                long frames = (now - startMs) / 50;
                return new JSONObject().put("placa", "V3").put("versao", "stand-in").put("ligada", (now - startMs) / 1000)
                        .put("reinicio", "energia ligada").put("memoria", 250000)
                        .put("can", new JSONArray().put(new JSONObject().put("ok", 1).put("taxa", 500).put("modo", 6)
                                .put("enviados", frames).put("recebidos", frames)))
                        .put("obd", new JSONObject().put("fase", 1).put("bits", 11).put("ecus", new JSONArray().put("7E8"))
                                .put("canais", CHANNELS.length).put("selecionados", count).put("taxa", 20)
                                .put("pedidos", frames).put("respostas", frames).put("geracao", generation))
                        .put("detalhes", new JSONArray());
            }
            case "/canais": {
                if (post) {
                    if (Long.parseLong(f.get("geracao")) != generation) throw new Refusal(409, "lista mudou");
                    List<String> sel = List.of(f.getOrDefault("sel", "").split(",")), lentos = List.of(f.getOrDefault("lentos", "").split(","));
                    for (int i = 0; i < CHANNELS.length; i++) {
                        selected[i] = sel.contains(String.valueOf(i));
                        slow[i] = lentos.contains(String.valueOf(i));
                    }
                    generation++;
                    return ok;
                }
                JSONArray list = new JSONArray();
                for (int i = 0; i < CHANNELS.length; i++) {
                    String[] c = CHANNELS[i];
                    list.put(new JSONObject().put("i", i).put("ecu", "7E8").put("dono", "Motor").put("pid", c[0]).put("nome", c[1])
                            .put("unidade", c[2]).put("casas", Integer.parseInt(c[3])).put("sel", selected[i] ? 1 : 0).put("lento", slow[i] ? 1 : 0));
                }
                return new JSONObject().put("geracao", generation).put("canais", list);
            }
            case "/logs": {
                JSONArray list = new JSONArray();
                long used = 0;
                for (long[] s : sessions) {
                    JSONObject j = session(s, now);
                    used += j.getLong("bytes");
                    list.put(j);
                }
                return new JSONObject().put("cartao", 1).put("gravando", recording() != null ? 1 : 0).put("relogio", 1)
                        .put("atual", recording() != null ? recording()[0] : 0).put("total", 16L << 30).put("usado", used)
                        .put("colunas", CHANNELS.length).put("geracao", generation).put("modo", Integer.parseInt(logConfig.getOrDefault("modo", "0")))
                        .put("inicio", new JSONObject().put("canal", Integer.parseInt(logConfig.getOrDefault("canal", "-1"))))
                        .put("fim", new JSONObject().put("canal", Integer.parseInt(logConfig.getOrDefault("canalfim", "-1"))))
                        .put("sessoes", list);
            }
            case "/logs/gravar":
                if (recording() != null) recording()[2] = now;
                if ("1".equals(f.get("ligar"))) sessions.add(0, new long[] {sessions.isEmpty() ? 1 : sessions.get(0)[0] + 1, now, 0});
                return ok;
            case "/logs/apagar":
                sessions.removeIf(s -> f.containsKey("tudo") || String.valueOf(s[0]).equals(f.get("n")));
                return ok;
            case "/logs/config":
                logConfig.putAll(f);
                return ok;
            case "/logs/baixar":
                return logFile(find(f.get("n")), now);
            case "/logs/csv":
                return csv(find(f.get("n")), now, "excel".equals(f.get("formato")) ? ',' : '.');
            case "/can":
                return can(Integer.parseInt(f.get("id")), f.get("dados"), f.getOrDefault("respostas", ""));
            case "/falhas": {
                boolean done = faultTask != 0 && now >= faultDeadline;
                if (done) { faultsCleared = faultTask == 3; faultTask = 0; readings++; }
                JSONArray codes = codes();
                return new JSONObject().put("tarefa", faultTask).put("progresso", faultTask == 0 ? 100 : (int) (100 - (faultDeadline - now) / 20))
                        .put("leituras", readings).put("mensagem", faultTask == 0 ? codes.length() + " falha(s)" : "").put("vin", VIN)
                        .put("modulos", new JSONArray().put(new JSONObject().put("id", "7E0").put("nome", "Motor").put("obd", 1).put("estado", 1).put("falhas", codes)));
            }
            case "/falhas/ler":
            case "/falhas/apagar":
                if (path.endsWith("apagar")) saveReport(now, true); // the reading kept before the codes go
                faultTask = path.endsWith("ler") ? 1 : 3;
                faultDeadline = now + 2000;
                return ok;
            case "/relatorios":
                return new JSONObject().put("lista", new JSONArray(reports));
            case "/relatorios/guardar":
                return new JSONObject().put("n", saveReport(now, false));
            case "/relatorios/apagar":
                reports.removeIf(r -> String.valueOf(r.optInt("n")).equals(f.get("n")));
                return ok;
            case "/relatorios/exportar": { // a saved report (n), else the current reading, as text or CSV
                JSONObject report = null;
                for (JSONObject r : reports) if (String.valueOf(r.optInt("n")).equals(f.get("n"))) report = r;
                if (f.containsKey("n") && report == null) throw new Refusal(404, "relatório " + f.get("n") + " não existe");
                JSONArray codes = report != null ? report.getJSONArray("codigos") : codes();
                String date = new java.util.Date((report != null ? report.getLong("epoch") * 1000 : now)).toString();
                StringBuilder out = new StringBuilder("csv".equals(f.get("formato")) ? "Módulo;Endereço;Leitura;Código;Estado;Descrição;Data;Chassi\r\n"
                        : "Relatório de falhas " + f.getOrDefault("n", "atual") + " · " + date + "\r\nChassi (VIN): " + VIN + "\r\n\r\nMotor (7E0): " + codes.length() + " falha(s)\r\n");
                for (int i = 0; i < codes.length(); i++) {
                    JSONObject c = codes.getJSONObject(i);
                    out.append("csv".equals(f.get("formato")) ? "Motor;7E0;OBD;" + c.getString("codigo") + ";gravada;" + c.getString("descricao") + ";" + date + ";" + VIN
                            : "  " + c.getString("codigo") + "  gravada  " + c.getString("descricao")).append("\r\n");
                }
                return out.toString();
            }
            case "/capturas": {
                boolean active = captureStarted != 0 && now < captureStarted + 3000;
                if (captureStarted != 0 && !active) {
                    captures.add(0, new JSONObject().put("n", captures.size() + 1).put("bytes", 2048).put("data", new java.util.Date(captureStarted).toString()).put("resumo", "OBD de 11 bits respondeu"));
                    captureStarted = 0;
                }
                return new JSONObject().put("ativa", active ? 1 : 0).put("progresso", active ? (now - captureStarted) / 30 : 100)
                        .put("feitas", captures.size()).put("lista", new JSONArray(captures));
            }
            case "/capturas/iniciar":
                captureStarted = now;
                return ok;
            case "/capturas/apagar":
                captures.removeIf(c -> String.valueOf(c.optInt("n")).equals(f.get("n")));
                return ok;
            case "/capturas/texto":
                return "Captura " + f.get("n") + ": 7DF 02 01 00 -> 7E8 06 41 00 BE 3F A8 13\r\nOBD de 11 bits respondeu\r\n";
            case "/desempenho":
                return new JSONObject().put("fase", 2).put("velocidade", value(1, now - startMs)).put("taxa", 20).put("geracao", 1).put("atual", new JSONObject());
            case "/arrancadas":
                return new JSONObject().put("geracao", 1).put("lista", new JSONArray());
            case "/arrancadas/apagar":
            case "/escala":
            case "/intervalo":
            case "/relogio":
                return ok;
            case "/cancelar":
                faultTask = 0;
                return ok;
            default:
                throw new Refusal(404, "caminho desconhecido: " + path);
        }
    }

    /** No answer while restarting; in Monitor mode only /modo. */
    private static synchronized void refusal(String path, long now) throws Refusal {
        if (now < restartUntil) throw new Refusal(503, "reiniciando");
        if (!"logger".equals(mode) && !"/modo".equals(path)) throw new Refusal(409, "modo Monitor");
    }

    /** The engine ECU's stored codes now: P0171 until a clear. */
    private static JSONArray codes() throws Exception {
        JSONArray codes = new JSONArray();
        if (!faultsCleared) codes.put(new JSONObject().put("codigo", "P0171").put("tipo", "G").put("descricao", "Mistura pobre (banco 1)"));
        return codes;
    }

    /** Keeps the current reading as a new report, first in the list, and gives its number. */
    private static int saveReport(long now, boolean beforeClear) throws Exception {
        int n = reports.isEmpty() ? 1 : reports.get(0).getInt("n") + 1;
        JSONArray codes = codes();
        reports.add(0, new JSONObject().put("n", n).put("epoch", now / 1000).put("vin", VIN).put("modulos", 1).put("falhas", codes.length())
                .put("apagou", beforeClear ? 1 : 0).put("codigos", codes));
        return n;
    }

    private static long[] find(String n) throws Refusal {
        for (long[] s : sessions) if (String.valueOf(s[0]).equals(n)) return s;
        throw new Refusal(404, "sessão " + n + " não existe");
    }

    private static final int LOG_STEP_MS = 100;

    private static JSONObject session(long[] s, long now) throws Exception {
        long end = s[2] != 0 ? s[2] : now;
        long rows = (end - s[1]) / LOG_STEP_MS;
        return new JSONObject().put("n", s[0]).put("bytes", 12 + CHANNELS.length * 44 + rows * (4 + CHANNELS.length * 4L))
                .put("inicio", s[1] / 1000).put("fuso", -180).put("duracao", end - s[1]).put("linhas", rows)
                .put("colunas", CHANNELS.length).put("ativa", s[2] == 0 ? 1 : 0);
    }

    /** The session's log file in the board's format: header, one record per channel, then rows of time and values. */
    private static byte[] logFile(long[] s, long now) throws Exception {
        int rows = (int) session(s, now).getLong("linhas");
        ByteBuffer b = ByteBuffer.allocate(12 + CHANNELS.length * 44 + rows * (4 + CHANNELS.length * 4)).order(ByteOrder.LITTLE_ENDIAN);
        b.put("R8LG".getBytes(StandardCharsets.US_ASCII)).put((byte) 2).put((byte) CHANNELS.length).putShort((short) -180).putInt((int) (s[1] / 1000));
        for (String[] c : CHANNELS) {
            int at = b.position();
            b.put((byte) 0).put((byte) Integer.parseInt(c[0], 16)).put((byte) 0).put((byte) Integer.parseInt(c[3]));
            b.put(java.util.Arrays.copyOf(c[1].getBytes(StandardCharsets.UTF_8), 32)).put(java.util.Arrays.copyOf(c[2].getBytes(StandardCharsets.UTF_8), 8));
            b.position(at + 44);
        }
        for (int r = 0; r < rows; r++) {
            b.putInt(r * LOG_STEP_MS);
            for (int i = 0; i < CHANNELS.length; i++) b.putFloat((float) value(i, s[1] - startMs + (long) r * LOG_STEP_MS));
        }
        return b.array();
    }

    private static String csv(long[] s, long now, char decimal) throws Exception {
        StringBuilder out = new StringBuilder("Tempo (s)");
        for (String[] c : CHANNELS) out.append(';').append(c[1]).append(" (").append(c[2]).append(')');
        long rows = session(s, now).getLong("linhas");
        for (long r = 0; r < rows; r++) {
            out.append("\r\n").append(String.valueOf(r * LOG_STEP_MS / 1000.0).replace('.', decimal));
            for (int i = 0; i < CHANNELS.length; i++) out.append(';').append(String.valueOf(value(i, s[1] - startMs + r * LOG_STEP_MS)).replace('.', decimal));
        }
        return out.append("\r\n").toString();
    }

    /**
     * A raw CAN request to [id] answered by each listed responder: a read (service and option id)
     * gives back the option's value (00 and security level 03 until written); a write (value and
     * its complement) stores the value with level 01, and one whose complement does not match is
     * refused (7F service 22).
     */
    private static JSONObject can(int id, String hex, String responders) throws Exception {
        byte[] req = new byte[hex.length() / 2];
        for (int i = 0; i < req.length; i++) req[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        JSONObject out = new JSONObject();
        if (req.length < 2) return out;
        for (String r : responders.split(",")) {
            if (r.isEmpty()) continue;
            String key = r + ":" + (req[0] & 0xFF) + ":" + (req[1] & 0xFF);
            byte[] answer;
            if (req.length == 2) {
                byte[] v = ecuValues.getOrDefault(key, new byte[] {0, 3});
                answer = new byte[2 + v.length];
                System.arraycopy(v, 0, answer, 2, v.length);
            } else if (req.length == 4 && ((req[2] ^ req[3]) & 0xFF) == 0xFF) {
                ecuValues.put(key, new byte[] {req[2], 1});
                answer = new byte[] {0, 0, req[2], 1};
            } else {
                answer = new byte[] {0x7F, req[0], 0x22};
            }
            if (answer[0] == 0) { answer[0] = (byte) (req[0] | 0x40); answer[1] = req[1]; }
            StringBuilder h = new StringBuilder();
            for (byte x : answer) h.append(String.format("%02X", x));
            out.put(r, h.toString());
        }
        return out;
    }

    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
