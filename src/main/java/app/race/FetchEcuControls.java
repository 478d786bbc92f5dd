/*
 * Coroutine body that fetches the ECU control catalogue with a GET on ecu-control and turns its
 * itens array into CarroNoSite records. Parsing runs in two passes: the first keeps only the array
 * entries that are JSON objects, and the second maps each object to a record. Objects with an
 * empty id are dropped. A response that is not a JSON object, or that lacks itens, yields an empty
 * list rather than an error.
 */
package app.race;

import app.capture.SessionRepository;
import app.common.DoubleHashKt;
import app.io.AppUtilKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchEcuControls extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository client;

    public FetchEcuControls(SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        // A response without a JSON object body gives null here, which leads to the empty list at
        // the end.
        JSONObject jSONObjectN = SessionRepository.sendRequest(this.client, "GET", "ecu-control", null, null, 0, null, 508).json();
        if (jSONObjectN != null) {
            JSONArray jSONArrayOptJSONArray = jSONObjectN.optJSONArray("itens");
            if (jSONArrayOptJSONArray != null) {
                int length = jSONArrayOptJSONArray.length();
                int index = 0;
                // Indexes run from 0 to length-1, and optJSONObject returns null for entries that
                // are not objects, so those entries are skipped. For example, [{...}, 5, {...}]
                // keeps two items.
                IntRange range = kotlin.ranges.RangesKt.until(0, length);
                ArrayList items = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    JSONObject item = jSONArrayOptJSONArray.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                    if (item != null) {
                        items.add(item);
                    }
                }
                ArrayList cars = new ArrayList<>();
                int size = items.size();
                while (index < size) {
                    Object element = items.get(index);
                    index++;
                    JSONObject item = (JSONObject) element;
                    String id = item.optString("id");
                    Intrinsics.checkNotNull(id);
                    CarroNoSite carro;
                    // Entries without an id are skipped.
                    if (id.length() == 0) {
                        carro = null;
                    } else {
                        String nome = item.optString("nome");
                        // An empty name falls back to the id; for example, an entry with id "a1"
                        // and no nome is shown as "a1".
                        String displayName = nome.length() == 0 ? id : nome;
                        // A missing format version defaults to 1, while a missing size or sent
                        // timestamp reads as 0 through optLong.
                        int versaoFormato = item.optInt("versaoFormato", 1);
                        long tamanho = item.optLong("tamanho");
                        String sha256 = item.optString("sha256");
                        Intrinsics.checkNotNullExpressionValue(sha256, "optString(...)");
                        // Locale.ROOT keeps lowercasing independent of the device locale, so hex
                        // digests such as "AB12" always become "ab12".
                        String sha256Lower = sha256.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(sha256Lower, "toLowerCase(...)");
                        long enviado = item.optLong("enviado");
                        String patch = item.optString("patch");
                        String carroNome = DoubleHashKt.checkedOptString(patch, "optString(...)", item, "carro", "optString(...)");
                        carro = new CarroNoSite(id, displayName, versaoFormato, tamanho, sha256Lower, enviado, patch, carroNome);
                    }
                    if (carro != null) {
                        cars.add(carro);
                    }
                }
                // This can be an empty list when every entry lacked an id or was not an object.
                return cars;
            }
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchEcuControls(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the Unit-returning bodies, invoke passes the parsed list straight back.
        return ((FetchEcuControls) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
