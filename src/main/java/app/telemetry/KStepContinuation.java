package app.telemetry;

import app.events.EventEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KStepContinuation extends ContinuationImpl {
    public EventEntry flow;
    public AppViewModel owner;
    public String value;
    public Object label;
    public int viewModel;
    public final AppViewModel implSignatures;

    public KStepContinuation(AppViewModel implSignatures, ContinuationImpl completion) {
        super(completion);
        this.implSignatures = implSignatures;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        // Setting the sign bit marks a resumed call, so joinSession continues from the saved state
        // rather than starting fresh.
        this.viewModel |= Integer.MIN_VALUE;
        return implSignatures.joinSession(null, null, this);
    }
}
