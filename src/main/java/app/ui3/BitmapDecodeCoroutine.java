/*
 * Decodes a captured byte array into an Android Bitmap inside a coroutine body. invoke calls
 * create to build a fresh copy bound to the given continuation, then runs its invokeSuspend at
 * once with Unit. The same bytes are therefore decoded again on each invocation.
 */
package app.ui3;

import android.graphics.BitmapFactory;

import app.io.AppUtilKt;
import coroutines.CoroutineScope;
import continuations.Continuation;
import lambdas.SuspendLambda;
import callbacks.Function2;
import core.Unit;

public final class BitmapDecodeCoroutine extends SuspendLambda implements Function2 {
    public final byte[] $bytes;

    public BitmapDecodeCoroutine(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.$bytes = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapDecodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDecodeCoroutine(this.$bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        byte[] bArr = this.$bytes;
        // The whole array is decoded, starting at offset 0. BitmapFactory returns null when the
        // bytes are not a decodable image, and that null becomes the coroutine's result.
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
    }
}
