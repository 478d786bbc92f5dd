/*
 * Turns a JSON array of lap objects into RankingEntry rows, one row per array element, in array
 * order. Each lap's engine, tire and traction codes are looked up in the CarData option lists to
 * get display labels. Those labels and the power are combined into one specs string. Callers
 * choose an optional key to read an extra time value and the key to read an integer field. JSON
 * errors are rethrown unchanged.
 */
package app.race;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.session3.CarData;

public abstract class LapParser {
    /**
     * Three entries of a code string and a Portuguese description, for the reasons a lap can be
     * marked invalid.
     */
    public static final List motivosInvalidos = r4.m_2.j0(new q4.g_2[]{
            new q4.g_2("falha", "Falha nos dados (GPS, corte de pista)"),
            new q4.g_2("lixo", "Não é uma volta de verdade"),
            new q4.g_2("conteudo", "Conteúdo impróprio (nome, foto, @ ou vídeo)")
    });

    /**
     * Returns r4.t_2.P when the array is null. Otherwise it returns one entry per element. Here
     * str names an optional numeric field, and null skips it; str2 names the integer field read
     * with optInt, which gives 0 when absent.
     */
    public static List parseVoltas(JSONArray jSONArray, String str, String str2) {
        try {
            if (jSONArray == null) {
                return r4.t_2.P;
            }

            K4.b_2 range = new K4.b_2(0, jSONArray.length() - 1, 1);
            ArrayList list = new ArrayList(r4.n_2.q0(range));
            Iterator it = range.iterator();
            // Counts only laps that are not flagged "declive", so positions skip those laps. For
            // example, [normal, declive, normal] gets positions 1, 0 and 2, and original indexes
            // 1, 2 and 3.
            int i = 0;
            while (((K4.c_2) it).R) {
                int value = ((K4.c_2) it).a();
                JSONObject jSONObject = jSONArray.getJSONObject(value);
                boolean optBoolean = jSONObject.optBoolean("declive");
                if (!optBoolean) {
                    i++;
                }
                // Linear search for the first engine option whose P equals the lap's "motor" code.
                // If nothing matches, or the match's Q is null, the label ends up empty.
                Iterator it2 = CarData.ENGINE_OPTIONS.iterator();

                Object next;
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                    if (F4.j_2.a(((q4.g_2) next).P, jSONObject.optString("motor"))) {
                        break;
                    }
                }

                String session = "";
                q4.g_2 pair = (q4.g_2) next;
                String engine;
                if (pair == null || (engine = (String) pair.Q) == null) {
                    engine = "";
                }
                // Same lookup for the tire, matching on "pneu".
                Iterator it3 = CarData.TIRE_OPTIONS.iterator();

                Object next2;
                while (true) {
                    if (!it3.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it3.next();
                    if (F4.j_2.a(((q4.g_2) next2).P, jSONObject.optString("pneu"))) {
                        break;
                    }
                }

                q4.g_2 pair2 = (q4.g_2) next2;
                String tire;
                if (pair2 == null || (tire = (String) pair2.Q) == null) {
                    tire = "";
                }

                // Same lookup for traction, matching on "tracao".
                Iterator it4 = CarData.tracaoOpts.iterator();

                Object next3;
                while (true) {
                    if (!it4.hasNext()) {
                        next3 = null;
                        break;
                    }
                    next3 = it4.next();
                    if (F4.j_2.a(((q4.g_2) next3).P, jSONObject.optString("tracao"))) {
                        break;
                    }
                }

                q4.g_2 pair3 = (q4.g_2) next3;
                String traction;
                if (pair3 == null || (traction = (String) pair3.Q) == null) {
                    traction = "";
                }
                int optInt = jSONObject.optInt("potencia");

                // Laps flagged as downhill get no position.
                int i2 = optBoolean ? 0 : i;
                String nome = jSONObject.optString("piloto");
                String optString = jSONObject.optString("modelo");
                String optString2 = jSONObject.optString("numeral");

                String str5 = optString2.length() > 0 ? optString2 : null;
                // Appends the numeral only when it is non-empty. "Civic" with "7" becomes "Civic
                // #7"; with an empty numeral it stays "Civic".
                String model = optString + (str5 != null ? " #".concat(str5) : "");

                // A power of 150 becomes "150 cv". Zero or a negative value becomes null.
                String power = optInt > 0 ? optInt + " cv" : null;
                if (engine.length() == 0) {
                    engine = null;
                }
                if (tire.length() == 0) {
                    tire = null;
                }
                if (traction.length() == 0) {
                    traction = null;
                }
                // Each part is null when missing. The four parts go to r4.k_2.K0, and the result
                // is passed to r4.l_2.I0 with the " · " separator.
                String specs = r4.l_2.I0(r4.k_2.K0(new String[]{power, engine, tire, traction}), " \u00b7 ", null, null, null, 62);

                double optDouble = jSONObject.optDouble("tempo");
                // optDouble gives NaN for a missing key, so a missing or JSON-null extra time ends
                // up as null rather than NaN.
                Double valueOf = (str == null || jSONObject.isNull(str)
                ) ? null : Double.valueOf(jSONObject.optDouble(str));
                if (valueOf != null && Double.isNaN(valueOf.doubleValue())) {
                    valueOf = null;
                }
                long optLong = jSONObject.optLong("data");
                // The "hz" and "inclinacao" values are null when the key is absent or JSON null,
                // never 0.
                Double valueOf2 = (!jSONObject.has("hz") || jSONObject.isNull("hz")) ? null : Double.valueOf(jSONObject.optDouble("hz"));

                boolean optBoolean2 = jSONObject.optBoolean("acc");
                // A JSON null profile or handle becomes an empty string, so ProfileCard never
                // receives the text "null".
                String optString3 = jSONObject.isNull("perfil") ? "" : jSONObject.optString("perfil");
                String optString4 = jSONObject.isNull("insta") ? "" : jSONObject.optString("insta");
                ProfileCard profile
                        = new ProfileCard(optString3, optString4, jSONObject.optLong("foto"));

                if (!jSONObject.isNull("sessao")) {
                    session = jSONObject.optString("sessao");
                }

                int optInt2 = jSONObject.optInt(str2);
                boolean optBoolean3 = jSONObject.optBoolean("analise");

                // The final argument is the 1-based position in the source array. It is kept even
                // for "declive" laps, which get rank 0.
                list.add(new RankingEntry(i2, nome, model, specs, optDouble, valueOf,
                        optLong, valueOf2, optBoolean2, profile,
                        session, optInt2, optBoolean3, jSONObject.optBoolean("bloqueado"),
                        (!jSONObject.has("inclinacao") || jSONObject.isNull("inclinacao")) ? null : Double.valueOf(jSONObject.optDouble("inclinacao")), optBoolean, value + 1));
            }
            return list;
        } catch (Throwable thrown) {
            // Any Throwable, including a JSONException from getJSONObject, leaves unchanged and
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
