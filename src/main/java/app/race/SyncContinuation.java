package app.race;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public VideoSource result;
    public Object result2;
    public int label;
    public final VideoUploader manager;

    public SyncContinuation(VideoUploader videoUploader, ContinuationImpl continuation) {
        super(continuation);
        this.manager = videoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // Setting the sign bit marks this object as resumed so uploadVideo reuses it;
        // result2 must be stored first.
        this.label |= Integer.MIN_VALUE;
        return this.manager.uploadVideo(null, null, null, null, this);
    }
}
