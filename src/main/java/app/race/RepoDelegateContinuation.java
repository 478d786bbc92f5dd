package app.race;

import app.session3.SessionSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame that keeps the locals of RaceRepository.prepareVideo between suspension points.
 */
public final class RepoDelegateContinuation
        extends ContinuationImpl {
    public double ratio;
    public VideoSubmission track;
    public Object data;
    public RaceRepository repo;
    public Object extra;
    public Object owner;
    public int flags;
    public Object value;
    public SessionSummary state;
    public String name;
    public int count;
    public Object result;
    public final RaceRepository repo2;
    public String label;

    public RepoDelegateContinuation(RaceRepository raceRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repo2 = raceRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of flags before re-entering prepareVideo with this frame. The null
        // arguments rely on the fields saved here.
        this.flags |= Integer.MIN_VALUE;
        return RaceRepository.prepareVideo(this.repo2, null, null, null, this);
    }
}
