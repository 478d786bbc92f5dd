@file:Suppress("UNCHECKED_CAST")

package A0

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt (minified A0.J0_2). R8 fixed the
 * styling parameters at their defaults (no default mask); each runs the real composable inside a
 * composable lambda invoked with the caller's composer.
 */
object J0_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** LinearProgressIndicator(progress, modifier); colors, strokeCap, gapSize, stop indicator at their defaults. */
    @JvmStatic
    fun a(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int,
    ) = run(composer) {
        LinearProgressIndicator(progress = { (progress.invoke() as Number).toFloat() }, modifier = modifier ?: Modifier)
    }

    /** LinearProgressIndicator(modifier), indeterminate; colors, strokeCap, gapSize at their defaults. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) =
        run(composer) { LinearProgressIndicator(modifier = modifier ?: Modifier) }
}
