package hosts.site;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live events of the site stand-in (Host hands it every {@code ao-vivo/...} request of a
 * signed-in account): events an account creates on a bank track, public or private with a PIN; the
 * drivers who ask to join (approved at once with the PIN or when the event is the driver's own,
 * else pending until the organiser approves), where each one is (box or track, from the app's
 * status polls) and the laps each sends; the flags the organiser raises, to all or to one driver,
 * and who acknowledged them; the sponsor image; the end of the event. Track days are organised on
 * the site's own pages, not in the app: the organiser's page sends the event (POST trackdays) and the
 * drivers it registers (POST trackdays/{id}/inscricoes); the app opens a day's session and enters it.
 */
final class Live {
    private static final Map<String, JSONObject> events = new LinkedHashMap<>(); // id -> event
    private static final Map<String, JSONObject> trackdays = new LinkedHashMap<>(); // id -> track day
    private static final Map<String, byte[]> sponsorImages = new LinkedHashMap<>(); // event id -> the image as sent
    private static int nextEvent = 1, nextPilot = 1, nextTrackday = 1;
    private static long nextFlag = 1;

    /** A reply outside 2xx whose body is [body] (the app reads "erro" and, for a PIN, "pin"). */
    static final class Answer extends RuntimeException {
        final int status;
        final JSONObject body;

        Answer(int status, String message, boolean pin) {
            super(message);
            this.status = status;
            try {
                this.body = new JSONObject().put("erro", message).put("pin", pin);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The answer to a live-event request, or null when [p] is not one. */
    static Object api(String method, String[] p, String query, JSONObject in, byte[] body, String login) throws JSONException {
        if (p[0].equals("trackdays")) return trackday(method, p, in, login);
        if (!p[0].equals("ao-vivo")) return null;
        if (p.length == 1) {
            if (method.equals("GET")) {
                JSONArray list = new JSONArray();
                for (JSONObject e : events.values()) {
                    if (e.isNull("encerrado") || e.getString("dono").equals(login)) list.put(eventJson(e, login));
                }
                JSONArray days = new JSONArray();
                for (JSONObject t : trackdays.values()) days.put(trackdayJson(t, login));
                return new JSONObject().put("eventos", list).put("trackdays", days);
            }
            if (method.equals("POST")) return create(in, login);
            return null;
        }
        JSONObject e = events.get(p[1]);
        if (e == null) throw new Answer(404, "Essa sessão ao vivo não existe.", false);
        boolean owner = e.getString("dono").equals(login);
        boolean ended = !e.isNull("encerrado");
        JSONObject me = pilotOf(e, login);
        String route = method + " " + (p.length > 2 ? p[2] : "");
        switch (route) {
            case "GET estado": {
                Map<String, String> q = query(query);
                if (me != null && q.containsKey("onde")) {
                    me.put("onde", q.get("onde")).put("visto", System.currentTimeMillis()).put("cron", "1".equals(q.get("cron")));
                }
                long since = Long.parseLong(q.getOrDefault("desde", "0"));
                JSONArray flags = new JSONArray();
                JSONArray all = e.getJSONArray("bandeiras");
                for (int i = 0; me != null && i < all.length(); i++) {
                    JSONObject f = all.getJSONObject(i);
                    if (f.getLong("id") > since && reaches(f, me)) {
                        flags.put(new JSONObject().put("id", f.getLong("id")).put("cor", f.getString("cor")).put("nota", f.optString("nota"))
                                .put("para", f.getString("para").equals("todos") ? "todos" : me.getString("piloto"))
                                .put("criado", f.getLong("criado")).put("por", f.optString("por")));
                    }
                }
                return new JSONObject().put("situacao", me != null ? me.getString("situacao") : "").put("aberto", !ended)
                        .put("agora", System.currentTimeMillis()).put("bandeiras", flags).put("dono", owner).put("publica", e.getBoolean("publica"))
                        .put("privado", me != null && me.optBoolean("privado")).put("telemetria", me == null || me.optBoolean("telemetria", true));
            }
            case "GET painel": {
                if (!owner) throw new Answer(403, "Só quem criou a sessão vê o painel.", false);
                JSONArray flags = new JSONArray();
                JSONArray all = e.getJSONArray("bandeiras");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject f = all.getJSONObject(i);
                    int targets = 0;
                    for (JSONObject pilot : pilots(e)) if (pilot.getString("situacao").equals("aprovado") && reaches(f, pilot)) targets++;
                    flags.put(new JSONObject(f.toString()).put("alvos", targets).put("cientes", f.getJSONArray("ciente").length()));
                }
                JSONArray list = new JSONArray();
                for (JSONObject pilot : pilots(e)) list.put(pilotJson(e, pilot, login));
                return new JSONObject().put("evento", eventJson(e, login).put("pin", e.opt("pin"))).put("bandeiras", flags)
                        .put("souAdmin", true).put("souDono", true).put("pilotos", list)
                        .put("trackday", e.has("trackday") ? new JSONObject().put("categorias", trackdays.get(e.getString("trackday")).get("categorias")) : null);
            }
            case "GET tempos": {
                JSONArray list = new JSONArray();
                int hidden = 0;
                for (JSONObject pilot : pilots(e)) {
                    if (!pilot.getString("situacao").equals("aprovado")) continue;
                    if (pilot.optBoolean("privado") && !pilot.getString("login").equals(login) && !owner) hidden++;
                    else list.put(pilotJson(e, pilot, login));
                }
                return new JSONObject().put("ocultos", hidden).put("pilotos", list);
            }
            case "GET telemetria": {
                JSONArray list = new JSONArray();
                for (JSONObject pilot : pilots(e)) {
                    if (pilot.getString("situacao").equals("aprovado") && pilot.optBoolean("telemetria", true) && !pilot.optBoolean("privado")) {
                        list.put(new JSONObject().put("pid", pilot.getString("pid")).put("piloto", pilot.getString("piloto"))
                                .put("onde", pilot.optString("onde", "box")).put("visto", pilot.optLong("visto")).put("ultima", last(pilot)));
                    }
                }
                return new JSONObject().put("agora", System.currentTimeMillis()).put("pilotos", list);
            }
            case "GET pista": {
                if (!owner && (me == null || !me.getString("situacao").equals("aprovado"))) throw new Answer(403, "A pista é de quem está na sessão.", false);
                JSONObject track = Host.bankTrack(e.getString("pistaId"));
                if (track == null) throw new Answer(404, "A pista dessa sessão saiu do banco.", false);
                return track;
            }
            case "POST pedir": {
                if (ended) throw new Answer(403, "Essa sessão já foi encerrada.", false);
                boolean withPin = !e.getBoolean("publica") && !owner;
                if (withPin && !in.has("pin")) throw new Answer(403, "Sessão privada: falta o PIN.", true);
                if (withPin && !in.getString("pin").equals(e.optString("pin"))) throw new Answer(403, "PIN errado.", true);
                if (me != null && me.getString("situacao").equals("recusado")) throw new Answer(403, "Quem criou a sessão não liberou a sua volta.", false);
                boolean fresh = me == null;
                if (fresh) {
                    me = new JSONObject().put("pid", "p" + nextPilot++).put("login", login).put("voltas", new JSONArray()).put("onde", "box");
                    e.getJSONObject("pilotos").put(me.getString("pid"), me);
                }
                // The PIN, the event being one's own or a first ask in a public one lets a driver in; one who left asks to come back,
                // and in a track day's session one not registered asks the organiser.
                me.put("piloto", in.optString("piloto").isEmpty() ? Host.nameOf(login) : in.getString("piloto"))
                        .put("carro", in.optJSONObject("carro") != null ? in.getJSONObject("carro") : new JSONObject())
                        .put("situacao", owner || withPin || fresh && !e.has("trackday") ? "aprovado" : "pendente");
                return new JSONObject().put("pid", me.getString("pid")).put("situacao", me.getString("situacao"))
                        .put("privado", me.optBoolean("privado")).put("telemetria", me.optBoolean("telemetria", true));
            }
            case "POST volta": {
                if (me == null || !me.getString("situacao").equals("aprovado")) throw new Answer(403, "Você não está aprovado nessa sessão.", false);
                JSONArray laps = me.getJSONArray("voltas"), kept = new JSONArray();
                for (int i = 0; i < laps.length(); i++) {
                    JSONObject v = laps.getJSONObject(i);
                    if (!(v.optString("sessao").equals(in.optString("sessao")) && v.optInt("n") == in.optInt("n"))) kept.put(v);
                }
                kept.put(in);
                me.put("voltas", kept);
                return new JSONObject().put("voltas", kept.length());
            }
            case "POST sair":
                if (me != null) me.put("situacao", "saiu");
                return new JSONObject();
            case "POST ciente": {
                JSONArray all = e.getJSONArray("bandeiras");
                for (int i = 0; me != null && i < all.length(); i++) {
                    JSONObject f = all.getJSONObject(i);
                    if (f.getLong("id") == in.getLong("bandeira") && !contains(f.getJSONArray("ciente"), me.getString("pid"))) {
                        f.getJSONArray("ciente").put(me.getString("pid"));
                    }
                }
                return new JSONObject();
            }
            case "POST privacidade":
                if (me == null) throw new Answer(404, "Você não está nessa sessão.", false);
                if (in.has("privado")) me.put("privado", in.getBoolean("privado"));
                if (in.has("telemetria")) me.put("telemetria", in.getBoolean("telemetria"));
                return new JSONObject().put("privado", me.optBoolean("privado")).put("telemetria", me.optBoolean("telemetria", true));
            case "GET patrocinios":
                return new JSONObject().put("patrocinios", e.has("patrocinio") ? new JSONArray().put(e.getString("patrocinio")) : new JSONArray());
            case "GET patrocinio":
                if (!sponsorImages.containsKey(p[1])) throw new Answer(404, "Essa sessão não tem patrocinador.", false);
                return sponsorImages.get(p[1]);
            case "GET voltas":
                throw new Answer(404, "O traçado dessa volta não veio.", false);
        }
        // The organiser's requests.
        if (!owner) throw new Answer(403, "Só quem criou a sessão pode fazer isso.", false);
        switch (route) {
            case "POST bandeira": {
                String cor = in.getString("cor");
                if (!cor.matches("vermelha|amarela|verde|aviso")) throw new Answer(400, "Cor de bandeira desconhecida.", false);
                String para = in.optString("para", "todos");
                JSONObject target = e.getJSONObject("pilotos").optJSONObject(para);
                // A track day's session also takes a category ("c:<id>") or a group ("g:<id>") of its registrations.
                if (!para.equals("todos") && target == null && !(e.has("trackday") && para.matches("[cg]:.+"))) throw new Answer(404, "Esse piloto não está na sessão.", false);
                JSONObject f = new JSONObject().put("id", nextFlag++).put("cor", cor).put("nota", in.optString("nota")).put("para", para)
                        .put("paraNome", target != null ? target.getString("piloto") : JSONObject.NULL).put("por", Host.nameOf(login))
                        .put("criado", System.currentTimeMillis()).put("ciente", new JSONArray());
                e.getJSONArray("bandeiras").put(f);
                return new JSONObject().put("id", f.getLong("id"));
            }
            case "POST pilotos": {
                JSONObject pilot = e.getJSONObject("pilotos").optJSONObject(p.length > 3 ? p[3] : "");
                if (pilot == null) throw new Answer(404, "Esse piloto não está na sessão.", false);
                switch (in.optString("acao")) {
                    case "aprovar": pilot.put("situacao", "aprovado"); break;
                    case "recusar": case "tirar": pilot.put("situacao", "recusado"); break;
                    case "liberar": e.getJSONObject("pilotos").remove(pilot.getString("pid")); break;
                    default: throw new Answer(400, "Ação desconhecida.", false);
                }
                return new JSONObject();
            }
            case "POST config":
                if (in.has("pin")) {
                    if (!in.getString("pin").matches("[0-9]{4}")) throw new Answer(400, "O PIN tem 4 algarismos.", false);
                    e.put("pin", in.getString("pin"));
                }
                if (in.has("publica")) e.put("publica", in.getBoolean("publica"));
                return new JSONObject().put("pin", e.getBoolean("publica") ? JSONObject.NULL : e.opt("pin"));
            case "POST encerrar":
                if (!ended) e.put("encerrado", System.currentTimeMillis() / 1000);
                return new JSONObject();
            case "PUT patrocinio":
                if (body.length == 0) throw new Answer(400, "Falta a imagem.", false);
                e.put("patrocinio", "ao-vivo/" + e.getString("id") + "/patrocinio?v=" + System.currentTimeMillis());
                sponsorImages.put(e.getString("id"), body);
                return new JSONObject();
            case "DELETE patrocinio":
                e.remove("patrocinio");
                sponsorImages.remove(e.getString("id"));
                return new JSONObject();
        }
        return null;
    }

    /** POST ao-vivo: an event on a bank track (by its id, or the local id "b_<id>" the app gives a downloaded one). */
    private static JSONObject create(JSONObject in, String login) throws JSONException {
        String track = in.optString("pista");
        JSONObject bank = Host.bankTrack(track);
        if (bank == null && track.startsWith("b_")) bank = Host.bankTrack(track = track.substring(2));
        if (bank == null) throw new Answer(404, "Essa pista não está no banco do site: publique-a antes.", false);
        boolean publica = in.optBoolean("publica", true);
        String pin = in.optString("pin");
        if (!publica && !pin.matches("[0-9]{4}")) pin = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        JSONObject e = new JSONObject().put("id", "e" + nextEvent++).put("nome", in.optString("nome")).put("dono", login)
                .put("responsavel", Host.nameOf(login)).put("pistaId", track).put("pistaNome", bank.optString("nome"))
                .put("local", bank.optString("local")).put("lat", bank.optDouble("lat")).put("lon", bank.optDouble("lon"))
                .put("fechada", bank.optBoolean("fechada", true)).put("publica", publica).put("pin", publica ? JSONObject.NULL : pin)
                .put("criado", System.currentTimeMillis() / 1000).put("encerrado", JSONObject.NULL)
                .put("pilotos", new JSONObject()).put("bandeiras", new JSONArray());
        events.put(e.getString("id"), e);
        return eventJson(e, login).put("pin", e.opt("pin"));
    }

    /**
     * An event as the list and the panel give it. In the list "aberto" says whether the account
     * enters without a PIN (public, its own, or already in it); once ended it is false everywhere.
     */
    private static JSONObject eventJson(JSONObject e, String login) throws JSONException {
        JSONObject me = pilotOf(e, login);
        boolean owner = e.getString("dono").equals(login);
        int onTrack = 0, online = 0, approved = 0, pending = 0;
        for (JSONObject pilot : pilots(e)) {
            String s = pilot.getString("situacao");
            if (s.equals("pendente")) pending++;
            if (!s.equals("aprovado")) continue;
            approved++;
            if (System.currentTimeMillis() - pilot.optLong("visto") < 30000) {
                online++;
                if (pilot.optString("onde").equals("pista")) onTrack++;
            }
        }
        return new JSONObject().put("id", e.getString("id")).put("nome", e.getString("nome"))
                .put("aberto", e.isNull("encerrado") && (e.getBoolean("publica") || owner || me != null))
                .put("criado", e.getLong("criado")).put("encerrado", e.opt("encerrado")).put("responsavel", e.getString("responsavel"))
                .put("pista", new JSONObject().put("id", e.getString("pistaId")).put("nome", e.getString("pistaNome")).put("local", e.optString("local"))
                        .put("fechada", e.optBoolean("fechada", true)))
                .put("lat", e.opt("lat")).put("lon", e.opt("lon"))
                .put("eu", me == null ? JSONObject.NULL : new JSONObject().put("pid", me.getString("pid")).put("situacao", me.getString("situacao"))
                        .put("privado", me.optBoolean("privado")).put("telemetria", me.optBoolean("telemetria", true)))
                .put("publica", e.getBoolean("publica")).put("dono", owner)
                .put("contagem", new JSONObject().put("pista", onTrack).put("online", online).put("aprovados", approved).put("pendentes", pending))
                .put("patrocinio", e.has("patrocinio") ? e.getString("patrocinio") : JSONObject.NULL).put("trackday", e.opt("trackday"));
    }

    /**
     * trackdays/...: the organiser's page makes a track day on a bank track (nome, pista, dias with data yyyy-MM-dd,
     * categorias with their grupos) and registers drivers (inscricoes: perfil, categoria, grupo); the app's
     * "Abrir a sessão de hoje" (sessao, the organiser) and "Entrar no evento" (entrar, a registered driver) open the
     * day's live event when none is open, and a registered driver enters it approved.
     */
    private static JSONObject trackday(String method, String[] p, JSONObject in, String login) throws JSONException {
        if (!method.equals("POST")) return null;
        if (p.length == 1) {
            JSONObject bank = Host.bankTrack(in.optString("pista"));
            if (bank == null) throw new Answer(404, "Essa pista não está no banco do site: publique-a antes.", false);
            JSONObject t = new JSONObject().put("id", "t" + nextTrackday++).put("nome", in.getString("nome")).put("dono", login)
                    .put("pista", bank.getString("id")).put("dias", in.getJSONArray("dias"))
                    .put("categorias", in.optJSONArray("categorias") != null ? in.getJSONArray("categorias") : new JSONArray()).put("inscricoes", new JSONObject());
            trackdays.put(t.getString("id"), t);
            return trackdayJson(t, login);
        }
        JSONObject t = trackdays.get(p[1]);
        if (t == null) throw new Answer(404, "Esse evento não existe.", false);
        boolean owner = t.getString("dono").equals(login);
        JSONObject day = dayEvent(t);
        switch (p.length > 2 ? p[2] : "") {
            case "inscricoes": { // the organiser's page registers a driver in a category (and a group of it)
                if (!owner) throw new Answer(403, "Só quem organiza o evento inscreve.", false);
                JSONObject cat = byId(t.getJSONArray("categorias"), in.optString("categoria"));
                if (cat == null) throw new Answer(404, "Essa categoria não é do evento.", false);
                JSONObject group = byId(cat.optJSONArray("grupos"), in.optString("grupo"));
                t.getJSONObject("inscricoes").put(in.getString("perfil"), new JSONObject().put("situacao", "aprovada")
                        .put("categoria", cat.getString("nome")).put("grupo", group == null ? "" : group.getString("nome"))
                        .put("alvos", "c:" + cat.getString("id") + (group == null ? "" : " g:" + group.getString("id"))));
                return trackdayJson(t, login);
            }
            case "sessao":
                if (!owner || !today(t)) throw new Answer(403, "Só quem organiza o evento abre a sessão, e num dia dele.", false);
                return new JSONObject().put("sessao", (day != null ? day : openDay(t)).getString("id"));
            case "entrar": {
                JSONObject r = t.getJSONObject("inscricoes").optJSONObject(login);
                if (r == null || !today(t)) throw new Answer(403, "Sem inscrição aprovada neste evento para hoje.", false);
                if (day == null) day = openDay(t);
                JSONObject me = pilotOf(day, login);
                if (me == null) {
                    me = new JSONObject().put("pid", "p" + nextPilot++).put("login", login).put("voltas", new JSONArray()).put("onde", "box").put("carro", new JSONObject());
                    day.getJSONObject("pilotos").put(me.getString("pid"), me);
                }
                me.put("piloto", Host.nameOf(login)).put("situacao", "aprovado").put("alvos", r.getString("alvos"));
                return new JSONObject().put("evento", eventJson(day, login)).put("pid", me.getString("pid")).put("situacao", "aprovado")
                        .put("privado", me.optBoolean("privado")).put("telemetria", me.optBoolean("telemetria", true))
                        .put("categoria", r.getString("categoria")).put("grupo", r.getString("grupo"));
            }
        }
        return null;
    }

    /** A track day as GET ao-vivo lists it for [login]: its days, whether one is today, its open session, the login's registration. */
    private static JSONObject trackdayJson(JSONObject t, String login) throws JSONException {
        JSONObject bank = Host.bankTrack(t.getString("pista"));
        JSONObject day = dayEvent(t);
        JSONArray dias = t.getJSONArray("dias");
        String last = dias.length() == 0 ? "" : dias.getJSONObject(dias.length() - 1).optString("data");
        return new JSONObject().put("id", t.getString("id")).put("nome", t.getString("nome"))
                .put("pista", new JSONObject().put("nome", bank == null ? "" : bank.optString("nome")).put("local", bank == null ? "" : bank.optString("local")))
                .put("lat", bank == null ? null : bank.opt("lat")).put("lon", bank == null ? null : bank.opt("lon")).put("dias", dias)
                .put("hoje", today(t)).put("encerrado", last.compareTo(java.time.LocalDate.now().toString()) < 0)
                .put("responsavel", Host.nameOf(t.getString("dono"))).put("dono", t.getString("dono").equals(login))
                .put("sessao", day == null ? "" : day.getString("id")).put("inscricao", t.getJSONObject("inscricoes").opt(login))
                .put("categorias", t.getJSONArray("categorias"));
    }

    private static boolean today(JSONObject t) throws JSONException {
        JSONArray dias = t.getJSONArray("dias");
        for (int i = 0; i < dias.length(); i++) if (dias.getJSONObject(i).optString("data").equals(java.time.LocalDate.now().toString())) return true;
        return false;
    }

    /** The track day's open session today, or null. */
    private static JSONObject dayEvent(JSONObject t) throws JSONException {
        for (JSONObject e : events.values()) if (t.getString("id").equals(e.optString("trackday")) && e.isNull("encerrado")) return e;
        return null;
    }

    /** Opens the day's session: a public live event of the organiser on the track day's track. */
    private static JSONObject openDay(JSONObject t) throws JSONException {
        JSONObject made = create(new JSONObject().put("nome", t.getString("nome")).put("pista", t.getString("pista")).put("publica", true), t.getString("dono"));
        return events.get(made.getString("id")).put("trackday", t.getString("id"));
    }

    private static JSONObject byId(JSONArray a, String id) throws JSONException {
        for (int i = 0; a != null && i < a.length(); i++) if (a.getJSONObject(i).optString("id").equals(id)) return a.getJSONObject(i);
        return null;
    }

    /** A driver as the panel and the times give him: his laps, best and last, flag seen or not. */
    private static JSONObject pilotJson(JSONObject e, JSONObject pilot, String login) throws JSONException {
        JSONArray laps = pilot.getJSONArray("voltas");
        JSONObject best = null;
        int valid = 0;
        for (int i = 0; i < laps.length(); i++) {
            JSONObject v = laps.getJSONObject(i);
            if (!v.optBoolean("valida")) continue;
            valid++;
            if (best == null || v.getDouble("tempo") < best.getDouble("tempo")) best = v;
        }
        JSONObject flag = null;
        JSONArray all = e.getJSONArray("bandeiras");
        for (int i = 0; i < all.length(); i++) {
            JSONObject f = all.getJSONObject(i);
            if (!f.getString("cor").equals("aviso") && reaches(f, pilot)) flag = f;
        }
        boolean online = System.currentTimeMillis() - pilot.optLong("visto") < 30000;
        return new JSONObject().put("pid", pilot.getString("pid")).put("piloto", pilot.getString("piloto")).put("carro", pilot.optJSONObject("carro"))
                .put("situacao", pilot.getString("situacao")).put("onde", online ? pilot.optString("onde", "box") : "fora").put("online", online)
                .put("eu", pilot.getString("login").equals(login)).put("privado", pilot.optBoolean("privado"))
                .put("telemetria", pilot.optBoolean("telemetria", true)).put("voltas", laps.length()).put("validas", valid)
                .put("melhor", best == null ? JSONObject.NULL : new JSONObject().put("tempo", best.getDouble("tempo")).put("n", best.optInt("n")).put("sessao", best.optString("sessao")))
                .put("ultima", last(pilot))
                .put("bandeira", flag == null ? JSONObject.NULL : new JSONObject().put("cor", flag.getString("cor"))
                        .put("ciente", contains(flag.getJSONArray("ciente"), pilot.getString("pid")) ? (Object) true : JSONObject.NULL))
                .put("conta", new JSONObject().put("perfil", pilot.getString("login")).put("insta", "").put("foto", 0L));
    }

    private static Object last(JSONObject pilot) throws JSONException {
        JSONArray laps = pilot.getJSONArray("voltas");
        if (laps.length() == 0) return JSONObject.NULL;
        JSONObject v = laps.getJSONObject(laps.length() - 1);
        return new JSONObject().put("tempo", v.getDouble("tempo")).put("valida", v.optBoolean("valida")).put("n", v.optInt("n"));
    }

    private static List<JSONObject> pilots(JSONObject e) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONObject all = e.getJSONObject("pilotos");
        for (java.util.Iterator<String> it = all.keys(); it.hasNext(); ) out.add(all.getJSONObject(it.next()));
        return out;
    }

    private static JSONObject pilotOf(JSONObject e, String login) throws JSONException {
        for (JSONObject pilot : pilots(e)) if (pilot.getString("login").equals(login)) return pilot;
        return null;
    }

    private static boolean reaches(JSONObject flag, JSONObject pilot) throws JSONException {
        String para = flag.getString("para");
        return para.equals("todos") || para.equals(pilot.getString("pid")) || (" " + pilot.optString("alvos") + " ").contains(" " + para + " ");
    }

    private static boolean contains(JSONArray a, String v) {
        for (int i = 0; i < a.length(); i++) if (v.equals(a.optString(i))) return true;
        return false;
    }

    private static Map<String, String> query(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : q == null ? new String[0] : q.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) out.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return out;
    }
}
