/*
 * Resume object for a suspended loadSessions call: j stores the resumed result, sets the sign bit
 * of labelIndex, and re-enters loadSessions passing itself.
 */
package app.telemetry;

public final class ProcessStepContinuation extends x4.c_2 {
    public final LiveSessionViewModel owner;
    public LiveSessionViewModel caller;
    public R4.W_2 resultFlow;
    public R4.W_2 stateFlow;
    public Object value;
    public int labelIndex;

    public ProcessStepContinuation(LiveSessionViewModel owner, x4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.value = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.loadSessions(this);
    }
}
