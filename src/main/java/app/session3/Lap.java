package app.session3;

/**
 * One saved lap in the lap lists of a track (my laps, ranking search): which session it comes
 * from, its number and time, when it started (epoch seconds), whether it was complete (valid),
 * how many cuts it had, whether its trace was saved (sessoes/&lt;sessionId&gt;.tracos.json, group
 * "volta", key {@link #lapKey}), and the car, tyre and profile it was driven with.
 */
public final class Lap {
    public final String sessionId;
    public final int number;
    public final double time;
    public final boolean complete;
    public final long startTime;
    public final int cutCount;
    public final boolean hasTrace;
    public final String car;
    public final String tyre;
    public final String profileId;
    public final String profileName;
    /** Key of the lap's trace in the session's "volta" group: its number as text. */
    public final String lapKey;

    public Lap(String sessionId, int number, double time, boolean complete, long startTime, int cutCount, boolean hasTrace,
               String car, String tyre, String profileId, String profileName) {
        this.sessionId = sessionId;
        this.number = number;
        this.time = time;
        this.complete = complete;
        this.startTime = startTime;
        this.cutCount = cutCount;
        this.hasTrace = hasTrace;
        this.car = car;
        this.tyre = tyre;
        this.profileId = profileId;
        this.profileName = profileName;
        this.lapKey = String.valueOf(number);
    }

    public final String carName() {
        return car;
    }

    public final String tire() {
        return tyre;
    }
}
