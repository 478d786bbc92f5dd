package app.ui3;

/**
 * The time under a pointer on the chart's overview strip: the strip draws the whole log, start to
 * end, from x = 6 with 6 px on each side, so x maps linearly onto that span (clamped to its ends).
 */
public final class ProgressLerpTask {
    private ProgressLerpTask() {
    }

    public static double interpolate(double start, app.input.C_2 layout, double end, float x) {
        int width = Math.max((int) (layout.k0 >> 32) - 12, 1);
        double fraction = Math.min(Math.max((x - 6.0f) / width, 0.0d), 1.0d);
        return start + fraction * (end - start);
    }
}
