package app.ui3;

/**
 * One shortcut of the chart (RunLogChart's chips, from EventCache): a drag run of the log, shown
 * as {@code time + name}, its stretch of the log from {@code min} to {@code max} (seconds) and
 * whether it is the best run. Clicking it (SeriesUpdater) shows that stretch and seeks there.
 */
public final class RankingItem {
    public final String time;
    public final String name;
    public final double min;
    public final double max;
    public final boolean best;

    public RankingItem(String time, String name, double min, double max, boolean best) {
        this.time = time;
        this.name = name;
        this.min = min;
        this.max = max;
        this.best = best;
    }
}
