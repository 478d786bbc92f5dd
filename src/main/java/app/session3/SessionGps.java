/*
 * Describes the GPS source used in a session, with its optional model, protocol and sample rate,
 * plus a list of quedas as number pairs. It writes all of this to JSON with one-decimal rounding
 * and a cap on list length. Equality and hashing cover all five fields.
 */
package app.session3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.hash.HashCombiner;

import app.tuple.Pair2;

import app.collections.CollectionOps;

import app.collections.CollectionUtils;

/** GPS usado na sessão. */
public final class SessionGps {
    public final String fonte;
    public final String modelo;
    public final String protocolo;
    public final Double hz;
    public final List quedas;

    public SessionGps(String fonte, String modelo, String protocolo, Double d, List list) {
        this.fonte = fonte;
        this.modelo = modelo;
        this.protocolo = protocolo;
        this.hz = d;
        this.quedas = list;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject e = new JSONObject().put("fonte", this.fonte);
        // Empty model and protocol are left out rather than written as empty strings.
        if (this.modelo.length() > 0) {
            e.put("modelo", this.modelo);
        }
        if (this.protocolo.length() > 0) {
            e.put("protocolo", this.protocolo);
        }
        Double d = this.hz;
        if (d != null) {
            // Rounded to one decimal, so 9.96 becomes round(99.6) / 10 = 10.0. A null rate omits
            // the key.
            e.put("hz", Math.round(d.doubleValue() * 10) / 10.0d);
        }
        List<Pair2> list = this.quedas;
        // With no quedas the key is omitted entirely. Otherwise only the first 50 pairs are
        // written.
        if (!list.isEmpty()) {
            // no máximo 50 quedas, com uma casa decimal
            Iterable<Pair2> primeiras = CollectionOps.take(list, 50);
            ArrayList drops = new ArrayList(CollectionUtils.collectionSize(primeiras));
            for (Pair2 pair2 : primeiras) {
                Double fim = (Double) pair2.second;
                // Each pair becomes a two-element array. The first value must be a Number and is
                // rounded to one decimal. The second may be null and is then written as JSON null,
                // so (12.34, null) becomes [12.3, null].
                drops.add(new JSONArray().put(Math.round(((Number) pair2.first).doubleValue() * 10) / 10.0d).put(fim != null ? Double.valueOf(Math.round(fim.doubleValue() * 10) / 10.0d) : JSONObject.NULL));
            }
            e.put("quedas", new JSONArray(drops));
        }
        return e;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionGps)) return false;
        SessionGps sessionGps = (SessionGps) o;
        if (!Intrinsics.areEqual(this.fonte, sessionGps.fonte)) return false;
        if (!Intrinsics.areEqual(this.modelo, sessionGps.modelo)) return false;
        if (!Intrinsics.areEqual(this.protocolo, sessionGps.protocolo)) return false;
        if (!Intrinsics.areEqual((Object) this.hz, (Object) sessionGps.hz)) return false;
        return Intrinsics.areEqual(this.quedas, sessionGps.quedas);
    }

    public int hashCode() {
        int a = HashCombiner.combine(HashCombiner.combine(this.fonte.hashCode() * 31, 31, this.modelo), 31, this.protocolo);
        Double d = this.hz;
        // A null rate contributes 0, matching the null-safe comparison in equals.
        int hashCode = (a + (d == null ? 0 : d.hashCode())) * 31;
        List list = this.quedas;
        return hashCode + list.hashCode();
    }

    public String toString() {
        return "GpsDaSessao(fonte=" + this.fonte + ", modelo=" + this.modelo + ", protocolo=" + this.protocolo + ", hz=" + this.hz + ", quedas=" + this.quedas + ")";
    }
}
