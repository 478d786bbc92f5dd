/*
 * Coroutine body that fetches the live listing with GET "ao-vivo" and splits it into site events
 * and trackday events. f builds a fresh copy through h and runs its body j. The body first
 * rethrows any failure in its input, then requests and parses. Each array element is parsed on its
 * own, so one bad entry drops only that entry. A missing array counts as empty. A null response
 * body raises the unexpected-response error.
 */
package app.race;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class LoadLiveEvents extends x4.i_2 implements E4.e_2 {
    /**
     * The ApiClient whose api repository sends the request.
     */
    public final ApiClient this$0;

    public LoadLiveEvents(ApiClient apiClient, v4.c_2 completion) {
        super(2, completion);
        this$0 = apiClient;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        // The scope is only cast. The work runs on a new instance so that this object stays
        // reusable.
        return ((LoadLiveEvents) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new LoadLiveEvents(this$0, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            // Must run before the request, so that a failed resumption stops here instead of
            // calling the server.
            AppUtilKt.rethrowFailure(obj);
            JSONObject response = SessionRepository.request$default(this$0.api, "GET", "ao-vivo", null, null, 0, null, 508).json();
            if (response == null) {
                Set set = ApiClient.statusColors;
                throw ApiParsersKt.unexpectedResponseError();
            }
            Set set2 = ApiClient.statusColors;
            JSONArray eventos = response.optJSONArray("eventos");
            if (eventos == null) {
                eventos = new JSONArray();
            }

            // The indexes run from 0 to length - 1. A missing "eventos" key was replaced by an
            // empty array above.
            K4.b_2 range = new K4.b_2(0, eventos.length() - 1, 1);
            ArrayList events = new ArrayList();
            Iterator it = range.iterator();
            while (((K4.c_2) it).R) {
                Object parsed = null;
                int value = ((K4.c_2) it).a();
                Set set3 = ApiClient.statusColors;
                Object result;
                try {
                    JSONObject jsonObject = eventos.getJSONObject(value);
                    // Any exception thrown while reading or parsing the element is turned into a
                    // failure value by wrapFailure instead of escaping the loop.
                    result = ApiParsersKt.parseTrack(jsonObject);
                } catch (Throwable th) {
                    result = AppUtilKt.wrapFailure(th);
                }
                // Events that fail to parse are skipped.
                if (!(result instanceof q4.i_2)) {
                    parsed = result;
                }
                SiteEvent siteEvent = (SiteEvent) parsed;
                if (siteEvent != null) {
                    events.add(siteEvent);
                }
            }

            Set set5 = ApiClient.statusColors;
            JSONArray trackdays = response.optJSONArray("trackdays");
            if (trackdays == null) {
                trackdays = new JSONArray();
            }

            K4.b_2 trackdayRange = new K4.b_2(0, trackdays.length() - 1, 1);
            ArrayList arrayList = new ArrayList();
            Iterator it2 = trackdayRange.iterator();
            while (((K4.c_2) it2).R) {
                int value = ((K4.c_2) it2).a();
                Set set6 = ApiClient.statusColors;
                Object obj3;
                try {
                    JSONObject jsonObject = trackdays.getJSONObject(value);
                    // Trackdays get the same per-item isolation as events: a failure becomes a
                    // q4.i_2 value and is replaced with null below.
                    obj3 = ApiParsersKt.parseRaceEvent(jsonObject);
                } catch (Throwable th) {
                    obj3 = AppUtilKt.wrapFailure(th);
                }
                if (obj3 instanceof q4.i_2) {
                    obj3 = null;
                }
                TrackdayEvent trackdayEvent = (TrackdayEvent) obj3;
                if (trackdayEvent != null) {
                    arrayList.add(trackdayEvent);
                }
            }

            // Both lists keep the server's order, minus the entries that failed.
            return new LiveList(events, arrayList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
