/*
 * Fetches the track ranking with a GET to ranking and turns each entry of the reply array into an
 * Autodromo, including its contour as LatLon points. A reply that is not a JSON array is read as
 * empty, which gives an empty list.
 */
package app.race;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.lap.LatLon;
import q4.Unit;
import x4.SuspendLambda;

public final class RankingFetch extends SuspendLambda implements Function2 {
    public final SessionRepository client;

    public RankingFetch(SessionRepository client, v4.Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RankingFetch) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new RankingFetch(client, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            Object bodyValue = SessionRepository.sendRequest(client, "GET", "ranking", null, null, 0, null, 508).body;
            // The raw body is kept only if it is a JSONArray; an object or null reply becomes an
            // empty array here instead of failing.
            JSONArray body = (JSONArray) ((bodyValue instanceof JSONArray) ? bodyValue : null);
            if (body == null) body = new JSONArray();
            JSONArray jsonArray = body;

            ArrayList itemsList = new ArrayList(jsonArray.length());
            for (int i1 = 0; i1 < jsonArray.length(); i1++) {
                // Each element must be a JSON object, or getJSONObject throws and the whole fetch
                // fails.
                itemsList.add(jsonArray.getJSONObject(i1));
            }
            Iterable items = itemsList;

            ArrayList tracks = new ArrayList(r4.n_2.q0(items));
            for (Object item : items) {
                JSONObject o = (JSONObject) item;
                JSONArray cont = o.optJSONArray("contorno");
                if (cont == null) cont = new JSONArray();

                // Only id is required. nome and local default to "", pilotos to 0, comprimento to
                // 0.0 and fechada to false, and a missing contorno gives an empty contour.
                String trackId = o.getString("id");
                String localName = o.optString("nome");
                String location = o.optString("local");
                int attempts = o.optInt("pilotos");
                // recorde is null when absent or JSON null; a non-numeric value becomes NaN
                // through optDouble.
                Double leaderLap = o.isNull("recorde") ? null : Double.valueOf(o.optDouble("recorde"));
                double length = o.optDouble("comprimento", 0.0);
                boolean closedLoop = o.optBoolean("fechada");

                ArrayList contour = new ArrayList(cont.length());
                for (int i2 = 0; i2 < cont.length(); i2++) {
                    JSONArray p = cont.getJSONArray(i2);
                    // Each contour point is a two-number array passed to LatLon in order, so
                    // [-23.5, -46.6] becomes LatLon(-23.5, -46.6). A shorter array throws.
                    contour.add(new LatLon(p.getDouble(0), p.getDouble(1)));
                }
                tracks.add(new Autodromo(trackId, localName, location, attempts, leaderLap, length, closedLoop, contour));
            }
            return tracks;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
