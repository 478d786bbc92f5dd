package app.tasks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.material3.ButtonKt's TextButton (invented app.tasks.ScaffoldHost; = A0.N0_2.e). */
object ScaffoldHost {
    /** TextButton(onClick, modifier, enabled, content): A0.N0_2.e. */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, slot3: Any?, slot4: Any?, slot5: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = A0.N0_2.e(onClick, modifier, enabled, slot3, slot4, slot5, content, composer, changed, defaults)

    /** The same as [button]. */
    @JvmStatic
    fun show(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, slot3: Any?, slot4: Any?, slot5: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = button(onClick, modifier, enabled, slot3, slot4, slot5, content, composer, changed, defaults)
}
