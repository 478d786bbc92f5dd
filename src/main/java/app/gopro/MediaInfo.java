package app.gopro;

/**
 * When a session was recorded, as the video sync needs it (GoProImport.sessionTiming): the start
 * in epoch seconds (UTC) and the phone's time zone then, in minutes east of UTC (-180 for UTC-3).
 */
public final class MediaInfo {
    public final long startEpoch;
    public final int offsetMinutes;

    public MediaInfo(long startEpoch, int offsetMinutes) {
        this.startEpoch = startEpoch;
        this.offsetMinutes = offsetMinutes;
    }
}
