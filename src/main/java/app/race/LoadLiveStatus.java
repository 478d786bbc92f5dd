/*
 * Coroutine body that polls one live event's state with GET "ao-vivo/{id}/estado". The request
 * passes the "desde" value, plus optional "onde" and "cron" parameters. The reply is turned into
 * an EventState holding the status text, several boolean settings, the server's "agora" value and
 * the flags. f builds a fresh copy through h and runs j. Flags that are not objects, or that fail
 * to parse, are left out.
 */
package app.race;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class LoadLiveStatus extends x4.i_2 implements E4.e_2 {
    /**
     * Optional location parameter. When null, no "&onde=" is sent.
     */
    public final String $onde;
    /**
     * Optional three-state flag. null leaves out "cron"; true sends 1 and false sends 0.
     */
    public final Boolean $mobile;
    public final ApiClient this$0;
    public final String $eventId;
    public final long $since;

    public LoadLiveStatus(String str, Boolean bool, ApiClient apiClient, String str2, final long j, v4.c_2 completion) {
        super(2, completion);
        $onde = str;
        $mobile = bool;
        this$0 = apiClient;
        $eventId = str2;
        $since = j;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LoadLiveStatus) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        String eventId = $eventId;
        long since = $since;
        return new LoadLiveStatus($onde, $mobile, this$0, eventId, since, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            String onde = $onde;
            String ondeParam = onde != null ? "&onde=".concat(onde) : "";
            Boolean mobile = $mobile;
            // With onde "box", mobile true and since 1200, the path becomes "ao-vivo/<encoded
            // id>/estado?desde=1200&onde=box&cron=1".
            String query = ondeParam + (mobile != null ? "&cron=" + (mobile.booleanValue() ? 1 : 0) : "");
            Set set = ApiClient.statusColors;
            JSONObject response = SessionRepository.request$default(this$0.api, "GET",
                    new StringBuilder("ao-vivo/").append(URLEncoder.encode($eventId, "UTF-8")).append("/estado?desde=")
                            .append($since).append(query).toString(),
                    null, null, 10000, null, 476).json();
            if (response == null) {
                throw ApiParsersKt.unexpectedResponseError();
            }
            JSONArray optJSONArray = response.optJSONArray("bandeiras");
            JSONArray bandeiras = optJSONArray == null ? new JSONArray() : optJSONArray;

            K4.b_2 range = new K4.b_2(0, bandeiras.length() - 1, 1);
            ArrayList arrayList2 = new ArrayList();
            Iterator it = range.iterator();
            while (((K4.c_2) it).R) {
                // optJSONObject yields null for a missing or non-object element, so such elements
                // are skipped before parsing is tried.
                JSONObject optJSONObject = bandeiras.optJSONObject(((K4.c_2) it).a());
                Object flag = null;
                if (optJSONObject != null) {
                    Set set2 = ApiClient.statusColors;
                    Object parsed;
                    try {
                        parsed = ApiParsersKt.parseNotice(optJSONObject);
                    } catch (Throwable th) {
                        parsed = AppUtilKt.wrapFailure(th);
                    }
                    // Flags that fail to parse are skipped.
                    if (!(parsed instanceof q4.i_2)) {
                        flag = parsed;
                    }
                    flag = (Flag) flag;
                }
                if (flag != null) {
                    arrayList2.add(flag);
                }
            }

            String optText = ApiParsersKt.optText(response, "situacao");
            // When the key is missing, "aberto", "publica" and "telemetria" default to true, while
            // "dono" and "privado" default to false.
            boolean optBoolean = response.optBoolean("aberto", true);
            long optLong = response.optLong("agora");
            // The parsed flags are passed with a SortComparator(0) through r4.l_2.T0 before they
            // are stored in the state.
            List arrayList = r4.l_2.T0(arrayList2, new SortComparator(0));

            boolean optBoolean2 = response.optBoolean("dono");
            boolean optBoolean3 = response.optBoolean("publica", true);
            boolean optBoolean4 = response.optBoolean("privado");
            boolean optBoolean5 = response.optBoolean("telemetria", true);
            return new EventState(optText, optBoolean, optLong, arrayList, optBoolean2, optBoolean3, optBoolean4, optBoolean5);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
