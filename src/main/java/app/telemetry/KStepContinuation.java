package app.telemetry;

import app.race.SiteEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KStepContinuation extends ContinuationImpl {
    public SiteEvent flow;
    public LiveSessionViewModel owner;
    public String value;
    public Object label;
    public int viewModel;
    public final LiveSessionViewModel implSignatures;

    public KStepContinuation(LiveSessionViewModel implSignatures, ContinuationImpl completion) {
        super(completion);
        this.implSignatures = implSignatures;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        // Setting the sign bit marks a resumed call, so joinEvent continues from the saved state
        // rather than starting fresh.
        this.viewModel |= Integer.MIN_VALUE;
        return implSignatures.joinEvent(null, null, this);
    }
}
