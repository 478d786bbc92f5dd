/*
 * Coroutine body that loads one live event's control panel with GET "ao-vivo/{id}/painel". From
 * the response it builds the event itself, its PIN, the caller's admin and owner flags, the pilot
 * entries, the flags already sent, and the selectable categories and groups of an attached
 * trackday. All of this goes into one EventPanel. f builds a fresh copy through h and runs j. A
 * null body, or a missing "evento" object, ends in an exception.
 */
package app.race;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class LoadLivePanel extends x4.i_2 implements E4.e_2 {
    public final ApiClient this$0;
    /**
     * Raw event id. It is URL-encoded only when the path is built.
     */
    public final String $eventId;

    public LoadLivePanel(ApiClient apiClient, String str, v4.c_2 continuation) {
        super(2, continuation);
        this$0 = apiClient;

        $eventId = str;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LoadLivePanel) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new LoadLivePanel(this$0, $eventId, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);

            SessionRepository api = this$0.api;
            Set set = ApiClient.statusColors;
            // The id is encoded as UTF-8 form text, so "a b" becomes "a+b" and a "/" cannot add
            // path segments.
            JSONObject response = SessionRepository.request$default(api, "GET", "ao-vivo/"
                    + URLEncoder.encode($eventId, "UTF-8") + "/painel", null, null, 10000, null, 476).json();
            if (response == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }

            // getJSONObject throws when "evento" is absent, so that key is required, unlike every
            // other key read here.
            JSONObject jSONObject = response.getJSONObject("evento");

            JSONArray bandeiras = response.optJSONArray("bandeiras");

            // A missing "bandeiras" array gives zero flags, and the loop is skipped.
            int length = bandeiras != null ? bandeiras.length() : 0;
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject2 = bandeiras.getJSONObject(i);

                long optLong = jSONObject2.optLong("id");
                String optString = jSONObject2.optString("cor");
                set = ApiClient.statusColors;
                String texto = ApiParsersKt.optText(jSONObject2, "nota");
                String optString2 = jSONObject2.optString("para", "todos");
                String pt = jSONObject2.isNull("paraNome") ? null : jSONObject2.optString("paraNome");
                if (F4.j_2.a(pt, "")) {
                    pt = null;
                }
                String por = ApiParsersKt.optText(jSONObject2, "por");
                long optLong2 = jSONObject2.optLong("criado");
                int optInt = jSONObject2.optInt("alvos");
                int optInt2 = jSONObject2.optInt("cientes");
                arrayList.add(new FlagPanel(optLong, optString, texto, optString2, pt, por, optLong2, optInt, optInt2));
            }

            JSONObject optJSONObject = response.optJSONObject("trackday");

            // Choices are categories ("c:") and their groups ("g:").
            s4.b_2 choices = new s4.b_2();
            if (optJSONObject != null) {
                JSONArray categorias = optJSONObject.optJSONArray("categorias");
                if (categorias != null) {
                    int categoryCount = categorias.length();
                    for (int i6 = 0; i6 < categoryCount; i6++) {
                        JSONObject jSONObject3 = categorias.getJSONObject(i6);
                        // Each category is added before its groups, and each group label carries
                        // its category name. Category 3 "Turismo" with group 9 "A" gives ("c:3",
                        // "Turismo") and then ("g:9", "Turismo › A").
                        choices.add(new q4.g_2("c:" + jSONObject3.optString("id"), jSONObject3.optString("nome")));
                        JSONArray grupos = jSONObject3.optJSONArray("grupos");
                        if (grupos != null) {
                            int length2 = grupos.length();
                            for (int i7 = 0; i7 < length2; i7++) {
                                JSONObject jSONObject4 = grupos.getJSONObject(i7);
                                choices.add(new q4.g_2("g:" + jSONObject4.optString("id"),
                                        jSONObject3.optString("nome") + " \u203a " + jSONObject4.optString("nome")));
                            }
                        }
                    }
                }
            }

            // R is set on the same object that is passed to EventPanel. readOnlyChoices is not a
            // separate copy.
            s4.b_2 readOnlyChoices = choices; choices.R = true;

            set = ApiClient.statusColors;
            SiteEvent parsed = ApiParsersKt.parseTrack(jSONObject);

            String pin;
            // A PIN that is JSON null or empty becomes null.
            if (jSONObject.isNull("pin") || (pin = jSONObject.optString("pin")).length() == 0) {
                pin = null;
            }

            boolean optBoolean = response.optBoolean("souAdmin");
            boolean optBoolean2 = response.optBoolean("souDono");
            List parseSessionEntries = ApiParsersKt.parseSessionEntries(response.optJSONArray("pilotos"));
            // The last argument records whether a "trackday" object was present, even if it had no
            // categories.
            return new EventPanel(parsed, pin, optBoolean, optBoolean2, parseSessionEntries, arrayList, readOnlyChoices, optJSONObject != null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
