/*
 * Holds one driver's car sheet as immutable fields and checks it against three fixed option lists.
 * missingFields validates the driver and model text, the power range and the three option keys,
 * and isComplete is true only when it reports nothing. label builds a short display line from the
 * trimmed driver, model and numeral, and toJson writes a trimmed, length-capped copy. Equality,
 * hashing and the text form all cover the eight fields.
 */
package app.session3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.format.StringFormat;

import app.hash.HashCombiner;

import app.tuple.Pair2;

import app.collections.CollectionIndex;

import app.collections.CollectionOps;

import kotlin.text.StringsKt;


import app.compose.ComposeSupport;

import app.common.DoubleHashKt;

import kotlin.jvm.internal.Intrinsics;


/** Dados do carro do piloto. */
public final class CarData {
    /**
     * Each pair holds the key stored in motor first and its display label second. missingFields
     * accepts motor only when it equals one of these first elements exactly, case included.
     */
    public static final List ENGINE_OPTIONS = CollectionIndex.listOf(new Pair2[]{new Pair2("aspirado", "Aspirado"), new Pair2("sobrealimentado", "Sobrealimentado"), new Pair2("aspirado-nitro", "Aspirado com nitro"), new Pair2("sobrealimentado-nitro", "Sobrealimentado com nitro")});
    /**
     * Same key-then-label layout, checked against pneu.
     */
    public static final List TIRE_OPTIONS = CollectionIndex.listOf(new Pair2[]{new Pair2("slick", "Slick"), new Pair2("semi-slick", "Semi-slick"), new Pair2("radial", "Radial")});
    /**
     * Same key-then-label layout, checked against tracao.
     */
    public static final List tracaoOpts = CollectionIndex.listOf(new Pair2[]{new Pair2("dianteira", "Dianteira"), new Pair2("traseira", "Traseira"), new Pair2("integral", "Integral")});

    public final String piloto;
    public final String modelo;
    public final String numeral;
    public final int potencia;
    public final int peso;
    public final String motor;
    public final String pneu;
    public final String tracao;

    /**
     * Empty strings and zeros fail every check in missingFields, so a default instance reports all
     * six names: piloto, modelo, potência, motor, pneu and tração.
     */
    public CarData() {
        this("", "", "", 0, 0, "", "", "");
    }

    public CarData(String piloto, String modelo, String numeral, int potencia, int peso, String motor, String pneu, String tracao) {
        this.piloto = piloto;
        this.modelo = modelo;
        this.numeral = numeral;
        this.potencia = potencia;
        this.peso = peso;
        this.motor = motor;
        this.pneu = pneu;
        this.tracao = tracao;
    }

    /** Nomes dos campos que faltam ou têm valor inválido. */
    public final s4.b_2 missingFields() {
        // Names are added in the order of the checks below. numeral and peso are never checked.
        s4.b_2 missing = E.i_2.C();
        if (StringsKt.isBlank(this.piloto)) {
            missing.add("piloto");
        }
        if (StringsKt.isBlank(this.modelo)) {
            missing.add("modelo");
        }
        // Power must lie in 1..4999, so both 0 and 5000 are flagged.
        if (1 > this.potencia || this.potencia >= 5000) {
            missing.add("potência");
        }
        List list = ENGINE_OPTIONS;
        boolean motorOk = false;
        // An empty option list leaves motorOk false, so the field is reported. Otherwise the scan
        // stops at the first matching key.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Pair2) it.next()).first, this.motor)) {
                    motorOk = true;
                    break;
                }
            }
        }
        if (!motorOk) {
            missing.add("motor");
        }
        List list2 = TIRE_OPTIONS;
        boolean pneuOk = false;
        if (list2 == null || !list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                if (Intrinsics.areEqual(((Pair2) it2.next()).first, this.pneu)) {
                    pneuOk = true;
                    break;
                }
            }
        }
        if (!pneuOk) {
            missing.add("pneu");
        }
        List list3 = tracaoOpts;
        boolean tracaoOk = false;
        if (list3 == null || !list3.isEmpty()) {
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                if (Intrinsics.areEqual(((Pair2) it3.next()).first, this.tracao)) {
                    tracaoOk = true;
                    break;
                }
            }
        }
        if (!tracaoOk) {
            missing.add("tração");
        }
        return (s4.b_2) E.i_2.i(missing);
    }

    /**
     * There is no caching, so every call reruns all the checks in missingFields.
     */
    public final boolean isComplete() {
        s4.b_2 a = missingFields();
        return a.isEmpty();
    }

    public final String label() {
        // Both text parts are trimmed. The numeral suffix, built from " #" and the trimmed
        // numeral, is attached to the model part only when the numeral isn't blank.
        String obj = StringsKt.trim(this.piloto).toString();
        String obj2 = StringsKt.trim(this.modelo).toString();
        String str = this.numeral;
        List parts = CollectionIndex.listOf(new String[]{obj, DoubleHashKt.concat(obj2, !StringsKt.isBlank(str) ? StringFormat.concat(" #", StringsKt.trim(str).toString()) : "")});
        // Blank parts are dropped before joining with " · ", so a blank driver yields just the
        // model part with no leading separator.
        ArrayList nonBlankParts = new ArrayList();
        for (Object obj3 : parts) {
            if (!StringsKt.isBlank((String) obj3)) {
                nonBlankParts.add(obj3);
            }
        }
        return CollectionOps.joinToString(nonBlankParts, " · ", null, null, null, 62);
    }

    public final JSONObject toJson() throws JSONException {
        // Text fields are trimmed and cut to 60 characters, or 8 for numeral. potencia is written
        // as is, without the range check from missingFields.
        JSONObject e = new JSONObject().put("piloto", StringsKt.take(StringsKt.trim(this.piloto).toString(), 60)).put("modelo", StringsKt.take(StringsKt.trim(this.modelo).toString(), 60)).put("numeral", StringsKt.take(StringsKt.trim(this.numeral).toString(), 8)).put("potencia", this.potencia);
        int peso = this.peso;
        // A peso of zero or below is written as JSON null, so a car with no weight stores "peso":
        // null. The option keys go out untrimmed.
        JSONObject put = e.put("peso", peso > 0 ? Integer.valueOf(peso) : JSONObject.NULL).put("motor", this.motor).put("pneu", this.pneu).put("tracao", this.tracao);
        return put;
    }

    /**
     * Compares all eight fields, with strings compared null-safely. hashCode uses the same fields,
     * so equal instances hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarData)) return false;
        CarData carData = (CarData) o;
        if (!Intrinsics.areEqual(this.piloto, carData.piloto)) return false;
        if (!Intrinsics.areEqual(this.modelo, carData.modelo)) return false;
        if (!Intrinsics.areEqual(this.numeral, carData.numeral)) return false;
        if (this.potencia != carData.potencia) return false;
        if (this.peso != carData.peso) return false;
        if (!Intrinsics.areEqual(this.motor, carData.motor)) return false;
        if (!Intrinsics.areEqual(this.pneu, carData.pneu)) return false;
        return Intrinsics.areEqual(this.tracao, carData.tracao);
    }

    public int hashCode() {
        return this.tracao.hashCode() + HashCombiner.combine(HashCombiner.combine(ComposeSupport.hashInt(this.peso, ComposeSupport.hashInt(this.potencia, HashCombiner.combine(HashCombiner.combine(this.piloto.hashCode() * 31, 31, this.modelo), 31, this.numeral), 31), 31), 31, this.motor), 31, this.pneu);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DadosCarro(piloto=");
        sb.append(this.piloto);
        sb.append(", modelo=");
        sb.append(this.modelo);
        sb.append(", numeral=");
        sb.append(this.numeral);
        sb.append(", potencia=");
        sb.append(this.potencia);
        sb.append(", peso=");
        sb.append(this.peso);
        sb.append(", motor=");
        sb.append(this.motor);
        sb.append(", pneu=");
        sb.append(this.pneu);
        sb.append(", tracao=");
        return ComposeSupport.finishString(sb, this.tracao, ")");
    }
}
