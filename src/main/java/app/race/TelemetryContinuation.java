/*
 * Suspension frame for TrabalhoTelemetria.doWork, holding an AppController slot and the resume
 * label. When resumed, it stores the value in input and calls doWork again with this frame.
 */
package app.race;

import com.prilelor.r8logger.nuvem.TrabalhoTelemetria;

import app.telemetry.AppController;

public final class TelemetryContinuation extends x4.ContinuationImpl {
    public AppController telemetryData;
    public Object input;
    public int label;
    public final TrabalhoTelemetria work;

    public TelemetryContinuation(TrabalhoTelemetria work, x4.ContinuationImpl completion) {
        super(completion);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.input = data;
        // Only the sign bit is added to label; its lower bits are kept for doWork to read.
        this.label |= 0x80000000;
        return work.doWork(this);
    }
}
