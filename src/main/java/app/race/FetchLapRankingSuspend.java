/*
 * Loads the lap ranking for one ranking id and turns each JSON item into a SiteLap with a 1-based
 * position. A null response and a missing "itens" array both yield an empty list. Missing optional
 * fields fall back to null, empty strings or the org.json defaults. Any throwable, checked or not,
 * leaves invokeSuspend unchanged through sneakyThrow.
 */
package app.race;


import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.compose.ComposeSupport;
import app.util.DoubleHashKt;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class FetchLapRankingSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DeviceBridge client;
    public final String rankingId;

    public FetchLapRankingSuspend(DeviceBridge deviceBridge, String string, Continuation continuation) {
        super(2, continuation);
        this.client = deviceBridge;
        this.rankingId = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FetchLapRankingSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ResultKt.throwOnFailure(object);
            // Builds the path "ranking/{id}/voltas"; json() may yield null, which the next line
            // treats as an empty object.
            JSONObject response = SessionRepository.request((SessionRepository) this.client.source, "GET",
                    ComposeSupport.appendAndBuild(new StringBuilder("ranking/"), this.rankingId, "/voltas"),
                    null, null, 0, null, 508).json();
            JSONArray items = (response == null ? new JSONObject() : response).optJSONArray("itens");
            if (items == null) {
                items = new JSONArray();
            }
            int length = items.length();
            // Presized to the item count, since exactly one record is added per item.
            ArrayList records = new ArrayList<>(length);
            int n = 0;
            while (n < length) {
                JSONObject jSONObject = items.getJSONObject(n);
                // Incremented before use, so the first item gets position 1, the second 2, and so
                // on.
                ++n;
                String pilot = jSONObject.optString("piloto");
                String model = jSONObject.optString("modelo");
                String numeral = jSONObject.optString("numeral");
                // An empty numeral becomes null, so no suffix is built; "7" gives the suffix "
                // #7", which DoubleHashKt.concat joins with the model.
                if (numeral.length() <= 0) {
                    numeral = null;
                }
                // insta stays empty unless the item carries a non-null "insta" value.
                String insta = "";
                String suffix = numeral != null ? " #".concat(numeral) : "";
                String vehicle = DoubleHashKt.concat(model, suffix);
                String engine = jSONObject.optString("motor");
                String tire = DoubleHashKt.checkedOptString(engine, "optString(...)", jSONObject, "pneu", "optString(...)");
                String traction = jSONObject.optString("tracao");
                int power = jSONObject.optInt("potencia");
                double time = jSONObject.optDouble("tempo");
                long date = jSONObject.optLong("data");
                String session;
                // isNull is true both for an absent key and for a JSON null, so either case, and
                // also an empty string, leaves session null.
                if (jSONObject.isNull("sessao")) {
                    session = null;
                } else {
                    session = jSONObject.optString("sessao");
                    if (session.length() == 0) {
                        session = null;
                    }
                }
                // lap is null when "volta" is absent or null; otherwise optInt may still give 0
                // for a non-numeric value.
                Integer lap = jSONObject.has("volta") && !jSONObject.isNull("volta")
                        ? Integer.valueOf(jSONObject.optInt("volta")) : null;
                boolean telemetry = jSONObject.optBoolean("telemetria", false);
                // optBoolean defaults to false when "analise" is absent, the same as the explicit
                // default used for "telemetria".
                boolean analysis = jSONObject.optBoolean("analise");
                String profile;
                // An absent or null "perfil" becomes the empty string rather than null, and insta
                // is handled the same way below.
                if (jSONObject.isNull("perfil")) {
                    profile = "";
                } else {
                    profile = jSONObject.optString("perfil");
                }
                if (!jSONObject.isNull("insta")) {
                    insta = jSONObject.optString("insta");
                }
                long photo = jSONObject.optLong("foto");
                ProfileCard profileCard = new ProfileCard(profile, insta, photo);
                records.add(new SiteLap(n, pilot, vehicle, engine, tire, traction, power, time, date, session, lap, telemetry,
                        analysis, profileCard));
            }
            return records;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FetchLapRankingSuspend(this.client, this.rankingId, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
