package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.material3.AndroidMenu_androidKt (invented name; = A0.t_2). */
object Menus {
    /** DropdownMenu(expanded, onDismissRequest, modifier, content), the 13-argument form of A0.t_2.a. */
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
        properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int,
    ) = A0.t_2.a(
        expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
        shadowElevation, content, composer, changed,
    )
}
