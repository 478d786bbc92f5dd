/*
 * Relays progress callbacks to a TrabalhoPreparo worker as foreground updates, only when atual is
 * true, throttled by a timestamp in a passed-in Ref.LongRef so every holder of that ref shares one
 * rate limit.
 */
package app.race

import com.prilelor.r8logger.nuvem.TrabalhoPreparo
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class PrepareWorkJob (
    private val atual: Boolean,
    private val force: Ref.LongRef,
    private val progress: TrabalhoPreparo
) : suspend (VideoSubmission, String, Float) -> Unit {
    override suspend operator fun invoke(phase: VideoSubmission, message: String, progress: Float) {
        if (!this.atual) return
        val now = System.currentTimeMillis()
        // Updates at most once per second, except for the final one.
        if (!(now - this.force.element > 1000L || progress >= 1.0f)) return
        // The stamp is written before the call, so a failed update still counts toward the
        // throttle.
        this.force.element = now
        val p = this.progress
        try {
            p.setForeground(
                p.createForegroundInfo(
                    phase,
                    message,
                    progress
                )
            )
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
        }
    }
}
