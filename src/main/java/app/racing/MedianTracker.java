/*
 * Collects double samples and reports their median once enough are held; accMin and accMax start
 * as NaN and count at zero.
 */
package app.racing;

import java.util.List;

import r4.j_2;
import r4.l_2;

public final class MedianTracker {
    public double accMax = Double.NaN;
    public double accMin = Double.NaN;
    public int count;
    public final j_2 samples = new j_2();

    // Median of the collected samples, or null while fewer than 30 are stored.
    public final Double median() {
        j_2 samples = this.samples;
        if (samples.a() < 30) {
            return null;
        }
        List sorted = l_2.S0(samples);
        // An odd size takes the middle element; an even size averages the two around it, so 30
        // samples average indices 14 and 15.
        int middle = sorted.size() / 2;
        return Double.valueOf(sorted.size() % 2 == 1 ? ((Number) sorted.get(middle)).doubleValue() : (((Number) sorted.get(middle - 1)).doubleValue() + ((Number) sorted.get(middle)).doubleValue()) / 2);
    }
}
