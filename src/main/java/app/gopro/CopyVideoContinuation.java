/*
 * Carries the locals of GoProImport.downloadToMediaStore across suspensions: the HTTP client,
 * media file, progress callback, content resolver, target Uri, two open Closeables, a FileChannel,
 * the throttle state, a byte buffer and an int. On each resume invokeSuspend stores the incoming
 * result and ORs Integer.MIN_VALUE into label. It then re-enters downloadToMediaStore with null
 * arguments and this object as the continuation.
 */
package app.gopro;

import F4.ThrottleState;
import E4.ValueCallback;
import app.telemetry.GoProImport;
import x4.ContinuationImpl;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.nio.channels.FileChannel;

public final class CopyVideoContinuation extends ContinuationImpl {
    public GoProHttpClient L$0;
    public MediaFile L$1;
    public ValueCallback L$2;
    public ContentResolver L$3;
    public Uri L$4;
    public Closeable L$5;
    public Closeable L$6;
    public FileChannel L$7;
    public ThrottleState L$8;
    public byte[] L$9;
    public int I$0;
    public Object result;
    public int label;
    public final GoProImport this$0;

    public CopyVideoContinuation(GoProImport goProImport, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = goProImport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadToMediaStore(null, null, null, this);
    }
}
