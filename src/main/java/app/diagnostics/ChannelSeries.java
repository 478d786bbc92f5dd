/*
 * One channel's samples, with its name, unit, type and decimal places. The constructor scans the
 * samples once to record their minimum and maximum, ignoring NaN.
 */
package app.diagnostics;

public final class ChannelSeries {
    public float maximo;
    public float minimo;
    public final String nome;
    public final int casas;
    public final int tipo;
    public final String unidade;
    public final float[] valores;

    public ChannelSeries(String str, String str2, int i, int i2, float[] fArr) {
        F4.j_2.e(str, "nome");
        F4.j_2.e(fArr, "v");
        this.nome = str;
        this.unidade = str2;
        this.tipo = i;
        this.casas = i2;
        this.valores = fArr;
        // Starting from +infinity and -infinity means an empty or all-NaN array leaves minimo
        // above maximo, which isEmpty reports as true.
        this.minimo = Float.POSITIVE_INFINITY;
        this.maximo = Float.NEGATIVE_INFINITY;
        for (float f : fArr) {
            if (!Float.isNaN(f)) {
                float f2 = this.minimo;
                if (f < f2) {
                    this.minimo = f;
                }
                float f3 = this.maximo;
                if (f > f3) {
                    this.maximo = f;
                }
            }
        }
    }

    public final boolean isEmpty() {
        return this.minimo > this.maximo;
    }

    /**
     * True for an on/off channel: no decimal places and every sample 0 or 1 (the chart then scales
     * it 0 to 1 rather than to its own range).
     */
    public final boolean isFlag() {
        // These range checks reject most series before the scan; a series with min 0, max 1 and
        // one sample of 0.5 passes them and fails in the loop.
        if (this.casas != 0 || isEmpty() || this.minimo < 0.0f || this.maximo > 1.0f) {
            return false;
        }
        for (float f : this.valores) {
            // NaN gaps are skipped, so they do not stop a series from counting as a flag.
            if (!Float.isNaN(f) && f != 0.0f && f != 1.0f) {
                return false;
            }
        }
        return true;
    }
}
