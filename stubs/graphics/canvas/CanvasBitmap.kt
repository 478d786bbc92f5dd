package graphics.canvas

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Stand-in for androidx.compose.ui.graphics.ImageBitmap (invented name). It is an ImageBitmap
 * itself; [real] is the library's own one, which drawing calls need.
 */
interface CanvasBitmap : ImageBitmap {
    val real: ImageBitmap
}
