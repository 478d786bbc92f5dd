/*
 * Immutable snapshot of one lap-timer reading: whether a lap is running, the lap number, lap time
 * and distance, an optional delta and forecast, the reference speed curve and a last-point value.
 * Value equality covers all eight fields. Doubles are compared with Double.compare, and the
 * nullable Double and SpeedCurve fields with a null-aware comparison.
 */
package app.lap;

import kotlin.jvm.internal.Intrinsics;

public final class LapReading {

    public final boolean inLap;
    public final int number;
    public final double lapTime;
    public final double distance;
    /**
     * delta and forecast are boxed so they can be null; both take part in equals and hashCode,
     * with null handled explicitly.
     */
    public final Double delta;
    public final Double forecast;
    public final SpeedCurve reference;
    public final double lastPoint;

    public LapReading(boolean inLap, int number, double lapTime, double distance, Double delta, Double forecast, SpeedCurve reference, double lastPoint) {
        this.inLap = inLap;
        this.number = number;
        this.lapTime = lapTime;
        this.distance = distance;
        this.delta = delta;
        this.forecast = forecast;
        this.reference = reference;
        this.lastPoint = lastPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LapReading)) {
            return false;
        }
        LapReading lapReading = (LapReading) obj;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, so two readings with NaN
        // lap times still count as equal.
        return this.inLap == lapReading.inLap && this.number == lapReading.number && Double.compare(this.lapTime, lapReading.lapTime) == 0 && Double.compare(this.distance, lapReading.distance) == 0 && Intrinsics.areEqual(this.delta, lapReading.delta) && Intrinsics.areEqual(this.forecast, lapReading.forecast) && Intrinsics.areEqual(this.reference, lapReading.reference) && Double.compare(this.lastPoint, lapReading.lastPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.inLap) * 31;
        int hash2 = c.b_2.b(this.number, hash, 31);
        int hash3 = A.m_2.c(this.lapTime, hash2, 31);
        int hash4 = A.m_2.c(this.distance, hash3, 31);
        Double deltaValue = this.delta;
        // A null delta, forecast or reference adds 0 before the next multiplication by 31, so
        // absent values still hash without throwing.
        int hash5 = (hash4 + (deltaValue == null ? 0 : deltaValue.hashCode())) * 31;
        Double forecastValue = this.forecast;
        int hash6 = (hash5 + (forecastValue == null ? 0 : forecastValue.hashCode())) * 31;
        SpeedCurve speedCurve = this.reference;
        return Double.hashCode(this.lastPoint) + ((hash6 + (speedCurve != null ? speedCurve.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The labels printed are not the Java field names, for example inLap prints as emVolta and
        // lastPoint as ultimoPonto.
        return "LeituraCronometro(emVolta=" + this.inLap + ", numero=" + this.number + ", tempoVolta=" + this.lapTime + ", distancia=" + this.distance + ", delta=" + this.delta + ", previsao=" + this.forecast + ", referencia=" + this.reference + ", ultimoPonto=" + this.lastPoint + ")";
    }
}
