/*
 * Publishes the value from UiHelpers.playerPosition for the player and media items every 100 ms
 * until the coroutine is cancelled.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun playerPollJob(
    player: ExoPlayer,
    mediaItems: List<*>,
    levelState: MutableState<Double?>,
) {
    while (true) {
        val level = app.common.UiHelpers.playerPosition(player, mediaItems)
        levelState.value = level
        delay(100)
    }
}
