@file:Suppress("UNCHECKED_CAST")

package A0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import n0.v_2

/**
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt (minified A0.t_2). R8 fixed every
 * styling parameter at its default (no default mask); each runs the real composable inside a
 * composable lambda invoked with the caller's composer.
 */
object t_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** The app's (ColumnScope, Composer, Int) content, its scope handed over as a v_2. */
    private fun column(content: Any): @Composable ColumnScope.() -> Unit =
        { scope: ColumnScope, composer: Composer, changed: Int ->
            (content as Function3<Any?, Composer, Int, Any?>).invoke(v_2.of(scope), composer, changed)
            Unit
        } as @Composable ColumnScope.() -> Unit

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, content); offset, scrollState, properties,
     * shape, colors and elevations at their defaults.
     */
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int,
    ) = run(composer) {
        DropdownMenu(expanded, onDismissRequest as () -> Unit, modifier ?: Modifier, content = column(content))
    }

    /** DropdownMenuItem(text, onClick, modifier); the rest at their defaults. */
    @JvmStatic
    fun b(text: Any, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, slot4: Any?, slot5: Any?, composer: Composer, changed: Int) =
        run(composer) {
            DropdownMenuItem(text as @Composable () -> Unit, onClick as () -> Unit, modifier ?: Modifier)
        }
}
