package app.telemetry;

import x4.ContinuationImpl;

public final class RestartableContinuation extends ContinuationImpl {
    public Object lastState;
    public Object result;
    public int resumeFlags;
    public final /* synthetic */ LiveSessionViewModel owner;

    public RestartableContinuation(LiveSessionViewModel liveSessionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = liveSessionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The top bit of resumeFlags is set before openTrackday is re-entered. openTrackday receives
        // this object rather than a fresh continuation.
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.openTrackday(null, this);
    }
}
