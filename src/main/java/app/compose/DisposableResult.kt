package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.camera.CameraViewModel
import app.telemetry.LiveSessionViewModel
import app.ui3.DialogQueue

/**
 * The onDispose of the screens' DisposableEffects, picked by [kind] (the ones built):
 * 2, an observer added to a lifecycle ([target]) leaves it ([extra] is the observer);
 * 4, a live event's panel leaving the screen: its periodic refresh (the view model's eventJob)
 * stops; 5, the camera preview leaving the screen: the view model forgets the view's surface
 * provider and the bound preview stops drawing to it; 6, a dialog of the queue closing: the queue
 * is no longer showing one, and the action parked meanwhile (DialogQueue.pending) runs.
 */
class DisposableResult @JvmOverloads constructor(private val kind: Int, private val target: Any, private val extra: Any? = null) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as Lifecycle).removeObserver(extra as LifecycleObserver)
            4 -> {
                val viewModel = target as LiveSessionViewModel
                viewModel.eventJob?.cancel()
                viewModel.eventJob = null
            }
            6 -> {
                val queue = target as DialogQueue
                queue.visible.value = false
                val parked = queue.pending.value as E4.a_2<*>?
                queue.pending.value = null
                parked?.a()
            }
            else -> {
                val camera = target as CameraViewModel
                camera.preview = null
                camera.camera?.setSurfaceProvider(null)
            }
        }
    }
}
