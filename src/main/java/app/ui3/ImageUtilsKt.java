/*
 * Two static helpers. One maps a stored name back to an AreaOption. The other turns the image at a
 * content Uri into WebP bytes of at most 307200 bytes. It decodes once, then re-encodes the same
 * bitmap in a loop: first at lower quality, then at smaller size, until a result fits or the
 * bitmap is too narrow.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;

import app.race.ui.DialogsKt;

public final class ImageUtilsKt {
    /**
     * Linear scan of AreaOption.ENTRIES comparing each name() with str. The first match wins, and
     * no match falls back to MAPA, so the result is never null.
     */
    public static final AreaOption findByName(String str) {
        Object next;
        y4.a_2 aVar = AreaOption.ENTRIES;
        aVar.getClass();
        F4.a_2 itVariable = new F4.a_2(2, aVar);
        while (true) {
            if (!itVariable.hasNext()) {
                next = null;
                break;
            }
            next = itVariable.next();
            if (F4.j_2.a(((AreaOption) next).name(), str)) {
                break;
            }
        }
        AreaOption option = (AreaOption) next;
        return option == null ? AreaOption.MAPA : option;
    }

    public static byte[] compressImage(Context context, Uri uri) {
        try {
            F4.j_2.e(context, "context");
            F4.j_2.e(uri, "uri");
            ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
            F4.j_2.d(source, "createSource(...)");
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageDownscaleListener());
            F4.j_2.d(bitmap, "decodeBitmap(...)");
            // WEBP_LOSSY exists from API 30. Older devices use the plain WEBP format.
            Bitmap.CompressFormat format = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY
                    : Bitmap.CompressFormat.WEBP;
            // Lower the quality first, then shrink the bitmap, until the result fits in 300 KiB.
            int quality = 88;
            while (true) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(format, quality, stream);
                if (stream.size() <= 307200) {
                    byte[] bytes = stream.toByteArray();
                    F4.j_2.d(bytes, "toByteArray(...)");
                    return bytes;
                }
                // Quality goes 88, 73, 58, 43. Only after the fourth oversized encode does
                // shrinking start, and quality then stays at 43.
                if (quality > 55) {
                    quality -= 15;
                    continue;
                }
                // The width is checked before scaling, so a bitmap at least 200 px wide shrinks to
                // 0.75 of each side, for example 1000×800 to about 750×600.
                if (bitmap.getWidth() < 200) {
                    throw new IllegalStateException("a imagem continua grande demais");
                }
                int width = H4.a_2.f0(bitmap.getWidth() * 0.75);
                int height = H4.a_2.f0(bitmap.getHeight() * 0.75);
                // A wide, very short bitmap can scale to zero height, which createScaledBitmap
                // rejects, so height is kept at 1 or more.
                if (height < 1) {
                    height = 1;
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        } catch (Throwable error) {
            // Every failure from the body, including the too-large IllegalStateException, leaves
            // through rethrow unchanged.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
