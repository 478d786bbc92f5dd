package l2

import android.net.Uri
import androidx.media3.common.MediaItem

/** Stand-in for androidx.media3.common.MediaItem's statics (minified l2.D_2): b(uri) = fromUri. */
object D_2 {
    @JvmStatic
    fun b(uri: Uri): MediaItem = MediaItem.fromUri(uri.toString())
}
