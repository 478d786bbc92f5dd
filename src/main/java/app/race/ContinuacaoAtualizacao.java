package app.race;

import callbacks.ProgressReporter;
import callbacks.ValueCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import logging.Logger;

/**
 * Holds the suspended state of VideoUploader.prepareQueue. The L$ fields keep values across
 * suspension.
 */
public final class ContinuacaoAtualizacao extends ContinuationImpl {
    public Object L$0;
    public ProgressReporter L$1;
    public ValueCallback L$2;
    public Logger L$3;
    public Object result;
    public int label;
    public final VideoUploader owner;

    public ContinuacaoAtualizacao(VideoUploader videoUploader, ContinuationImpl continuation) {
        super(continuation);
        owner = videoUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters prepareQueue with this object.
        label |= Integer.MIN_VALUE;
        return owner.prepareQueue(null, null, this);
    }
}
