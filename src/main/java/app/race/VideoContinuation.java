/*
 * Suspension frame for TrabalhoVideos.doWork, with slots for the work, a result and a list of
 * videos. When resumed, it records the value in input and calls doWork again with this frame.
 */
package app.race;

import com.prilelor.r8logger.nuvem.TrabalhoVideos;

import java.util.ArrayList;

public final class VideoContinuation extends x4.ContinuationImpl {
    public TrabalhoVideos currentWork;
    public Object input;
    public Object result;
    public ArrayList videos;
    public int label;
    public final TrabalhoVideos work;

    public VideoContinuation(TrabalhoVideos work, x4.ContinuationImpl completion) {
        super(completion);
        this.work = work;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.input = data;
        // Marks label's sign bit while keeping its lower bits, then re-enters doWork with this
        // frame.
        this.label |= 0x80000000;
        return work.doWork(this);
    }
}
