package app.telemetry;

/**
 * Holds the state of a suspended pollStatus call between steps.
 */
public final class ResumeStepContinuation extends x4.c_2 {
    public final LiveSessionViewModel owner;
    public LiveSessionViewModel caller;
    public Object first;
    public Object value;
    public int labelIndex;

    public ResumeStepContinuation(LiveSessionViewModel ownerViewModel, x4.c_2 continuation) {
        super(continuation);
        this.owner = ownerViewModel;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        // The sign bit is set before pollStatus is re-entered with a null argument.
        return this.owner.pollStatus(null, this);
    }
}
