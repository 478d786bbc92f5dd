/*
 * Mutable record that pairs an evento string with a Lap. The time, valid and index fields are not
 * set by the constructor and start at 0.0, false and 0.
 */
package app.telemetry;

import F4.Intrinsics;
import app.lap.Lap;

public final class LapEvent {
    public double time;
    public boolean valid;
    public final Lap lap;
    public int index;
    public final String evento;

    public LapEvent(String evento, Lap volta) {
        Intrinsics.e(evento, "evento");
        Intrinsics.e(volta, "volta");
        this.evento = evento;
        this.lap = volta;
    }
}
