package app.tasks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt's DropdownMenuItem under the
 * invented name app.tasks.MenuItems (= A0.t_2.b).
 */
object MenuItems {
    /** DropdownMenuItem(text, onClick, modifier); the rest at their defaults. */
    @JvmStatic
    fun show(text: Any, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, slot4: Any?, slot5: Any?, composer: Composer, changed: Int) =
        A0.t_2.b(text, onClick, modifier, enabled, slot4, slot5, composer, changed)
}
