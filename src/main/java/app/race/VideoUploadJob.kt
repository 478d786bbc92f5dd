/*
 * Relays progress callbacks to a TrabalhoVideos worker as foreground updates, throttled by a
 * timestamp in a shared Ref.LongRef, with no enable flag.
 */
package app.race

import com.prilelor.r8logger.nuvem.TrabalhoVideos
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class VideoUploadJob(private val throttle: Ref.LongRef, private val videos: TrabalhoVideos) :
    suspend (VideoSubmission, String, Float) -> Unit {
    override suspend operator fun invoke(phase: VideoSubmission, message: String, progress: Float) {
        val now = System.currentTimeMillis()
        // Updates at most once per second, except for the final one.
        if (!(now - throttle.element > 1000L || progress >= 1.0f)) return
        throttle.element = now
        val uploads = videos
        try {
            uploads.setForeground(
                uploads.createForegroundInfo(
                    phase,
                    message,
                    progress
                )
            )
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other failure of the update is
            // ignored.
            throw error
        } catch (_: Exception) {
        }
    }
}
