package app.telemetry;

import app.lap.Track2;
import app.race.PilotSession;

/**
 * Holds the state of a suspended applyReference call, including the key, source and track
 * carried between steps.
 */
public final class ReadStepContinuation extends x4.c_2 {
    public final LiveSessionViewModel owner;
    public LiveSessionViewModel caller;
    public String key;
    public PilotSession source;
    public q4.l_2 channelFlow;
    public Track2 reading;
    public Object value;
    public int labelIndex;

    public ReadStepContinuation(LiveSessionViewModel ownerViewModel, x4.c_2 continuation) {
        super(continuation);
        this.owner = ownerViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        // The sign bit is set, then applyReference is re-entered with null arguments and this
        // object.
        return this.owner.applyReference(null, null, this);
    }
}
