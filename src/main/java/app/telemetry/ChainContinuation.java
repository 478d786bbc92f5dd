package app.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public AppViewModel owner;
    public Participation state;
    public Object value;
    public int viewModel;
    public final AppViewModel signature;

    public ChainContinuation(AppViewModel signature, ContinuationImpl completion) {
        super(completion);
        this.signature = signature;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resumed call, so approveRider continues from the saved
        // state.
        this.viewModel |= Integer.MIN_VALUE;
        return signature.approveRider(null, this);
    }
}
