/*
 * Response handler that does no ECU work. Most request methods throw a CodedException with message
 * "sem adaptador" and code 0, and writeBlock throws one with code 501. cancelRequest,
 * scheduleTask, scaleValue, syncPayload and fetchVersion return fixed values instead of throwing.
 * currentSink reports all four Features flags as off, and static helpers parse JSON objects into
 * DragLaunch, LogCondition and ReadingSet values.
 */
package app.diagnostics;

import kotlin.coroutines.Continuation;

import app.race.ValueFormatter;

import kotlin.jvm.functions.Function1;

import app.bluetooth.ObdResponseParser;

import app.racing.DragLaunch;

import app.race.ApiParsersKt;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EcuNoAdapterSource implements ResponseHandler {

    public static final EcuNoAdapterSource instance;
    public static final EcuNoAdapterSource instance2;
    public static final Features none;

    static {
        // instance and instance2 are two separate objects; the class holds no per-instance state.
        instance = new EcuNoAdapterSource();
        EcuNoAdapterSource ecuNoAdapterSource = new EcuNoAdapterSource();
        instance2 = ecuNoAdapterSource;
        // One shared all-false Features object, returned by every currentSink call.
        none = new Features(false, false, false, false);
    }

    @Override
    public final Object writeBlock(int i, byte[] bArr, ArrayList arrayList, int i2, boolean z, Continuation continuation) {
        // Uses code 501, where the other unsupported request methods use code 0 through
        // throwNoAdapter.
        throw sneakyThrow(new CodedException("esta fonte n\u00e3o faz pedidos \u00e0 ECU", 501));
    }

    @Override
    public final R4.g_2 openScheduler() {
        // Builds a new R4.i_2 around a fresh AdapterSuspendLambda on every call; nothing is
        // cached.
        return new R4.i_2((E4.e_2) new AdapterSuspendLambda(2, null));
    }

    @Override
    public final Features currentSink() {
        return none;
    }

    /**
     * Missing n and epoch read as 0, and largada is true for any nonzero int. The timing and speed
     * values stay nullable except vmax, which is unboxed and becomes 0.0 when its lookup returns
     * null. The remaining arguments are fixed values plus the mask 4186112, passed as it is.
     */
    public static DragLaunch parseSession(JSONObject jSONObject) {
        Double vmax;
        return new DragLaunch(jSONObject.optInt("n"), jSONObject.optLong("epoch"), jSONObject.optInt("largada", 0) != 0, ApiParsersKt.optDoubleOrNull(jSONObject, "t100"), ApiParsersKt.optDoubleOrNull(jSONObject, "t100a200"), ApiParsersKt.optDoubleOrNull(jSONObject, "t201"), ApiParsersKt.optDoubleOrNull(jSONObject, "v201"), ApiParsersKt.optDoubleOrNull(jSONObject, "t402"), ApiParsersKt.optDoubleOrNull(jSONObject, "v402"), ApiParsersKt.optDoubleOrNull(jSONObject, "t804"), ApiParsersKt.optDoubleOrNull(jSONObject, "v804"), (vmax = ApiParsersKt.optDoubleOrNull(jSONObject, "vmax")) != null ? vmax.doubleValue() : 0.0, "CAN", null, 0.0, false, null, null, null, null, null, null, 4186112);
    }

    public static LogCondition parseChannel(JSONObject jSONObject) {
        // canal falls back to -1 rather than 0 when missing; sel is true for any nonzero int, cmp
        // defaults to 0 and limite to 0.0.
        return new LogCondition(jSONObject.optInt("canal", -1), jSONObject.optInt("sel", 0) != 0, jSONObject.optInt("cmp"), jSONObject.optDouble("limite", 0.0d));
    }

    public static ReadingSet parseCaptures(JSONObject jSONObject) {
        try {
            F4.j_2.e(jSONObject, "j");
            // v is required: getJSONArray throws when it is missing or is not an array, while the
            // header fields below default to 0 or false.
            JSONArray jSONArray = jSONObject.getJSONArray("v");
            long jOptLong = jSONObject.optLong("boot");
            long jOptLong2 = jSONObject.optLong("geracao");
            int iOptInt = jSONObject.optInt("fase");
            int iOptInt2 = jSONObject.optInt("taxa");
            boolean z = jSONObject.optInt("rec", 0) != 0;
            int length = jSONArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                // Each entry is an array of an int, a value, a time and an optional hex string;
                // index 0 must be an int or getInt throws.
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                int i2 = jSONArray2.getInt(0);
                Double dValueOf = null;
                // A JSON null or a non-numeric value such as "abc" gives a null Double: optDouble
                // returns NaN for it, and NaN is dropped.
                if (!jSONArray2.isNull(1)) {
                    double dOptDouble = jSONArray2.optDouble(1);
                    if (!Double.isNaN(dOptDouble)) {
                        dValueOf = Double.valueOf(dOptDouble);
                    }
                }
                long jOptLong3 = jSONArray2.optLong(2);
                byte[] bArrHexToBytes = null;
                // The hex string is optional: a 3-element array, or a null at index 3, leaves the
                // bytes null.
                if (jSONArray2.length() > 3 && !jSONArray2.isNull(3)) {
                    String strOptString = jSONArray2.optString(3);
                    F4.j_2.d(strOptString, "optString(...)");
                    bArrHexToBytes = ObdResponseParser.hexToBytes(strOptString);
                }
                arrayList.add(new ChannelValue(i2, dValueOf, jOptLong3, bArrHexToBytes));
            }
            return new ReadingSet(jOptLong, jOptLong2, iOptInt, iOptInt2, z, arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally; callers add throw null only so the compiler sees no path that
     * reaches the end of the method without returning.
     */
    public static void throwNoAdapter() {
        throw sneakyThrow(new CodedException("sem adaptador", 0));
    }

    @Override
    public final Object cancelRequest(Continuation continuation) {
        // Returns false instead of throwing, so cancelling is allowed even here.
        return false;
    }

    @Override
    public final Object pingServer(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object resetState(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object login(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object logout(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object toggleFlag(boolean z, Continuation faultReader) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchStatus(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object uploadBatch(Continuation deviceRequestAction) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchItem(int i, Continuation boardPingTask) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object sendHandshake(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchMapped(Map map, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchById(Integer num, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object findByName(String str, Integer num, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchHistory(int i, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object listEntries(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object createEntry(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object updateEntry(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object deleteEntry(Continuation continuation) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchFiltered(int i, Function1 valueCallback, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchSettings(int i, Continuation delayedRetryCounter) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object sendCommand(Continuation retryCounter) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object submitReport(String str, Continuation moduleDeleter) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object fetchCount(boolean z, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object queryRecords(int i, String str, ValueFormatter valueFormatter, Continuation downloadSessionJob) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object saveSamples(long j, ArrayList arrayList, ArrayList arrayList2, Continuation suspendLambda) {
        throwNoAdapter();
        throw null;
    }

    @Override
    public final Object scheduleTask(long j, int i, Continuation clockSync) {
        // scheduleTask, scaleValue and syncPayload are no-ops that return q4.n_2.a rather than
        // throwing.
        return q4.n_2.a;
    }

    @Override
    public final Object scaleValue(double d, Continuation continuation) {
        return q4.n_2.a;
    }

    @Override
    public final Object fetchVersion(Continuation continuation) {
        // No version is available, so this returns null instead of throwing.
        return null;
    }

    @Override
    public final Object syncPayload(Continuation continuationState) {
        return q4.n_2.a;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
