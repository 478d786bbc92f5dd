package J1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.State

/**
 * Stand-in for LifecycleEventEffect's DisposableEffect block (androidx.lifecycle.compose
 * LifecycleEffectKt, minified J1.e_2, kind 5): while in composition, an observer on [owner]'s
 * lifecycle runs the latest onEvent ([onEvent], a state holding a Function0) each time [event]
 * comes; disposing removes it.
 */
class e_2(
    private val owner: LifecycleOwner,
    private val event: Lifecycle.Event,
    private val onEvent: State<*>,
    private val kind: Int,
) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        val observer = LifecycleEventObserver { _, received ->
            if (received == event) (onEvent.value as Function0<*>).invoke()
        }
        owner.lifecycle.addObserver(observer)
        return D0.H_2 { owner.lifecycle.removeObserver(observer) }
    }
}
