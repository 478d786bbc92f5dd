package app.ui3

import app.capture.SessionRepository
import graphics.canvas.CachedBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The site's pictures (drivers' photos, sponsors' images) as the screens draw them: fetched under
 * their path with the app's site session and decoded on IO, the larger side brought down towards
 * the size asked for (SampledBitmapDecoder; 0 keeps the full size). A CachedBitmap is both the
 * ImageBitmap and the CanvasBitmap the screens hold.
 */
object BitmapLoader {
    /** The picture under [key], or null when the bytes are no image; a failed fetch throws. */
    suspend fun loadBitmap(repository: SessionRepository, key: String, maxDimension: Int): CachedBitmap? =
        withContext(Dispatchers.IO) {
            // Flags 16: an answer outside 2xx throws; the body comes back as raw bytes.
            val bytes = SessionRepository.sendRequest(repository, "GET", key, null, null, 0, null, 16).body as ByteArray
            val decode = O4.y_2.block<Any?>(SampledBitmapDecoder(bytes, maxDimension, null) as Function2<*, *, *>)
            (decode(this) as android.graphics.Bitmap?)?.let { CachedBitmap(it) }
        }

    /** [loadBitmap] under the name the image states call. */
    suspend fun load(repository: SessionRepository, key: String, maxDimension: Int): CachedBitmap? =
        loadBitmap(repository, key, maxDimension)

    /** Each picture of [keys] in full size, in order; one that can't be had is left out. */
    suspend fun loadList(repository: SessionRepository, keys: Collection<*>): List<CachedBitmap> =
        keys.mapNotNull { key ->
            runCatching { loadBitmap(repository, key.toString(), 0) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
        }

    /** [loadList] as the bitmaps the video's overlay draws. */
    suspend fun loadBitmaps(repository: SessionRepository, keys: Collection<*>): List<android.graphics.Bitmap> =
        loadList(repository, keys).map { it.bitmap }
}
