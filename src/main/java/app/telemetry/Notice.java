package app.telemetry;

/**
 * The banner the session shows for a moment after a lap, split or launch: its text, the time
 * difference to show beside it (null for none) and when it was raised, in the app clock's seconds.
 */
public final class Notice {
    public final String text;
    public final Double delta;
    public final double time;

    public Notice(String text, Double delta, double time) {
        this.text = text;
        this.delta = delta;
        this.time = time;
    }
}
