package app.race;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public VideoTask result;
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
        // Setting the sign bit marks this object as resumed so sincronizarMinhasSessoes reuses it;
        // result2 must be stored first.
        this.label |= Integer.MIN_VALUE;
        return VideoUploader.sincronizarMinhasSessoes(this.manager, null, null, null, null, this);
    }
}
