package graphics.canvas

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo

/**
 * Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (invented name): the image of an
 * android.graphics.Bitmap ([bitmap]); its pixels are copied once into the library's own image
 * bitmap ([real]), which is what gets drawn.
 */
class CachedBitmap private constructor(@JvmField val bitmap: android.graphics.Bitmap, override val real: ImageBitmap) :
    CanvasBitmap, ImageBitmap by real {
    constructor(bitmap: android.graphics.Bitmap) : this(bitmap, copy(bitmap))

    private companion object {
        fun copy(bitmap: android.graphics.Bitmap): ImageBitmap {
            val w = bitmap.width
            val h = bitmap.height
            val argb = IntArray(w * h)
            bitmap.getPixels(argb, 0, w, 0, 0, w, h)
            val bytes = ByteArray(w * h * 4)
            for (i in argb.indices) {
                val c = argb[i]
                bytes[i * 4] = c.toByte()              // blue
                bytes[i * 4 + 1] = (c shr 8).toByte()  // green
                bytes[i * 4 + 2] = (c shr 16).toByte() // red
                bytes[i * 4 + 3] = (c ushr 24).toByte() // alpha
            }
            val skia = Bitmap()
            skia.allocPixels(ImageInfo.makeN32(w, h, ColorAlphaType.UNPREMUL))
            skia.installPixels(bytes)
            return skia.asComposeImageBitmap()
        }
    }
}
