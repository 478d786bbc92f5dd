/*
 * Loads the bitmap for a cache key, with a maximum dimension of 512, into Compose state, skipping
 * the load if the state is already set; a failure stores null.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.telemetry.AppController

suspend fun fetchItemJob(
    stateHolder: MutableState<ImageBitmap?>,
    repository: AppController,
    cacheKey: String,
) {
    if (stateHolder.value != null) return
    val item = runCatching { BitmapLoader.loadBitmap(repository.sessionRepository, cacheKey, maxDimension = 512) }.getOrNull()
    stateHolder.value = item
}
