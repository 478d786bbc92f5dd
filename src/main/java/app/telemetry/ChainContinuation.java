package app.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public LiveSessionViewModel owner;
    public Participation state;
    public Object value;
    public int viewModel;
    public final LiveSessionViewModel signature;

    public ChainContinuation(LiveSessionViewModel signature, ContinuationImpl completion) {
        super(completion);
        this.signature = signature;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resumed call, so claimTrack continues from the saved
        // state.
        this.viewModel |= Integer.MIN_VALUE;
        return signature.claimTrack(null, this);
    }
}
