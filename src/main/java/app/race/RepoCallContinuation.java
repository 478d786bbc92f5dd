package app.race;

import app.session3.SessionSummary;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame that keeps the locals of VideoUploader.sendVideo between suspension points, so the call
 * can pick up where it stopped.
 */
public final class RepoCallContinuation
        extends ContinuationImpl {
    public VideoUploader repo;
    public SessionSummary state;
    public String raceId;
    public VideoSubmission video;
    public String name;
    public UploadState upload;
    public E4.g_2 onProgress;
    public String path;
    public E4.a_2 onStart;
    public E4.a_2 onFinish;
    public String error;
    public Set parts;
    public int flags;
    public int index;
    public int count;
    public long offset;
    public long length;
    public Object result;
    public int labelBits;
    public final VideoUploader owner;

    public RepoCallContinuation(VideoUploader raceRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = raceRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of labelBits before re-entering sendVideo with this frame. The null
        // arguments rely on the state saved in these fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendVideo(null, null, null, 0, null, null, null, this);
    }
}
