/*
 * Plain holder bundling a value, a long mark, a sample list and a speed curve, with no behavior.
 */
package app.session3;

import app.lap.SpeedCurve;

import java.util.List;

public final class TimedSample {
    public final double valor;
    public final long marca;
    public final Object amostras;
    public final SpeedCurve curva;

    public TimedSample(double valor, long marca, List amostras, SpeedCurve curva) {
        this.valor = valor;
        this.marca = marca;
        this.amostras = amostras;
        this.curva = curva;
    }
}
