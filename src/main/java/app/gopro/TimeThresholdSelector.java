package app.gopro;

import h0.q0_2;
import h0.r_2;

/**
 * Chooses between bounds by elapsed time: m picks lowerBound before threshold milliseconds and
 * fallback afterward, k always returns upperBound, and p reports the threshold.
 */
public final class TimeThresholdSelector implements q0_2 {
    public int threshold;

    public TimeThresholdSelector(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public r_2 k(long time, r_2 lowerBound, r_2 fallback, r_2 upperBound) {
        return upperBound;
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public r_2 m(long time, r_2 lowerBound, r_2 fallback, r_2 upperBound) {
        // threshold is in milliseconds, time in nanoseconds
        r_2 result;
        // With threshold 300, times below 300,000,000 ns give lowerBound; the no-argument
        // constructor leaves threshold 0, so any non-negative time gives fallback.
        if (time < this.threshold * 1000000L) {
            result = lowerBound;
        } else {
            result = fallback;
        }
        return result;
    }

    @Override
    public int p() {
        return this.threshold;
    }

    public TimeThresholdSelector() {
    }
}
