package app.account

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ui.util.DeferredAction
import ui.util.LazyFlagHolder

/**
 * Stand-in for androidx.activity.compose.BackHandlerKt (R8 put BackHandler under app.account.q_2;
 * its restart lambda is ui.util.ComposableInvoker): while [enabled], system back runs the latest
 * [onBack] instead of leaving. The callback is the app's LazyFlagHolder (OnBackPressedCallback
 * over rememberUpdatedState(onBack)) and DeferredAction kind 0 is its SideEffect that keeps
 * isEnabled in step; it is added to the activity's OnBackPressedDispatcher while in the composition.
 */
object q_2 {
    @JvmStatic
    @Composable
    fun b(enabled: Boolean = true, onBack: E4.a_2<*>) {
        val current = D0.i0_2.of(androidx.compose.runtime.rememberUpdatedState(onBack))
        val callback = remember { LazyFlagHolder(current, enabled) }
        SideEffect { DeferredAction(callback, enabled).a() }
        val dispatcher = (LocalContext.current as? ComponentActivity)?.onBackPressedDispatcher ?: return
        DisposableEffect(dispatcher, callback) {
            dispatcher.addCallback(callback)
            onDispose { dispatcher.removeCallback(callback) }
        }
    }
}
