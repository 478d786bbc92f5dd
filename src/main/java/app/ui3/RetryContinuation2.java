/*
 * Resumes BitmapLoader.loadBitmap after a suspension. invokeSuspend stores the delivered result,
 * sets the sign bit of resultCode, and calls loadBitmap again, passing itself as the continuation.
 */
package app.ui3;

import x4.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public int resultCode;
    public Object result;
    public final BitmapLoader this_;
    public String key;
    public int maxSize;
    public RetryContinuation2(BitmapLoader bitmapLoader, ContinuationImpl completion) {

        super(completion);
        this_ = bitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // marks this continuation as being resumed
        resultCode |= Integer.MIN_VALUE;
        return this_.loadBitmap(null, null, 0, this);
    }
}
