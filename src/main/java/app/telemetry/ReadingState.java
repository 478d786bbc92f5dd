/*
 * Mutable holder of a flag reading, an amount and an optional stamp.
 */
package app.telemetry;

import app.race.Flag;

public final class ReadingState {
    public Flag reading;
    public double amount;
    public Double stamp;
}
