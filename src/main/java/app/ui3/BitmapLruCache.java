/*
 * LRU cache of CachedBitmap values keyed by String. sizeOf charges each entry its width times
 * height times four, so the capacity given to the constructor is counted in bytes.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.util.LruCache;

import checks.Intrinsics;
import graphics.canvas.CachedBitmap;

public final class BitmapLruCache extends LruCache {
    @Override
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        CachedBitmap cachedBitmap = (CachedBitmap) obj2;
        Intrinsics.checkParam(str, "key");
        Intrinsics.checkParam(cachedBitmap, "value");
        Bitmap bitmap = cachedBitmap.bitmap;
        // ARGB_8888: four bytes per pixel
        return bitmap.getHeight() * bitmap.getWidth() * 4;
    }

    /**
     * The capacity uses the same unit as sizeOf. For example, one 1920x1080 entry costs 8,294,400
     * of it.
     */
    public BitmapLruCache(int i) {
        super(i);
    }
}
