/*
 * Immutable record of a saved cut: distance, gain and time, compared by value.
 */
package app.session3;

import app.common.DoubleHashKt;

/** Um corte salvo: distância, ganho e tempo. */
public final class SavedCut {
    public final double distancia;
    public final double ganho;
    public final double t;

    public SavedCut(double distancia, double ganho, double t) {
        this.distancia = distancia;
        this.ganho = ganho;
        this.t = t;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedCut)) return false;
        SavedCut savedCut = (SavedCut) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals in line with the Double.hashCode values used in hashCode.
        if (Double.compare(this.distancia, savedCut.distancia) != 0) return false;
        if (Double.compare(this.ganho, savedCut.ganho) != 0) return false;
        return Double.compare(this.t, savedCut.t) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.t) + DoubleHashKt.addHash(this.ganho, Double.hashCode(this.distancia) * 31, 31);
    }

    @Override
    public String toString() {
        return "CorteGuardado(d=" + this.distancia + ", ganho=" + this.ganho + ", t=" + this.t + ")";
    }
}
