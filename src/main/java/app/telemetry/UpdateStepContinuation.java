package app.telemetry;

/**
 * Holds the state of a suspended loadTimes call between steps.
 */
public final class UpdateStepContinuation extends x4.c_2 {
    public final LiveSessionViewModel owner;
    public Object value;
    public int labelIndex;
    public LiveSessionViewModel caller;
    public Participation stepResult;

    public UpdateStepContinuation(LiveSessionViewModel viewModel, x4.c_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        // The sign bit is set before loadTimes is called again with this object.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.loadTimes(this);
    }
}
