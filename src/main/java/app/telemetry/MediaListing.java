package app.telemetry;

import app.race.TrackdayEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaListing extends ContinuationImpl {
    public LiveSessionViewModel owner;
    public TrackdayEvent value;
    public Object label;
    public int dispatch;
    public final LiveSessionViewModel signature;

    public MediaListing(LiveSessionViewModel signature, ContinuationImpl completion) {
        super(completion);
        this.signature = signature;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        // Setting the sign bit marks a resumed call, so joinTrackday continues from the saved state.
        this.dispatch |= Integer.MIN_VALUE;
        return signature.joinTrackday(null, this);
    }
}
