/*
 * Resumption frame for VideoUploader.prepareVideo. When a suspension inside that method completes,
 * invokeSuspend stores the outcome and calls prepareVideo again with this frame.
 */
package app.race;

import app.session3.SessionSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame that keeps the locals of VideoUploader.prepareVideo between suspension points.
 */
public final class RepoDelegateContinuation
        extends ContinuationImpl {
    public double ratio;
    public VideoSubmission track;
    public Object data;
    public VideoUploader repo;
    public Object extra;
    public Object owner;
    public int flags;
    public Object value;
    public SessionSummary state;
    public String name;
    public int count;
    public Object result;
    public final VideoUploader repo2;
    public String label;

    public RepoDelegateContinuation(VideoUploader raceRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repo2 = raceRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Holds the value or failure that the suspended call completed with, for prepareVideo to
        // read on re-entry.
        this.result = object;
        // The sign bit of flags marks this frame as being resumed; the null arguments are
        // placeholders, since prepareVideo reads its state from these fields.
        this.flags |= Integer.MIN_VALUE;
        return this.repo2.prepareVideo(null, null, null, this);
    }
}
