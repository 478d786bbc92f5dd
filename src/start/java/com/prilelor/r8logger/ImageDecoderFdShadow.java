package com.prilelor.r8logger;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric's legacy ImageDecoder shadow, with the native create that Android 14+ calls for a
 * picked file (ImageDecoder.createFromAssetFileDescriptor: a descriptor and its length), which the
 * shadow lacks (unshadowed, it gives a null decoder): the descriptor's bytes are decoded as the
 * shadow decodes a buffer (read again for the pixels, as a stream is not).
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 34)
public class ImageDecoderFdShadow extends ShadowImageDecoder {
    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        byte[] bytes = new FileInputStream(fd).readAllBytes();
        return nCreate(ByteBuffer.wrap(bytes), 0, bytes.length, preferAnimation, src);
    }
}
