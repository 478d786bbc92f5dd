/*
 * Stores and reads the app's settings in the private SharedPreferences file "config", with each
 * getter giving its own default for a key never written and nn turning a null string into "".
 * Writes go through edit().apply(), which updates the in-memory values at once and saves to disk
 * in the background. exportSettings turns the keys listed in SETTING_KEYS into type-tagged JSON.
 * The GoPro list is kept as one JSON string that takes the place of two single-device keys. JSON
 * failures during writes are rethrown unchecked through sneakyThrow, so callers need no throws
 * clause.
 */
package app.session3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lap.ReferenceMode;
import r4.CollectionsKt;

/**
 * Preferências persistidas (SharedPreferences "config"): configurações de conexão,
 * GPS, GoPro, carro, perfil e última pista.
 */
public final class AppPreferences {

    /**
     * Every accessor shares this one instance; it is public, so other code can read or edit the
     * same file directly.
     */
    public final SharedPreferences prefs;

    public AppPreferences(Application app) {
        this.prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Identificador único deste aparelho (gerado na primeira leitura). */
    public String getDeviceId() {
        // The id is created lazily: the first call writes it, and every later call returns the
        // stored value.
        String id = prefs.getString("aparelho", null);
        if (id == null) {
            // Nine random bytes encode to exactly 12 URL-safe Base64 characters (9 × 8 bits / 6
            // bits per character), so no padding is needed.
            byte[] bytes = new byte[9];
            new SecureRandom().nextBytes(bytes);
            id = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            prefs.edit().putString("aparelho", id).apply();
        }
        return id;
    }

    // ---- auto ----

    public boolean isAutoArmado() {
        return prefs.getBoolean("autoArmado", false);
    }

    // ---- carro ----

    public CarData getCarConfig() {
        Object motor = CarData.ENGINE_OPTIONS;
        // Arguments follow CarData's constructor order; a missing power or weight reads as 0 and a
        // missing text field as "".
        return new CarData(
                nn(prefs.getString("carroPiloto", "")),
                nn(prefs.getString("carroModelo", "")),
                nn(prefs.getString("carroNumeral", "")),
                prefs.getInt("carroPotencia", 0),
                prefs.getInt("carroPeso", 0),
                nn(prefs.getString("carroMotor", "")),
                nn(prefs.getString("carroPneu", "")),
                nn(prefs.getString("carroTracao", ""))
        );
    }

    // ---- conexão / aparelhos ----

    /** Chaves incluídas na exportação dos ajustes. */
    public static final java.util.Set<String> SETTING_KEYS = new LinkedHashSet<>(Arrays.asList(
            "fonte", "elmMeio", "elmEndereco", "elmNome", "elmIp", "elmPorta",
            "elmRede", "elmSelecao",
            "canaisR8", "motorNaVolta", "usarAcelerometro", "accCima", "accModo", "accSomaFrente", "accPesoFrente",
            "gravarVideo", "camera", "qualidadeVideo", "somVideo", "gravarSessao",
            "referencia", "deltaNaTela", "areaNaTela", "interpolaComCan", "fatorVelEcu", "fatorVelEcuN",
            "tempoMinimoVolta", "fonteDesempenho", "dragComPainel",
            "autoArmado", "autoInicio", "autoNaPista", "autoParar", "autoFim", "autoFimSegundos",
            "carroPiloto", "carroModelo", "carroNumeral", "carroPotencia", "carroPeso", "carroMotor", "carroPneu", "carroTracao",
            "carroPublica", "telemetriaPublica"));

    /** Exporta os ajustes como JSON com o tipo original. */
    public org.json.JSONObject exportSettings() {
        try {
            org.json.JSONObject out = new org.json.JSONObject();
            // Iteration follows the map returned by getAll, not the order of SETTING_KEYS, which
            // only decides membership; keys such as "aparelho", "siteToken" or "gopros" are never
            // exported here.
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                String key = e.getKey();
                Object v = e.getValue();
                if (!SETTING_KEYS.contains(key) || v == null) continue;
                // The tag records the stored type: an Integer 950 under "carroPeso" becomes
                // {"t":"i","v":950}, and any value that is not Boolean, Integer, Long or Float is
                // tagged "s".
                String t = v instanceof Boolean ? "b" : v instanceof Integer ? "i"
                        : v instanceof Long ? "l" : v instanceof Float ? "f" : "s";
                out.put(key, new org.json.JSONObject().put("t", t).put("v", v));
            }
            return out;
        } catch (org.json.JSONException e) {
            // put rejects a non-finite Float such as NaN; that JSONException is passed on
            // unchecked.
            throw sneakyThrow(e);
        }
    }

    /**
     * These getters return the default given to getString when the key is absent, for example "BT"
     * here or "NMEA" for the GPS protocol.
     */
    public String getElmMedium() { return nn(prefs.getString("elmMeio", "BT")); }
    public String getElmNetwork() { return nn(prefs.getString("elmRede", "")); }
    public String getElmAddress() { return nn(prefs.getString("elmEndereco", "")); }

    public String getGpsAddress() { return nn(prefs.getString("gpsEndereco", "")); }

    public String getGpsProtocol() { return nn(prefs.getString("gpsProtocolo", "NMEA")); }

    public boolean isDemo() { return prefs.getBoolean("demo", false); }

    /**
     * Passing null removes "gpsFonte", because the SharedPreferences editor treats putString with
     * null as a removal.
     */
    public void setGpsSource(String source) { putStringValue(prefs, "gpsFonte", source); }

    /** Acoplar o GoPro com a sessão (padrão: ligado). */
    public boolean isGoproWithSession() { return prefs.getBoolean("goproComSessao", true); }

    public boolean isTelemetryAuto() { return prefs.getBoolean("telemetriaAuto", true); }

    public boolean isRecordVideo() { return prefs.getBoolean("gravarVideo", false); }

    public String getFonte() { return nn(prefs.getString("fonte", "R8")); }

    /** Lê três números salvos como texto separado por ';' (null se não houver exatamente três). */
    public ArrayList<Double> loadDoubleTriple(String key) {
        String saved = prefs.getString(key, null);
        if (saved == null) return null;
        ArrayList<Double> out = new ArrayList<>();
        // The -1 limit keeps trailing empty parts, which fail to parse and are dropped. So
        // "1;2;3;" still yields three values, and "1;x;2;3" yields [1.0, 2.0, 3.0] because "x" is
        // skipped.
        for (String p : saved.split(";", -1)) {
            try {
                out.add(Double.valueOf(p));
            } catch (NumberFormatException e) {
                // ignora partes que não são números
            }
        }
        // Any other count, for example "1;2", returns null rather than a partial list.
        return out.size() == 3 ? out : null;
    }

    public void saveList(String key, List<Double> values) {
        // The ";" argument matches the separator loadDoubleTriple splits on, so a three-element
        // list saved here can be read back by it.
        prefs.edit().putString(key, CollectionsKt.joinToString(values, ";", "", "", -1, "", null)).apply();
    }

    // ---- seleção que sobrevive ao sair do app ----

    public void setProfile(String v) { putStringValue(prefs, "perfil", v); }

    public void setLastTrack(String v) { putStringValue(prefs, "ultimaPista", v); }

    // ---- referência ----

    public ReferenceMode getReference() {
        try {
            String raw = nn(prefs.getString("referencia", ""));
            String name = raw.equals("MELHOR_SITE") ? "SITE" : raw;
            // valueOf throws for "" (never saved) or for a name with no matching constant, and the
            // catch turns that into MELHOR_SESSAO; a stored "MELHOR_SITE" is looked up as "SITE".
            return ReferenceMode.valueOf(name);
        } catch (Throwable e) {
            return ReferenceMode.MELHOR_SESSAO;
        }
    }

    public String getWifiName() { return nn(prefs.getString("wifiNome", "R8-Logger")); }

    public String getSiteLogin() { return nn(prefs.getString("siteLogin", "")); }

    public String getSiteToken() { return nn(prefs.getString("siteToken", "")); }

    /** GoPros salvos. Migração: se não há lista e havia o GoPro fixo, usa-o. */
    public List<PairedGoPro> getGoPros() {
        String saved = prefs.getString("gopros", null);
        // With no list saved, the keys "goproEndereco" and "goproNome" give one entry with an
        // empty label, or an empty list when the address is empty.
        if (saved == null) {
            String addr = nn(prefs.getString("goproEndereco", ""));
            if (addr.isEmpty()) return Collections.emptyList();
            return Collections.singletonList(new PairedGoPro(addr, nn(prefs.getString("goproNome", "")), ""));
        }
        try {
            // A missing "endereco" or a non-object element throws, and the whole list then reads
            // as empty. A missing "nome" or "rotulo" reads as "" through optString.
            JSONArray arr = new JSONArray(saved);
            ArrayList<PairedGoPro> out = new ArrayList<>(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                out.add(new PairedGoPro(
                        o.getString("endereco"),
                        o.optString("nome"),
                        o.optString("rotulo")));
            }
            return out;
        } catch (Throwable t) {
            // lista salva ilegível: trata como vazia
            return Collections.emptyList();
        }
    }

    public void saveGoPros(ArrayList<PairedGoPro> goPros) {
        try {
            JSONArray arr = new JSONArray();
            for (PairedGoPro g : goPros) {
                // A null name or label makes put leave that key out, so getGoPros reads it back as
                // "".
                arr.put(new JSONObject().put("endereco", g.endereco).put("nome", g.nome).put("rotulo", g.rotulo));
            }
            // Writing the list and removing the two single-device keys in one edit means getGoPros
            // no longer takes the fallback path.
            prefs.edit().putString("gopros", arr.toString())
                    .remove("goproEndereco").remove("goproNome").apply();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    private static String nn(String value) {
        return value != null ? value : "";
    }

    private static void putStringValue(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Relança a exceção sem declará-la. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable, checked or not, is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)", so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

}
