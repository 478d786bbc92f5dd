package app.location;

/** The app's clock: wall-clock time in seconds, the time base of recorded samples. */
public final class TimeSource {
    private TimeSource() {
    }

    public static double nowSeconds() {
        return System.currentTimeMillis() / 1000.0d;
    }
}
