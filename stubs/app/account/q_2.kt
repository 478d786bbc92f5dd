package app.account

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ui.util.ComposableInvoker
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
    /**
     * BackHandler(enabled, onBack) with the caller's composer; bit 0 of [defaults] leaves [enabled]
     * at its default, true. Its restart group is restarted by ComposableInvoker.
     */
    @JvmStatic
    fun b(enabled: Boolean, onBack: E4.a_2<*>, composer: D0.p_2, changed: Int, defaults: Int) {
        composer.X(-361453782)
        val isEnabled = if (defaults and 1 != 0) true else enabled
        val body: @Composable () -> Unit = { handler(isEnabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.u()?.d = ComposableInvoker(enabled, onBack, changed, defaults) as Any as Function2<*, *, *>
    }

    @Composable
    private fun handler(enabled: Boolean, onBack: E4.a_2<*>) {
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
