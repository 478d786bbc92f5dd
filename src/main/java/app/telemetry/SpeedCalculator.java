package app.telemetry;

import app.racing.MedianTracker;
import app.session3.AppPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Learns the factor between the ECU's speed and the GPS speed (GPS m/s over ECU km/h / 3.6),
 * as the median of the accepted ratios kept in {@link #medianTracker}. The factor is stored as
 * "fatorVelEcu" with the number of ratios behind it as "fatorVelEcuN"; {@link #baseCount} is that
 * stored number, to which the ratios of this run are added.
 */
public final class SpeedCalculator {
    /** The AppPreferences the factor is read from and saved to. */
    public Object preferences;
    public Object medianTracker;
    /** Published {@link State}: the factor in use and the number of ratios behind it. */
    public Object factorState;
    public int baseCount;

    public SpeedCalculator(AppPreferences preferences) {
        this.preferences = preferences;
        this.medianTracker = new MedianTracker();
        this.baseCount = preferences.prefs.getInt("fatorVelEcuN", 0);
        MutableStateFlow flow = R4.I_2.b(new State(savedFactor(), this.baseCount));
        this.factorState = flow;
    }

    /** The stored factor, or null while none was learnt (0 is stored after a reset). */
    public final Double savedFactor() {
        float saved = ((AppPreferences) this.preferences).prefs.getFloat("fatorVelEcu", 0.0f);
        if (saved > 0.0f) {
            return Double.valueOf(saved);
        }
        return null;
    }
}
