/*
 * Coroutine body that GETs the "bloqueios" endpoint and turns its "bloqueados" array into a list
 * of BlockedUser values. Each value is built from an entry's "perfil", "nome", "foto" and "desde"
 * fields. A missing JSON body or a missing array both yield the shared EmptyList instead of an
 * error. invoke runs a fresh copy made by create and returns the list directly.
 */
package app.race;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.capture.SessionRepository;
import app.util.DoubleHashKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchBlockedUsers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository api;

    public FetchBlockedUsers(SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        this.api = sessionRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBlockedUsers) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBlockedUsers(this.api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2;
            ResultKt.throwOnFailure(obj);
            JSONObject json = SessionRepository.sendRequest$default(this.api, "GET", "bloqueios", null, null, 0, null, 508).json();
            if (json != null) {
                JSONArray jSONArrayOptJSONArray = json.optJSONArray("bloqueados");
                if (jSONArrayOptJSONArray != null) {
                    // The list is presized to the array length and keeps the server's order.
                    ArrayList arrayList = new ArrayList(jSONArrayOptJSONArray.length());
                    for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                        // getJSONObject throws if an element is not an object, and that ends the
                        // whole fetch rather than skipping the one entry.
                        JSONObject jSONObjectItem = jSONArrayOptJSONArray.getJSONObject(i);
                        // optString gives an empty string when perfil is absent, so such entries
                        // are still added.
                        String strOptString = jSONObjectItem.optString("perfil");
                        // A missing foto or desde becomes 0 through optLong.
                        arrayList.add(new BlockedUser(strOptString, DoubleHashKt.optStringChecked(strOptString, "optString(...)", jSONObjectItem, "nome", "optString(...)"), jSONObjectItem.optLong("foto"), jSONObjectItem.optLong("desde")));
                    }

                    obj2 = arrayList;
                } else {
                    obj2 = EmptyList.INSTANCE;
                }
            } else {
                obj2 = EmptyList.INSTANCE;
            }

            return obj2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
