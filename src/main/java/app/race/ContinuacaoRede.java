package app.race;

import callbacks.ProgressReporter;
import callbacks.ValueCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import logging.Logger;

/**
 * Holds the suspended state of VideoUploader.uploadQueue. The L$ fields keep values across
 * suspension, and Z$0 keeps a saved flag.
 */
public final class ContinuacaoRede extends ContinuationImpl {
    public Object L$0;
    public ProgressReporter L$1;
    public ValueCallback L$2;
    public Logger L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final VideoUploader owner;

    public ContinuacaoRede(VideoUploader videoUploader, ContinuationImpl continuation) {
        super(continuation);
        owner = videoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters uploadQueue with this object.
        label |= Integer.MIN_VALUE;
        return owner.uploadQueue(false, null, null, this);
    }
}
