/*
 * Piecewise-linear curve of values over distance, with a total and a description. valueAt expects
 * distances sorted ascending, non-empty and the same length as values.
 */
package app.lap;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedCurve {

    public final double[] distances;
    public final double[] values;
    public final double total;
    public final String description;

    public SpeedCurve(double[] distances, double[] values, double total, String descricao) {
        Intrinsics.checkNotNullParameter(descricao, "descricao");
        this.distances = distances;
        this.values = values;
        this.total = total;
        this.description = descricao;
    }

    /** Linear interpolation of the values at the given distance, clamped to the ends. */
    public final double valueAt(double distance) {
        double[] xs = this.distances;
        double first = xs[0];
        double[] ys = this.values;
        if (distance <= first) {
            return ys[0];
        }
        if (distance >= r4.k_2.Q0(xs)) {
            return r4.k_2.Q0(ys);
        }
        // The binary search keeps xs[low] <= distance < xs[high] and stops when they are
        // neighbours. Example: xs {0, 10, 20} and distance 15 give mid 1, and xs[1] = 10 <= 15
        // makes low 1, so the loop ends with low 1, high 2.
        int high = xs.length - 1;
        int low = 0;
        while (high - low > 1) {
            int mid = (low + high) / 2;
            if (xs[mid] <= distance) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // fraction is the share of the bracketing interval already covered, 0.5 in the example
        // above.
        double fraction = (distance - xs[low]) / (xs[high] - xs[low]);
        double lowValue = ys[low];
        return A.m_2.b(ys[high], lowValue, fraction, lowValue);
    }
}
