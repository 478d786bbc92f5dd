package app.racing;

import java.util.Objects;

/*  LapValidation.java
    Conferencia de uma arrancada: a velocidade do GPS contra a integrada do acelerometro
*/
public final class LapValidation {

    /** A arrancada passou na conferencia (erro do acelerometro a 100 km/h de no maximo 10 km/h). */
    public final boolean valid;

    /** Erro (km/h) entre GPS e acelerometro a 100 km/h; null quando nao foi medido. */
    public final Double mismatchPct;

    /** Inclinacao (%) medida na arrancada; negativa em descida. */
    public final Double slope;

    /**
     * GPS e acelerometro nao se contradizem: so e falso quando o erro foi medido e reprovou (sem
     * medida, a falha e do caso so pelo GPS).
     */
    public final boolean consistent;

    public LapValidation(boolean valid, Double mismatchPct, Double slope) {
        this.valid = valid;
        this.mismatchPct = mismatchPct;
        this.slope = slope;
        this.consistent = valid || mismatchPct == null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LapValidation)) {
            return false;
        }
        LapValidation o = (LapValidation) other;
        return valid == o.valid && Objects.equals(mismatchPct, o.mismatchPct) && Objects.equals(slope, o.slope);
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(valid) * 31 + Objects.hashCode(mismatchPct)) * 31 + Objects.hashCode(slope);
    }

    @Override
    public String toString() {
        return "Validacao(ok=" + valid + ", erro=" + mismatchPct + ", inclinacao=" + slope + ")";
    }
}
