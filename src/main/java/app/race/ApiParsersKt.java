/*
 * Converts JSON objects from the server's API into the app's model objects, and supplies helpers
 * used around those calls: password hash derivation, PIN generation and checking, and a standard
 * error for unexpected replies. Most optional fields are read through optText and optDoubleOrNull,
 * so a missing or JSON-null string becomes "" and a missing, null or non-numeric number becomes
 * null. The few required keys are read with getString or getLong, which throw JSONException when
 * the key is absent. parseSessionEntries calls parseSessionEntry for each element and catches
 * failures one entry at a time.
 */
package app.race;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiParsersKt {
    /**
     * Returns a new ApiException with status 502 and a fixed message on each call.
     */
    public static final ApiException unexpectedResponseError() {
        java.util.Set statusColors = ApiClient.statusColors;
        return new ApiException(502, "Resposta inesperada do servidor.", null);
    }

    /**
     * Returns null unless the color is in ApiClient.statusColors or is "aviso" and an id is
     * present; an "aviso" also needs a note for which N4.i_2.U0 returns false.
     */
    public static Flag parseNotice(JSONObject json) throws JSONException {
        String color = optText(json, "cor");
        String noteRaw = optText(json, "nota");
        final String note = N4.i_2.g1(noteRaw, 120);
        boolean isValidColor = ApiClient.statusColors.contains(color) || color.equals("aviso");
        // Both checks run before getLong, so a record without an id yields null instead of
        // throwing.
        if (!isValidColor || !json.has("id")) return null;
        if (color.equals("aviso") && N4.i_2.U0(note)) return null;
        long id = json.getLong("id");
        String target = optText(json, "para");
        String targetName = target.length() == 0 ? "todos" : target;
        long created = json.optLong("criado");
        String by = optText(json, "por");
        return new Flag(id, color, note, targetName, created, by);
    }

    // PBKDF2-HMAC-SHA256 (single block), salted with the trimmed, lower-cased login.
    public static String derivePasswordHash(String senha, String login) {
        try {
            final String password = senha;
            // An empty password is refused before any hashing; the exception reaches the caller
            // unchanged through the catch below.
            if (password.length() <= 0) {
                throw new IllegalArgumentException("senha vazia");
            }
            // Changing the iteration count, the "prilelor|" prefix or the login handling
            // changes every derived hash, so stored hashes stop matching.
            int iterations = 300000;
            // The password bytes form the HMAC key. The first round hashes the salt followed by
            // the four-byte index 1. Each doFinal resets the Mac but keeps the key, so every later
            // doFinal(prev) computes HMAC(password, prev).
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(password.getBytes(N4.a_2.a), "HmacSHA256"));
            mac.update("prilelor|".concat(N4.i_2.h1(login).toString().toLowerCase(Locale.ROOT)).getBytes(N4.a_2.a));
            mac.update(new byte[] { 0, 0, 0, 1 });
            byte[] prev = mac.doFinal();
            // aggregate starts as U1 and each pass XORs in the next U, so after 300000 rounds it
            // holds U1 ^ U2 ^ ... ^ U300000, 32 bytes in all, which encode to 44 Base64
            // characters.
            byte[] aggregate = Arrays.copyOf(prev, prev.length);
            for (int iteration = 1; iteration < iterations; iteration++) {
                prev = mac.doFinal(prev);
                int i = 0;
                int n = aggregate.length;
                while (i < n) {
                    aggregate[i] = (byte) (aggregate[i] ^ prev[i]);
                    i++;
                }
            }
            String encoded = java.util.Base64.getEncoder().encodeToString(aggregate);
            return encoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for a missing key, a JSON null, or a value optDouble cannot read as a number
     * (it yields NaN). For example, "lat": -23.5 gives -23.5 and "lat": true gives null.
     */
    public static Double optDoubleOrNull(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) return null;
        double value = json.optDouble(key);
        Double result;
        if (Double.isNaN(value)) {
            result = null;
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Only "id" is required. A missing "pista" object is replaced by an empty one, so the track
     * fields fall back to "", a length of 0.0 and "fechada" true.
     */
    public static SiteEvent parseTrack(JSONObject json) throws JSONException {
        final JSONObject json2 = json;
        JSONObject track = json2.optJSONObject("pista");
        if (track == null) {
            track = new JSONObject();
        }
        JSONObject counts = json2.optJSONObject("contagem");
        String string = json2.getString("id");
        String texto = optText(json2, "nome");
        // A missing "aberto" counts as open, and "publica" likewise defaults to true, while "dono"
        // defaults to false.
        boolean open = json2.optBoolean("aberto", true);
        long optLong = json2.optLong("criado");
        boolean hasClosed = json2.has("encerrado");
        Long valueOf2;
        // A missing or JSON-null "encerrado" gives null; only a real value becomes a Long, so
        // "encerrado": 1700 gives 1700L.
        if (hasClosed && !json2.isNull("encerrado")) {
            valueOf2 = Long.valueOf(json2.optLong("encerrado"));
        } else {
            valueOf2 = null;
        }
        String texto2 = optText(json2, "responsavel");
        String texto3 = optText(track, "id");
        String texto4 = optText(track, "nome");
        String texto5 = optText(track, "local");
        double optDouble = track.optDouble("comprimento", 0.0d);
        boolean boolean2 = track.optBoolean("fechada", true);
        Double optDoubleOrNull = optDoubleOrNull(json2, "lat");
        Double optDoubleOrNull2 = optDoubleOrNull(json2, "lon");
        Participant parseDriverInfo = parseDriverInfo(json2.optJSONObject("eu"));
        boolean boolean3 = json2.optBoolean("publica", true);
        boolean boolean4 = json2.optBoolean("dono");
        Contagem contagem = null;
        // Without a "contagem" object the counts stay null rather than becoming zeros; individual
        // counts that are absent read as 0.
        if (counts != null) {
            contagem = new Contagem(counts.optInt("pista"), counts.optInt("online"), counts.optInt("aprovados"), counts.optInt("pendentes"));
        }
        String opt = optText(json2, "trackday");
        int i = 0;
        String str;
        // Empty "trackday" and "patrocinio" texts are stored as null.
        if (opt.length() == 0) {
            str = null;
        } else {
            str = opt;
        }
        String opt2 = optText(json2, "patrocinio");
        String str2;
        if (opt2.length() == 0) {
            i = 1;
        }
        if (i != 0) {
            str2 = null;
        } else {
            str2 = opt2;
        }
        return new SiteEvent(string, texto, open, optLong, valueOf2, texto2, texto3, texto4, texto5, optDouble, boolean2, optDoubleOrNull, optDoubleOrNull2, parseDriverInfo, boolean3, boolean4, contagem, str, str2);
    }

    /**
     * Returns null for a null object or when either pid or situacao is empty, so any Participant
     * built here has both.
     */
    public static Participant parseDriverInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String string = optText(json, "pid");
        String situacao = optText(json, "situacao");
        boolean z = false;
        if (string.length() == 0) {
            return null;
        }
        if (situacao.length() != 0) {
            z = true;
        }
        if (!z) {
            return null;
        }
        // privado defaults to false and telemetria to true when the keys are missing.
        return new Participant(string, situacao, true & json.optBoolean("privado"), json.optBoolean("telemetria", true));
    }

    /**
     * Only "pid" is required. A missing "carro" becomes an empty object, while "melhor", "ultima"
     * and "bandeira" may stay null, and the values derived from them then fall back to null or
     * defaults.
     */
    public static PilotSession parseSessionEntry(JSONObject json) throws JSONException {
        final JSONObject json2 = json;
        JSONObject carro = json2.optJSONObject("carro");
        if (carro == null) {
            carro = new JSONObject();
        }
        JSONObject json3 = json2.optJSONObject("melhor");
        JSONObject json4 = json2.optJSONObject("ultima");
        JSONObject json5 = json2.optJSONObject("bandeira");
        String string = json2.getString("pid");
        String texto = optText(json2, "piloto");
        // An empty "piloto" falls back to "nome", and an empty "situacao" becomes "aprovado".
        if (texto.length() == 0) {
            java.util.Set statusColors = ApiClient.statusColors;
            texto = optText(json2, "nome");
        }
        String texto2 = optText(carro, "modelo");
        String texto3 = optText(carro, "numeral");
        String opt = optText(json2, "situacao");
        String str = opt.length() == 0 ? "aprovado" : opt;
        String opt2 = optText(json2, "onde");
        // Without "onde", the place comes from the online flag: true gives "online", and false or
        // missing gives "fora".
        if (opt2.length() == 0) {
            opt2 = "online";
            if (!json2.optBoolean("online")) {
                opt2 = "fora";
            }
        }
        boolean optBoolean = json2.optBoolean("eu");
        boolean optBoolean2 = json2.optBoolean("privado");
        int optInt = json2.optInt("voltas");
        int optInt2 = json2.optInt("validas");
        Double optDoubleOrNull = json3 != null ? optDoubleOrNull(json3, "tempo") : null;
        String opt3 = json3 == null ? null : optText(json3, "sessao");
        String str2;
        if (opt3 == null || opt3.length() == 0) {
            str2 = null;
        } else {
            str2 = opt3;
        }
        // n is null when "melhor" or its "n" key is missing, which keeps it distinct from a real
        // 0.
        Integer valueOf = json3 != null && json3.has("n") ? Integer.valueOf(json3.optInt("n")) : null;
        Double optDoubleOrNull2 = json4 != null ? optDoubleOrNull(json4, "tempo") : null;
        // A missing last lap, or one without "valida", counts as valid.
        boolean optBoolean3 = json4 == null || json4.optBoolean("valida", true);
        String opt4 = json5 == null ? null : optText(json5, "cor");
        // Flag colors outside ApiClient.statusColors are dropped to null.
        String texto4 = opt4 == null || !ApiClient.statusColors.contains(opt4) ? null : opt4;
        // isNull is true for a missing key too, so the flag is acknowledged whenever "ciente"
        // holds any non-null value, even false.
        boolean flagAcknowledged = json5 != null && !json5.isNull("ciente");
        // telemetria defaults to the opposite of privado: privado true with no telemetria gives
        // false.
        boolean telemetry = json2.optBoolean("telemetria", (!json2.optBoolean("privado")));
        JSONObject account = json2.optJSONObject("conta");
        String instagram = "";
        ProfileCard profileCard;
        // A missing "conta" gives an empty card with photo 0; inside it, a null "perfil" or
        // "insta" becomes "".
        if (account == null) {
            profileCard = new ProfileCard("", "", 0L);
        } else {
            String profile;
            if (account.isNull("perfil")) {
                profile = "";
            } else {
                profile = account.optString("perfil");
            }
            if (!account.isNull("insta")) {
                instagram = account.optString("insta");
            }
            long photo = account.optLong("foto");
            profileCard = new ProfileCard(profile, instagram, photo);
        }
        // hasNotice only records that an "aviso" object exists; its acknowledgement follows the
        // same non-null "ciente" rule as the flag.
        boolean hasNotice = json2.optJSONObject("aviso") != null;
        JSONObject notice = json2.optJSONObject("aviso");
        boolean noticeAcknowledged = notice != null ? !notice.isNull("ciente") : false;
        PilotSession pilotSession = new PilotSession(string, texto, texto2, texto3, str, opt2, optBoolean, optBoolean2, optInt, optInt2, optDoubleOrNull, str2, valueOf, optDoubleOrNull2, optBoolean3, texto4, flagAcknowledged, telemetry, profileCard, hasNotice, noticeAcknowledged);
        return pilotSession;
    }

    /**
     * A null array returns r4.t_2.P instead of a new list.
     */
    public static List parseSessionEntries(JSONArray list) {
        final JSONArray array = list;
        if (array == null) {
            return r4.t_2.P;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = E.i_2.c0(0, array.length()).iterator();
        while (it.hasNext()) {
            int index = ((Number) it.next()).intValue();
            java.util.Set statusColors = ApiClient.statusColors;
            Object result;
            // Each element is parsed on its own, and any throw is caught, including a
            // JSONException for a missing pid or a non-object element, so one bad entry does not
            // stop the loop. A q4.i_2 value becomes null and is not added.
            try {
                result = parseSessionEntry(array.getJSONObject(index));
            } catch (Throwable th) {
                result = D.g_2.O(th);
            }
            if (result instanceof q4.i_2) {
                result = null;
            }
            PilotSession pilotSession = (PilotSession) result;
            if (pilotSession != null) {
                arrayList.add(pilotSession);
            }
        }
        return arrayList;
    }

    /**
     * Draws a number from 0 to 9999 with SecureRandom and zero-pads it to four digits, so 42
     * becomes "0042"; Locale.US keeps the digits ASCII on any device locale.
     */
    public static String newRandomPin() {
        Locale locale = Locale.US;
        return String.format(locale, "%04d", Arrays.copyOf(new Object[]{Integer.valueOf(new java.security.SecureRandom().nextInt(10000))}, 1));
    }

    /**
     * Accepts exactly four characters, each from '0' to '9' (':' follows '9'). "0042" passes,
     * while "42" and "12a4" fail; once a bad character is seen the result stays false for the rest
     * of the scan.
     */
    public static boolean isValidPin(String pin) {
        boolean z = true;
        if (pin.length() != 4) {
            return false;
        }
        int index = 0;
        int length = pin.length();
        while (true) {
            if (index >= length) {
                return z;
            }
            char charAt = pin.charAt(index);
            index++;
            if (charAt < '0' || charAt >= ':') {
                z = false;
            }
        }
    }

    /**
     * isNull is true both for a missing key and for JSON null, so both give ""; any other value
     * goes through optString, which turns numbers and booleans into text.
     */
    public static String optText(JSONObject obj, String key) {
        if (obj.isNull(key)) {
            return "";
        }
        return obj.optString(key);
    }

    /**
     * Only "id" is required. Missing "pista", "dias" or "categorias" become empty containers, so
     * the loops below run zero times.
     */
    public static TrackdayEvent parseRaceEvent(JSONObject json) throws JSONException {
        final JSONObject json2 = json;
        JSONObject track = json2.optJSONObject("pista");
        if (track == null) {
            track = new JSONObject();
        }
        JSONArray dias = json2.optJSONArray("dias");
        if (dias == null) {
            dias = new JSONArray();
        }
        JSONArray categories = json2.optJSONArray("categorias");
        if (categories == null) {
            categories = new JSONArray();
        }
        JSONObject registration = json2.optJSONObject("inscricao");
        String string = json2.getString("id");
        String texto = optText(json2, "nome");
        String texto2 = optText(track, "nome");
        String texto3 = optText(track, "local");
        Double optDoubleOrNull = optDoubleOrNull(json2, "lat");
        Double optDoubleOrNull2 = optDoubleOrNull(json2, "lon");
        ArrayList arrayList = new ArrayList(r4.n_2.q0(E.i_2.c0(0, dias.length())));
        Iterator it = E.i_2.c0(0, dias.length()).iterator();
        while (it.hasNext()) {
            // Each day must be a JSON object, because getJSONObject throws on any other element
            // and aborts the whole event parse.
            JSONObject json3 = dias.getJSONObject(((Number) it.next()).intValue());
            java.util.Set statusColors = ApiClient.statusColors;
            String texto4 = optText(json3, "data");
            String texto5 = optText(json3, "inicio");
            String texto6 = optText(json3, "fim");
            arrayList.add(new DiaTrackday(texto4, texto5, texto6));
        }
        boolean optBoolean = json2.optBoolean("hoje");
        boolean optBoolean2 = json2.optBoolean("encerrado");
        String texto7 = optText(json2, "responsavel");
        boolean optBoolean3 = json2.optBoolean("dono");
        String opt = optText(json2, "sessao");
        int i2 = 0;
        if (opt.length() == 0) {
            opt = null;
        }
        TrackdayRegistration trackdayRegistration;
        // Without "inscricao" there is no registration; inside it, an empty "categoria" or "grupo"
        // becomes null while "situacao" stays as text.
        if (registration == null) {
            trackdayRegistration = null;
        } else {
            java.util.Set statusColors2 = ApiClient.statusColors;
            String texto8 = optText(registration, "situacao");
            String opt2 = optText(registration, "categoria");
            if (opt2.length() == 0) {
                opt2 = null;
            }
            String opt3 = optText(registration, "grupo");
            if (opt3.length() == 0) {
                i2 = 1;
            }
            if (i2 != 0) {
                opt3 = null;
            }
            trackdayRegistration = new TrackdayRegistration(texto8, opt2, opt3);
        }
        ArrayList arrayList2 = new ArrayList(r4.n_2.q0(E.i_2.c0(0, categories.length())));
        Iterator it2 = E.i_2.c0(0, categories.length()).iterator();
        while (it2.hasNext()) {
            JSONObject json4 = categories.getJSONObject(((Number) it2.next()).intValue());
            JSONArray groups = json4.optJSONArray("grupos");
            if (groups == null) {
                groups = new JSONArray();
            }
            // Each category and each of its groups needs an id; a missing one throws JSONException
            // and fails the event.
            String string2 = json4.getString("id");
            java.util.Set statusColors3 = ApiClient.statusColors;
            String texto9 = optText(json4, "nome");
            ArrayList arrayList3 = new ArrayList(r4.n_2.q0(E.i_2.c0(0, groups.length())));
            Iterator it3 = E.i_2.c0(0, groups.length()).iterator();
            while (it3.hasNext()) {
                JSONObject json5 = groups.getJSONObject(((Number) it3.next()).intValue());
                String string3 = json5.getString("id");
                java.util.Set statusColors4 = ApiClient.statusColors;
                String texto10 = optText(json5, "nome");
                arrayList3.add(new q4.g_2(string3, texto10));
            }
            arrayList2.add(new CategoriaTrackday(string2, texto9, arrayList3));
        }
        return new TrackdayEvent(string, texto, texto2, texto3, optDoubleOrNull, optDoubleOrNull2, arrayList, optBoolean, optBoolean2, texto7, optBoolean3, opt, trackdayRegistration, arrayList2);
    }

    /**
     * Throws the given Throwable as it is, and the unchecked cast to T lets checked exceptions
     * leave methods that do not declare them. It never returns, so callers write throw rethrow(x)
     * only to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
