/*
 * Fetches the sponsorship names of a live event as a coroutine body. invokeSuspend sends a GET to
 * "ao-vivo/<eventId>/patrocinios", reads the "patrocinios" array from the reply and copies its
 * elements, as strings, into an ArrayList in array order. create and invoke give each run its own
 * instance bound to the caller's continuation.
 */
package app.race;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

/** Lista os patrocinios do evento. */
public final class BuscarPatrocinios extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository $api;
    public final String $eventId;

    public BuscarPatrocinios(SessionRepository sessionRepository, String eventId, Continuation continuation) {
        super(2, continuation);
        this.$api = sessionRepository;
        $eventId = eventId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BuscarPatrocinios) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuscarPatrocinios($api, $eventId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Results.rethrowFailure(obj);
            StringBuilder sb = new StringBuilder("ao-vivo/");
            String path = sb.append($eventId).append("/patrocinios").toString();
            JSONObject response = SessionRepository.sendRequest$default($api, "GET", path, null, null, 0, null, 508).json();
            JSONArray optJSONArray;
            // A missing reply and a reply without a "patrocinios" array are handled the same way:
            // both yield an empty list instead of an error.
            if (response == null || (optJSONArray = response.optJSONArray("patrocinios")) == null) {
                optJSONArray = new JSONArray();
            }
            // The range is half-open. A length of 3 gives indices 0, 1 and 2, and an empty array
            // gives no iterations.
            IntRange until = kotlin.ranges.RangesKt.until(0, optJSONArray.length());
            // The list is presized to the number of indices, so it never grows while being filled.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(until));
            Iterator it = until.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                int nextInt = ((IntProgressionIterator) it).nextInt();
                arrayList.add(optJSONArray.getString(nextInt));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // Failures from the request or from JSON reading propagate unchanged, checked ones
            // included.
            throw sneakyThrow(thrown);
        }
    }

    // Relanca excecoes verificadas sem declara-las.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
