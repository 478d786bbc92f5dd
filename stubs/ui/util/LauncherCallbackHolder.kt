package ui.util

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under the readable name the
 * code casts its launchers to (its code is in d.i_2, the minified name): notifyLauncher(input) is
 * launch(input), which throws "Launcher has not been initialized" while no launcher is registered.
 * The launchers rememberLauncherForActivityResult makes are of this class.
 */
open class LauncherCallbackHolder : d.i_2() {
    fun notifyLauncher(input: Any?) = launch(input)
}
