package app.ui3;

import app.racing.DragLaunch;

/**
 * The drag measurement shown on the drag screen, from either source: the board's (CAN,
 * BoardPerformance) or the phone's GPS (PerformanceState). phase 0 is idle, 1 moving, 2 stopped
 * and ready, 3 measuring the launch, 4 measuring the 100-200 roll; elapsed is the measured time
 * in seconds, rate the readings per second, speed in km/h, distance in metres, target the run
 * being measured.
 */
public final class MeasurementState {
    public final int phase;
    public final double elapsed;
    public final double rate;
    public final double speed;
    public final double distance;
    public final DragLaunch target;

    public MeasurementState(int phase, double elapsed, double rate, double speed, double distance, DragLaunch target) {
        this.phase = phase;
        this.elapsed = elapsed;
        this.rate = rate;
        this.speed = speed;
        this.distance = distance;
        this.target = target;
    }
}
