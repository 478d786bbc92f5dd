/*
 * Resumable call state for EcuDemoSimulator.writeBlock. The fields hold values saved across a
 * suspension, and j re-enters writeBlock with this object when the suspended work resumes.
 */
package app.diagnostics;

import java.util.List;

public final class CaptureContinuation extends x4.c_2 {
    public EcuDemoSimulator owner;
    public byte[] data;
    public List list;
    public int label;
    public Object result;
    public int state;
    public final EcuDemoSimulator simulator;

    public CaptureContinuation(EcuDemoSimulator ecuDemoSimulator, x4.c_2 continuation) {
        super(continuation);
        this.simulator = ecuDemoSimulator;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.simulator.writeBlock(0, null, null, 0, false, this);
    }
}
