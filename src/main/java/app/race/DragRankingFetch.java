/*
 * Fetches the drag ranking as a coroutine body: one GET to ranking/drag, then a list of the
 * declared tests and, for each test id, the laps parsed by LapParser.parseVoltas. A missing provas
 * array or itens object falls back to empty JSON, so a reply that is not an object gives an empty
 * list and an empty map. The result pairs that list with the map.
 */
package app.race;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import E4.Function2;
import app.capture.SessionRepository;
import app.io.AppUtilKt;
import q4.Pair;
import q4.Unit;
import x4.SuspendLambda;

public final class DragRankingFetch extends SuspendLambda implements Function2 {
    public final SessionRepository client;

    public DragRankingFetch(SessionRepository client, v4.Continuation completion) {
        super(2, completion);
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh copy bound to the new continuation, and its body then runs at once
        // with Unit as the resumed value.
        return ((DragRankingFetch) create((O4.CoroutineScope) scope, (v4.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object scope, v4.Continuation completion) {
        return new DragRankingFetch(client, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.rethrowFailure(result);
            JSONObject body = SessionRepository.sendRequest(client, "GET", "ranking/drag", null, null, 0, null, 508).asJsonObject();
            if (body == null) body = new JSONObject();
            JSONArray declared = body.optJSONArray("provas");
            if (declared == null) declared = new JSONArray();

            ArrayList tests = new ArrayList(declared.length());
            for (int i = 0; i < declared.length(); i++) {
                // Each provas entry must be an object with an id, or org.json throws and the whole
                // fetch fails; nome falls back to "".
                JSONObject o = declared.getJSONObject(i);
                tests.add(new q4.g_2(o.getString("id"), o.optString("nome")));
            }

            JSONObject items = body.optJSONObject("itens");
            if (items == null) items = new JSONObject();

            int capacity = r4.x.t0(r4.n_2.q0(tests));
            // The LinkedHashMap keeps the order of provas, and its initial capacity is never below
            // 16. A repeated id keeps a single entry holding the laps of its last occurrence,
            // while the list keeps both.
            LinkedHashMap items2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object item : tests) {
                // List items are read back as Pair, whose first element is the test id.
                String id = (String) ((Pair) item).first;
                List motivosInvalidos = LapParser.motivosInvalidos;
                // An id with no array under itens passes null to parseVoltas.
                items2.put(id, LapParser.parseVoltas(items.optJSONArray(id), "velocidade", "arrancada"));
            }

            return new q4.g_2(tests, items2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked. The cast to T is erased, so checked exceptions pass
     * without a throws clause, and the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
