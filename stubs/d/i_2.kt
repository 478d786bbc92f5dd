package d

import androidx.activity.result.ActivityResultLauncher

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified d.i_2): hands
 * launch (L0) on to the registry's launcher that rememberLauncherForActivityResult keeps in
 * [launcher] while the composable is in the composition.
 */
open class i_2 : f.g_2() {
    /** ActivityResultLauncherHolder.launcher. */
    @JvmField
    var launcher: ActivityResultLauncher<Any?>? = null

    override fun launch(input: Any?) {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).launch(input)
    }

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}
