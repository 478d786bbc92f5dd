/*
 * Decodes a byte array into a bitmap, downsampled by a power of two so its longer side is not
 * halved below maxSize. It reads the image bounds first, then decodes once more with the chosen
 * sample size.
 */
package app.ui3;

import android.graphics.BitmapFactory;
import E4.Function2;
import O4.CoroutineScope;
import q4.Unit;
import x4.SuspendLambda;

public final class SampledBitmapDecoder extends SuspendLambda implements Function2 {

    public final byte[] bytes;
    public final int maxSize;
    public SampledBitmapDecoder(byte[] bArr, int i, v4.Continuation continuation) {
        super(2, continuation);
        bytes = bArr;
        maxSize = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SampledBitmapDecoder) create((CoroutineScope) object, (v4.Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final v4.Continuation create(Object object, v4.Continuation continuation) {
        return new SampledBitmapDecoder(bytes, maxSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.g_2.t0(obj);
        BitmapLoader bitmapLoader = BitmapLoader.INSTANCE;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;
        byte[] bArr = bytes;
        BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
        int length = bArr.length;
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        int i = 1;
        int max = Math.max(options.outWidth, options.outHeight);
        // Doubles the sample size while halving once more still keeps the longer side at or above
        // maxSize. For a longer side of 4000 and maxSize 1000: 2000 and 1000 pass, 500 fails, so
        // the size is 4.
        while (true) {
            int i2 = maxSize;
            // A maxSize of zero or less stops at once, so the image decodes at full size.
            if (i2 <= 0 || max / (i * 2) < i2) {
                break;
            }
            i *= 2;
        }
        options2.inSampleSize = i;
        return BitmapFactory.decodeByteArray(bArr, 0, length, options2);
    }
}
