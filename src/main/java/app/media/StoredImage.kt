package app.media

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.capture.SessionRepository
import app.telemetry.AppController
import graphics.canvas.CachedBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image stored on the site under [path] (a sponsor image of a live session, for one), fetched
 * with the app's site session and shown fitted into [modifier]. Nothing is shown while it loads or
 * when it can't be had; a new path loads again.
 */
@Composable
fun StoredImage(app: AppController, path: String, modifier: Modifier) {
    val image = remember(path) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(path) {
        image.value = runCatching {
            withContext(Dispatchers.IO) {
                // Flags 16: an answer outside 2xx throws; the body comes back as raw bytes.
                val bytes = SessionRepository.sendRequest(app.sessionRepository, "GET", path, null, null, 0, null, 16).body as ByteArray
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { CachedBitmap(it).real }
            }
        }.getOrNull()
    }
    val bitmap = image.value
    if (bitmap != null) {
        Image(bitmap, null, modifier, contentScale = ContentScale.Fit)
    }
}
