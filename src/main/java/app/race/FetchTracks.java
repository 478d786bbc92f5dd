/*
 * Coroutine body that downloads the full track list with a GET on pistas. It parses each array
 * element through EcuHelpers.parseTrack, publishes the resulting list to the bridge's tracks state
 * flow and returns the same list. A body that is not a JSON array is treated as an empty array. In
 * that case an empty list is published and any previously loaded tracks are replaced.
 */
package app.race;

import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.ecu.helpers.EcuHelpers;
import app.io.AppUtilKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchTracks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceBridge client;

    public FetchTracks(DeviceBridge deviceBridge, Continuation continuation) {
        super(2, continuation);
        this.client = deviceBridge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTracks) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTracks(this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            DeviceBridge deviceBridge = this.client;
            Object body = SessionRepository.sendRequest((SessionRepository) deviceBridge.source, "GET", "pistas", null, null, 0, null, 508).body;
            // A non-array body, such as an error object, becomes an empty array instead of an
            // exception.
            JSONArray jSONArray = body instanceof JSONArray ? (JSONArray) body : null;
            if (jSONArray == null) {
                jSONArray = new JSONArray();
            }
            int length = jSONArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                // getJSONObject throws when an element is not an object. That aborts the whole
                // fetch before the state flow is updated, so the old list stays.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                arrayList.add(EcuHelpers.parseTrack(jSONObject));
            }
            // Observers of tracks and the caller receive the same list instance.
            MutableStateFlow mutableStateFlow = (MutableStateFlow) deviceBridge.tracks;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(arrayList);
            return arrayList;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
