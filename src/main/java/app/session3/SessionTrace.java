/*
 * Holds one session's trace on a track, with the samples taken at a fixed step, together with
 * identifiers and a video offset. toDataSeries turns the samples into the two point arrays of a
 * SpeedCurve, cut off at a given lap distance.
 */
package app.session3;

import app.lap.SpeedCurve;
import F4.Intrinsics;
import r4.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SessionTrace {
    public final String car;
    public final String sessionId;
    public final long startTime;
    public final int index;
    public final List<Double> samples;
    /** Passo entre amostras. */
    public final double stepSize;
    public final double trackLength;
    public final long videoOffset;
    public final String trackId;

    public SessionTrace(double trackLength, String trackId, String car, long startTime, double stepSize, List<Double> samples, long videoOffset, String sessionId, int index) {
        Intrinsics.checkNotNullParameter(car, "carro");
        Intrinsics.checkNotNullParameter(samples, "t");
        Intrinsics.checkNotNullParameter(sessionId, "sessao");
        this.trackLength = trackLength;
        this.trackId = trackId;
        this.car = car;
        this.startTime = startTime;
        this.stepSize = stepSize;
        this.samples = samples;
        this.videoOffset = videoOffset;
        this.sessionId = sessionId;
        this.index = index;
    }

    /** Corta as amostras antes de lapDistance, só mantém valores crescentes e fecha o traçado no ponto final. */
    public SpeedCurve toDataSeries(double lapDistance, String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "descricao");
        ArrayList<Double> xs = new ArrayList<>();
        ArrayList<Double> ys = new ArrayList<>();
        List<Double> list = this.samples;
        int size = list.size();
        int i = 0;
        while (i < size) {
            // The x value of sample i is i times stepSize, so the samples are taken to be evenly
            // spaced from zero.
            double x = i * this.stepSize;
            // The 0.5 margin drops points right at the end. With stepSize 10 and lapDistance 25, x
            // = 20 is still considered, but x = 30 reaches 24.5 or more and ends the loop.
            if (x >= lapDistance - 0.5) break;
            // A sample is kept only if it is greater than the last kept value. Samples [0, 3, 3,
            // 7] with step 10 keep (0,0) and (10,3), skip the second 3, and then stop at x = 30 in
            // the example above.
            if (xs.isEmpty() || !(list.get(i).doubleValue() <= CollectionsKt.last(ys).doubleValue())) {
                xs.add(Double.valueOf(x));
                ys.add(list.get(i));
            }
            i++;
        }
        // nenhuma amostra antes do fim: o traçado começa em (0, 0)
        if (xs.isEmpty()) {
            xs.add(Double.valueOf(0.0));
            ys.add(Double.valueOf(0.0));
        }
        // The closing point always pairs lapDistance with trackLength, whatever the last kept
        // sample was.
        xs.add(Double.valueOf(lapDistance));
        ys.add(Double.valueOf(this.trackLength));
        double[] doubleArray = CollectionsKt.toDoubleArray(xs);
        double[] doubleArray2 = CollectionsKt.toDoubleArray(ys);
        return new SpeedCurve(doubleArray, doubleArray2, this.trackLength, subtitle);
    }
}
