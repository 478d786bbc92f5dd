/*
 * Sets a decoder's target size so large images shrink in proportion while small ones keep their
 * size.
 */
package app.ui3;

import android.graphics.ImageDecoder;
import app.race.ui.DialogsKt;

public final class ImageDownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder dec, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
        F4.j_2.e(dec, "dec");
        F4.j_2.e(info, "info");
        F4.j_2.e(src, "<unused var>");
        // Scale so the longer side is at most 512 px, never upscaling
        double dMin = Math.min(1.0d, (double) 512 / Math.max(info.getSize().getWidth(), info.getSize().getHeight()));
        dec.setTargetSize(Math.max(1, DialogsKt.roundDoubleToInt(info.getSize().getWidth() * dMin)), Math.max(1, DialogsKt.roundDoubleToInt(info.getSize().getHeight() * dMin)));
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, which decodes into a software bitmap.
        dec.setAllocator(1);
    }
}
